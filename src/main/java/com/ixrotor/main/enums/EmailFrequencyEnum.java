/*
 * Pairs four email frequency choices with numeric strings, which getValue returns as text.
 */
package com.ixrotor.main.enums;

public enum EmailFrequencyEnum {
        ASAP("60"),
        DAILY("1440"),
        WEEKLY("10080"),
        MONTHLY("43200");


    String value;

    EmailFrequencyEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
