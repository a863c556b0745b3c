/*
 * Formats whole amounts in lakh/crore grouping, with unit words fetched from DataManager's
 * language table by key. NumberToTextProjectsFormat shortens a digit string to a decimal figure
 * plus one unit word picked by the string's length. NumberToText splits a long into crore, lakh,
 * thousand and sub-thousand groups, and writes the highest non-zero groups in digits with their
 * unit words. Both methods are static and share no state.
 */
package com.app.utils.numberToWords;

import android.content.Context;

import com.app.managers.DataManager;
import com.app.utils.Logger;

import java.math.BigDecimal;

public class PkrNumberToWords {

    /**
     * The digit count alone picks the unit: 6 or 7 digits take lac, 8 or 9 take crore, 10 or 11
     * take arab, and other lengths take none. The input must be plain digits with no sign, leading
     * zeros or point. It must also be at least three long when the length is even and four when
     * odd. Zero returns the input unchanged.
     */
    public static String NumberToTextProjectsFormat(String number, Context con) {
        BigDecimal btest = new BigDecimal(number);
        String lacs = DataManager.getInstance(con).getLanguage("@pkr_currency_lac") + " ";
        String crore = DataManager.getInstance(con).getLanguage("@pkr_currency_crore") + " ";
        String arab = DataManager.getInstance(con).getLanguage("@pkr_currency_arab") + " ";

        if (btest.compareTo(new BigDecimal("0")) != 0) {
            Logger.i("i", btest + "");
            // With an even length there is one whole digit and the next two become decimals,
            // truncated: "150000" gives "1.5", and "199999" gives "1.99", each followed by the lac
            // word.
            if (number.length() % 2 == 0) {
                String val;
                val = number.substring(0, 1);
                // A zero third digit is dropped, and a zero second digit with it, so "100000"
                // stays "1".
                if (number.substring(2, 3).equals("0")) {
                    if (!number.substring(1, 2).equals("0")) {
                        val = val + "." + number.substring(1, 2);
                    }
                } else {
                    val = val + "." + number.substring(1, 2) + number.substring(2, 3);
                }
                if (number.length() == 7 || number.length() == 6) {
                    val = val + " " + lacs;
                }

                if (number.length() == 9 || number.length() == 8) {
                    val = val + " " + crore;
                }

                if (number.length() == 11 || number.length() == 10) {
                    val = val + " " + arab;
                }
                number = val;
            } else {
                // With an odd length there are two whole digits, so "123400000" gives "12.34"
                // followed by the crore word.
                String val1 = number.substring(0, 1);
                val1 = val1 + number.substring(1, 2);
                if (number.substring(3, 4).equals("0")) {
                    if (!number.substring(2, 3).equals("0")) {
                        val1 = val1 + "." + number.substring(2, 3);
                    }
                } else {
                    val1 = val1 + "." + number.substring(2, 3) + number.substring(3, 4);
                }

                if (number.length() == 7 || number.length() == 6) {
                    val1 = val1 + " " + lacs;
                }

                if (number.length() == 9 || number.length() == 8) {
                    val1 = val1 + " " + crore;
                }

                if (number.length() == 11 || number.length() == 10) {
                    val1 = val1 + " " + arab;
                }

                number = val1;
            }
        }
        return number;
    }

    /**
     * Zero returns an empty string; a negative value is negated first and written like its
     * magnitude.
     */
    public static String NumberToText(long number, Context context) {
        if (number == 0) {
            return "";
        }
        long[] num = new long[4];
        StringBuilder sign = new StringBuilder();
        if (number < 0) {
            sign.append("");
            number = -number;
        }
        String[] tens = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] teens = {"10", "11", "12", "13", "14", "15", "16", "17", "18",
                "19"};
        String[] ties = {"20", "30", "40", "50", "60", "70", "80", "90"};
        String[] duals = {"2", "3", "4", "5", "6", "7", "8", "9"};

        String hundred = " " + DataManager.getInstance(context).getLanguage("@pkr_currency_hundred") + " ";
        String thousand = " " + DataManager.getInstance(context).getLanguage("@pkr_currency_thousand") + " ";
        String lac = " " + DataManager.getInstance(context).getLanguage("@pkr_currency_lac") + " ";
        String crore = " " + DataManager.getInstance(context).getLanguage("@pkr_currency_crore") + " ";

        String[] words = {thousand, lac, crore, hundred};

        // E.g. 12345678 gives num[0]=678, num[1]=12345-12300=45, num[3]=1 and num[2]=123-100=23,
        // that is 1 crore 23 lakh 45 thousand 678.
        num[0] = number % 1000; // units and tens
        num[1] = number / 1000;
        num[2] = number / 100000;
        num[1] = num[1] - 100 * num[2]; // thousands
        // The crore count is not capped at 99; the digit lookups below assume it stays under 1000,
        // i.e. a number under 10,000,000,000.
        num[3] = number / 10000000; // crores
        num[2] = num[2] - 100 * num[3]; // lakhs
        int x = 0; // position indexing
        int z = 0;
        int y;
        for (y = 3; y > 0; y--) {
            if (num[y] != 0) {
                x = y;
                break;
            }
        }
        // Zero groups are skipped and not counted, so 12345678 yields 1 crore 23 lac, while
        // 10000500 keeps its last group and yields 1 crore 5 hundred.
        for (y = x; y >= 0; y--) {
            if (num[y] == 0) {
                continue;
            }
            z++;
            // at most two non-zero groups are written
            if (z == 3) {
                break;
            }
            // 678 splits into n3=6, n2=7 and n1=8, and is written as 6, the hundred word, then 78.
            int n1 = (int) (num[y] % 10), n2 = (int) (num[y] / 10), n3 = (int) (num[y] / 100);
            n2 = n2 - (10 * n3);
            if (n3 > 0) {
                sign.append(tens[n3] + words[3]);
            }
            if (n1 > 0 || n2 > 0) {
                if (n2 == 0) {
                    sign.append(tens[n1]);
                } else if (n2 == 1) {
                    sign.append(teens[n1]);
                } else {
                    // Every entry of ties is even, so the tens and units digits are simply joined:
                    // 45 becomes "4" + "5".
                    if (Integer.parseInt(ties[n2 - 2]) % 2 == 0) {
                        sign.append(duals[n2 - 2] + tens[n1]);
                    } else {
                        sign.append(ties[n2 - 2] + tens[n1]);
                    }
                }
            }
            // Groups 1 to 3 take words[0..2] (thousand, lac, crore); words[3] holds the hundred
            // word used above.
            if (y != 0)// Word of specified position of number 1000 = 10^3
                sign.append(words[y - 1]);
        }
        return sign.toString().trim();
    }
}
