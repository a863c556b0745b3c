// Stand-in for the Google Directions client (not served here): a Directions reply - its status and routes.
package com.akexorcist.googledirection.model;

import java.util.List;

public class Direction {
    public static final String STATUS_OK = "OK";

    private final String status;
    private final List<Route> routeList;

    public Direction(String status, List<Route> routeList) {
        this.status = status;
        this.routeList = routeList;
    }

    public String getStatus() {
        return status;
    }

    public boolean isOK() {
        return STATUS_OK.equals(status);
    }

    public List<Route> getRouteList() {
        return routeList;
    }
}
