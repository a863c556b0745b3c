/*
 * Lists named image size priorities; Agent requests MEDIUM when it picks a URL from its first
 * listed image.
 */
package com.ixrotor.main.models.api6.propertiesModel;

public enum ImageLoadingPriortiesEnum {
    HD("HD"),X_LARGE("XL"), LARGE("L"), MEDIUM("M"),SMALL("S"),ORIGNAL("O"),NO_PRIORITY("0"),IGNORE_RESIZE("-1");


    ImageLoadingPriortiesEnum(String value) {
    }

}
