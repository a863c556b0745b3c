/*
 * Stand-in for the backend server (not served): the current program's actions (Api6Service, 42
 * methods) and its update check, answered from in-memory state seeded from seed.json. Prices are
 * held in the base currency (rate 1) and areas in square meters; filters sent in another currency
 * or area unit are converted with that unit's rate.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

class Api6Actions {
    private final StubServer server;
    private final JsonObject seed;
    private final List<JsonObject> purposes, locations, deletedLocations, types, groups, features, units, currencies,
            agencies, users, listings, places, searches, mails = new ArrayList<>();
    private final Map<String, JsonObject> locationById = new HashMap<>(), typeById = new HashMap<>(), featureById = new HashMap<>(), groupById = new HashMap<>();
    /** auth_key -> user id. */
    private final Map<String, String> tokens = new HashMap<>();
    /** normalized cell -> SMS code still to be verified, and the last one sent (kept for lastCode). */
    private final Map<String, String> codes = new HashMap<>(), sent = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Random random = new Random();
    private int nextUser, nextListing, nextImage = 1, nextSearch, nextMessage = 1;

    Api6Actions(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        purposes = list("purposes");
        locations = list("locations");
        deletedLocations = list("deleted_locations");
        types = list("types");
        groups = list("feature_groups");
        features = list("features");
        units = list("area_units");
        currencies = list("currencies");
        agencies = list("agencies");
        users = list("users");
        listings = list("listings");
        places = list("places");
        searches = list("saved_searches");
        for (JsonObject o : locations) locationById.put(s(o, "id"), o);
        for (JsonObject o : types) typeById.put(s(o, "id"), o);
        for (JsonObject o : features) featureById.put(s(o, "id"), o);
        for (JsonObject o : groups) groupById.put(s(o, "id"), o);
        for (JsonObject u : users) {
            tokens.put(s(u, "auth_key"), s(u, "id"));
            nextUser = Math.max(nextUser, n(u, "id"));
            for (String k : new String[]{"used", "used_hot", "used_superhot"}) u.getAsJsonObject("quota").addProperty(k, 0);
        }
        for (JsonObject l : listings) {
            nextListing = Math.max(nextListing, n(l, "id"));
            JsonArray images = new JsonArray();
            for (JsonElement e : l.getAsJsonArray("img")) images.add(obj("id", nextImage++, "file", e.getAsString()));
            l.add("img", images);
            if (!l.has("vid")) l.add("vid", new JsonArray());
            if (!l.has("feat")) l.add("feat", new JsonObject());
            JsonObject q = userById(s(l, "user")).getAsJsonObject("quota");
            bump(q, "used");
            if (!"premium".equals(s(l, "pkg"))) bump(q, "superhot".equals(s(l, "pkg")) ? "used_superhot" : "used_hot");
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("favourites").entrySet()) {
            Set<String> set = new LinkedHashSet<>();
            for (JsonElement id : e.getValue().getAsJsonArray()) set.add(id.getAsString());
            favourites.put(e.getKey(), set);
        }
        for (JsonObject o : searches) nextSearch = Math.max(nextSearch, n(o, "search_id"));
        registerAll();
    }

    private void registerAll() {
        server.on("location", "lc_get_property_all_locations_list_updated", this::updatedLocations);
        server.on("location", "get_deleted_locations", this::deletedLocations);
        server.on("location", "get_cities", this::cities);
        server.on("type", "find", this::propertyTypes);
        server.on("property", "pr_get_all_feature_list", this::allFeatures);
        server.on("common", "cmn_area_unit_settings", this::areaUnits);
        server.on("common", "cmn_currency_settings_dictionary", this::currencySettings);
        server.on("property", "get_property_list", this::propertyList);
        server.on("property", "get_user_favourite_property_list", this::favouriteList);
        server.on("user", "add_to_favourite", this::addFavourite);
        server.on("user", "remove_favourite", this::removeFavourite);
        server.on("alerts", "insert_saved_search", this::saveSearch);
        server.on("alerts", "update_saved_search", this::saveSearch);
        server.on("alerts", "get_saved_search_list", this::savedSearches);
        server.on("alerts", "delete_saved_search", this::deleteSavedSearch);
        server.on("user", "ur_register_user", this::register);
        server.on("user", "ur_login_user", this::login);
        server.on("verification", "send_code", this::sendCode);
        server.on("verification", "verify_code", this::verifyCode);
        server.on("user", "ur_update_profile", this::updateProfile);
        server.on("user", "ur_forgot_password", this::forgotPassword);
        server.on("user", "ur_logout_user", this::logout);
        server.on("user", "get_user_details", this::userDetails);
        server.on("transactions", "tr_get_balance", this::balance);
        server.on("user", "ur_get_agency_users_for_manager", this::agencyUsers);
        server.on("property", "get_my_property_list", this::myProperties);
        server.on("property", "pr_insert_update_property", this::insertUpdateProperty);
        server.on("property", "pr_update_features", this::updateFeatures);
        server.on("property", "pr_insert_videos", this::insertVideos);
        server.on("property", "pr_image_upload", this::uploadImage);
        server.on("property", "pr_delete_image_multiple", this::deleteImages);
        server.on("property", "delete_property", this::deleteProperty);
        server.on("property", "set_listing_hot", this::setHot);
        server.on("property", "set_listing_unhot", this::unHot);
        server.on("property", "refresh_listing", this::refresh);
        server.on("nearby", "get_nearby_place_widget", this::nearby);
        server.on("user", "ur_send_user_email", this::sendEmail);
        server.on("common", "contactus", this::contactUs);
        server.on("stats", "record_property_phone_view", this::stats);
        server.on("stats", "record_property_sms_view", this::stats);
    }

    // ------------------------------------------------------------------ reference data

    private JsonElement updatedLocations(Req r) {
        long since = (long) num(r.p("time_stamp"), 0);
        boolean cities = "1".equals(r.p("get_cities")), noOthers = "1".equals(r.p("exclude_title_others"));
        JsonArray out = new JsonArray();
        for (JsonObject l : locations) {
            if (l.get("updated").getAsLong() <= since || (!cities && n(l, "level") <= 2) || (noOthers && s(l, "en").startsWith("Other")))
                continue;
            out.add(location(l));
        }
        return out;
    }

    private JsonElement deletedLocations(Req r) {
        long since = (long) num(r.p("date"), 0);
        JsonArray out = new JsonArray();
        for (JsonObject d : deletedLocations)
            if (d.get("deleted").getAsLong() > since) out.add(obj("location_id", s(d, "id")));
        return out;
    }

    private JsonElement cities(Req r) {
        String level = r.p("level") == null ? "2" : r.p("level");
        JsonArray out = new JsonArray();
        for (JsonObject l : locations)
            if (level.equals(s(l, "level")))
                out.add(obj("loc_id", n(l, "id"), "title", lang(l, ""), "latitude", d(l, "lat"), "longitude", d(l, "lng"),
                        "parent_id", n(l, "parent"), "level", n(l, "level"), "popular", n(l, "popular")));
        return out;
    }

    private JsonElement propertyTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : types) {
            if (n(t, "parent") != 0) continue;
            JsonArray childs = new JsonArray();
            for (JsonObject c : types) if (s(c, "parent").equals(s(t, "id"))) childs.add(type(c));
            JsonObject o = type(t);
            o.add("childs", childs);
            out.add(o);
        }
        return out;
    }

    private JsonElement allFeatures(Req r) {
        JsonObject out = new JsonObject();
        for (JsonObject t : types) {
            JsonArray list = new JsonArray();
            for (JsonObject g : groups) {
                JsonArray fs = new JsonArray();
                for (JsonObject f : features)
                    if (s(f, "group").equals(s(g, "id")) && f.getAsJsonArray("types").contains(new JsonPrimitive(n(t, "id"))))
                        fs.add(feature(f, ""));
                if (fs.size() > 0) list.add(obj("group_id", s(g, "id"), "group_title", lang(g, ""), "features", fs));
            }
            if (list.size() > 0) out.add(s(t, "id"), list);
        }
        return out;
    }

    private JsonElement areaUnits(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject u : units)
            out.add(obj("id", n(u, "id"), "unit_title", lang(u, ""), "unit_short_title", lang(u, "short_"), "conversion_rate", d(u, "rate")));
        return out;
    }

    JsonElement currencySettings(Req r) {
        JsonObject out = new JsonObject();
        for (JsonObject c : currencies)
            out.add(s(c, "code"), obj("title", lang(c, ""), "currency_title", lang(s(c, "cfa"), s(c, "cen")), "country_id", n(c, "country"),
                    "currency_key", s(c, "key"), "loc_code", s(c, "loc"), "paypal_abbreviate", s(c, "code"),
                    "currency_bank_code", s(c, "code"), "currency_rate", d(c, "rate")));
        return out;
    }

    /** The update check's answer (AppUpdate, read with lower-case-with-underscores names). */
    JsonObject appUpdate(String base) {
        JsonObject u = seed.getAsJsonObject("app_update");
        return obj("version_name", s(u, "version_name"), "version_code", n(u, "version_code"));
    }

    void setAppUpdate(String versionName, int versionCode) {
        JsonObject u = seed.getAsJsonObject("app_update");
        u.addProperty("version_name", versionName);
        u.addProperty("version_code", versionCode);
    }

    // ------------------------------------------------------------------ listings

    JsonElement propertyList(Req r) {
        JsonObject viewer = optUser(r);
        Set<String> ids = set(r.p("property_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : listings) if (matches(l, r, ids)) found.add(l);
        sort(found, r.p("sort"));
        if (!ids.isEmpty()) for (JsonObject l : found) bump(l, "views");
        return page(found, r, viewer);
    }

    private boolean matches(JsonObject l, Req r, Set<String> ids) {
        String status = s(l, "status");
        if (!ids.isEmpty()) return ids.contains(s(l, "id")) && !"deleted".equals(status);
        String wanted = r.p("status");
        if (wanted == null || wanted.equals("active_only") ? !status.equals("available") : !set(wanted).contains(status)) return false;
        if (r.p("purpose_id") != null && !r.p("purpose_id").equals(s(l, "purpose"))) return false;
        Set<String> at = set(r.p("location_ids"));
        if (!at.isEmpty() && Collections.disjoint(at, ancestors(s(l, "loc")))) return false;
        Set<String> kinds = set(r.p("property_types"));
        JsonObject t = typeById.get(s(l, "type"));
        if (!kinds.isEmpty() && !kinds.contains(s(t, "id")) && !kinds.contains(s(t, "parent"))) return false;
        Set<String> beds = set(r.p("beds_in"));
        if (!beds.isEmpty()) {
            boolean any = false;
            for (String b : beds) any |= num(b, -1) == n(l, "beds") || (num(b, 0) >= 5 && n(l, "beds") >= num(b, 0));
            if (!any) return false;
        }
        double area = d(l, "area") * rate(units, r.p("area_unit"), "id", "fa", "en", "short_fa", "short_en");
        double money = rate(currencies, r.p("currency_id"), "code", "key");
        double price = d(l, "price") * money, deposit = d(l, "deposit") * money;
        if (!within(area, r.p("area_min"), r.p("area_max")) || !within(price, r.p("price_min"), r.p("price_max"))
                || !within(deposit, r.p("deposit_min"), r.p("deposit_max")) || !within(n(l, "baths"), r.p("baths_min"), r.p("baths_max"))) return false;
        if (r.p("price") != null && price != num(r.p("price"), 0)) return false;
        if (r.p("deposit") != null && deposit != num(r.p("deposit"), 0)) return false;
        if ("1".equals(r.p("has_image")) && l.getAsJsonArray("img").size() == 0) return false;
        return !"1".equals(r.p("has_video")) || l.getAsJsonArray("vid").size() > 0;
    }

    /** A max of 0 is no bound, as the app sends a saved search's unset bounds. */
    private static boolean within(double v, String min, String max) {
        return (min == null || v >= num(min, 0)) && (max == null || num(max, 0) <= 0 || v <= num(max, 0));
    }

    private void sort(List<JsonObject> list, String sort) {
        Comparator<JsonObject> c;
        String key = sort == null ? "" : sort.replaceAll("_(asc|desc)$", "");
        switch (key) {
            case "price": case "deposit": case "area": case "beds":
                c = Comparator.comparingDouble(l -> d(l, key));
                break;
            case "date":
                c = Comparator.comparing(l -> s(l, "date"));
                break;
            case "popularity":
                c = Comparator.comparingDouble(l -> -d(l, "views"));
                break;
            default:
                c = Comparator.comparingInt(l -> -Arrays.asList("premium", "hot", "superhot").indexOf(s(l, "pkg")));
                c = c.thenComparing(Comparator.comparing((JsonObject l) -> s(l, "date")).reversed());
        }
        list.sort(sort != null && sort.endsWith("_desc") ? c.reversed() : c);
    }

    private JsonArray page(List<JsonObject> found, Req r, JsonObject viewer) {
        int start = (int) num(r.p("start"), 0), count = (int) num(r.p("num_results"), 25);
        r.total = found.size();
        JsonArray out = new JsonArray();
        for (int i = Math.max(start, 0); i < found.size() && i < start + count; i++) out.add(listing(found.get(i), r, viewer));
        return out;
    }

    /** A listing in PropertyInfoApi6's shape, with the parts the request's load flags ask for. */
    private JsonObject listing(JsonObject l, Req r, JsonObject viewer) {
        String lg = r.lang(), id = s(l, "id");
        Set<String> load = set(r.p("load"));
        for (Map.Entry<String, JsonElement> e : r.params.entrySet())
            if (e.getKey().startsWith("load_") && Arrays.asList("1", "true").contains(r.p(e.getKey()))) load.add(e.getKey());
        boolean all = !set(r.p("property_id")).isEmpty() || r.a().startsWith("pr_");
        JsonObject t = typeById.get(s(l, "type")), loc = locationById.get(s(l, "loc")), owner = userById(s(l, "user"));
        JsonObject purpose = purposes.get(n(l, "purpose") - 1);
        List<JsonObject> chain = chain(loc);
        String base = r.base;
        JsonArray images = new JsonArray(), videos = new JsonArray(), feats = new JsonArray(), crumbs = new JsonArray(), near = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("img")) {
            JsonObject i = e.getAsJsonObject();
            String url = base + "images/" + s(i, "file");
            images.add(obj("id", s(i, "id"), "property_id", id, "url", url, "cdn_path", url, "cdn_path_large", url, "cdn_path_medium", url,
                    "cdn_path_hd", url, "cdn_path_xl", url, "title", "", "image_title", "", "width", "160", "height", "120", "aspect_ratio", "1.33"));
        }
        for (JsonElement e : l.getAsJsonArray("vid")) {
            JsonObject v = e.getAsJsonObject();
            videos.add(obj("id", id + "-" + videos.size(), "title", s(l, lg), "url", s(v, "url"), "host", s(v, "host")));
        }
        for (Map.Entry<String, JsonElement> e : l.getAsJsonObject("feat").entrySet())
            feats.add(feature(featureById.get(e.getKey()), e.getValue().getAsString()));
        for (int i = chain.size() - 1; i >= 0; i--) {
            JsonObject c = chain.get(i);
            crumbs.add(obj("0", n(c, "id"), "1", s(c, lg), "1_ar", s(c, "fa"), "link", base + lg + "/" + s(c, "en").toLowerCase(Locale.US).replace(' ', '-')));
        }
        for (JsonObject o : locations)
            if (o != loc && s(o, "parent").equals(s(loc, "parent")) && n(o, "level") >= 3 && near.size() < 5)
                near.add(obj("title", lang(o, ""), "location_id", n(o, "id")));
        boolean land = "area".equals(s(t, "area_preferred"));
        JsonObject o = obj("property_id", id, "user_id", s(l, "user"), "purpose_id", s(l, "purpose"),
                "purpose_info", obj("purpose_id", n(purpose, "id"), "purpose_title", lang(purpose, ""), "purpose_title_alt1", lang(purpose, "alt_"),
                        "purpose_outcome_titles", lang(purpose, "out_"), "purpose_title_meta", lang(purpose, ""), "purpose_htaccess", s(purpose, "slug")),
                "type_info", type(t), "type_id", n(t, "id"), "property_type", s(t, "slug"), "type_title", s(t, lg), "type_name", s(t, lg),
                "type_title_alt1", lang(t, "alt_"), "title", lang(l, ""), "description", description(l, t, chain),
                "price", l.get("price"), "deposit", new BigDecimal(s(l, "deposit")).toPlainString(), "area", d(l, "area"),
                "area_covered", land ? 0.0 : d(l, "area"), "area_preferred", s(t, "area_preferred"), "beds", s(l, "beds"),
                "baths", s(l, "baths"), "builtin_year", s(l, "year"), "job_id", s(l, "job_id"),
                "status", s(l, "status"), "property_status", s(l, "status"), "listing_status", s(l, "status"), "package", s(l, "pkg"), "flag", "",
                "date", s(l, "date"), "location_id", s(loc, "id"), "location", location(loc),
                "location_text", lang(join(chain, "fa", "، ", 1), join(chain, "en", ", ", 1)),
                "latitude", l.has("lat") ? d(l, "lat") : Math.round((d(loc, "lat") + (n(l, "id") % 7 - 3) * 0.002) * 1e6) / 1e6,
                "longitude", l.has("lng") ? d(l, "lng") : Math.round((d(loc, "lng") + (n(l, "id") % 5 - 2) * 0.002) * 1e6) / 1e6,
                "phone", dial(r, l.has("phone") ? s(l, "phone") : s(owner, "cell")), "mobile", dial(r, l.has("cell") ? s(l, "cell") : s(owner, "cell")),
                "images_count", String.valueOf(images.size()), "videos_count", videos.size(), "featuresCount", String.valueOf(feats.size()),
                "video_url", videos.size() > 0 ? s(videos.get(0).getAsJsonObject(), "url") : null,
                "agency_id", owner.has("agency") ? s(owner, "agency") : "0", "is_verified", owner.get("verified").getAsBoolean(),
                "property_url", lang(base + "fa/listing/" + id, base + "en/listing/" + id));
        for (int i = 0; i < 5; i++) o.addProperty(i == 0 ? "loc" : "loc" + (i + 1), i < chain.size() ? n(chain.get(chain.size() - 1 - i), "id") : 0);
        if (all || load.contains("load_images")) o.add("images_list", images);
        if (all || load.contains("load_videos")) o.add("videos_list", videos);
        if (all || load.contains("load_features")) o.add("features_list", feats);
        if (all || load.contains("load_location_breadcrumb")) o.add("location_breadcrumb", crumbs);
        if (all || load.contains("load_nearby_localities")) o.add("nearby_localities", near);
        if (all || load.contains("load_agents")) o.add("agent_details", agent(owner, base, lg));
        if (all || load.contains("load_property_views")) o.add("property_stats", obj("property_views", n(l, "views")));
        if (load.contains("load_favourites") || r.a().contains("favourite"))
            o.addProperty("is_fav", viewer != null && favourites(viewer).contains(id));
        return o;
    }

    private JsonObject description(JsonObject l, JsonObject t, List<JsonObject> chain) {
        if (l.has("desc")) return l.getAsJsonObject("desc");
        String where = join(chain, "fa", "، ", 1), whereEn = join(chain, "en", ", ", 1);
        long area = Math.round(d(l, "area"));
        return lang(s(t, "fa") + " " + area + " متری" + (n(l, "beds") > 0 ? "، " + s(l, "beds") + " خوابه" : "") + "، " + where,
                s(t, "en") + ", " + area + " sq m" + (n(l, "beds") > 0 ? ", " + s(l, "beds") + " bedrooms" : "") + ", " + whereEn);
    }

    private JsonObject agent(JsonObject owner, String base, String lg) {
        JsonObject ag = agencyOf(owner);
        if (ag == null)
            return obj("agent_id", "0", "user_id", s(owner, "id"), "name", lang(s(owner, "name"), s(owner, "name")), "description", lang("", ""),
                    "mobile", s(owner, "cell"), "phone", s(owner, "cell"), "email", s(owner, "email"), "url", lang("", ""));
        String logo = base + "images/" + s(ag, "logo");
        return obj("agent_id", s(ag, "id"), "user_id", s(owner, "id"), "name", lang(ag, ""), "description", lang(ag, "address_"),
                "phone", s(ag, "phone"), "mobile", s(owner, "cell"), "email", s(ag, "email"), "website", s(ag, "website"),
                "address", s(ag, "address_" + lg), "logo", logo, "cdn_logo", obj("url", logo, "cdn_path", logo),
                "url", lang(s(ag, "website"), s(ag, "website")));
    }

    // ------------------------------------------------------------------ favourites and saved searches

    private JsonElement favouriteList(Req r) throws Fail {
        JsonObject u = authUser(r);
        List<JsonObject> found = new ArrayList<>();
        for (String id : favourites(u)) {
            JsonObject l = listingById(id);
            if (l != null && !"deleted".equals(s(l, "status"))) found.add(l);
        }
        JsonArray out = new JsonArray();
        for (JsonObject l : found) out.add(listing(l, r, u));
        return out;
    }

    private JsonElement addFavourite(Req r) throws Fail {
        JsonObject u = authUser(r);
        if (listingById(r.p("fav_id")) == null) throw new Fail(404, msg(r, "آگهی پیدا نشد", "Listing not found"));
        favourites(u).add(r.p("fav_id"));
        return new JsonPrimitive("success");
    }

    private JsonElement removeFavourite(Req r) throws Fail {
        JsonObject u = authUser(r);
        if (!favourites(u).remove(r.p("fav_id"))) throw new Fail(404, msg(r, "این آگهی در علاقه‌مندی‌ها نیست", "Listing is not a favourite"));
        return new JsonPrimitive("success");
    }

    private static final String[][] SEARCH_FIELDS = {{"search_name", "name"}, {"filter", "filter"}, {"sort", "sort"}, {"purpose_id", "purpose_id"},
            {"type_id", "property_type"}, {"location_ids", "locality_id"}, {"price_min", "price_min"}, {"price_max", "price_max"},
            {"deposit_min", "deposit_min"}, {"deposit_max", "deposit_max"}, {"area_min", "area_min"}, {"area_max", "area_max"},
            {"city_id", "city_id"}, {"beds_in", "beds_in"}, {"push_notification", "push_notification"}, {"email_alert", "email_alert"},
            {"currency_id", "currency_id"}};

    private JsonElement saveSearch(Req r) throws Fail {
        JsonObject u = authUser(r);
        JsonObject s;
        if (r.a().startsWith("update")) {
            s = null;
            for (JsonObject o : searches) if (s(o, "search_id").equals(r.p("search_id")) && s(o, "user_id").equals(s(u, "id"))) s = o;
            if (s == null) throw new Fail(404, msg(r, "جستجوی ذخیره‌شده پیدا نشد", "Saved search not found"));
        } else {
            if (r.p("search_name") == null) throw new Fail(400, msg(r, "نام جستجو لازم است", "A search name is required"));
            s = obj("search_id", String.valueOf(++nextSearch), "user_id", s(u, "id"), "purpose_id", "1", "frequency", 0);
            searches.add(s);
        }
        for (String[] f : SEARCH_FIELDS) if (r.p(f[0]) != null) s.addProperty(f[1], r.p(f[0]));
        if (r.p("frequency") != null) s.addProperty("frequency", (int) num(r.p("frequency"), 0));
        s.addProperty("date", now());
        return s;
    }

    private JsonElement savedSearches(Req r) throws Fail {
        JsonObject u = authUser(r);
        JsonArray out = new JsonArray();
        int max = (int) num(r.p("num_results"), 25);
        for (int i = searches.size() - 1; i >= 0 && out.size() < max; i--)
            if (s(searches.get(i), "user_id").equals(s(u, "id"))) {
                // Unset bounds read "0" (no bound): the app parses every bound as a number.
                JsonObject o = searches.get(i).deepCopy();
                for (String k : new String[]{"price_min", "price_max", "deposit_min", "deposit_max", "area_min", "area_max"})
                    if (!o.has(k)) o.addProperty(k, "0");
                out.add(o);
            }
        return out;
    }

    private JsonElement deleteSavedSearch(Req r) throws Fail {
        JsonObject u = authUser(r);
        for (JsonObject o : searches)
            if (s(o, "search_id").equals(r.p("search_id")) && s(o, "user_id").equals(s(u, "id"))) {
                searches.remove(o);
                return new JsonPrimitive("success");
            }
        throw new Fail(404, msg(r, "جستجوی ذخیره‌شده پیدا نشد", "Saved search not found"));
    }

    // ------------------------------------------------------------------ accounts

    JsonElement register(Req r) throws Fail {
        String email = r.p("email"), password = r.p("password"), cell = r.p("cell");
        if (email == null || password == null) throw new Fail(400, msg(r, "ایمیل و رمز عبور لازم است", "E-mail and password are required"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, msg(r, "ایمیل نادرست است", "Invalid e-mail address"));
        if (userBy("email", email) != null) throw new Fail(409, msg(r, "این ایمیل قبلا ثبت شده است", "This e-mail is already registered"));
        if (cell != null && userByCell(cell) != null) throw new Fail(409, msg(r, "این شماره قبلا ثبت شده است", "This number is already registered"));
        JsonObject u = newUser(r.p("name"), email, cell, false);
        u.addProperty("password", password);
        return arr(userJson(u, newToken(u), r));
    }

    JsonElement login(Req r) throws Fail {
        JsonObject u = userBy("email", r.p("email"));
        if (u == null || !s(u, "password").equals(r.p("password")))
            throw new Fail(403, msg(r, "ایمیل یا رمز عبور نادرست است", "Invalid e-mail or password"));
        return arr(userJson(u, newToken(u), r));
    }

    /** The user signed in with this Facebook id, or the one with its e-mail (then linked), or a new one with that e-mail. */
    JsonElement facebookLogin(Req r) throws Fail {
        String id = r.p("facebook_user_id"), email = r.p("fb_email");
        if (id == null) throw new Fail(400, msg(r, "شناسه فیسبوک لازم است", "A Facebook id is required"));
        JsonObject u = userBy("facebook_id", id);
        if (u == null && email != null) u = userBy("email", email);
        if (u == null && email == null) throw new Fail(403, msg(r, "حساب فیسبوک ایمیل ندارد", "The Facebook account has no e-mail"));
        if (u == null) u = newUser(r.p("fb_username"), email, null, false);
        u.addProperty("facebook_id", id);
        return arr(userJson(u, newToken(u), r));
    }

    JsonElement sendCode(Req r) throws Fail {
        String cell = r.p("cell");
        if (cell == null || cell(cell).length() < 10) throw new Fail(400, msg(r, "شماره موبایل نادرست است", "Invalid mobile number"));
        if (!"cell_login".equals(r.p("auth_type"))) {
            JsonObject u = authUser(r), other = userByCell(cell);
            if (other != null && other != u) throw new Fail(409, msg(r, "این شماره برای حساب دیگری است", "This number belongs to another account"));
        }
        String code = String.valueOf(10000 + random.nextInt(90000));
        codes.put(cell(cell), code);
        sent.put(cell(cell), code);
        // No SMS goes out here: the code is only written to the stub server's log and kept in
        // sent, where lastCode reads it back.
        StubServer.log("SMS to " + cell + ": code " + code);
        return obj("message", msg(r, "کد تایید فرستاده شد", "Verification code sent"), "result", "success", "messageids", String.valueOf(nextMessage++));
    }

    JsonElement verifyCode(Req r) throws Fail {
        String cell = r.p("cell");
        boolean login = "cell_login".equals(r.p("auth_type"));
        JsonObject u = login ? null : authUser(r);
        if (cell == null || r.p("code") == null || !r.p("code").equals(codes.get(cell(cell))))
            throw new Fail(403, msg(r, "کد تایید نادرست است", "Invalid verification code"));
        codes.remove(cell(cell));
        if (!login) {
            u.addProperty("cell", cell);
            u.addProperty("verified", true);
            return obj("message", msg(r, "شماره موبایل تایید شد", "Mobile number verified"), "result", "success", "messageids", String.valueOf(nextMessage++));
        }
        u = userByCell(cell);
        if (u == null) u = newUser("", "", cell, true);
        u.addProperty("verified", true);
        return obj("user_obj", arr(userJson(u, newToken(u), r)));
    }

    JsonElement updateProfile(Req r) throws Fail {
        JsonObject u = authUser(r), other = userBy("email", r.p("email"));
        if (other != null && other != u) throw new Fail(409, msg(r, "این ایمیل قبلا ثبت شده است", "This e-mail is already registered"));
        if (r.p("cell") != null && !cell(r.p("cell")).equals(cell(s(u, "cell")))) {
            if (userByCell(r.p("cell")) != null) throw new Fail(409, msg(r, "این شماره برای حساب دیگری است", "This number belongs to another account"));
            u.addProperty("cell", r.p("cell"));
            u.addProperty("verified", false);
        }
        for (String[] f : new String[][]{{"name", "name"}, {"email", "email"}, {"password", "password"}, {"currency_id", "currency"}, {"area_unit", "area_unit"}})
            if (r.p(f[0]) != null) u.addProperty(f[1], r.p(f[0]));
        return userJson(u, r.p("auth_key"), r);
    }

    JsonElement forgotPassword(Req r) throws Fail {
        JsonObject u = userBy("email", r.p("email"));
        if (u == null) throw new Fail(404, msg(r, "حسابی با این ایمیل نیست", "No account with this e-mail"));
        String password = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
        u.addProperty("password", password);
        mail(r, s(u, "email"), "New password: " + password);
        return new JsonPrimitive(msg(r, "رمز عبور تازه به " + s(u, "email") + " فرستاده شد", "A new password has been sent to " + s(u, "email")));
    }

    JsonElement logout(Req r) throws Fail {
        authUser(r);
        tokens.remove(r.p("auth_key"));
        return new JsonPrimitive("success");
    }

    private JsonElement userDetails(Req r) throws Fail {
        JsonObject u = authUser(r), q = u.getAsJsonObject("quota"), ag = agencyOf(u);
        int sale = 0, rent = 0;
        for (JsonObject l : listings)
            if (s(l, "user").equals(s(u, "id")) && !"deleted".equals(s(l, "status"))) if (n(l, "purpose") == 1) sale++; else rent++;
        JsonObject detail = obj("quota_info", obj("userid", s(u, "id"), "name", s(u, "name"),
                "quota_standard", n(q, "basic"), "extended_basic", n(q, "basic"), "available_basic", left(q, "basic", "used"),
                "remaining_basic_1", left(q, "basic", "used"), "remaining_basic_2", left(q, "basic", "used"), "remaining_basic_3", left(q, "basic", "used"), "total_used", n(q, "used"),
                "hot_quota", n(q, "hot"), "used_hot", n(q, "used_hot"), "remaining_hot", left(q, "hot", "used_hot"),
                "superhot_quota", n(q, "superhot"), "used_superhot", n(q, "used_superhot"), "remaining_superhot", left(q, "superhot", "used_superhot"),
                "total_sale", sale, "total_rent", rent, "premium_user", ag == null ? 0 : 1, "auto_approve_listing", n(q, "auto"), "unlimited_rent_listings", 0));
        if (ag != null) {
            int used = 0, hot = 0, superHot = 0;
            for (JsonObject l : listings)
                if (agencyOf(userById(s(l, "user"))) == ag && !"deleted".equals(s(l, "status"))) {
                    used++;
                    if ("hot".equals(s(l, "pkg"))) hot++;
                    if ("superhot".equals(s(l, "pkg"))) superHot++;
                }
            JsonObject aq = ag.getAsJsonObject("quota"), out = new JsonObject();
            String[][] rows = {{"premium", "" + used}, {"hot", "" + hot}, {"occasion", "" + superHot}};
            for (String[] row : rows) {
                out.addProperty(row[0] + "\u0640quota", n(aq, row[0]));
                out.addProperty(row[0] + "\u0640quota_used", Integer.parseInt(row[1]));
                out.addProperty(row[0] + "\u0640quota_remaining", Math.max(0, n(aq, row[0]) - Integer.parseInt(row[1])));
            }
            out.addProperty("refresh\u0640quota", n(aq, "refresh"));
            detail.add("agency_quota", out);
        }
        return arr(detail);
    }

    private JsonElement balance(Req r) throws Fail {
        JsonObject u = authUser(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("credits")) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("pcs_id", s(c, "pcs"), "product_id", n(c, "product"), "owner_type", "user", "owner_id", s(u, "id"),
                    "quantity", n(c, "qty"), "next_expire_date", s(c, "expire"), "is_expired", s(c, "expire").compareTo(now()) < 0 ? "1" : "0"));
        }
        return out;
    }

    private JsonElement agencyUsers(Req r) throws Fail {
        JsonObject u = authUser(r);
        if (!u.has("manager")) throw new Fail(403, msg(r, "شما مدیر آژانس نیستید", "You are not an agency manager"));
        JsonArray out = new JsonArray();
        for (JsonObject o : users)
            if (agencyOf(o) == agencyOf(u)) out.add(obj("userid", s(o, "id"), "name", s(o, "name"), "email", s(o, "email"), "cell", s(o, "cell")));
        return out;
    }

    // ------------------------------------------------------------------ own listings

    private JsonElement myProperties(Req r) throws Fail {
        JsonObject u = authUser(r);
        Set<String> owners = new LinkedHashSet<>(), agents = set(r.p("agent_ids"));
        for (JsonObject o : users)
            if (o == u || (u.has("manager") && agencyOf(o) == agencyOf(u))) owners.add(s(o, "id"));
        if (!agents.isEmpty() && u.has("manager")) owners.retainAll(agents);
        Set<String> statuses = set(r.p("status_custom") != null ? r.p("status_custom") : r.p("status"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : listings)
            if (owners.contains(s(l, "user")) && !"deleted".equals(s(l, "status")) && (statuses.isEmpty() || statuses.contains(s(l, "status"))))
                found.add(l);
        sort(found, r.p("sort") == null ? "date_desc" : r.p("sort"));
        return page(found, r, u);
    }

    private JsonElement insertUpdateProperty(Req r) throws Fail {
        JsonObject u = authUser(r), l;
        String purpose = r.p("purpose_id"), type = r.p("property_type"), place = r.p("locality_id");
        if (purpose != null && !purpose.matches("[12]")) throw new Fail(400, msg(r, "نوع آگهی نادرست است", "Invalid purpose"));
        if (type != null && (!typeById.containsKey(type) || n(typeById.get(type), "parent") == 0))
            throw new Fail(400, msg(r, "نوع ملک نادرست است", "Unknown property type"));
        if (place != null && !locationById.containsKey(place)) throw new Fail(400, msg(r, "محله پیدا نشد", "Unknown location"));
        if (r.p("property_id") == null || "0".equals(r.p("property_id"))) {
            JsonObject q = u.getAsJsonObject("quota");
            if (purpose == null || type == null || place == null || r.p("title") == null)
                throw new Fail(400, msg(r, "نوع آگهی، نوع ملک، محله و عنوان لازم است", "Purpose, property type, location and title are required"));
            if (left(q, "basic", "used") <= 0) throw new Fail(402, msg(r, "سهمیه آگهی شما تمام شده است", "Your listing quota is used up"));
            bump(q, "used");
            l = obj("id", String.valueOf(++nextListing), "user", s(u, "id"), "status", n(q, "auto") == 1 ? "available" : "pending",
                    "pkg", "premium", "price", 0, "deposit", 0, "area", 0, "beds", 0, "baths", 0, "views", 0, "img", new JsonArray(), "vid", new JsonArray(), "feat", new JsonObject());
            listings.add(l);
        } else {
            l = own(u, r.p("property_id"), r);
            if ("rejected".equals(s(l, "status"))) l.addProperty("status", "pending");
        }
        String[][] fields = {{"purpose_id", "purpose"}, {"property_type", "type"}, {"locality_id", "loc"}, {"latitude", "lat"}, {"longitude", "lng"},
                {"phone", "phone"}, {"cell", "cell"}, {"beds", "beds"}, {"baths", "baths"}, {"builtin_year", "year"}};
        for (String[] f : fields) if (r.p(f[0]) != null) l.addProperty(f[1], r.p(f[0]));
        for (String f : new String[]{"price", "deposit", "area"})
            if (r.p(f) != null) l.addProperty(f, f.equals("area") ? num(r.p(f), 0) : new BigDecimal(r.p(f)).setScale(0, RoundingMode.HALF_UP));
        if (r.p("title") != null) setLang(l, "", r.lang(), r.p("title"));
        if (r.p("description") != null) {
            if (!l.has("desc")) l.add("desc", lang("", ""));
            setLang(l.getAsJsonObject("desc"), "", r.lang(), r.p("description"));
        }
        if (r.jobId() != null) l.addProperty("job_id", r.jobId());
        l.addProperty("date", now());
        return arr(listing(l, r, u));
    }

    private JsonElement updateFeatures(Req r) throws Fail {
        JsonObject l = own(authUser(r), r.p("property_id"), r), feat = new JsonObject();
        for (JsonElement e : input(r)) {
            JsonObject f = e.getAsJsonObject();
            String id = s(f, "feature_id"), value = s(f, "feature_value");
            if (!featureById.containsKey(id)) throw new Fail(400, msg(r, "ویژگی ناشناخته: ", "Unknown feature: ") + id);
            if (value != null && !value.isEmpty() && !("checkbox".equals(s(featureById.get(id), "format")) && value.matches("0|false")))
                feat.addProperty(id, value);
        }
        l.add("feat", feat);
        return arr(listing(l, r, userById(s(l, "user"))));
    }

    private JsonElement insertVideos(Req r) throws Fail {
        JsonObject l = own(authUser(r), r.p("property_id"), r);
        JsonArray videos = new JsonArray();
        for (JsonElement e : input(r)) {
            JsonObject v = e.getAsJsonObject();
            if (s(v, "video_link") == null || s(v, "video_link").isEmpty()) throw new Fail(400, msg(r, "نشانی ویدیو لازم است", "A video link is required"));
            videos.add(obj("host", s(v, "video_host") == null ? "" : s(v, "video_host"), "url", s(v, "video_link")));
        }
        l.add("vid", videos);
        return arr(listing(l, r, userById(s(l, "user"))));
    }

    private JsonElement uploadImage(Req r) throws Fail {
        JsonObject l = own(authUser(r), r.p("property_id"), r);
        if (r.files.isEmpty()) throw new Fail(400, msg(r, "فایلی فرستاده نشد", "No file was sent"));
        JsonArray out = new JsonArray();
        for (StubServer.Upload f : r.files) {
            int id = nextImage++;
            String name = "u" + id + (f.fileName.toLowerCase(Locale.US).endsWith(".png") ? ".png" : ".jpg");
            server.uploads.put(name, f.data);
            l.getAsJsonArray("img").add(obj("id", id, "file", name));
            out.add(obj("image_id", id, "url", r.base + "images/" + name, "job_id", r.jobId()));
        }
        return out;
    }

    private JsonElement deleteImages(Req r) throws Fail {
        JsonObject l = own(authUser(r), r.p("property_id"), r);
        Set<String> ids = set(r.p("image_id"));
        if (ids.isEmpty()) throw new Fail(400, msg(r, "شناسه تصویر لازم است", "An image id is required"));
        JsonArray kept = new JsonArray(), removed = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("img")) (ids.contains(s(e.getAsJsonObject(), "id")) ? removed : kept).add(e);
        if (removed.size() == 0) throw new Fail(404, msg(r, "تصویر پیدا نشد", "Image not found"));
        l.add("img", kept);
        JsonArray out = new JsonArray();
        for (JsonElement e : removed) out.add(s(e.getAsJsonObject(), "id"));
        return out;
    }

    private JsonElement deleteProperty(Req r) throws Fail {
        own(authUser(r), r.p("property_id"), r).addProperty("status", "deleted");
        return new JsonPrimitive("success");
    }

    private JsonElement setHot(Req r) throws Fail {
        JsonObject u = authUser(r), l = own(u, r.p("property_id"), r), q = u.getAsJsonObject("quota");
        boolean superHot = "1".equals(r.p("set_superhot"));
        String pkg = superHot ? "superhot" : "hot";
        if (!"available".equals(s(l, "status"))) throw new Fail(409, msg(r, "فقط آگهی فعال ویژه می‌شود", "Only an active listing can be promoted"));
        if (pkg.equals(s(l, "pkg"))) throw new Fail(409, msg(r, "این آگهی همین حالا ویژه است", "The listing already has this package"));
        if (left(q, pkg, "used_" + pkg) <= 0) throw new Fail(402, msg(r, "سهمیه آگهی ویژه تمام شده است", "No " + (superHot ? "super hot" : "hot") + " quota left"));
        bump(q, "used_" + pkg);
        l.addProperty("pkg", pkg);
        return new JsonPrimitive("success");
    }

    private JsonElement unHot(Req r) throws Fail {
        JsonObject l = own(authUser(r), r.p("property_id"), r);
        if ("premium".equals(s(l, "pkg"))) throw new Fail(409, msg(r, "این آگهی ویژه نیست", "The listing is not hot"));
        // The listing's hot or super hot place goes back to its owner's quota.
        JsonObject q = userById(s(l, "user")).getAsJsonObject("quota");
        q.addProperty("used_" + s(l, "pkg"), Math.max(0, n(q, "used_" + s(l, "pkg")) - 1));
        l.addProperty("pkg", "premium");
        return new JsonPrimitive("success");
    }

    private JsonElement refresh(Req r) throws Fail {
        JsonObject u = authUser(r), l = own(u, r.p("consumed_on_id"), r);
        for (JsonElement e : u.getAsJsonArray("credits")) {
            JsonObject c = e.getAsJsonObject();
            if (n(c, "product") == 1 && n(c, "qty") > 0 && s(c, "expire").compareTo(now()) >= 0) {
                c.addProperty("qty", n(c, "qty") - 1);
                l.addProperty("date", now());
                return new JsonPrimitive("success");
            }
        }
        throw new Fail(402, msg(r, "اعتبار به‌روزرسانی ندارید", "No refresh credits left"));
    }

    // ------------------------------------------------------------------ nearby, e-mail, stats

    private JsonElement nearby(Req r) throws Fail {
        JsonObject l = listingById(r.p("property_id"));
        if (l == null) throw new Fail(404, msg(r, "آگهی پیدا نشد", "Listing not found"));
        JsonObject at = listing(l, r, null);
        double lat = d(at, "latitude"), lng = d(at, "longitude");
        int max = (int) num(r.p("num_results"), 25);
        JsonObject out = new JsonObject();
        for (String cat : set(r.p("dir_ids") == null ? "1,2,3,4" : r.p("dir_ids"))) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : places) {
                double km = km(lat, lng, d(p, "lat"), d(p, "lng"));
                if (s(p, "cat").equals(cat) && km <= 10)
                    found.add(obj("title", s(p, r.lang()), "category", cat, "latitude", d(p, "lat"), "longitude", d(p, "lng"), "distance", Math.round(km * 1000) / 1000.0));
            }
            found.sort(Comparator.comparingDouble(p -> d(p, "distance")));
            JsonArray list = new JsonArray();
            for (int i = 0; i < found.size() && i < max; i++) list.add(found.get(i));
            out.add(cat, list);
        }
        return out;
    }

    private JsonElement sendEmail(Req r) throws Fail {
        JsonObject l = listingById(r.p("property_id"));
        if (l == null) throw new Fail(404, msg(r, "آگهی پیدا نشد", "Listing not found"));
        checkMail(r);
        JsonObject owner = userById(s(l, "user"));
        mail(r, s(owner, "email"), "About listing " + s(l, "id") + " from " + r.p("name") + " <" + r.p("email") + ">, " + r.p("cell") + ": " + r.p("message"));
        return obj("message", msg(r, "پیام شما به آگهی‌دهنده فرستاده شد", "Your message has been sent to the advertiser"));
    }

    private JsonElement contactUs(Req r) throws Fail {
        checkMail(r);
        mail(r, "support", "From " + r.p("name") + " <" + r.p("email") + ">, " + r.p("phone") + ", subject " + r.p("subject") + ": " + r.p("message"));
        return obj("message", msg(r, "پیام شما دریافت شد", "Your message has been received"));
    }

    private void checkMail(Req r) throws Fail {
        if (r.p("email") == null || !r.p("email").contains("@")) throw new Fail(400, msg(r, "ایمیل نادرست است", "Invalid e-mail address"));
        if (r.p("message") == null) throw new Fail(400, msg(r, "متن پیام لازم است", "A message is required"));
    }

    private void mail(Req r, String to, String text) {
        // Nothing is delivered: the message is only kept in mails and written to the stub server's
        // log.
        mails.add(obj("to", to, "text", text, "date", now()));
        StubServer.log("mail to " + to + ": " + text);
    }

    private JsonElement stats(Req r) throws Fail {
        JsonObject l = listingById(r.p("listing_id"));
        if (l == null) throw new Fail(404, msg(r, "آگهی پیدا نشد", "Listing not found"));
        String key = r.a().contains("sms") ? "sms_views" : "phone_views";
        bump(l, key);
        return obj("listing_id", s(l, "id"), "phone_views", n(l, "phone_views"), "sms_views", n(l, "sms_views"));
    }

    // ------------------------------------------------------------------ shapes and look-ups

    private JsonObject location(JsonObject l) {
        List<JsonObject> chain = chain(l);
        JsonObject city = null;
        for (JsonObject c : chain) if (n(c, "level") == 2) city = c;
        int count = 0, children = 0;
        for (JsonObject p : listings) if ("available".equals(s(p, "status")) && ancestors(s(p, "loc")).contains(s(l, "id"))) count++;
        for (JsonObject c : locations) if (s(c, "parent").equals(s(l, "id"))) children++;
        // The key is the place's path under its country, as the site's links name it: "/iran/isfahan", "/iran" for the country.
        JsonObject country = chain.get(chain.size() - 1);
        String fa = "/" + s(country, "fa") + (country == l ? "" : "/" + s(l, "fa")), en = "/" + s(country, "en") + (country == l ? "" : "/" + s(l, "en"));
        return obj("location_id", s(l, "id"), "title", lang(l, ""), "location_key", lang(fa.replace(' ', '-'), en.toLowerCase(Locale.US).replace(' ', '-')),
                "latitude", s(l, "lat"), "longitude", s(l, "lng"), "sin_lat", trig(Math.sin(Math.toRadians(d(l, "lat")))),
                "cos_lat", trig(Math.cos(Math.toRadians(d(l, "lat")))), "sin_lng", trig(Math.sin(Math.toRadians(d(l, "lng")))),
                "cos_lng", trig(Math.cos(Math.toRadians(d(l, "lng")))), "level", s(l, "level"), "city_id", city == null ? "0" : s(city, "id"),
                "parent_id", s(l, "parent"), "city_title", city == null ? lang("", "") : lang(city, ""),
                "location_breadcrumb_string", lang(join(chain, "fa", ",", 0), join(chain, "en", ",", 0)), "property_count", count, "child_count", children);
    }

    private JsonObject type(JsonObject t) {
        return obj("type_id", n(t, "id"), "type_parent_id", n(t, "parent"), "type_order", n(t, "order"), "type_title", lang(t, ""),
                "type_title_alt1", lang(t, "alt_"), "type_htaccess", lang(s(t, "fa").replace(' ', '-'), s(t, "slug")), "area_preferred", s(t, "area_preferred"));
    }

    private JsonObject feature(JsonObject f, String value) {
        JsonObject g = groupById.get(s(f, "group"));
        return obj("id", s(f, "id"), "group_id", s(g, "id"), "group_title", lang(g, ""), "title", lang(f, ""), "format", s(f, "format"),
                "options", lang(f, "opt_"), "value", value);
    }

    private JsonObject userJson(JsonObject u, String token, Req r) {
        JsonObject unit = units.get(0), money = currencies.get(0);
        for (JsonObject o : units) if (s(u, "area_unit") != null && rate(units, s(u, "area_unit"), "id", "fa", "en") == d(o, "rate")) unit = o;
        for (JsonObject o : currencies) if (s(o, "code").equals(s(u, "currency"))) money = o;
        JsonObject o = obj("id", s(u, "id"), "name", s(u, "name"), "email", s(u, "email"), "cell", s(u, "cell"), "phone", s(u, "cell"),
                "fax", "", "nick", s(u, "name"), "picture", "", "send_notify_email", "1", "auth_key", token, "auth_token", token,
                "is_verified_cell", u.get("verified").getAsBoolean(), "is_agency_manager", u.has("manager"));
        if ("1".equals(r.p("load_user_settings")))
            o.add("user_settings", obj("areaunit", obj("title", lang(unit, ""), "value", s(u, "area_unit") == null ? "" : s(u, "area_unit"), "default_value", s(units.get(0), "en")),
                    "currency", obj("title", lang(money, ""), "value", s(u, "currency") == null ? "" : s(u, "currency"), "default_value", s(currencies.get(0), "code"))));
        return o;
    }

    private JsonObject newUser(String name, String email, String cell, boolean verified) {
        JsonObject u = obj("id", String.valueOf(++nextUser), "name", name == null ? "" : name, "email", email, "cell", cell, "password", "", "verified", verified,
                "quota", obj("basic", 5, "hot", 1, "superhot", 0, "auto", 0, "used", 0, "used_hot", 0, "used_superhot", 0), "credits", new JsonArray());
        users.add(u);
        return u;
    }

    private String newToken(JsonObject u) {
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(token, s(u, "id"));
        return token;
    }

    private JsonObject authUser(Req r) throws Fail {
        JsonObject u = optUser(r);
        if (u == null) throw new Fail(401, "Invalid Auth Token");
        return u;
    }

    private JsonObject optUser(Req r) {
        String id = r.p("auth_key") == null ? null : tokens.get(r.p("auth_key"));
        return id == null ? null : userById(id);
    }

    /** A listing the user may change: their own, or an agency member's for the agency manager. */
    private JsonObject own(JsonObject u, String id, Req r) throws Fail {
        JsonObject l = listingById(id);
        if (l == null || "deleted".equals(s(l, "status"))) throw new Fail(404, msg(r, "آگهی پیدا نشد", "Listing not found"));
        JsonObject owner = userById(s(l, "user"));
        if (owner != u && !(u.has("manager") && agencyOf(owner) == agencyOf(u))) throw new Fail(403, msg(r, "این آگهی متعلق به شما نیست", "This listing is not yours"));
        return l;
    }

    String lastCode(String cell) {
        return sent.get(cell(cell));
    }

    private Set<String> favourites(JsonObject u) {
        Set<String> set = favourites.get(s(u, "id"));
        if (set == null) favourites.put(s(u, "id"), set = new LinkedHashSet<>());
        return set;
    }

    JsonObject userById(String id) {
        return userBy("id", id);
    }

    private JsonObject userBy(String key, String value) {
        for (JsonObject u : users) if (value != null && value.equalsIgnoreCase(s(u, key))) return u;
        return null;
    }

    private JsonObject userByCell(String cell) {
        for (JsonObject u : users) if (s(u, "cell") != null && cell(s(u, "cell")).equals(cell(cell))) return u;
        return null;
    }

    private JsonObject agencyOf(JsonObject u) {
        for (JsonObject a : agencies) if (s(a, "id").equals(s(u, "agency"))) return a;
        return null;
    }

    JsonObject listingById(String id) {
        for (JsonObject l : listings) if (s(l, "id").equals(id)) return l;
        return null;
    }

    /** The location and its parents, nearest first. */
    private List<JsonObject> chain(JsonObject l) {
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject c = l; c != null; c = locationById.get(s(c, "parent"))) chain.add(c);
        return chain;
    }

    private Set<String> ancestors(String id) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject c : chain(locationById.get(id))) ids.add(s(c, "id"));
        return ids;
    }

    private static String join(List<JsonObject> chain, String key, String separator, int skipLast) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < chain.size() - skipLast; i++) b.append(i > 0 ? separator : "").append(s(chain.get(i), key));
        return b.toString();
    }

    /** The rate of the unit whose given keys match name; 1 when name is absent or unknown. */
    private static double rate(List<JsonObject> list, String name, String... keys) {
        if (name == null) return 1;
        try {
            name = URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
        }
        for (JsonObject o : list) for (String k : keys) if (name.equalsIgnoreCase(s(o, k))) return d(o, "rate");
        return 1;
    }

    /** A sine or cosine as the locations' sin_lat, cos_lat, sin_lng and cos_lng fields carry it. */
    private static String trig(double value) {
        return String.format(Locale.US, "%.8f", value);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A listing's number as the current program dials it ("tel:+" + number): without its leading "+". */
    private static String dial(Req r, String number) {
        return number != null && "request".equals(r.packet) ? number.replaceFirst("^\\+", "") : number;
    }

    /** Normalized mobile number: digits without the country code or leading zero. */
    private static String cell(String cell) {
        String d = cell == null ? "" : cell.replaceAll("\\D", "");
        if (d.startsWith("0098")) d = d.substring(4);
        else if (d.startsWith("98") && d.length() == 12) d = d.substring(2);
        return d.startsWith("0") ? d.substring(1) : d;
    }

    private static JsonArray input(Req r) {
        JsonElement e = r.body.get("input_values");
        if (e != null && e.isJsonPrimitive()) e = new JsonParser().parse(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String msg(Req r, String fa, String en) {
        return r.lang().equals("en") ? en : fa;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static Set<String> set(String csv) {
        Set<String> out = new LinkedHashSet<>();
        if (csv != null) for (String v : csv.split(",")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    private static int left(JsonObject q, String total, String used) {
        return Math.max(0, n(q, total) - n(q, used));
    }

    private static void bump(JsonObject o, String key) {
        o.addProperty(key, n(o, key) + 1);
    }

    private static JsonObject lang(JsonObject o, String prefix) {
        return lang(s(o, prefix + "fa"), s(o, prefix + "en"));
    }

    private static JsonObject lang(String fa, String en) {
        return obj("fa", fa == null ? "" : fa, "en", en == null ? "" : en);
    }

    /** Sets one language of o's {fa,en} (prefix "" on a listing: its title) and fills an empty other one. */
    private static void setLang(JsonObject o, String prefix, String lang, String text) {
        o.addProperty(prefix + lang, text);
        String other = lang.equals("fa") ? "en" : "fa";
        if (s(o, prefix + other) == null || s(o, prefix + other).isEmpty()) o.addProperty(prefix + other, text);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        return num(s(o, key), 0);
    }

    static int n(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static double num(String v, double fallback) {
        try {
            return v == null ? fallback : Double.parseDouble(v.replace(",", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A JSON object of key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }
}
