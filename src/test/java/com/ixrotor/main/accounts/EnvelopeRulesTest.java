/*
 * Builds okhttp FormBody forms and wraps them with RequestEnvelope.createRequest for a given app
 * language. The returned string is parsed as JSON with Gson. packet() requires the root to hold
 * nothing but the request object and returns that object, so every assertion reads the request's
 * own fields. These run under plain JUnit without an Android runner.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrotor.main.apicontroller.api6.RequestEnvelope;

import org.junit.Test;

import okhttp3.FormBody;

/** The request envelope that every form request is sent in: its fields and its lang. */
public class EnvelopeRulesTest {

    @Test
    public void formFieldsBecomeThePacketsFieldsAndParameters() {
        // a, c, job_id and input_values go to the packet's top level, with input_values read as a
        // JSON array rather than a string. auth_key goes under parameters. The empty property_id
        // is dropped, which leaves parameters with exactly one entry.
        FormBody form = new FormBody.Builder().add("a", "pr_update_features").add("c", "property").add("job_id", "j-7")
                .add("input_values", "[{\"id\":\"5\",\"value\":\"1\"}]").add("auth_key", "key-sara").add("property_id", "")
                .add("lang", "false").build();
        JsonObject packet = packet(new RequestEnvelope("en").createRequest(form));

        assertEquals("pr_update_features", packet.get("a").getAsString());
        assertEquals("property", packet.get("c").getAsString());
        assertEquals("j-7", packet.get("job_id").getAsString());
        assertEquals("5", packet.getAsJsonArray("input_values").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("key-sara", packet.getAsJsonObject("parameters").get("auth_key").getAsString());
        assertFalse(packet.getAsJsonObject("parameters").has("property_id"));
        assertEquals(1, packet.getAsJsonObject("parameters").size());
        assertEquals("en", packet.get("lang").getAsString());
        // global_api_source and key are not in the form; the envelope adds them itself.
        assertEquals("android_app_4.1.1", packet.get("global_api_source").getAsString());
        assertEquals("YOUR_API_KEY", packet.get("key").getAsString());
    }

    @Test
    public void aBooleanLangTakesTheAppsLanguageAndAnyOtherIsSentAsGiven() {
        // A lang of "true" takes the envelope's language "fa". A lang of "en" is sent as "en" even
        // though the envelope was built with "fa".
        assertEquals("fa", packet(new RequestEnvelope("fa").createRequest(new FormBody.Builder().add("lang", "true").build())).get("lang").getAsString());
        assertEquals("en", packet(new RequestEnvelope("fa").createRequest(new FormBody.Builder().add("lang", "en").build())).get("lang").getAsString());
        // A form without job_id yields a packet without job_id.
        assertFalse(packet(new RequestEnvelope("fa").createRequest(new FormBody.Builder().add("a", "find").build())).has("job_id"));
    }

    private static JsonObject packet(String envelope) {
        JsonObject root = new JsonParser().parse(envelope).getAsJsonObject();
        // The root must have exactly one member, the request.
        assertEquals(1, root.size());
        return root.getAsJsonObject("request");
    }
}
