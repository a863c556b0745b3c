/*
 * Gson deserializer that turns a JSON array into a list of WebServerHitObject subclasses, choosing
 * each element's class from its "requestType" string through a static table. "ALGOLIA" maps to
 * AlgoliaRequestObject, and "API" and "API6" both map to ApiRequestObject.
 */
package com.app.servermodels;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WebServerObjectsDeserializer implements
		JsonDeserializer<List<WebServerHitObject>> {

  /**
   * Lookup is by exact, case-sensitive type string.
   */
  private static Map<String, Class> map = new TreeMap<String, Class>();
  static {
    map.put("BaseClass", WebServerHitObject.class);
    map.put("ALGOLIA", AlgoliaRequestObject.class);
    map.put("API", ApiRequestObject.class);
    map.put("API6", ApiRequestObject.class);
  }
	


  @Override
  public List<WebServerHitObject> deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {

    List<WebServerHitObject> list = new ArrayList<WebServerHitObject>();

    JsonArray ja = json.getAsJsonArray();
    // An empty array yields an empty list.
    if (ja.size() > 0) {
      for (JsonElement je : ja) {
        // Each element must be an object with a string "requestType". An unknown type throws and
        // aborts the whole list.
        String type = je.getAsJsonObject().get("requestType").getAsString();

        Class c = map.get(type);
        if (c == null) {
          throw new RuntimeException("Unknow class: " + type);
        }

        // Passing the concrete class makes Gson fill that subclass's fields.
        list.add(context.deserialize(je, c));
      }
    }

    return list;
  }

}
