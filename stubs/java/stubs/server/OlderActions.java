/*
 * Stand-in for the backend server (not served): the older program's start-up actions (Server.config's
 * Welcome, Advertisement, StaticScreen and the reference-data sync), answered from seed.json in the
 * shapes its ApiController and models read. They answer the packet "req" only where the current
 * program's action of the same c/a answers another shape; AreaUnit and Currency are the current ones.
 */
package stubs.server;

import static stubs.server.Api6Actions.arr;
import static stubs.server.Api6Actions.n;
import static stubs.server.Api6Actions.num;
import static stubs.server.Api6Actions.obj;
import static stubs.server.Api6Actions.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Req;

class OlderActions {
    private static final String PACKET = "req";
    private final JsonObject seed;
    private final Map<String, JsonObject> locationById = new HashMap<>();

    OlderActions(StubServer server, JsonObject seed) {
        this.seed = seed;
        for (JsonObject l : list("locations")) locationById.put(s(l, "id"), l);
        server.on("messages", "get_welcome_message", this::welcome);
        server.on("aap_add_banner", "get_app_banners", this::banners);
        server.on("messages", "get_static_screens", this::staticScreens);
        server.on("property", "get_video_hosts", this::videoHosts);
        server.on(PACKET, "location", "get_cities", this::cities);
        server.on(PACKET, "location", "get_deleted_locations", this::deletedLocations);
        server.on(PACKET, "location", "lc_get_property_all_locations_list_updated", this::updatedLocations);
        server.on(PACKET, "type", "find", this::types);
        server.on(PACKET, "property", "pr_get_all_feature_list", this::features);
    }

    private JsonElement welcome(Req r) {
        JsonObject m = seed.getAsJsonObject("messages");
        return arr(obj("wellcome_message", lang(m, "welcome_"), "intro_message", lang(m, "intro_")));
    }

