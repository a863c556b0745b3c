package com.ixrotor.main.listing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import testsupport.StandInServer;

/** Reads what the stand-in server holds, asking it as a client would, with a seeded user's key. */
final class ServerState {
    private ServerState() {
    }

    /** list_item of the answer to action a of controller c with these parameters (name, value, ...). */
    static JsonElement ask(String c, String a, String... params) throws Exception {
        JsonObject parameters = new JsonObject();
        for (int i = 0; i < params.length; i += 2) {
            parameters.addProperty(params[i], params[i + 1]);
        }
        JsonObject body = new JsonObject();
        body.addProperty("c", c);
        body.addProperty("a", a);
        body.addProperty("lang", "fa");
        body.add("parameters", parameters);
        JsonObject envelope = new JsonObject();
        envelope.add("request", body);
        JsonObject reply = new JsonParser().parse(StandInServer.post(envelope.toString())).getAsJsonObject().getAsJsonObject("request");
        return reply.has("response") ? reply.getAsJsonObject("response").get("list_item") : null;
    }

    /** A listing as the server holds it, or null once it is deleted. */
    static JsonObject listing(String id) throws Exception {
        JsonElement list = ask("property", "get_property_list", "property_id", id);
        return list == null || list.getAsJsonArray().size() == 0 ? null : list.getAsJsonArray().get(0).getAsJsonObject();
    }

    /** A seeded user's quota_info. */
    static JsonObject quota(String authKey) throws Exception {
        return ask("user", "get_user_details", "auth_key", authKey, "load_quota", "1").getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("quota_info");
    }

    /** A seeded user's refresh credits left (product 1). */
    static int refreshCredits(String authKey) throws Exception {
        for (JsonElement e : ask("transactions", "tr_get_balance", "auth_key", authKey).getAsJsonArray()) {
            if (e.getAsJsonObject().get("product_id").getAsInt() == 1) {
                return e.getAsJsonObject().get("quantity").getAsInt();
            }
        }
        return 0;
    }
}
