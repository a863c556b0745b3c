// Stand-in for GMS Tag Manager (not served here): the data layer keeps the values pushed to it and
// the latest events, but sends nothing anywhere.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {
    public static final String EVENT_KEY = "event";
    private static final int KEPT_EVENTS = 100;

    private final Map<String, Object> model = new HashMap<>();
    private final List<Map<String, Object>> events = new ArrayList<>();

    DataLayer() {
    }

    /** A modifiable map of the given key, value, key, value... pairs. */
    public static Map<String, Object> mapOf(Object... objects) {
        if (objects.length % 2 != 0) {
            throw new IllegalArgumentException("odd number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < objects.length; i += 2) {
            map.put(String.valueOf(objects[i]), objects[i + 1]);
        }
        return map;
    }

    /** Merges the values into the data layer and records them as the event eventName. */
    public synchronized void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> event = new HashMap<>(update);
        event.put(EVENT_KEY, eventName);
        model.putAll(event);
        if (events.size() == KEPT_EVENTS) {
            events.remove(0);
        }
        events.add(event);
    }

    public synchronized Object get(String key) {
        return model.get(key);
    }

    /** Stand-in only: the latest events pushed, oldest first. */
    public synchronized List<Map<String, Object>> getPushedEvents() {
        return new ArrayList<>(events);
    }
}
