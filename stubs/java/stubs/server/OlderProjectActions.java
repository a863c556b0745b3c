/*
 * Stand-in for the backend server (not served): the older program's project actions (Server.config's
 * NewSearchProjectListing, ProjectDetail and ProjectDetailEmail), for the packet "req". They answer
 * from seed.json's projects in the shape the older ProjectInfo reads: a page of the projects in the
 * searched city or areas, sorted by sort_order (popularity by views) or else by order_field and order_value, and one project with its sections
 * (features, developer, marketing agency, property types, payment plan, floor plans); both carry its virtual tour.
 */
package stubs.server;

import static stubs.server.Api6Actions.d;
import static stubs.server.Api6Actions.n;
import static stubs.server.Api6Actions.num;
import static stubs.server.Api6Actions.obj;
import static stubs.server.Api6Actions.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

class OlderProjectActions {
    private static final String PACKET = "req";
    private final JsonObject seed;
    private final Map<String, JsonObject> locationById = new HashMap<>(), typeById = new HashMap<>(), featureById = new HashMap<>(),
            groupById = new HashMap<>(), agencyById = new HashMap<>();

    OlderProjectActions(StubServer server, JsonObject seed) {
        this.seed = seed;
        index("locations", locationById);
        index("types", typeById);
        index("features", featureById);
        index("feature_groups", groupById);
        index("agencies", agencyById);
        server.on(PACKET, "project", "get_project_list", this::search);
        server.on(PACKET, "project", "get_project_detail", this::detail);
        server.on(PACKET, "project", "send_project_email", this::email);
    }

