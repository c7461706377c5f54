package com.lantatro.streama;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, starting the app the way the device does: the content providers the
 * manifest declares are created before Application.onCreate (WorkManager itself starts on demand
 * from StreamaApplication, its Configuration.Provider, with the graph's worker factory).
 * Robolectric leaves providers out unless its test environment is told to install them.
 * Each test is a fresh process for the app: Robolectric makes a new Application per test in one
 * JVM, so what a process holds once (the database, WorkManager and the application context) is let
 * go before the next test's app starts, else the new app would run on the last app's graph.
 */
public final class HostTestRunner extends RobolectricTestRunner {

    public HostTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        releaseProcessState(sandbox.getRobolectricClassLoader());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * The last test's database is closed (its app's work on it ends, as the process would), and
     * WorkManager, the recorded application context and the app log's setup are cleared, so the next app opens its own.
     */
    private static void releaseProcessState(ClassLoader loader) throws Exception {
        Field database = loader.loadClass("com.lantatro.streama.core.database.StreamaDatabase").getField("instance");
        Object open = database.get(null);
        database.set(null, null);
        if (open != null) {
            open.getClass().getMethod("close").invoke(open);
        }
        Class<?> workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl");
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = workManager.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        loader.loadClass("unnamed.DescriptorBuilder").getField("appContext").set(null, null);
        // The app log is set up once per process from the first app's files and preferences.
        ((java.util.concurrent.atomic.AtomicBoolean) loader.loadClass("unnamed.AppStorage").getField("initialized").get(null)).set(false);
        // An add-on address a stremio:// link left for the script sources page goes with its process.
        loader.loadClass("unnamed.ScriptImportRequest").getMethod("setPendingUrl", String.class).invoke(null, (Object) null);
    }
}
