/*
 * Stand-in for the backend server (not served): the older program's account requests (Server.config's
 * Login, Register, Logout, ForgetPassword, ProfileSettings, FavoriteProperties and the "sms" codes),
 * answered by the current program's actions of the same job in the shapes the older ApiController and
 * UserDataInfo read: one user object with user_id and user_settings, and checks that fail as status
 * 204 with the message (Register: in list_item; the codes: as list_item.message).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

class OlderAccountsActions {
    private static final String PACKET = "req";
    private final Api6Actions api6;

    OlderAccountsActions(StubServer server, Api6Actions api6) {
        this.api6 = api6;
        server.on(PACKET, "user", "ur_login_user", this::login);
        server.on(PACKET, "user", "ur_register_user", this::register);
        server.on(PACKET, "user", "ur_update_profile", this::updateProfile);
        server.on(PACKET, "user", "ur_forgot_password", this::forgotPassword);
        server.on(PACKET, "user", "get_user_favourite_property_list", server.action("property", "get_user_favourite_property_list"));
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

    private JsonElement login(Req r) throws Fail {
        try {
            return user(api6.login(r).getAsJsonArray().get(0));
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
        JsonElement sent = api6.forgotPassword(r);
        r.message = sent.getAsString();
        return sent;
    }

    private static JsonObject user(JsonElement current) {
        JsonObject u = current.getAsJsonObject();
        u.add("user_id", u.get("id"));
        u.add("user_settings", new JsonArray());
        return u;
    }
}
