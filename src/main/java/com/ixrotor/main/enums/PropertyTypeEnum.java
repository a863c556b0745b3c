/*
 * Maps three property categories to boxed Integer codes: residential 1, commercial 2, industrial
 * 32.
 */
package com.ixrotor.main.enums;

public enum PropertyTypeEnum {
    COMMERCIAL(2),
    RESIDENTIAL(1),
    INDUSTRIAL(32);

    Integer value;

    PropertyTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
