package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixrotor.main.R;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 6: profile settings, opened after an e-mail login, saved to the server and to user_data. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void changedProfileIsSavedAndHomeOpens() throws Exception {
        Activity profile = Accounts.loginByEmail("ali@example.com", "ali12345");
        Screens.run(500);
        EditText name = profile.findViewById(R.id.name_et);
        assertEquals("علی مرادی", name.getText().toString());

        name.setText("");
        profile.findViewById(R.id.update_btn).performClick();
        assertEquals(profile.getString(R.string.error_field_required), String.valueOf(name.getError()));

        name.setText("علی مرادی‌نژاد");
        Accounts.type(profile, R.id.password_et, "ali54321");
        Accounts.select((Spinner) profile.findViewById(R.id.spinner_currency), "USD");
        Accounts.select((Spinner) profile.findViewById(R.id.spinner_area_unit), "فوت مربع");
        Accounts.select((Spinner) profile.findViewById(R.id.spinner_language), "en");
        profile.findViewById(R.id.update_btn).performClick();
        Screens.run(1000);

        assertTrue(Screens.follow(profile) instanceof HomeActivity);
        UserDataInfo stored = Accounts.storedUser();
        assertEquals("علی مرادی‌نژاد", stored.getName());
        assertEquals("ali54321", stored.getPassword());
        assertEquals("USD", stored.getUserSettings().getCurrencySetting().getValue());
        assertEquals("فوت مربع", stored.getUserSettings().getAreaUnitSetting().getValue());
        assertEquals("en", new PreferenceHandler(Accounts.app()).getLanguage());
    }
}
