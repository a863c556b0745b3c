package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.app.fragments.LoginViaEmailFragment;
import com.app.fragments.ProfileSettingsFragment;
import com.app.utils.CacheHandler;
import com.application.main.MainActivity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.Profile;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/**
 * Log-in with Facebook from the log-in screen: the SDK's log-in opens its activity, whose sign-in (Facebook's pages)
 * can't be had here; it answers as a sign-in does, first backed out of, then with the account's token and profile,
 * and the program's FBLogin request logs the account's user in.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void logInWithFacebook() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        OlderProgram.tap(main, "@loginEmail");
        assertTrue(OlderProgram.screen(main) instanceof LoginViaEmailFragment);

        // Backed out of Facebook's page.
        OlderProgram.tap(main, "@fbButtonMessage");
        IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), signIn.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        Screens.run(300);
        assertEquals(OlderProgram.text(main, "@message_fblogin_cancel"), OlderProgram.dialog());
        assertFalse(CacheHandler.isUserLoggedIn(main));

        // Signed in as an account linked to no user, with no e-mail: the server's refusal is shown.
        OlderProgram.tap(main, "@fbButtonMessage");
        signIn = shadowOf(main).getNextStartedActivityForResult();
        Profile.setCurrentProfile(new Profile("1000000000000099", "Kian", "", "Azadi", "Kian Azadi", Uri.parse("https://facebook.example/1000000000000099")));
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, signedIn(signIn.intent, "1000000000000099"));
        String refusal = null;
        for (int wait = 0; wait < 40 && refusal == null; wait++) {
            Screens.run(250);
            refusal = OlderProgram.dialog();
        }
        assertEquals("حساب فیسبوک ایمیل ندارد", refusal);
        assertFalse(CacheHandler.isUserLoggedIn(main));

        // Signed in as the account linked to a user of the server.
        OlderProgram.tap(main, "@fbButtonMessage");
        signIn = shadowOf(main).getNextStartedActivityForResult();
        Profile.setCurrentProfile(new Profile("1000000000000004", "Mina", null, "Rahimi", "Mina Rahimi", null));
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, signedIn(signIn.intent, "1000000000000004"));
        for (int wait = 0; wait < 40 && !CacheHandler.isUserLoggedIn(main); wait++) Screens.run(250);

        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("ur_facebook_login") && r.contains("\"facebook_user_id\":\"1000000000000004\"")));
        assertTrue(CacheHandler.isUserLoggedIn(main));
        assertEquals("mina@example.com", CacheHandler.getLastLoggedInUserInfo(main).getEmail());
        assertTrue(OlderProgram.screen(main) instanceof ProfileSettingsFragment);
    }

    /** What FacebookActivity hands back after a sign-in: the log-in request it was given, with the account's token. */
    private static Intent signedIn(Intent started, String userId) throws Exception {
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("token-" + userId, com.facebook.FacebookSdk.getApplicationId(), userId,
                Arrays.asList("public_profile", "email"), Collections.<String>emptyList(), AccessTokenSource.WEB_VIEW,
                new Date(System.currentTimeMillis() + 3600000), new Date(), new Date(System.currentTimeMillis() + 3600000));
        Class<?> result = Class.forName("com.facebook.login.LoginClient$Result");
        Method create = result.getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        create.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) create.invoke(null, request, token));
    }
}
