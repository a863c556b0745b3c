/*
 * Names six data sync categories, each paired with a distinct string key that getValue returns;
 * the deleted-locations key is the only one containing a hyphen.
 */
package com.ixrotor.main.enums;

public enum DataSyncEnums {
    LOCATIONS_SYNC("locations_sync"),
    DELETED_LOCATIONS_SYNC("deleted-locations_sync"),
    PROPERTY_TYPES_SYNC("property_type_sync"),
    PROPERTY_FEATURES_SYNC("property_features_sync"),
    CURRENCY_UNITS_SYNC("currency_units_sync"),
    AREA_UNITS_SYNC("area_units_sync");

    String value;

    DataSyncEnums(String val){
        this.value = val;
    }

    public String getValue() {
        return value;
    }
}
