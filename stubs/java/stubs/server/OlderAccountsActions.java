/*
 * Stand-in for the backend server (not served): the older program's account requests (Server.config's
 * Login, FBLogin, Register, Logout, ForgetPassword, ProfileSettings, the "sms" codes, the favourites and
 * the saved searches), answered by the current program's actions of the same job in the shapes the older
 * ApiController, UserDataInfo, PropertyInfo and SavedSearchInfo read: one user object with user_id and
 * user_settings, and checks that fail as status 204 with the message (Register: in list_item; the codes:
 * as list_item.message). The saved searches go under the controller "property", whose replies the older
 * program reads, without total_results.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stubs.server.StubServer.Action;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

class OlderAccountsActions {
    private static final String PACKET = "req";
    private final Api6Actions api6;

    OlderAccountsActions(StubServer server, Api6Actions api6) {
        this.api6 = api6;
        server.on(PACKET, "user", "ur_login_user", r -> login(r, api6::login));
        server.on(PACKET, "user", "ur_register_user", this::register);
        server.on(PACKET, "user", "ur_update_profile", this::updateProfile);
        server.on(PACKET, "user", "ur_forgot_password", this::forgotPassword);
        server.on(PACKET, "user", "ur_facebook_login", r -> login(r, api6::facebookLogin));
        Action favourites = server.action("property", "get_user_favourite_property_list");
        server.on(PACKET, "user", "get_user_favourite_property_list", r -> {
            // The device keeps each favourite whole: its images, videos, features and place.
            for (String load : new String[]{"load_images", "load_videos", "load_features", "load_location_breadcrumb"}) r.params.addProperty(load, "true");
            return listings(favourites.run(r), r);
        });
        server.on(PACKET, "user", "add_multiple_favourites", r -> each(r, server.action("user", "add_to_favourite")));
        server.on(PACKET, "user", "remove_multiple_favourites", r -> each(r, server.action("user", "remove_favourite")));
        Action list = server.action("alerts", "get_saved_search_list"), delete = server.action("alerts", "delete_saved_search");
        server.on(PACKET, "property", "get_saved_search_list", r -> {
            r.counted = false;
            JsonArray out = new JsonArray();
            for (JsonElement e : list.run(r).getAsJsonArray()) out.add(search(e.getAsJsonObject().deepCopy()));
            return out;
        });
        server.on(PACKET, "property", "insert_saved_search", r -> saveSearch(r, list, server.action("alerts", "insert_saved_search")));
        server.on(PACKET, "property", "update_saved_search", r -> saveSearch(r, list, server.action("alerts", "update_saved_search")));
        server.on(PACKET, "property", "delete_saved_search", r -> {
            r.counted = false;
            return delete.run(r);
        });
        server.on(PACKET, "sms", "send_confirmation_code", r -> code(r, false, false));
        server.on(PACKET, "sms", "verify_confirmation_code", r -> code(r, false, true));
        server.on(PACKET, "sms", "send_login_code", r -> code(r, true, false));
        server.on(PACKET, "sms", "verify_login_code", r -> code(r, true, true));
    }

    /** Sends or checks an SMS code, for the logged-in user's number or (login) for any number. */
    private JsonElement code(Req r, boolean login, boolean verify) throws Fail {
        if (login) r.params.addProperty("auth_type", "cell_login");
        try {
            JsonElement out = verify ? api6.verifyCode(r) : api6.sendCode(r);
            return login && verify ? user(out.getAsJsonObject().getAsJsonArray("user_obj").get(0)) : out;
        } catch (Fail f) {
            if (f.status == 401) throw f;
            JsonObject message = new JsonObject();
            message.addProperty("message", f.getMessage());
            message.addProperty("result", "failed");
            throw new Fail(204, f.getMessage(), message);
        }
    }

    private JsonElement login(Req r, Action login) throws Fail {
        try {
            return user(login.run(r).getAsJsonArray().get(0));
        } catch (Fail f) {
            throw new Fail(204, f.getMessage(), new JsonArray());
        }
    }

    private JsonElement register(Req r) throws Fail {
        try {
            return user(api6.register(r).getAsJsonArray().get(0));
        } catch (Fail f) {
            JsonArray messages = new JsonArray();
            messages.add(f.getMessage());
            throw new Fail(f.status == 401 ? 401 : 204, f.getMessage(), messages);
        }
    }

    private JsonElement updateProfile(Req r) throws Fail {
        try {
            return user(api6.updateProfile(r));
        } catch (Fail f) {
            if (f.status == 401) throw f;
            JsonArray messages = new JsonArray();
            messages.add(f.getMessage());
            throw new Fail(204, f.getMessage(), messages);
        }
    }

    /** The older screen shows the answer's meta message. */
    private JsonElement forgotPassword(Req r) throws Fail {
        try {
            JsonElement sent = api6.forgotPassword(r);
            r.message = sent.getAsString();
            return sent;
        } catch (Fail f) {
            throw new Fail(204, f.getMessage(), new JsonArray());
        }
    }

    /** Adds or removes each listing of the comma list property_id (a leading comma as the app sends it), skipping those already so. */
    private static JsonElement each(Req r, Action action) throws Fail {
        for (String id : r.p("property_id").split(",")) {
            if (id.trim().isEmpty()) continue;
            r.params.addProperty("fav_id", id.trim());
            try {
                action.run(r);
            } catch (Fail f) {
                if (f.status != 404) throw f;
            }
        }
        return new JsonPrimitive(r.p("property_id"));
    }

    /** Saves a new search (one of the same name fails: 204) or updates one, under the current names, keeping the older criteria. */
    private static JsonElement saveSearch(Req r, Action list, Action save) throws Fail {
        r.counted = false;
        if (r.p("search_id") == null)
            for (JsonElement e : list.run(r).getAsJsonArray())
                if (e.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(String.valueOf(r.p("name"))))
                    throw new Fail(204, "Search already saved", new JsonArray());
        String[][] names = {{"name", "search_name"}, {"locality_id", "location_ids"}, {"property_type", "type_id"}};
        for (String[] n : names) if (r.p(n[0]) != null) r.params.addProperty(n[1], r.p(n[0]));
        JsonObject saved = save.run(r).getAsJsonObject();
        for (String k : new String[]{"beds_min", "beds_max", "baths_min", "baths_max", "area_unit"}) if (r.p(k) != null) saved.addProperty(k, r.p(k));
        return search(saved.deepCopy());
    }

    /** The alerts as the booleans SavedSearchInfo reads; unset bed and bath minimums read "0" (no bound), as it parses them. */
    private static JsonObject search(JsonObject s) {
        for (String k : new String[]{"email_alert", "push_notification"}) s.addProperty(k, s.has(k) && "1".equals(s.get(k).getAsString()));
        for (String k : new String[]{"beds_min", "baths_min"}) if (!s.has(k)) s.addProperty(k, "0");
        return s;
    }

    /** The listings with the texts the older PropertyInfo reads as one text in the request's language. */
    private static JsonElement listings(JsonElement list, Req r) {
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject();
            flat(l, r, "property_url", "type_title_alt1");
            flat(l.getAsJsonObject("type_info"), r, "type_htaccess");
            if (l.has("agent_details")) flat(l.getAsJsonObject("agent_details"), r, "name", "description", "url");
        }
        return list;
    }

    private static void flat(JsonObject o, Req r, String... keys) {
        for (String key : keys) if (o != null && o.has(key) && o.get(key).isJsonObject()) o.addProperty(key, o.getAsJsonObject(key).get(r.lang()).getAsString());
    }

    private static JsonObject user(JsonElement current) {
        JsonObject u = current.getAsJsonObject();
        u.add("user_id", u.get("id"));
        u.add("user_settings", new JsonArray());
        return u;
    }
}
