/*
 * Types two prices into the sale search form's price boxes. It checks that the first box shows its
 * amount grouped with commas and that each box's words label spells its amount in English. The
 * boxes and labels are all found by tags built on @propertyPrice.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** The new search's price fields spell each amount out under it as the user types it. */
@RunWith(RobolectricTestRunner.class)
public class PriceInWordsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aTypedPriceIsShownInWordsUnderItsField() throws Exception {
        MainActivity main = OlderProgram.start();
        OlderProgram.newSearch(main, "@txt_for_sale");
        Screens.run(1500);

        // The amounts are chosen so the words cover a million with a hundred-thousands group, and
        // a billion with only units after it.
        type((EditText) OlderProgram.tagged(main, "@propertyPrice1"), "1250000");
        type((EditText) OlderProgram.tagged(main, "@propertyPrice2"), "3000000015");
        Screens.run(500);

        System.out.println("PRICE " + OlderProgram.texts(OlderProgram.tagged(main, "@propertyPrice")));
        assertEquals("1,250,000", ((EditText) OlderProgram.tagged(main, "@propertyPrice1")).getText().toString());
        // The words labels are tagged numberToWords1 and numberToWords2 joined to the field's tag,
        // one for each box.
        assertEquals("one million two hundred fifty thousand", ((TextView) OlderProgram.tagged(main, "numberToWords1@propertyPrice")).getText().toString());
        assertEquals("three billion fifteen", ((TextView) OlderProgram.tagged(main, "numberToWords2@propertyPrice")).getText().toString());
    }

    /** A tap on the field, then the digits typed into it. */
    private static void type(EditText field, String digits) {
        // Focus is given before the digits, as a tap would give it, and each entry is followed by
        // its own short run.
        field.requestFocus();
        field.setText(digits);
        Screens.run(300);
    }
}
