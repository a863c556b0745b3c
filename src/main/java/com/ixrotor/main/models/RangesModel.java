/*
 * Pairs a list of minimum values with a list of maximum values, both as strings, under a type
 * string such as TYPE_AREA or TYPE_PRICE. The constructor stores the given list references
 * directly, so later changes to those lists show through the getters.
 */
package com.ixrotor.main.models;

import java.util.List;

public class RangesModel {
    public static String TYPE_AREA = "area";
    public static String TYPE_PRICE = "price";
    List<String> minList;

    public List<String> getMinList() {
        return minList;
    }

    public List<String> getMaxList() {
        return maxList;
    }

    public String getType() {
        return type;
    }

    List<String> maxList;
    String type;

    public RangesModel(List<String> minList, List<String> maxList,String type){
        this.minList=minList;
        this.maxList=maxList;
        this.type=type;
    }
}
