/*
 * Holds a single mutable HeaderType value, which is null until setHeaderType is called.
 */
package com.ixrotor.main.models;

public class LocationGroup {
    private HeaderType headerType;

    public HeaderType getHeaderType() {
        return headerType;
    }

    public void setHeaderType(HeaderType headerType) {
        this.headerType = headerType;
    }
}
