/*
 * Walks profile settings end to end after an e-mail login. An emptied name must be refused with
 * the required-field error; then a new name, password, currency and area unit are saved, home
 * opens, and the stored user holds each value. Reopened from the drawer, the spinners select the
 * saved units by key, and choosing English there writes the language preference without losing the
 * area unit. A later opening in English still selects that unit. After the application's onCreate
 * runs again, a listing's area appears in square feet.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.details.Steps;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 6: profile settings, opened after an e-mail login, saved to the server and to user_data, and shown again from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void changedProfileIsSavedAndHomeOpens() throws Exception {
        // Returns the profile screen that opens after login; the name below is filled from this
        // account's data on the server.
        Activity profile = Accounts.loginByEmail("ali@example.com", "ali12345");
        Screens.run(500);
        EditText name = profile.findViewById(R.id.name_et);
        assertEquals("علی مرادی", name.getText().toString());

        name.setText("");
        profile.findViewById(R.id.update_btn).performClick();
        // No run of the app comes between the click and the check, so the empty name is rejected
        // at once on the click.
        assertEquals(profile.getString(R.string.error_field_required), String.valueOf(name.getError()));

        name.setText("علی مرادی‌نژاد");
        Accounts.type(profile, R.id.password_et, "ali54321");
        // Spinners are chosen by their shown value; the selected helper reads them back by key.
        Accounts.select((Spinner) profile.findViewById(R.id.spinner_currency), "USD");
        Accounts.select((Spinner) profile.findViewById(R.id.spinner_area_unit), "فوت مربع");
        profile.findViewById(R.id.update_btn).performClick();
        Screens.run(1000);

        Activity home = Screens.follow(profile);
        assertTrue(home instanceof HomeActivity);
        UserDataInfo stored = Accounts.storedUser();
        assertEquals("علی مرادی‌نژاد", stored.getName());
        assertEquals("ali54321", stored.getPassword());
        assertEquals("USD", stored.getUserSettings().getCurrencySetting().getValue());
        assertEquals("فوت مربع", stored.getUserSettings().getAreaUnitSetting().getValue());

        // Reopened from the drawer, the profile shows the saved units; English is chosen there.
        Screens.run(500);
        Accounts.drawer(home, R.string.STR_SETTINGS);
        profile = Screens.follow(home);
        Screens.run(500);
        assertEquals("USD", selected(profile, R.id.spinner_currency));
        // The key of the selected area unit equals the Persian title it was saved under while the
        // app is in Persian.
        assertEquals("فوت مربع", selected(profile, R.id.spinner_area_unit));
        Accounts.select((Spinner) profile.findViewById(R.id.spinner_language), "en");
        profile.findViewById(R.id.update_btn).performClick();
        Screens.run(1000);
        // Saving with only the language changed keeps the stored area unit as it was.
        assertEquals("فوت مربع", Accounts.storedUser().getUserSettings().getAreaUnitSetting().getValue());
        assertEquals("en", new PreferenceHandler(Accounts.app()).getLanguage());

        // Reopened in English, the profile finds the unit saved by its Persian title.
        home = Screens.follow(profile);
        Screens.run(500);
        Accounts.drawer(home, R.string.STR_SETTINGS);
        // In English the selected item's key is the English name, so the unit stored under its
        // Persian title is still matched after the switch.
        assertEquals("Square Feet", selected(Screens.follow(home), R.id.spinner_area_unit));

        // A new start, as a new process builds the app's component again: a listing's details show its area in square feet.
        Accounts.app().onCreate();
        home = Accounts.home();
        Activity details = Steps.openListing(home, "1013");
        // The listing's area shows as 1,076.39 sq ft, the same figure ConversionRulesTest gets for
        // 100 square meters (100 × 10.7639), so the saved unit survives the restart.
        assertEquals("1,076.39 sq ft", ((TextView) details.findViewById(R.id.area_tv)).getText().toString());
    }

    /**
     * Casts the spinner's selected item to KeyValueModel and returns its key, the value the
     * assertions compare.
     */
    private static String selected(Activity screen, int spinner) {
        return ((KeyValueModel) ((Spinner) screen.findViewById(spinner)).getSelectedItem()).getKey();
    }
}
