/*
 * Declares eight priority constants; the string passed to the constructor is never stored.
 */
package com.app.utils;

public enum ImageLoadingPriortiesEnum {
    HD("HD"), X_LARGE("XL"), LARGE("L"), MEDIUM("M"), SMALL("S"), ORIGNAL("O"), NO_PRIORITY("0"), IGNORE_RESIZE("-1");

    ImageLoadingPriortiesEnum(String type) {
    }

}
