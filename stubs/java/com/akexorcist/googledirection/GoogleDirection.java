// Stand-in for the Google Directions client (not served here): the Directions server can't be had,
// so a request is answered on this machine with a straight line from origin to destination.
package com.akexorcist.googledirection;

import com.akexorcist.googledirection.request.DirectionRequest;

public class GoogleDirection {

    public static DirectionRequest withServerKey(String apiKey) {
        return new DirectionRequest(apiKey);
    }
}
