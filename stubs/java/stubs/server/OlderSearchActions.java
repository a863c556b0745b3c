/*
 * Stand-in for the backend server (not served): the older program's search and detail actions
 * (Server.config's NewSearch, PropertyDeals, PropertyDetail, Email and the Currency sync), for the packet "req". They take the
 * older criteria names (city_id, locality_id, property_type, beds_min/max), answer through the
 * current program's listing search, and give each listing in the shape the older PropertyInfo reads
 * (with its contact e-mail and the proxy numbers the seed gives it).
 */
package stubs.server;

import static stubs.server.Api6Actions.num;
import static stubs.server.Api6Actions.obj;
import static stubs.server.Api6Actions.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubs.server.StubServer.Action;
import stubs.server.StubServer.Req;

class OlderSearchActions {
    private static final String PACKET = "req";
    private final Api6Actions api6;

    OlderSearchActions(StubServer server, Api6Actions api6) {
        this.api6 = api6;
        server.on(PACKET, "property", "get_property_list", this::search);
        server.on(PACKET, "property", "get_deal_of_the_week", this::deal);
        server.on(PACKET, "property", "get_property_detail", this::detail);
        server.on(PACKET, "common", "cmn_currency_settings_dictionary", this::currencies);
        Action email = server.action("user", "ur_send_user_email");
        server.on(PACKET, "user", "ur_send_user_email", r -> email(email, r));
    }

    /** The current e-mail to an advertiser, which takes the sender's number as cell where the older form sends phone. */
    private static JsonElement email(Action email, Req r) throws StubServer.Fail {
        if (r.p("phone") != null) r.params.addProperty("cell", r.p("phone"));
        return email.run(r);
    }

    /**
     * The currencies keyed by code, without country_id: the older program stores a currency over the
     * one of the same country, and the seed has two for one country (toman and rial).
     */
    private JsonElement currencies(Req r) {
        JsonObject out = api6.currencySettings(r).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : out.entrySet()) e.getValue().getAsJsonObject().remove("country_id");
        return out;
    }

    /** A page of the listings that match the criteria, with total_results. */
    private JsonElement search(Req r) {
        Req found = listings(r, criteria(r));
        JsonArray page = older(api6.propertyList(found), r);
        r.total = found.total;
        return page;
    }

    /** The first premium listing of the purpose in the location, as the text of a JSON array under deal_of_the_week. */
    private JsonElement deal(Req r) {
        r.counted = false;
        JsonObject p = criteria(r);
        p.addProperty("num_results", "1");
        return obj("deal_of_the_week", older(api6.propertyList(listings(r, p)), r).toString());
    }

    /** The one listing with property_id, with all its parts; without total_results, which would make it a paged list. */
    private JsonElement detail(Req r) {
        r.counted = false;
        JsonObject p = new JsonObject();
        p.addProperty("property_id", r.p("property_id"));
        copy(r, p, "currency_id", "area_unit");
        return older(api6.propertyList(listings(r, p)), r);
    }

    /** The older criteria under the current search's names. */
    private static JsonObject criteria(Req r) {
        JsonObject p = new JsonObject();
        copy(r, p, "purpose_id", "price_min", "price_max", "deposit_min", "deposit_max", "area_min", "area_max", "baths_min", "baths_max", "currency_id", "area_unit", "sort",
                "start", "num_results", "load_images", "load_location_breadcrumb", "load_features", "load_agents", "load_videos");
        p.addProperty("status", r.p("status") == null ? "available" : r.p("status"));
        String at = r.p("locality_id") != null ? r.p("locality_id") : r.p("city_id") != null ? r.p("city_id") : r.p("location_id");
        if (at != null) p.addProperty("location_ids", at);
        if (r.p("property_type") != null) p.addProperty("property_types", r.p("property_type"));
        if (r.p("beds_min") != null || r.p("beds_max") != null) {
            int min = (int) num(r.p("beds_min"), 0), max = Math.min((int) num(r.p("beds_max"), 5), 5);
            StringBuilder beds = new StringBuilder();
            for (int b = min; b <= max; b++) beds.append(beds.length() > 0 ? "," : "").append(b);
            p.addProperty("beds_in", beds.toString());
        }
        return p;
    }

    private static void copy(Req r, JsonObject to, String... names) {
        for (String name : names) if (r.p(name) != null) to.addProperty(name, r.p(name));
    }

    private static Req listings(Req r, JsonObject params) {
        JsonObject body = obj("c", "property", "a", "get_property_list", "lang", r.lang());
        body.add("parameters", params);
        return new Req(r.packet, body, r.files, r.base);
    }

    /**
     * The listings with the texts the older model reads as one text (link, type slug, agent's name, address) in the request's
     * language, the type's id as property_type, the advertiser's e-mail as the listing's mail, and the listing's proxy numbers.
     */
    private JsonArray older(JsonElement list, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject();
            flat(l, r, "property_url", "type_title_alt1");
            flat(l.getAsJsonObject("type_info"), r, "type_htaccess");
            l.addProperty("property_type", s(l, "type_id"));
            l.addProperty("location_breadcrumb_string", s(l.getAsJsonObject("location_text"), r.lang()));
            if (l.has("agent_details")) flat(l.getAsJsonObject("agent_details"), r, "name", "description", "url");
            JsonObject seed = api6.listingById(s(l, "property_id"));
            if (seed != null) l.addProperty("mail", s(api6.userById(s(seed, "user")), "email"));
            if (seed != null && seed.has("proxy")) l.add("proxy_number", seed.get("proxy"));
            out.add(l);
        }
        return out;
    }

    private static void flat(JsonObject o, Req r, String... keys) {
        for (String key : keys) if (o.has(key) && o.get(key).isJsonObject()) o.addProperty(key, s(o.getAsJsonObject(key), r.lang()));
    }
}
