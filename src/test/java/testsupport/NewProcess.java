package testsupport;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Each test's start is a new process to the app, as on a device: the providers that the manifest
 * declares are installed before the application's onCreate, and the lifecycle library's
 * once-per-process flag, which the JVM keeps from the test before, is cleared first, so that its
 * ProcessLifecycleOwnerInitializer sets the library up for this application too. Robolectric finds
 * this through META-INF/services.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    private final Injector injector;

    public NewProcess(Injector injector) {
        this.injector = injector;
    }

    @Override
    public void onSetupApplicationState() {
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
        try {
            Field initialized = Class.forName("android.arch.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
            initialized.setAccessible(true);
            ((AtomicBoolean) initialized.get(null)).set(false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
