package com.app.utils.numberToWords;

import android.content.Context;

public class EnglishNumberToWords {

    private static final String[] units = {"", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};

    private static final String[] tens = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};

    /**
     * Western groups of three digits, lowest first.
     */
    private static final String[] groups = {"", " thousand", " million", " billion", " trillion", " quadrillion", " quintillion"};

    /**
     * Spells the number out in English words, e.g. 1250000 gives "one million two hundred fifty
     * thousand". Zero gives an empty string, and a negative value is written without a sign, as
     * PkrNumberToWords does. The context is kept for the same signature.
     */
    public static String NumberToText(long number, Context context) {
        if (number == 0) {
            return "";
        }
        if (number < 0) {
            number = -number;
        }
        StringBuilder text = new StringBuilder();
        int group = 0;
        while (number > 0) {
            int threeDigits = (int) (number % 1000);
            if (threeDigits != 0) {
                text.insert(0, " " + convertLessThanOneThousand(threeDigits) + groups[group]);
            }
            number /= 1000;
            group++;
        }
        return text.toString().trim();
    }

    /**
     * Words for 1 to 999, e.g. 315 gives "three hundred fifteen".
     */
    private static String convertLessThanOneThousand(int number) {
        StringBuilder text = new StringBuilder();
        if (number >= 100) {
            text.append(units[number / 100]).append(" hundred");
            number %= 100;
        }
        if (number >= 20) {
            text.append(text.length() > 0 ? " " : "").append(tens[number / 10]);
            number %= 10;
        }
        if (number > 0) {
            text.append(text.length() > 0 ? " " : "").append(units[number]);
        }
        return text.toString();
    }
}
