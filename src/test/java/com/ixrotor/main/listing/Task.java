package com.ixrotor.main.listing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import start.Screens;

/**
 * The system's part for the app's task: activities stacked as they are started, the one below
 * paused and stopped while another is on top, cleared by FLAG_ACTIVITY_CLEAR_TOP, and resumed when
 * those above it finish.
 */
final class Task {
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Those in the stack that are stopped, below the top. */
    private static final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();

    private Task() {
    }

    static void reset() {
        stack.clear();
        stopped.clear();
    }

    /** Starts the activity that the system would start for this intent, on top of the task. */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == type) {
                    while (stack.size() > i) {
                        close(stack.remove(stack.size() - 1));
                    }
                    break;
                }
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !stopped.contains(below)) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (below != null && !stopped.contains(below)) {
            below.stop();
            stopped.add(below);
        }
        stack.add(controller);
        return controller.get();
    }

    /** The activity that this one started, started in its turn, or null. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : launch(next);
    }

    /** Closes the finished activities on top and resumes the one they uncover, which it returns. */
    static Activity back() {
        while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
            close(stack.remove(stack.size() - 1));
        }
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        if (stopped.remove(top)) {
            top.restart().start().resume();
        }
        Screens.run(500);
        return top.get();
    }

    private static void close(ActivityController<? extends Activity> controller) {
        if (!stopped.remove(controller)) {
            controller.pause().stop();
        }
        controller.destroy();
    }
}