    /** A page of the projects in the city or areas asked for, of the types and in the price range asked for, sorted. */
    private JsonElement search(Req r) {
        Set<String> at = ids(r.p("locality_id") != null ? r.p("locality_id") : r.p("city_id"));
        Set<String> types = ids(r.p("property_type"));
        double min = num(r.p("price_min"), 0), max = num(r.p("price_max"), 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list("projects")) {
            if (!at.isEmpty() && Collections.disjoint(at, chainIds(s(p, "loc")))) continue;
            if (min > 0 && d(p, "price_max") < min || max > 0 && d(p, "price_min") > max) continue;
            if (!types.isEmpty() && !hasType(p, types)) continue;
            found.add(p);
        }
        String sort = r.p("sort_order") != null ? r.p("sort_order")
                : r.p("order_field") == null ? "posted_date" : r.p("order_field") + "_" + r.p("order_value");
        Comparator<JsonObject> order = sort.contains("date") ? Comparator.comparing((JsonObject p) -> s(p, "date"))
                : Comparator.comparingDouble((JsonObject p) -> d(p, sort.startsWith("popularity") ? "views"
                        : sort.startsWith("area") ? "area_min" : sort.startsWith("beds") ? "beds_min" : "price_min"));
        found.sort(sort.endsWith("_asc") ? order : order.reversed());
        int start = (int) num(r.p("start"), 0), size = (int) num(r.p("num_results"), 25);
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && i < start + size; i++) page.add(project(found.get(i), r, false));
        r.total = found.size();
        return page;
    }

    /** The one project with project_id, with all its sections. */
    private JsonElement detail(Req r) throws Fail {
        for (JsonObject p : list("projects"))
            if (s(p, "id").equals(r.p("project_id"))) return project(p, r, true);
        throw new Fail(404, "fa".equals(r.lang()) ? "پروژه پیدا نشد" : "Project not found");
    }

    /** An enquiry about a project, sent on to its developer. */
    private JsonElement email(Req r) throws Fail {
        JsonObject project = null;
        for (JsonObject p : list("projects")) if (s(p, "id").equals(r.p("project_id"))) project = p;
        boolean fa = "fa".equals(r.lang());
        if (project == null) throw new Fail(404, fa ? "پروژه پیدا نشد" : "Project not found");
        if (r.p("email") == null || !r.p("email").contains("@")) throw new Fail(400, fa ? "ایمیل نادرست است" : "Invalid e-mail address");
        if (r.p("message") == null) throw new Fail(400, fa ? "متن پیام لازم است" : "A message is required");
        // No e-mail is sent: the enquiry only goes to the stub's log, though the reply still says
        // it was sent to the developer.
        r.counted = false;
        StubServer.log("mail to " + s(project.getAsJsonObject("developer"), "en") + ": About project " + s(project, "id") + " from " + r.p("name")
                + " <" + r.p("email") + ">, " + r.p("cell") + ": " + r.p("message"));
        return obj("message", fa ? "پیام شما به سازنده فرستاده شد" : "Your message has been sent to the developer");
    }

    private JsonObject project(JsonObject p, Req r, boolean full) {
        String lg = r.lang(), id = s(p, "id");
        JsonObject loc = locationById.get(s(p, "loc"));
        JsonArray crumbs = new JsonArray(), images = images(p, "img", r);
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject c = loc; c != null; c = locationById.get(s(c, "parent"))) chain.add(0, c);
        for (JsonObject c : chain) crumbs.add(obj("title", lang(c, ""), "0", n(c, "id"), "1", s(c, lg), "1_ar", s(c, "fa")));
        JsonObject o = obj("project_id", n(p, "id"), "project_title", lang(p, ""), "location_id", n(loc, "id"), "location_title", lang(loc, ""),
                "latitude", d(loc, "lat"), "longitude", d(loc, "lng"), "total_units", n(p, "units"), "is_completed", n(p, "completed"),
                "completion_date", s(p, "completion"), "posted_date", s(p, "date"), "price_min", p.get("price_min"), "price_max", p.get("price_max"),
                "area_min", n(p, "area_min"), "area_max", n(p, "area_max"), "beds_min", n(p, "beds_min"), "beds_max", n(p, "beds_max"),
                "is_featured", n(p, "featured"), "status", "active", "location_breadcrumb", crumbs, "images_list", images, "images_count", images.size(),
                "project_url", r.base + lg + "/project/" + id);
        JsonArray videos = new JsonArray();
        if (p.get("tour").getAsBoolean())
            videos.add(obj("id", id + "-tour", "title", s(p, lg), "url", r.base + "matterport/show/?m=" + id, "host", "matterport"));
        o.add("videos_list", videos);
        if (!full) return o;
        JsonObject dev = p.getAsJsonObject("developer");
        o.addProperty("overview", s(p, "overview_" + lg));
        o.add("feature_list", features(p));
        o.add("developer_details", obj("name", lang(dev, ""), "overview", lang(dev, "overview_"), "logo_url", r.base + "images/agency.png",
                "contact_person", s(dev, "person"), "address", s(dev, "address"), "cell", s(dev, "cell"), "phone", s(dev, "phone")));
        o.add("property_types", types(p));
        o.add("floorplan_list", images(p, "floorplans", r));
        o.add("payment_plan", images(p, "payment_plans", r));
        o.addProperty("payment_info", s(p, "payment_" + lg));
        o.add("contact_info", obj("mobile", s(p, "cell"), "phone", s(p, "phone")));
        JsonObject agency = agencyById.get(s(p, "agency"));
        if (agency != null)
            o.add("marketing_agency", obj("company_name", s(agency, lg), "description", s(agency, "address_" + lg), "logo_url", r.base + "images/" + s(agency, "logo"),
                    "contact_person", s(agency, lg), "address", s(agency, "address_" + lg), "phone", s(agency, "phone")));
        return o;
    }

    private JsonArray images(JsonObject p, String key, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray(key)) {
            String url = r.base + "images/" + e.getAsString();
            // Each image gets the same URL for every CDN size and a fixed 160 by 120 size,
            // whatever the file's real dimensions.
            out.add(obj("image_id", String.valueOf(out.size() + 1), "url", url, "cdn_path", url, "cdn_path_large", url, "cdn_path_medium", url,
                    "cdn_path_hd", url, "cdn_path_xl", url, "title", "", "image_title", "", "width", "160", "height", "120", "aspect_ratio", "1.33"));
        }
        return out;
    }

    private JsonArray features(JsonObject p) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("feat").entrySet()) {
            JsonObject f = featureById.get(e.getKey());
            out.add(obj("id", n(f, "id"), "group_title", lang(groupById.get(s(f, "group")), ""), "title", lang(f, ""), "format", s(f, "format"),
                    "options", lang(f, "opt_"), "value", e.getValue().getAsString()));
        }
        return out;
    }

    private JsonArray types(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("types")) {
            JsonObject t = e.getAsJsonObject(), type = typeById.get(s(t, "type"));
            JsonObject info = obj("type_id", n(type, "id"), "type_parent_id", n(type, "parent"), "type_title", lang(type, ""),
                    "type_title_alt1", lang(type, "alt_"), "type_htaccess", s(type, "slug"));
            out.add(obj("type_id", s(type, "id"), "dev_id", s(p, "id"), "type_name", s(type, "en"), "type", s(type, "slug"), "area_min", s(t, "area_min"),
                    "area_max", s(t, "area_max"), "beds", s(t, "beds"), "baths", s(t, "beds"), "price_min", s(t, "price_min"), "price_max", s(t, "price_max"),
                    "total_units", s(t, "units"), "type_info", Api6Actions.arr(info)));
        }
        return out;
    }

    private boolean hasType(JsonObject p, Set<String> types) {
        for (JsonElement e : p.getAsJsonArray("types")) {
            JsonObject type = typeById.get(s(e.getAsJsonObject(), "type"));
            if (types.contains(s(type, "id")) || types.contains(s(type, "parent"))) return true;
        }
        return false;
    }

    private Set<String> chainIds(String locationId) {
        Set<String> out = new HashSet<>();
        for (JsonObject c = locationById.get(locationId); c != null; c = locationById.get(s(c, "parent"))) out.add(s(c, "id"));
        return out;
    }

    private static Set<String> ids(String csv) {
        return csv == null ? new HashSet<>() : new HashSet<>(Arrays.asList(csv.split("\\s*,\\s*")));
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonObject o : list(key)) into.put(s(o, "id"), o);
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject lang(JsonObject o, String prefix) {
        return obj("fa", s(o, prefix + "fa") == null ? "" : s(o, prefix + "fa"), "en", s(o, prefix + "en") == null ? "" : s(o, prefix + "en"));
    }
}
