package com.app.accounts;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void probe() throws Exception {
        Activity splash = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), com.application.main.SplashScreen.class));
        Screens.run(7000);
        Activity main = Screens.follow(splash);
        System.out.println("MAIN " + main);
        Screens.run(3000);
        System.out.println("TEXTS " + (main == null ? null : Screens.texts(main)));
    }
}
