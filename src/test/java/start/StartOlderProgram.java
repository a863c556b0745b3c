package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.uimodels.HeaderBackButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.server.StubServer;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/**
 * The older program's start: mvn test -Dtest=StartOlderProgram
 * Launches com.application.main.SplashScreen as the launcher would, against the stand-in server, follows
 * the screens it opens, prints what each shows and saves its picture under target/start, then chooses English
 * in the home screen's language dialog, opens the search-by-id box and the side menu with the header's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartOlderProgram {

    @Test
    public void start() throws Exception {
        // Frames only as the app's time passes: the language switch leaves a fragment exit animation on a view
        // outside the window, which a device never draws but Robolectric would run frame after frame at once.
        ShadowChoreographer.setPaused(true);
        StubServer server = StubServer.start(StandInServer.PORT);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), "com.application.main.SplashScreen");
            Activity screen = Screens.launch(launcher);
            Screens.run(100);
            Screens.show(screen, "splash");
            for (int step = 0; step < 5; step++) {
                // The splash waits for the program's own start-up (5 s of real time) before it opens the next screen.
                Activity next = null;
                for (int wait = 0; wait < 60 && next == null; wait++) {
                    Screens.run(1000);
                    next = Screens.follow(screen);
                }
                if (next == null) {
                    break;
                }
                screen = next;
                Screens.run(3000);
                Screens.show(screen, screen.getClass().getSimpleName());
            }
            View root = screen.getWindow().getDecorView();
            // The home screen asks for the language on the first start.
            View english = OlderProgram.find(root, "English");
            if (english != null) {
                english.performClick();
                OlderProgram.find(root, "انتخاب").performClick();
                Screens.run(2000);
                Screens.show(screen, "home-english");
            }
            View searchById = OlderProgram.find(root, "#");
            if (searchById != null) {
                searchById.performClick();
                Screens.run(1000);
                Screens.show(screen, "search-by-id");
                searchById.performClick();
            }
            HeaderBackButton menuButton = OlderProgram.first(root, HeaderBackButton.class);
            if (menuButton != null) {
                OlderProgram.tap(menuButton);
                Screens.run(1500);
                Screens.show(screen, "side-menu");
            }
        } finally {
            server.stop();
        }
    }
}
