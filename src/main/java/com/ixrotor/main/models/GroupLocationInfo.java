package com.ixrotor.main.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of rows in the location lists. Entry 0 of locationInfos may be the group's header
 * string; the other entries are LocationInfo objects. Groups are equal when their types are equal,
 * so a list can drop an older group of the same type with remove(new GroupLocationInfo(type, ...)).
 */
public class GroupLocationInfo {

    String type;
    String title;
    List<Object> locationInfos = new ArrayList<>();

    public GroupLocationInfo() {
    }

    public GroupLocationInfo(String type, String title, List<Object> locationInfos) {
        this.type = type;
        this.title = title;
        this.locationInfos = locationInfos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Object> getLocationInfos() {
        return locationInfos;
    }

    public void setLocationInfos(List<Object> locationInfos) {
        this.locationInfos = locationInfos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupLocationInfo that = (GroupLocationInfo) o;
        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }
}
