/*
 * Follows the contact screen opened from the side menu. An empty submit must show the
 * name-required message and send no contactus request. A filled form must send one carrying the
 * message, the phone with +98 and the name, and must then clear the name field. The helpline and
 * map taps are checked for the call intent and the map's arguments.
 */
package com.app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.app.fragments.ContactFragment;
import com.app.fragments.MapFragment;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theContactFormReachesTheServerAndTheScreenCallsAndShowsTheMap() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrContact", 0);
        Screens.run(500);
        assertTrue(OlderProgram.screen(main) instanceof ContactFragment);

        // Sent empty, the form names the first missing field and sends nothing.
        OlderProgram.tap(main, "@sendEmail");
        assertEquals(OlderProgram.text(main, "@message_name_required"), OlderProgram.dialog());
        assertTrue(server.get().received().stream().noneMatch(r -> r.contains("contactus")));

        OlderProgram.type(main, "@name", "سارا رضایی");
        OlderProgram.type(main, "@email1", "sara@example.com");
        OlderProgram.type(main, "@phone", "9121234567");
        // The @message tag sits on a container, so its first EditText is found and filled directly
        // instead of through type.
        OlderProgram.first(OlderProgram.tagged(main, "@message"), EditText.class).setText("When is the office open?");
        OlderProgram.tap(main, "@sendEmail");
        Screens.run(1500);
        assertEquals(OlderProgram.text(main, "@message_success_email"), OlderProgram.dialog());
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("contactus") && r.contains("When is the office open?")
                && r.contains("+989121234567") && r.contains("\"name\":\"سارا رضایی\"")));
        assertEquals("", OlderProgram.field(main, "@name"));

        OlderProgram.tap(main, "@helplineNumber");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialed number comes from the @helplineNumberAlias text, so the call intent's tel:
        // data must match that text.
        assertEquals("tel:" + OlderProgram.text(main, "@helplineNumberAlias"), call.getDataString());

        OlderProgram.tap(main, "@map");
        Screens.run(1000);
        assertTrue(OlderProgram.screen(main) instanceof MapFragment);
        // Only the fragment 35.7575 of the addPropertyMap argument is checked, not the whole
        // value.
        assertTrue(OlderProgram.screen(main).getArguments().getString("addPropertyMap").contains("35.7575"));
    }
}
