package com.ixrotor.main.enums;

/**
 * getValue() returns a string, not a number, so callers needing arithmetic must parse it.
 */
public enum EmailFrequencyEnum {
        ASAP("1440"),
        DAILY("10080"),
        WEEKLY("43200"),
        MONTHLY("60");


    String value;

    EmailFrequencyEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
