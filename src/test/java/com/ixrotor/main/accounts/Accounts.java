package com.ixrotor.main.accounts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixrotor.main.R;
import com.ixrotor.main.di.modules.AppModule;
import com.ixrotor.main.di.modules.AppModule_ProvideUserDatabaseFactory;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.robolectric.RuntimeEnvironment;

import start.Screens;

/** Shared steps of the account tests. */
final class Accounts {
    private Accounts() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The home screen, opened as SplashActivity opens it, once its first answers are in. */
    static Activity home() throws ClassNotFoundException {
        Activity home = Screens.launch(new Intent(app(), HomeActivity.class));
        Screens.run(1000);
        return home;
    }

    /** Logs in by e-mail from the drawer's sign-in button and returns the screen the login opens. */
    static Activity loginByEmail(String email, String password) throws ClassNotFoundException {
        Activity home = home();
        home.findViewById(R.id.sign_in_btn).performClick();
        Activity phone = Screens.follow(home);
        phone.findViewById(R.id.login_via_email_btn).performClick();
        Activity login = Screens.follow(phone);
        type(login, R.id.email_et, email);
        type(login, R.id.password_et, password);
        login.findViewById(R.id.signin_btn).performClick();
        Screens.run(1000);
        return Screens.follow(login);
    }

    static EditText type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
        return field;
    }

    /** Taps the drawer's item with this label. */
    static void drawer(Activity home, int label) {
        ListView list = home.findViewById(R.id.drawer_lv);
        String name = home.getString(label);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.item_text)).getText().toString())) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                Screens.run(300);
                return;
            }
        }
        throw new AssertionError("no drawer item " + name);
    }

    /** Picks the spinner's entry with this key. */
    static void select(Spinner spinner, String key) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (((KeyValueModel) spinner.getAdapter().getItem(i)).getKey().equals(key)) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no entry " + key);
    }

    /** Leaves user_data as an earlier login would have: this user logged in with this key, on default units. */
    static void storeLogin(String id, String name, String email, String cell, String authKey) {
        UserDataInfo user = new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"email\":\"" + email + "\",\"cell\":\"" + cell
                + "\",\"auth_key\":\"" + authKey + "\",\"is_verified_cell\":true,\"user_settings\":{\"areaunit\":{\"value\":\"\",\"default_value\":\"Square Meters\"},"
                + "\"currency\":{\"value\":\"\",\"default_value\":\"IRT\"}}}", UserDataInfo.class);
        user.setIsLogin(true);
        AppModule_ProvideUserDatabaseFactory.proxyProvideUserDatabase(new AppModule(), app()).userDataInfoDao().saveOrEditUserData(user);
    }

    /** The logged-in user kept in user_data, or null. */
    static UserDataInfo storedUser() {
        return AppModule_ProvideUserDatabaseFactory.proxyProvideUserDatabase(new AppModule(), app()).userDataInfoDao().getLoggedInUser();
    }
}
