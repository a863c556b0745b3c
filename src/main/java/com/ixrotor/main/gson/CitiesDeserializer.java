/*
 * Deserializes a city record: a plain Gson pass builds the CitiesInfo, then the localized title
 * object is split into its "fa" and "en" strings through setTitle1Lang1 and setTitle1Lang2.
 */
package com.ixrotor.main.gson;

import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.CitiesInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CitiesDeserializer implements JsonDeserializer<CitiesInfo> {


    /**
     * A separate Gson with no custom adapters, so the first pass cannot re-enter this
     * deserializer.
     */
    Gson gson = new Gson();
    @Override
    public CitiesInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        CitiesInfo citiesInfo = gson.fromJson(json, CitiesInfo.class);
        JsonObject jsonObject = json.getAsJsonObject();

        // For {"title":{"fa":"A","en":"B"}}, the two setters receive "A" and "B"; without a title
        // key, both fields stay as the first pass set them.
        if(jsonObject.get("title") != null){
            if(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null){
                citiesInfo.setTitle1Lang1(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null){
                citiesInfo.setTitle1Lang2(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        return citiesInfo;
    }
}
