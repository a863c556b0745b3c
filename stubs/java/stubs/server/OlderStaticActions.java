/*
 * Stand-in for the backend server (not served): the older program's notices and contact form. Its
 * StaticScreen request (messages/get_static_screens) answers the seeded notices (OlderActions: a
 * "deprication" one only up to its min_version) and those the office posted since this server
 * started (messages/add_static_screen: type "temporary" or "server_maintenance", title, message,
 * frequency in days). Its EmailContact request is the current program's contact form
 * (common/contactus), which serves any packet as it is.
 */
package stubs.server;

import static stubs.server.Api6Actions.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Action;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

class OlderStaticActions {
    private static final String PACKET = "req";
    private final JsonArray posted = new JsonArray();

    OlderStaticActions(StubServer server) {
        Action seeded = server.action("messages", "get_static_screens");
        server.on(PACKET, "messages", "get_static_screens", r -> notices(seeded, r));
        server.on("messages", "add_static_screen", this::post);
    }

    private JsonElement notices(Action seeded, Req r) throws Fail {
        JsonArray out = seeded.run(r).getAsJsonArray();
        out.addAll(posted);
        return out;
    }

    private JsonElement post(Req r) throws Fail {
        String type = r.p("type");
        if (!"temporary".equals(type) && !"server_maintenance".equals(type)) throw new Fail(400, "Unknown notice type " + type);
        if (r.p("title") == null || r.p("message") == null) throw new Fail(400, "A notice needs a title and a message");
        JsonObject title = obj("fa", r.p("title"), "en", r.p("title")), message = obj("fa", r.p("message"), "en", r.p("message"));
        JsonObject notice = obj("id", 100 + posted.size(), "type", type, "style", "message_screen", "title", title, "message", message,
                "min_version", 0, "current_version", 0, "show_cross_button", true, "show_google_play_button", false,
                "is_show_once", false, "frequency", r.p("frequency") == null ? 1 : Integer.parseInt(r.p("frequency")), "cross_button_action", "close");
        posted.add(notice);
        return notice;
    }
}
