/*
 * Drives the home screen through a language switch in a Robolectric run, with the server rule
 * answering the app's requests. It first checks that home shows its Persian label and that the
 * toolbar's dialog opens with lang_ar_radio_btn checked. It then checks the English radio,
 * confirms with the done button, and reads the stored language back through PreferenceHandler.
 * Home opens again as a new HomeActivity, taken with Screens.follow, and its English texts are
 * read only after the app has run for a while.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;

import com.ixrotor.main.R;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import testsupport.StandInServer;

/** Job 9: the home toolbar's language dialog switches to English and home redraws in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void englishIsChosenAndHomeRedrawsInIt() throws Exception {
        Activity home = Accounts.home();
        assertTrue(Screens.texts(home).contains("جستجوی جدید"));
        home.findViewById(R.id.language_btn_tb).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.lang_ar_radio_btn)).isChecked());

        ((RadioButton) dialog.findViewById(R.id.lang_en_radio_btn)).setChecked(true);
        dialog.findViewById(R.id.update_done_btn).performClick();
        // The preference is checked before following the next screen, so the done button writes it
        // at once, not after the redraw.
        assertEquals("en", new PreferenceHandler(Accounts.app()).getLanguage());

        Activity after = Screens.follow(home);
        assertTrue(after instanceof HomeActivity);
        // Runs the app for 1000 ms before reading texts, so the redrawn home has filled its labels
        // in the chosen language.
        Screens.run(1000);
        assertTrue(Screens.texts(after).contains("New search"));
        assertTrue(Screens.texts(after).contains("Add property"));
    }
}
