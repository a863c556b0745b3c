// Stand-in for the Google Directions client (not served here): one request, from an origin to a
// destination, answered later on the main thread with a one-route, one-leg straight line.
package com.akexorcist.googledirection.request;

import android.os.Handler;
import android.os.Looper;

import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.model.Leg;
import com.akexorcist.googledirection.model.Route;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class DirectionRequest {
    private final String apiKey;
    private LatLng origin;
    private LatLng destination;

    public DirectionRequest(String apiKey) {
        this.apiKey = apiKey;
    }

    public DirectionRequest from(LatLng origin) {
        this.origin = origin;
        return this;
    }

    public DirectionRequest to(LatLng destination) {
        this.destination = destination;
        return this;
    }

    /**
     * Unlike the real client, which asks the Google Directions web service, this stub never sends
     * a request or uses the apiKey. It always answers with a straight two-point line and a null
     * raw body.
     */
    public void execute(final DirectionCallback callback) {
        final LatLng from = origin;
        final LatLng to = destination;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (from == null || to == null) {
                    callback.onDirectionFailure(new IllegalArgumentException("origin and destination are needed"));
                    return;
                }
                Leg leg = new Leg(new ArrayList<>(Arrays.asList(from, to)));
                Route route = new Route(Collections.singletonList(leg));
                callback.onDirectionSuccess(new Direction(Direction.STATUS_OK, Collections.singletonList(route)), null);
            }
        });
    }
}
