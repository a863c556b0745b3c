package com.app.utils;

import android.content.Context;
import android.text.Html;

import com.app.controllers.DataSyncManager;
import com.app.managers.DataManager;
import com.app.models.data.AreaUnitInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * this file will be used for getting area related methods
 */
public class AreaUtils {

    /**
     * Converts an area between the default area unit and the selected area unit
     *
     * @param area
     * @param selectedAreaUnit
     * @param isToDisplay      , true if area is converted from default unit to selected unit ,
     *                         false if area is converted from selected unit to default unit
     * @param areaRate         conversion rate to use, or 0 to look it up for the selected unit
     * @return String
     */
    public static String getConvertedArea(Context context, String area, String selectedAreaUnit, boolean isToDisplay, double areaRate) {
        // With no unit given, the unit saved in settings is used.
        if (selectedAreaUnit == null || selectedAreaUnit.isEmpty()) {
            selectedAreaUnit = Utils.getSelectedAreaUnit(context);
        }
        double conversionRate = 0;
        // Only a positive rate overrides the lookup. Zero or a negative rate makes the method look
        // up the rate for the unit.
        if (areaRate > 0) {
            conversionRate = areaRate;
        } else {
            conversionRate = Double.parseDouble(Float.toString(getConversionRateOfAreaUnit(context, selectedAreaUnit)));
        }
        // An area that is not numeric throws NumberFormatException to the caller.
        double areaDouble = Double.parseDouble(area);
        BigDecimal resultDouble = BigDecimal.valueOf(areaDouble);

        // Only the reverse direction is rounded, to 2 places HALF_UP: 100 with rate 3 gives 33.33.
        // With a rate of 0 the divide throws ArithmeticException, which is caught, and the area is
        // returned unconverted.
        if (isToDisplay) {
            // Rates are floats: their decimal text is used, so 100 at 10.7639 gives 1076.39.
            resultDouble = resultDouble.multiply(new BigDecimal(Float.toString((float) conversionRate))).stripTrailingZeros();
        } else { // to get area in default unit

            try {
                resultDouble = resultDouble.divide(new BigDecimal(conversionRate), 2, RoundingMode.HALF_UP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // return as string
        return resultDouble.toPlainString();
    }

    /**
     * get the conversion rate of the selected area unit in order to perform local conversion
     *
     * @param context
     * @param selectedUnit
     * @return float
     */

    public static float getConversionRateOfAreaUnit(Context context, String selectedUnit) {

        // The first unit whose title in the selected language matches is used. If none matches,
        // the rate is 0.
        ArrayList<AreaUnitInfo> areaunits = DataSyncManager.getInstance(context).getAreaUnitInfo().getAreaUnitsList(context);
        if (areaunits != null) {
            for (int x = 0; x < areaunits.size(); x++) {
                if (areaunits.get(x).getUnitTitle(context, DataManager.getInstance(context).getSelectedLanguage()).equals(selectedUnit)) {
                    return areaunits.get(x).getConversionRate();
                }
            }
        }
        return 0.0f;
    }

    /**
     * Get formatted area
     *
     * @param context
     * @param area
     * @param selectedAreaUnit
     * @param isShowAreaUnit
     * @param showThousandSeparator
     * @return String
     */
    public static String getFormattedArea(Context context, String area, String selectedAreaUnit, boolean isShowAreaUnit, boolean showThousandSeparator, boolean isToDisplay) {
        // Rounds up and prints as a double: "12.3" becomes "13.0". Input that cannot be parsed
        // becomes "0".
        String text = "";
        try {
            text = Math.ceil(Double.parseDouble(area.toString())) + "";
        } catch (Exception e) {
            text = "0";
            e.printStackTrace();
        }

        // The separator form is built from the raw area, so the rounded-up text above is replaced.
        if (showThousandSeparator) {
            text = getDelimeterString(area, context);
        }

        if (isShowAreaUnit) {
            String areaUnitTitle = Utils.getAreaUnitTitle(context, selectedAreaUnit, isToDisplay);
            // With no unit title, or with a text of exactly "0", the result is an empty string.
            if (areaUnitTitle != null && !text.equals("0")) {

                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    // The right-to-left mark keeps the number and the unit in order in
                    // right-to-left layouts.
                    text = Html.fromHtml("&rlm;".concat(text).concat(" ").concat(areaUnitTitle)).toString();
                } else {
                    text = text.concat(" ").concat(areaUnitTitle);
                }

            } else {
                text = "";
            }
        }
        return text;
    }

    /**
     * Strips grouping commas, then reformats with Locale.US separators whatever the device locale.
     * For example, "1,234.5" becomes "1,234.5", or "1,235" when round values are configured, since
     * DecimalFormat rounds HALF_EVEN by default.
     */
    private static String getDelimeterString(String originalString, Context context) {
        if (originalString.contains(",")) {
            originalString = originalString.replaceAll(",", "");
        } else if (originalString.contains("،")) {
            // strip the Arabic comma used as thousand separator
            originalString = originalString.replaceAll("،\\s*", "");
        }
        Double longval = Double.parseDouble(originalString);
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isShowRoundValue()) {
            formatter.applyPattern("#,###,###,###");
        } else {
            formatter.applyPattern("#,###,###,###.#####");
        }
        return formatter.format(longval);

    }

    /**
     * Checks if a text value is decimal or not
     *
     * @param value the value
     * @return Boolean , true if contains (.) else false
     */
    public static boolean isDecimal(String value) {
        // Only a '.' counts, and a null value throws.
        if (value.contains(".")) {
            return true;
        }

        return false;
    }
}
