package testsupport;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Each test's start is a new process to the app, as on a device: the providers that the manifest
 * declares are installed before the application's onCreate. What a process keeps once, and the JVM
 * keeps from the test before, is cleared first: the lifecycle library's once-per-process flag, so
 * that its ProcessLifecycleOwnerInitializer sets the library up for this application too, and
 * FileProvider's roots, which lie in each test's own files. Robolectric finds this through
 * META-INF/services.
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
            ((AtomicBoolean) field("android.arch.lifecycle.LifecycleDispatcher", "sInitialized")).set(false);
            ((Map<?, ?>) field("android.support.v4.content.FileProvider", "sCache")).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(String type, String name) throws ReflectiveOperationException {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
