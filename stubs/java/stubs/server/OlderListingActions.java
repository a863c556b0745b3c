/*
 * Stand-in for the backend server (not served): the older program's own listings (Server.config's
 * MyPropertyList, Quota, AddProperty, AddFeatures, VideoUpload, DeleteImages, DeleteProperties,
 * SET_HOT_LISTING, SET_LISTING_UNHOT and ImageUpload). They run the current program's actions of
 * the same c/a and answer the packet "req" in the shapes its ApiController reads: one object where
 * it reads one, no total_results on the property replies it does not read as a paged list, each
 * listing's price as the server formats it (price_formated), and a refused property change (e.g.
 * the listing quota used up) or a guest's quota check as status 204, which it reads as one.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

import stubs.server.StubServer.Action;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

class OlderListingActions {
    private static final String PACKET = "req";
    private final Action currencies;

    OlderListingActions(StubServer server) {
        currencies = server.action("common", "cmn_currency_settings_dictionary");
        Action mine = server.action("property", "get_my_property_list");
        server.on(PACKET, "property", "get_my_property_list", r -> myProperties(mine, r));
        Action details = first(server.action("user", "get_user_details"));
        server.on(PACKET, "user", "get_user_details", r -> guestQuota(details, r));
        Action save = first(server.action("property", "pr_insert_update_property"));
        server.on(PACKET, "property", "pr_insert_update_property", uncounted(r -> older(save.run(r).getAsJsonObject(), r)));
        for (String a : new String[]{"pr_update_features", "pr_insert_videos", "pr_delete_image_multiple", "delete_property", "set_listing_hot", "set_listing_unhot"})
            server.on(PACKET, "property", a, uncounted(server.action("property", a)));
    }

    /**
     * A page of the user's listings with their photos, features and videos; in each, the type's id as property_type, each feature's id as
     * feature_id (as the edit form reads them) and the texts the older model reads as one text in the request's language.
     */
    private JsonElement myProperties(Action mine, Req r) throws Fail {
        for (String load : new String[]{"load_images", "load_features", "load_videos"}) r.params.addProperty(load, "1");
        JsonArray list = mine.run(r).getAsJsonArray();
        for (JsonElement e : list) older(e.getAsJsonObject(), r);
        return list;
    }

    private JsonObject older(JsonObject listing, Req r) throws Fail {
        flat(listing, r, "property_url", "type_title_alt1");
        listing.addProperty("price_formated", priceFormated(listing, r));
        listing.addProperty("property_type", listing.get("type_id").getAsString());
        if (listing.has("features_list"))
            for (JsonElement f : listing.getAsJsonArray("features_list")) f.getAsJsonObject().add("feature_id", f.getAsJsonObject().get("id"));
        flat(listing.getAsJsonObject("type_info"), r, "type_htaccess");
        if (listing.has("agent_details")) flat(listing.getAsJsonObject("agent_details"), r, "name", "description", "url");
        return listing;
    }

    /** The price's digits with thousands separators and the title, in the request's language, of the currency it is held in (rate 1). */
    private String priceFormated(JsonObject listing, Req r) throws Fail {
        for (Map.Entry<String, JsonElement> e : currencies.run(r).getAsJsonObject().entrySet())
            if (e.getValue().getAsJsonObject().get("currency_rate").getAsDouble() == 1)
                return NumberFormat.getNumberInstance(Locale.US).format(listing.get("price").getAsBigDecimal()) + " "
                        + e.getValue().getAsJsonObject().getAsJsonObject("title").get(r.lang()).getAsString();
        return null;
    }

    private static void flat(JsonObject o, Req r, String... keys) {
        for (String key : keys) if (o.has(key) && o.get(key).isJsonObject()) o.add(key, o.getAsJsonObject(key).get(r.lang()));
    }

    /** A guest's quota check (the add screen asks before it sends a guest to log in) has no key to check: a refused request, not an expired session. */
    private static JsonElement guestQuota(Action details, Req r) throws Fail {
        if (r.p("auth_key") == null) throw new Fail(204, "auth_key is required", new JsonObject());
        return details.run(r);
    }

    /** The first item of the action's list, e.g. the user's quota_info or the listing just saved. */
    private static Action first(Action action) {
        return r -> {
            JsonElement item = action.run(r);
            return item.isJsonArray() && item.getAsJsonArray().size() > 0 ? item.getAsJsonArray().get(0) : new JsonObject();
        };
    }

    private static Action uncounted(Action action) {
        return (Req r) -> {
            r.counted = false;
            try {
                return action.run(r);
            } catch (Fail f) {
                if (f.status == 401) throw f;
                throw new Fail(204, f.getMessage(), new JsonObject());
            }
        };
    }
}
