/*
 * Starts the older program, taps English and then the Persian confirm button, and checks that the
 * home screen's texts have switched to English and that the Persian welcome line is gone.
 */
package com.app.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void choosingEnglishInTheLanguageDialogRedrawsTheHomeScreenInEnglish() throws Exception {
        Activity main = OlderProgram.start();
        View root = main.getWindow().getDecorView();

        OlderProgram.find(root, "English").performClick();
        OlderProgram.find(root, "انتخاب").performClick();
        Screens.run(2000);

        List<String> texts = Screens.texts(main);
        // The list itself is the failure message, so a failing run prints every text the screen
        // held.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Welcome home", "LET'S SEARCH", "New search")));
        assertFalse(texts.contains("به خانه خوش آمدید"));
    }
}
