/*
 * Orders locations by their displayed location text in natural alphanumeric order, so digit runs
 * compare by numeric value. compare builds each side's text for the stored listing type and the
 * selected language, then walks both strings in step, handing digit runs to compareNumbers and
 * single characters to compareOther. The strings, lengths and cursors are fields that compare
 * resets on each call and the helpers advance. At any one position, digits sort before other
 * characters, which sort before letters.
 */
package com.app.utils;

import android.content.Context;

import com.app.managers.DataManager;
import com.app.models.data.LocationInfo;

import java.util.Comparator;

public class AlphaNumericComparator<Loc extends LocationInfo> implements Comparator<LocationInfo> {

    private String str1;
    private String str2;

    private int len1;
    private int len2;

    /**
     * Cursors into str1 and str2 that the helpers move past whatever they consume, so the loop in
     * compare resumes right after each token.
     */
    private int pos1;
    private int pos2;

    Context context;
    String listingType;

    public AlphaNumericComparator(String listingType, Context context) {
        this.context = context;
        this.listingType = listingType;
    }

    @Override
    public int compare(LocationInfo s1, LocationInfo s2) {
        // Cache strings
        int result = 0;
        // A null location counts as empty text, which sorts before any non-empty text and equal to
        // another empty one.
        if (s1 != null) {
            this.str1 = s1.getLocationString(context, listingType, DataManager.getInstance(context).getSelectedLanguage(), Utils.isTrimmedBreadCrumb);
        } else {
            this.str1 = "";
        }

        if (s2 != null) {
            this.str2 = s2.getLocationString(context, listingType, DataManager.getInstance(context).getSelectedLanguage(), Utils.isTrimmedBreadCrumb);
        } else {
            this.str2 = "";
        }

        // Get lengths
        this.len1 = str1.length();
        this.len2 = str2.length();

        // Reset pointers
        this.pos2 = 0;
        this.pos1 = 0;

        // Check for 0 length strings
        if (len1 == 0) {
            return (len2 == 0 ? 0 : -1);
        }
        if (len2 == 0) {
            return 1;
        }

        do {
            // Check if we've run out of string
            if ((pos1 >= len1) || (pos2 >= len2)) {
                // Uses the full lengths, not what is left: once "ab" and "abc" match through "ab",
                // this gives 2 - 3 = -1, so the shorter text sorts first.
                result = len1 - len2;
                break;
            }

            // Get character at next index
            char ch1 = this.str1.charAt(pos1);
            char ch2 = this.str2.charAt(pos2);

            // Check both substrings for numbers
            if (Character.isDigit(ch1)) {
                if (Character.isDigit(ch2)) {
                    result = compareNumbers();
                } else {
                    result = -1;
                }

            } else if (Character.isLetter(ch1)) {
                if (Character.isLetter(ch2)) {
                    // Compare two characters
                    result = compareOther(true);
                } else {
                    result = 1;
                }

            } else {
                if (Character.isDigit(ch2)) {
                    result = 1;

                } else if (Character.isLetter(ch2)) {
                    result = -1;
                } else {
                    result = compareOther(false);
                }
            }

        } while (result == 0);

        return result;
    }

    /**
     * Compares the digit runs at both cursors by value and leaves each cursor on the first
     * character after its run. The run with more significant digits is larger; for equal lengths
     * the first differing digit decides, and after that more leading zeroes sort later. Example:
     * "12" vs "9" returns 1 because the run "9" ends first, and "007" vs "7" returns 2 from the
     * zero counts.
     */
    private int compareNumbers() {
        int delta = 0;
        // Skip and count leading zeroes
        int zeroes1 = 0;
        int zeroes2 = 0;

        char ch1 = 0;
        char ch2 = 0;

        while (pos1 < len1) {
            ch1 = str1.charAt(pos1++);
            if (ch1 != '0') {
                break;
            }
            zeroes1++;
        }

        while (pos2 < len2) {
            ch2 = str2.charAt(pos2++);
            if (ch2 != '0') {
                break;
            }
            zeroes2++;
        }

        // If one string has more digits than the number of leading zeroes
        // it can be instantly determined which string is larger
        while(true) {
            boolean noMoreDigits1 = ch1 == 0 || !Character.isDigit(ch1);
            boolean noMoreDigits2 = ch2 == 0 || !Character.isDigit(ch2);
            if (noMoreDigits1 && noMoreDigits2) {
                // Step back over the non-digit read past each run so it is compared next.
                if (ch1 != 0) {
                    pos1--;
                }
                if (ch2 != 0) {
                    pos2--;
                }
                return delta == 0 ? zeroes1 - zeroes2 : delta;
            }
            if (noMoreDigits1) {
                return -1;
            }
            if (noMoreDigits2) {
                return 1;
            }
            // Only the first differing digit is kept, because it decides only when both runs end
            // at the same time.
            if (delta == 0 && ch1 != ch2) {
                delta = ch1 - ch2;
            }
            ch1 = pos1 < len1 ? str1.charAt(pos1++) : 0;
            ch2 = pos2 < len2 ? str2.charAt(pos2++) : 0;
        }
    }

    /**
     * Compares one character from each side and advances both cursors. Letters that differ only in
     * case, such as 'a' and 'A', return 0 so matching continues; other letters compare by their
     * lowercase forms, and non-letters by raw code.
     */
    private int compareOther(boolean isLetters) {
        char ch1 = str1.charAt(pos1++);
        char ch2 = str2.charAt(pos2++);
        if (ch1 == ch2) {
            return 0;
        }
        if(isLetters) {
            ch1 = Character.toUpperCase(ch1);
            ch2 = Character.toUpperCase(ch2);
            if(ch1 != ch2) {
                ch1 = Character.toLowerCase(ch1);
                ch2 = Character.toLowerCase(ch2);
            }
        }
        return ch1 - ch2;
    }
}
