/*
 * Builds an AreaUnitInfo from JSON in two passes: a plain Gson mapping fills what it can, then the
 * localized objects under unit_title and unit_short_title are read key by key. In each object the
 * "fa" entry from LanguageEnum goes to the Lang1 setter and the "en" entry goes to the Lang2
 * setter.
 */
package com.ixrotor.main.gson;

import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.AreaUnitInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AreaUnitsDeserializer implements JsonDeserializer<AreaUnitInfo> {


    /**
     * A bare Gson with no registered adapters, so the first pass does not call back into this
     * deserializer and recurse.
     */
    Gson gson = new Gson();
    @Override
    public AreaUnitInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        AreaUnitInfo areaUnitInfo = gson.fromJson(json, AreaUnitInfo.class);
        JsonObject jsonObject = json.getAsJsonObject();

        // A missing outer key or a missing language entry only skips that setter. For
        // {"unit_title":{"en":"Meter"}}, only titleLang2 is set, and titleLang1 keeps whatever the
        // first pass gave it.
        if (jsonObject.get("unit_title") != null) {
            if (jsonObject.get("unit_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null) {

                areaUnitInfo.setTitleLang1(jsonObject.get("unit_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if (jsonObject.get("unit_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {

                areaUnitInfo.setTitleLang2(jsonObject.get("unit_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if (jsonObject.get("unit_short_title") != null) {

            if (jsonObject.get("unit_short_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null) {
                areaUnitInfo.setShortTitleLang1(
                        jsonObject.get("unit_short_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString()
                );
            }

            if (jsonObject.get("unit_short_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                areaUnitInfo.setShortTitleLang2(
                        jsonObject.get("unit_short_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString()
                );
            }
        }

        return areaUnitInfo;
    }
}
