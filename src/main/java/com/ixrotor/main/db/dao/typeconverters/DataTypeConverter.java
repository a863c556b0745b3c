/*
 * Converts values that Room cannot store directly into single column values and back. Most pairs
 * write the value as JSON text with Gson and read that text back into the declared type, so each
 * reader expects exactly what its matching writer produces. Dates are the exception: they are
 * stored as epoch milliseconds in a Long. String sets are written and read by hand with Gson's
 * streaming JsonWriter and JsonReader instead of the object mapper.
 */
package com.ixrotor.main.db.dao.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.PurposeModel;
import com.ixrotor.main.models.UserSettings;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static methods, and each one builds its own Gson, so conversions share no state and
 * can run in any order.
 */
public class DataTypeConverter {


    @TypeConverter
    public static List<Integer> fromString(String value) {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // Integer elements instead of its default Double for JSON numbers; "[1,2]" reads back as
        // the integers 1 and 2.
        Type listType = new TypeToken<List<Integer>>(){}.getType();
        Gson gson = new Gson();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromListToInteger(List<Integer> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static ArrayList<Features> fromStringToFeatureList(String value) {
        Type listType = new TypeToken<List<Features>>(){}.getType();
        Gson gson = new Gson();
        List<Features> list = gson.fromJson(value, listType);

        // Gson builds an ArrayList when asked for a List, and that is what lets this cast succeed;
        // a null column gives null, which the cast passes through.
        return (ArrayList<Features>)list;
    }

    @TypeConverter
    public static String fromFeatureListToString(ArrayList<Features> featuresList) {
        Gson gson = new Gson();
        return gson.toJson(featuresList);
    }

    @TypeConverter
    public static ArrayList<Images> fromStringToImagesList(String value) {
        Type listType = new TypeToken<List<Images>>(){}.getType();
        Gson gson = new Gson();
        List<Images> list = gson.fromJson(value, listType);

        return (ArrayList<Images>)list;
    }

    @TypeConverter
    public static String fromImagesListToString(ArrayList<Images> imagesList) {
        Gson gson = new Gson();
        return gson.toJson(imagesList);
    }



    @TypeConverter
    public static List<LocationInfo> fromStringToLocationList(String value) {
        Type listType = new TypeToken<List<LocationInfo>>(){}.getType();
        Gson gson = new Gson();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromLocationListToString(List<LocationInfo> locationList) {
        Gson gson = new Gson();
        return gson.toJson(locationList);
    }

    @TypeConverter
    public static LocationInfo fromStringToLocation(String value) {
        Type listType = new TypeToken<LocationInfo>(){}.getType();
        Gson gson = new Gson();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromLocationToString(LocationInfo location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static UserSettings fromStringToUserSettingList(String value) {
        Gson gson = new Gson();
        // Reads a single UserSettings object, not a list, whatever the method name says; a null
        // column yields null.
        return gson.fromJson(value, UserSettings.class);
    }

    @TypeConverter
    public static String fromUserSettingListToString(UserSettings userSettings) {
        Gson gson = new Gson();
        return gson.toJson(userSettings);
    }


    @TypeConverter
    public static BigDecimal fromStringToBigDecimal(String value) {
        Gson gson = new Gson();
        // Gson reads a JSON number such as 12.50 straight into BigDecimal, with no trip through
        // double, and the writer below emits it back as a number.
        return gson.fromJson(value, BigDecimal.class);
    }

    @TypeConverter
    public static String fromBigDecimalToString(BigDecimal decimal) {
        Gson gson = new Gson();
        return gson.toJson(decimal);
    }

    @TypeConverter
    public static PurposeModel fromStringToPurpose(String value) {
        Gson gson = new Gson();
        return gson.fromJson(value, PurposeModel.class);
    }

    @TypeConverter
    public static String fromPurposeToString(PurposeModel purposeModel) {
        Gson gson = new Gson();
        return gson.toJson(purposeModel);
    }

    /**
     * Map and HashMap each get their own pair because Room picks a converter by the exact declared
     * type; both readers ask Gson for a HashMap.
     */
    @TypeConverter
    public static String fromMapToString(Map<String, String> map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    @TypeConverter
    public static Map<String, String> fromStringTomap(String value) {
        Type listType = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromHashmapToString(HashMap<String, String> map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    @TypeConverter
    public static HashMap<String, String> fromStringToHashmap(String value) {
        Type listType = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        return gson.fromJson(value, listType);
    }


    @TypeConverter
    public static PropertyTypeInfo fromStringToPropertyTypeInfo(String value) {
        Gson gson = new Gson();
        return gson.fromJson(value, PropertyTypeInfo.class);
    }

    @TypeConverter
    public static String fromPropertyTypeInfoToString(PropertyTypeInfo purposeModel) {
        Gson gson = new Gson();
        return gson.toJson(purposeModel);
    }


    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // Null stays null in both directions, so an unset date is stored as SQL NULL rather than
        // as timestamp 0.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }


    @TypeConverter
    public static String fromStringSet(Set<String> mSet) {
        // A null set is stored as null and an empty set as the text [].
        if (mSet == null) {
            return null;
        } else {
            StringWriter writer = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(writer);
            try {
                jsonWriter.beginArray();
                // Elements are written in the set's iteration order, so two equal sets of
                // different kinds can produce different stored text.
                for(String element : mSet) {
                    jsonWriter.value(element);
                }
                jsonWriter.endArray();
                // close also checks that the written document is complete and throws if it is not.
                jsonWriter.close();
            } catch (IOException e) {
                // On an IOException the error is only logged, and whatever text was already
                // written is still returned.
                Logger.e("Exception fromStringSet", "Exception creating JSON" + e);
            }

            return writer.toString();
        }

    }

    @TypeConverter
    public static Set<String> toStringSet(String string){
        if(string == null){
            return null;
        }else {
            StringReader reader = new StringReader(string);
            JsonReader jsonReader = new JsonReader(reader);
            // A HashSet drops duplicates, so ["a","a"] reads back as a single element, and the
            // stored order is not kept.
            Set<String> set = new HashSet<>();
            try {
                jsonReader.beginArray();
                while ( jsonReader.hasNext() ) {
                    // nextString also accepts a JSON number and returns its text; other element
                    // kinds throw from here.
                    set.add( jsonReader.nextString() );
                }
                jsonReader.endArray();
            } catch (IOException e) {
                // When the reader raises an IOException, the error is logged and the elements read
                // before it are returned instead of failing the query.
                Logger.e("Exception toStringSet", "Exception parsing JSON" + e);
            }
            return set;
        }
    }
}
