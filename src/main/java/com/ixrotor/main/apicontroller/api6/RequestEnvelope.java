/*
 * Builds the JSON text sent for one API call from a form body. createRequest walks the form
 * fields: "c", "a" and "job_id" fill fixed slots, "input_values" is parsed as a JSON array, "lang"
 * can override the language, and any other non-empty field goes into the parameters map. The
 * packet is then serialized with Gson and nested under a top-level "request" key.
 */
package com.ixrotor.main.apicontroller.api6;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import okhttp3.FormBody;

public class RequestEnvelope {
    @SerializedName("request")
    RequestPacket requestEnvalope;
    /**
     * Transient, so Gson leaves it out; it is the language used when the form's "lang" value is a
     * boolean.
     */
    transient String language;

    public RequestEnvelope(String lang) {
        requestEnvalope = new RequestPacket(lang);
        this.language = lang;
    }

    public String createRequest(FormBody body) {
        // Fields are handled in form order, so for a repeated name the last one wins, since
        // parameters is a map; extra fields with an empty value are dropped.
        for (int i = 0; i < body.size(); i++) {
            // Controller, action and job id are taken as URL-encoded values, while input_values,
            // lang and extra parameters use decoded values.
            if (body.encodedName(i).equals("c")) {
                requestEnvalope.controller = body.encodedValue(i);
            } else if (body.encodedName(i).equals("a")) {
                requestEnvalope.action = body.encodedValue(i);
            } else if (body.encodedName(i).equals("job_id")) {
                requestEnvalope.jobId = body.encodedValue(i);
            } else if (body.encodedName(i).equals("input_values")) {
                // JSON that is invalid or not an array leaves inputValues unset, and the error is
                // only printed.
                requestEnvalope.setInputValues(body.value(i));
            } else if (body.encodedName(i).equals("lang")) {
                // A "lang" of "true" or "false" means the envelope's own language is used; any
                // other value is sent as given, so "fa" is sent as "fa".
                if (body.value(i).contentEquals(Boolean.toString(true)) || body.value(i).contentEquals(Boolean.toString(false))) {
                    requestEnvalope.language = language;
                } else {
                    requestEnvalope.language = body.value(i);
                }
            } else if (!body.encodedValue(i).isEmpty())
                requestEnvalope.addParam(body.name(i), body.value(i));
        }
        // Produces {"request":{...packet fields...}}; null fields are omitted under Gson's default
        // settings.
        return requestEnvalope.createRequest("request");
    }

    /**
     * Makes a separate packet in the envelope's language; it does not replace the envelope's own
     * packet.
     */
    public RequestPacket createRequestPacket(String action, String controller, String job_id) {
        return new RequestPacket(action, controller, job_id, language);
    }

    /**
     * Inner, non-static class holding the JSON body of one call, with each field's wire name given
     * by its annotation.
     */
    public class RequestPacket {
        @SerializedName("global_api_source")
        String global_api_source;
        @SerializedName("source")
        String source;
        @SerializedName("key")
        String key;
        @SerializedName("lang")
        String language;

        @SerializedName("input_values")
        JsonArray inputValues;
        @SerializedName("parameters")
        HashMap<String, String> parameters = new HashMap<>();
        @SerializedName("a")
        String action;
        @SerializedName("c")
        String controller;
        @SerializedName("job_id")
        String jobId;

        public RequestPacket(String language) {
            init(language);
        }

        public RequestPacket(String action, String controller, String job_id, String language) {
            init(language);
            this.action = action;
            this.controller = controller;
            this.jobId = job_id;
        }

        /**
         * Shared by both constructors: sets fixed source and key values and the language, while
         * source stays null.
         */
        public void init(String language) {
            global_api_source = "android_app_4.1.1";
            key = "YOUR_API_KEY";
            this.language = language;
        }


        public void setInputValues(String json) {
            try {
                JsonParser parser = new JsonParser();
                JsonArray o = (JsonArray) parser.parse(json);
                inputValues = o;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void addParam(String key, String value) {
            parameters.put(key, value);
        }

        public void setLanguage(String language) {

            this.language = language;
        }

        /**
         * Round-trips through a JsonObject so the packet can be nested under the given name; for
         * example, name "request" gives {"request":{...}}.
         */
        public String createRequest(String name) {
            Gson gson = new Gson();
            String json = gson.toJson(this);
            JsonObject obj = new Gson().fromJson(json, JsonObject.class);
            JsonObject main = new JsonObject();
            main.add(name, obj);
            return main.toString();
        }
    }
}
