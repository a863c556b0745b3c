package com.ixrotor.main.search;

import testsupport.StandInServer;

/** Others' doings and checks on the stand-in server, through its own API, outside the app under test. */
final class Backend {
    private Backend() {
    }

    /** Mina (a private agent, auto-approved) lists a sale apartment in Vanak with this title and price. */
    static void listsApartment(String title, long price) throws Exception {
        call("property", "pr_insert_update_property", "\"auth_key\":\"key-mina\",\"purpose_id\":\"1\",\"property_type\":\"4\","
                + "\"locality_id\":\"11\",\"beds\":\"2\",\"area\":\"90\",\"title\":\"" + title + "\",\"price\":\"" + price + "\"");
    }

    /** The answer to the favourites list of the user with this key. */
    static String favourites(String authKey) throws Exception {
        return call("property", "get_user_favourite_property_list", "\"auth_key\":\"" + authKey + "\"");
    }

    private static String call(String c, String a, String parameters) throws Exception {
        String envelope = "{\"request\":{\"lang\":\"fa\",\"a\":\"" + a + "\",\"c\":\"" + c + "\",\"parameters\":{" + parameters + "}}}";
        String answer = StandInServer.post(envelope);
        if (!answer.contains("\"status\":200")) {
            throw new AssertionError("the server refused " + a + ": " + answer);
        }
        return answer;
    }
}
