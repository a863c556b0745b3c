/*
 * Starts a StubServer on StandInServer.PORT, launches SplashActivity by class name with a launcher
 * intent and follows at most five screens it opens, printing and saving each through Screens.show.
 * On the last screen reached, it opens the first DrawerLayout found, if any, and shows it too.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;
import testsupport.StandInServer;

/**
 * The current program's start: mvn test -Dtest=StartCurrentProgram
 * Launches SplashActivity as the launcher would, against the stand-in server, follows the screens it opens,
 * prints what each shows and saves its picture under target/start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCurrentProgram {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(StandInServer.PORT);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), "com.ixrotor.main.SplashActivity");
            Activity screen = Screens.launch(launcher);
            Screens.show(screen, "splash");
            // Each step waits 2500 ms for the current screen to start another; the loop ends early
            // when nothing was started and stops after five hops regardless.
            for (int step = 0; step < 5; step++) {
                Screens.run(2500);
                Activity next = Screens.follow(screen);
                if (next == null) {
                    break;
                }
                screen = next;
                // The new screen gets 1500 ms to load before it is shown.
                Screens.run(1500);
                Screens.show(screen, screen.getClass().getSimpleName());
            }
            // find searches depth first, the view itself included, and returns the first match or
            // null.
            DrawerLayout drawer = find(screen.getWindow().getDecorView(), DrawerLayout.class);
            if (drawer != null) {
                drawer.openDrawer(GravityCompat.START);
                Screens.run(1000);
                Screens.show(screen, "drawer");
            }
        } finally {
            // Stopping in finally frees the port for later tests even when a step throws.
            server.stop();
        }
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
