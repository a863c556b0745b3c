// Stand-in for PersianMaterialDateTimePicker's Utils (not served here): the unit helper its callers use.
package com.persianmaterialdatetimepicker;

import android.content.res.Resources;
import android.util.TypedValue;

public class Utils {

    public static int dpToPx(float dp, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
