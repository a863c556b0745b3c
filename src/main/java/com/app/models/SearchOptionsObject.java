/*
 * Holds lists of name/value options (price, beds, baths, languages, frequency) as Gson parses
 * them, each bound to its own JSON key and typed as NameValuePairStringObject. Most accessors
 * expose these lists as NameValuePairsObject. Their getters copy the entries into a fresh
 * ArrayList, and their setters clear the stored list and refill it by casting each entry back.
 * getLanguages and setLanguages instead share the list object directly.
 */
package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchOptionsObject implements Serializable{


    private static final long serialVersionUID = 1L;
    @SerializedName("priceOptions")
    ArrayList<NameValuePairStringObject> priceOptions;
    /**
     * bedsOption and bedsOptions, like bathsOption and bathsOptions and languageOptions and
     * languages, come from distinct keys and are never merged; each has its own accessors.
     */
    @SerializedName("bedsOption")
    ArrayList<NameValuePairStringObject> bedsOption;
    @SerializedName("bedsOptions")
    ArrayList<NameValuePairStringObject> bedsOptions;
    @SerializedName("bathsOption")
    ArrayList<NameValuePairStringObject> bathsOption;
    @SerializedName("bathsOptions")
    ArrayList<NameValuePairStringObject> bathsOptions;
    @SerializedName("languageOptions")
    ArrayList<NameValuePairStringObject> languageOptions;
    @SerializedName("languages")
    ArrayList<NameValuePairStringObject> languages;
    @SerializedName("frequencyOptions")
    ArrayList<NameValuePairStringObject> frequencyOptions;

    /**
     * Java generics are invariant, so an ArrayList<NameValuePairStringObject> cannot be returned
     * as ArrayList<NameValuePairsObject>; the loop builds a new list holding the same element
     * objects instead. Adding to or removing from the result leaves frequencyOptions unchanged,
     * and frequencyOptions, which has no setter, must have come from JSON.
     */
    public ArrayList<NameValuePairsObject> getFrequencyOptions() {
        ArrayList<NameValuePairsObject> val = new ArrayList<>();
        for (int x = 0; x < frequencyOptions.size(); x++) {
            val.add(frequencyOptions.get(x));
        }
        return val;
    }

    /**
     * Unlike the option getters, returns the stored list itself rather than a copy.
     */
    public ArrayList<NameValuePairStringObject> getLanguages() {
        return languages;
    }

    public void setLanguages(ArrayList<NameValuePairStringObject> languages) {
        this.languages = languages;
    }

    public ArrayList<NameValuePairsObject> getLanguageOptions() {
        ArrayList<NameValuePairsObject> val = new ArrayList<>();
        for (int x = 0; x < languageOptions.size(); x++) {
            val.add(languageOptions.get(x));
        }
        return val;
    }

    /**
     * Clears the stored list first, then casts each incoming entry to NameValuePairStringObject;
     * an entry of another NameValuePairsObject type throws ClassCastException and leaves only the
     * entries copied before it. The stored list must already exist, since it is refilled rather
     * than replaced.
     */
    public void setLanguageOptions(ArrayList<NameValuePairsObject> languageOptions) {
        this.languageOptions.clear();
        for (int x = 0; x < languageOptions.size(); x++) {
            this.languageOptions.add((NameValuePairStringObject) languageOptions.get(x));
        }

    }

    public ArrayList<NameValuePairsObject> getBathsOptions() {
        ArrayList<NameValuePairsObject> val = new ArrayList<>();
        for (int x = 0; x < bathsOptions.size(); x++) {
            val.add(bathsOptions.get(x));
        }
        return val;
    }

    public void setBathsOptions(ArrayList<NameValuePairsObject> bathsOptions) {
        this.bathsOptions.clear();
        for (int x = 0; x < bathsOptions.size(); x++) {
            this.bathsOptions.add((NameValuePairStringObject) bathsOptions.get(x));
        }
    }

    public ArrayList<NameValuePairsObject> getBathsOption() {
        ArrayList<NameValuePairsObject> val = new ArrayList<>();
        for (int x = 0; x < bathsOption.size(); x++) {
            val.add(bathsOption.get(x));
        }
        return val;
    }

    public void setBathsOption(ArrayList<NameValuePairsObject> bathsOption) {
        this.bathsOption.clear();
        for (int x = 0; x < bathsOption.size(); x++) {
            this.bathsOption.add((NameValuePairStringObject) bathsOption.get(x));
        }
    }

    public ArrayList<NameValuePairsObject> getPriceOptions() {
        ArrayList<NameValuePairsObject> val = new ArrayList<>();
        for (int x = 0; x < priceOptions.size(); x++) {
            val.add(priceOptions.get(x));
        }
        return val;
    }

    /**
     * Passing back a list taken from getPriceOptions works because that list is a separate copy,
     * so clearing priceOptions does not empty the argument.
     */
    public void setPriceOptions(ArrayList<NameValuePairsObject> priceOptions) {
        this.priceOptions.clear();
        for (int x = 0; x < priceOptions.size(); x++) {
            this.priceOptions.add((NameValuePairStringObject) priceOptions.get(x));
        }
    }

    public ArrayList<NameValuePairsObject> getBedsOption() {
        ArrayList<NameValuePairsObject> val = new ArrayList<>();
        for (int x = 0; x < bedsOption.size(); x++) {
            val.add(bedsOption.get(x));
        }
        return val;
    }

    public void setBedsOption(ArrayList<NameValuePairsObject> bedsOption) {
        this.bedsOption.clear();
        for (int x = 0; x < bedsOption.size(); x++) {
            this.bedsOption.add((NameValuePairStringObject) bedsOption.get(x));
        }
    }


    /**
     * For a stored list of three entries, the result is a new list of size 3 holding the same
     * three objects; setBedsOptions with two entries then leaves bedsOptions at size 2.
     */
    public ArrayList<NameValuePairsObject> getBedsOptions() {
        ArrayList<NameValuePairsObject> val = new ArrayList<>();
        for (int x = 0; x < bedsOptions.size(); x++) {
            val.add(bedsOptions.get(x));
        }
        return val;
    }

    public void setBedsOptions(ArrayList<NameValuePairsObject> bedsOptions) {
        this.bedsOptions.clear();
        for (int x = 0; x < bedsOptions.size(); x++) {
            this.bedsOptions.add((NameValuePairStringObject) bedsOptions.get(x));
        }
    }
}
