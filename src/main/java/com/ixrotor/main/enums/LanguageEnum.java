/*
 * Holds the two language codes that the deserializers use as keys into localized JSON objects.
 */
package com.ixrotor.main.enums;

public enum LanguageEnum {
    DEFAULT_LANGUAGE("fa"),
    SECONDARY_LANGUAGE("en");

    String value;

    LanguageEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
