// Stand-in for the Google Directions client (not served here): one route, made of legs.
package com.akexorcist.googledirection.model;

import java.util.List;

public class Route {
    private final List<Leg> legList;

    public Route(List<Leg> legList) {
        this.legList = legList;
    }

    public List<Leg> getLegList() {
        return legList;
    }
}
