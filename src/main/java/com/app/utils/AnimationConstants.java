/*
 * Names the screen transition animations, each tagged with a numeric code.
 */
package com.app.utils;

public enum AnimationConstants {
    ENTER_SCREEN(1), EXIT_SCREEN(2), ENTER_FROM_DOWN(3), EXIT_FROM_DOWN(4), EXIT_ONE_SIDE(5), NO_ANIMATION(6);

    AnimationConstants(int animation) {

    }

}
