/*
 * Shared text sizing: complexUnit is a non-final dip unit that can be reassigned, and the sizes
 * range from 10 up to 17.
 */
package com.ixrotor.main.utils.constants;

import android.util.TypedValue;

public class TextSizeConstants {

    public static int complexUnit = TypedValue.COMPLEX_UNIT_DIP;
    public static final int LARGER_TEXT_SIZE = 14;
    public static final int LARGE_TEXT_SIZE = 13;
    public static final int SMALL_TEXT_SIZE = 11;
    public static final int SMALLEST_TEXT_SIZE = 10;
    public static final int NORMAL_TEXT_SIZE = 12;
    public static final int HEADING_TEXT_SIZE = 16;
    public static final int LARGE_HEADING_TEXT_SIZE = 17;
    /**
     * At 15 it sits below both heading sizes, 16 and 17.
     */
    public static final int LARGEST_TEXT_SIZE = 15;
}