    private JsonElement banners(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list("banners")) {
            String image = r.base + "images/" + s(b, "image");
            // Every banner gets the same fixed display flags here (status true, cross button
            // shown, not limited to one showing, white dialog background), whatever seed.json
            // holds; only the id, texts, action, image, size, position and frequency come from the
            // seed.
            out.add(obj("id", n(b, "id"), "title", lang(b, ""), "status", true,
                    "action", obj("type", s(b, "action"), "url", r.base + s(b, "link")),
                    "ad", obj("type", s(b, "ad"), "image_url", lang(image, image), "width", n(b, "width"), "height", n(b, "height"),
                            "position", s(b, "position"), "show_cross_button", true, "is_show_after_cross", false, "is_show_once", false,
                            "frequency_type", s(b, "frequency_type"), "frequency", n(b, "frequency"), "dialog_background_color", "#FFFFFF")));
        }
        return out;
    }

    /** The notices for this version: a "deprication" one only up to its min_version. */
    private JsonElement staticScreens(Req r) {
        int version = (int) num(r.p("app_version"), 0);
        JsonArray out = new JsonArray();
        for (JsonObject o : list("static_screens")) {
            if ("deprication".equals(s(o, "type")) && version > n(o, "min_version")) continue;
            out.add(obj("id", n(o, "id"), "type", s(o, "type"), "style", "message_screen", "title", lang(o, "title_"), "message", lang(o, "message_"),
                    "min_version", n(o, "min_version"), "current_version", n(o, "current_version"), "show_cross_button", !"deprication".equals(s(o, "type")),
                    "show_google_play_button", "deprication".equals(s(o, "type")), "is_show_once", false, "frequency", 1, "cross_button_action", "close"));
        }
        return out;
    }

    private JsonElement videoHosts(Req r) {
        r.counted = false;
        List<String> hosts = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("video_hosts")) hosts.add(e.getAsString());
        return obj("host", String.join(",", hosts));
    }

    private JsonElement cities(Req r) {
        String level = r.p("level") == null ? "2" : r.p("level");
        JsonArray out = new JsonArray();
        for (JsonObject l : list("locations"))
            if (level.equals(s(l, "level")))
                out.add(obj("location_id", s(l, "id"), "title", lang(l, ""), "latitude", s(l, "lat"), "longitude", s(l, "lng"),
                        "parent_id", s(l, "parent"), "level", s(l, "level"), "is_popular", n(l, "popular") == 1));
        return out;
    }

    private JsonElement deletedLocations(Req r) {
        long since = seconds(r.p("time_stamp"));
        JsonArray out = new JsonArray();
        for (JsonObject d : list("deleted_locations"))
            if (d.get("deleted").getAsLong() > since) out.add(obj("location_id", s(d, "id")));
        return out;
    }

    /** Cities and their areas changed after time_stamp (seconds, or milliseconds once the app has synced). */
    private JsonElement updatedLocations(Req r) {
        long since = seconds(r.p("time_stamp"));
        JsonArray out = new JsonArray();
        for (JsonObject l : list("locations")) {
            if (n(l, "level") < 2 || l.get("updated").getAsLong() <= since) continue;
            JsonObject city = l;
            StringBuilder fa = new StringBuilder(s(l, "fa")), en = new StringBuilder(s(l, "en"));
            for (JsonObject p = locationById.get(s(l, "parent")); p != null; p = locationById.get(s(p, "parent"))) {
                if (n(p, "level") == 2) city = p;
                fa.append(',').append(s(p, "fa"));
                en.append(',').append(s(p, "en"));
            }
            out.add(obj("location_id", s(l, "id"), "title", lang(l, ""), "city_id", s(city, "id"), "city_title", lang(city, ""),
                    "latitude", s(l, "lat"), "longitude", s(l, "lng"), "parent_id", s(l, "parent"), "level", s(l, "level"),
                    "location_breadcrumb_string", lang(fa.toString(), en.toString())));
        }
        return out;
    }

    private JsonElement types(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : list("types")) {
            if (n(t, "parent") != 0) continue;
            JsonArray childs = new JsonArray();
            for (JsonObject c : list("types")) if (s(c, "parent").equals(s(t, "id"))) childs.add(type(c, new JsonArray()));
            out.add(type(t, childs));
        }
        return out;
    }

    private static JsonObject type(JsonObject t, JsonArray childs) {
        return obj("type_id", s(t, "id"), "parent_id", s(t, "parent"), "type_order", n(t, "order"), "type_htaccess", s(t, "slug"),
                "title", lang(t, ""), "title_alt1", lang(t, "alt_"), "area_preferred", s(t, "area_preferred"), "childs", childs);
    }

    /** Each type's feature groups, keyed by type id; without total_results, which would make it a paged list. */
    private JsonElement features(Req r) {
        r.counted = false;
        JsonObject out = new JsonObject();
        for (JsonObject t : list("types")) {
            JsonArray groups = new JsonArray();
            for (JsonObject g : list("feature_groups")) {
                JsonArray fs = new JsonArray();
                for (JsonObject f : list("features"))
                    if (s(f, "group").equals(s(g, "id")) && f.getAsJsonArray("types").contains(new JsonPrimitive(n(t, "id"))))
                        fs.add(obj("feature_id", s(f, "id"), "feature_format", s(f, "format"), "feature_value", "",
                                "feature_title", lang(f, ""), "feature_options", lang(f, "opt_")));
                if (fs.size() > 0) groups.add(obj("group_id", s(g, "id"), "group_title", lang(g, ""), "features", fs));
            }
            if (groups.size() > 0) out.add(s(t, "id"), groups);
        }
        return out;
    }

    private static long seconds(String time) {
        long t = (long) num(time, 0);
        return t > 100000000000L ? t / 1000 : t;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject lang(JsonObject o, String prefix) {
        return lang(s(o, prefix + "fa"), s(o, prefix + "en"));
    }

    private static JsonObject lang(String fa, String en) {
        return obj("fa", fa == null ? "" : fa, "en", en == null ? "" : en);
    }
}
