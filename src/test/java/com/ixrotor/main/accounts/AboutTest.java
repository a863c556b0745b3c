/*
 * Opens the home screen and picks About Us from the drawer. It then checks the toolbar title, that
 * the company description shows with some text, that the founder's name is not empty, and that the
 * toolbar's search icon is hidden.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixrotor.main.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 11: about us from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aboutUsShowsTheCompanyAndItsFounder() throws Exception {
        Activity home = Accounts.home();
        Accounts.drawer(home, R.string.about_us);
        assertEquals(home.getString(R.string.aboutus_title), ((TextView) home.findViewById(R.id.tbTitle)).getText().toString());
        TextView company = home.findViewById(R.id.tv_company_desciption);
        assertTrue(company.isShown());
        assertTrue(company.getText().length() > 0);
        assertTrue(((TextView) home.findViewById(R.id.tv_founder_name)).getText().length() > 0);
        // The check is for GONE, not INVISIBLE, so the search icon must take no space on this
        // screen.
        assertEquals(View.GONE, home.findViewById(R.id.search_id_iv_tb).getVisibility());
    }
}
