/*
 * Lists five image upload states, each carrying a lowercase string value that getValue returns.
 */
package com.ixrotor.main.enums;

public enum ImageStatusEnum {
    NOT_UPLOADING("not_uploading"),
    READY_TO_UPLOAD("ready_to_upload"),
    UPLOADING("uploading"),
    UPLOADED("uploaded"),
    FAILED("failed");

    String value;

    ImageStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
