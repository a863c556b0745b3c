/*
 * Groups a list of PropertyInfoApi6 items under a header string, together with a total count kept
 * as text. A fresh instance has an empty ArrayList and a count of "0" rather than nulls, and the
 * setters replace either value wholesale.
 */
package com.ixrotor.main.models;

import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

import java.util.ArrayList;
import java.util.List;

public class MyPropertyInfo {

    private List<PropertyInfoApi6> propertyInfoList = new ArrayList<>();
    private String header;
    private String totalCount = "0";


    public List<PropertyInfoApi6> getPropertyInfoList() {
        return propertyInfoList;
    }

    public void setPropertyInfoList(List<PropertyInfoApi6> propertyInfoList) {
        this.propertyInfoList = propertyInfoList;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

}
