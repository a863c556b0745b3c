/*
 * Deserializes a property type together with its direct children. A plain Gson pass builds the
 * PropertyTypeInfo and its childs list. setObjectAttributes then fills the localized strings,
 * first on the parent and then on each child, matching each element of the JSON childs array to
 * the child at the same index. Only one level is handled: children of a child keep only what the
 * plain pass gave them.
 */
package com.ixrotor.main.gson;

import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PropertyTypeInfoDeserializer implements JsonDeserializer<PropertyTypeInfo> {


    /**
     * A bare Gson, so neither the parent nor its children are routed back through this
     * deserializer during the first pass.
     */
    Gson gson = new Gson();
    @Override
    public PropertyTypeInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        PropertyTypeInfo propertyTypeInfo = gson.fromJson(json, PropertyTypeInfo.class);
        JsonObject jsonObject = json.getAsJsonObject();

        propertyTypeInfo = setObjectAttributes(jsonObject, propertyTypeInfo);

        // getAsJsonArray returns null when childs is absent, which skips the loop; a childs key
        // holding a non-array value throws ClassCastException.
        if(jsonObject.getAsJsonArray("childs") != null){
            for(int i = 0; i < jsonObject.getAsJsonArray("childs").size(); i++){
                // Relies on the first pass having built getChilds with the same size and order as
                // the JSON array, so index i names the same child in both. A shorter list throws
                // IndexOutOfBoundsException.
                PropertyTypeInfo child = propertyTypeInfo.getChilds().get(i);
                child = setObjectAttributes(jsonObject.getAsJsonArray("childs").get(i).getAsJsonObject(), child);
                propertyTypeInfo.getChilds().set(i, child);
            }
        }

        return propertyTypeInfo;
    }

    /**
     * Sets up to six localized strings from three objects, "fa" to Lang1 and "en" to Lang2,
     * skipping any missing key. It mutates and returns the same instance it was given.
     */
    private PropertyTypeInfo setObjectAttributes(JsonObject jsonObject, PropertyTypeInfo propertyTypeInfo){

        if(jsonObject.get("type_title_alt1") != null){
            if(jsonObject.get("type_title_alt1").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null){
                propertyTypeInfo.setTitleAlt1Lang1(jsonObject.get("type_title_alt1").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if(jsonObject.get("type_title_alt1").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null){
                propertyTypeInfo.setTitleAlt1Lang2(jsonObject.get("type_title_alt1").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if(jsonObject.get("type_htaccess") != null){
            if(jsonObject.get("type_htaccess").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null){
                propertyTypeInfo.setHtaccessLang1(jsonObject.get("type_htaccess").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if(jsonObject.get("type_htaccess").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null){
                propertyTypeInfo.setHtAccessLang2(jsonObject.get("type_htaccess").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if(jsonObject.get("type_title") != null){
            if(jsonObject.get("type_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null){
                propertyTypeInfo.setTitleLang1(jsonObject.get("type_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if(jsonObject.get("type_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null){
                propertyTypeInfo.setTitleLang2(jsonObject.get("type_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        return propertyTypeInfo;
    }

}
