/*
 * Deserializes a currency record, first with a plain Gson mapping and then by pulling the
 * localized strings out of the title and currency_title objects. Both objects are read the same
 * way: the "fa" entry feeds the Lang1 setter and the "en" entry feeds the Lang2 setter.
 */
package com.ixrotor.main.gson;

import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.CurrencyInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CurrencyDeserializer implements JsonDeserializer<CurrencyInfo> {


    /**
     * A plain Gson without this deserializer registered, so calling it on CurrencyInfo does not
     * loop back here.
     */
    Gson gson = new Gson();
    @Override
    public CurrencyInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The first pass sets whatever fields the plain mapping matches; the blocks below only
        // overwrite the localized title fields.
        CurrencyInfo currencyInfo = gson.fromJson(json, CurrencyInfo.class);
        JsonObject jsonObject = json.getAsJsonObject();

        // A missing language key only skips its setter, as in the other deserializers here.
        if(jsonObject.get("title") != null){
            if(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null){
                currencyInfo.setTitleLang1(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null){
                currencyInfo.setTitleLang2(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        // For {"currency_title":{"fa":"A"}}, only setCurrencyTitleLang1 runs, with "A".
        if(jsonObject.get("currency_title") != null){
            if(jsonObject.get("currency_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null){
                currencyInfo.setCurrencyTitleLang1(jsonObject.get("currency_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if(jsonObject.get("currency_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null){
                currencyInfo.setCurrencyTitleLang2(jsonObject.get("currency_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        return currencyInfo;
    }
}
