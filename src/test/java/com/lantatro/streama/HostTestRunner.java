package com.lantatro.streama;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.GreedyScheduler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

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
        sandbox.getRobolectricClassLoader().loadClass(Phone.class.getName()).getMethod("give").invoke(null);
    }

    /**
     * What a phone gives the app and Robolectric's device lacks: free space on the shared storage (Robolectric's
     * StatFs reports none), a validated, unmetered Wi-Fi connection to the internet (Robolectric's default network
     * is a mobile one with no capabilities, so WorkManager's network constraints are never met), a shared store that
     * takes a file into the Download folder (see SharedStore), and the process name in the app's ApplicationInfo (the
     * package name: Robolectric leaves it null from SDK 28 on, so WorkManager takes the app for a secondary process
     * and its in-process scheduler runs nothing). Loaded in the test's sandbox, after the app is created.
     */
    public static final class Phone {
        /** The free space the shared storage reports: 32 GB. */
        public static final long FREE_BYTES = 32L << 30;

        public static void give() throws ReflectiveOperationException {
            Application app = RuntimeEnvironment.getApplication();
            int blocks = (int) (FREE_BYTES / ShadowStatFs.BLOCK_SIZE);
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks, blocks, blocks);
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            ShadowConnectivityManager shadow = Shadows.shadowOf(connectivity);
            shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                    NetworkCapabilities.NET_CAPABILITY_NOT_METERED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING}) {
                Shadows.shadowOf(capabilities).addCapability(capability);
            }
            shadow.setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            Robolectric.setupContentProvider(SharedStore.class, MediaStore.AUTHORITY);
            app.getApplicationInfo().processName = app.getPackageName();
            // WorkManager, started by the app's onCreate, may have asked already: its in-process scheduler asks again
            // and is handed the enqueued work, as WorkManager does when the app's process starts.
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
            for (Scheduler scheduler : workManager.getSchedulers()) {
                if (scheduler instanceof GreedyScheduler) {
                    Field inDefaultProcess = GreedyScheduler.class.getDeclaredField("mInDefaultProcess");
                    inDefaultProcess.setAccessible(true);
                    inDefaultProcess.set(scheduler, null);
                }
            }
            workManager.getWorkTaskExecutor().executeOnTaskThread(() ->
                    Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers()));
        }
    }

    /**
     * The last test's database is closed (its app's work on it ends, as the process would), and
     * WorkManager, the recorded application context, the app log's setup, the media session ids and the mpv config
     * report are cleared, so the next app opens its own.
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
        // The media sessions of the last app's player engines go with its process: their session id is free again
        // (else the next engine's session is refused as a second one with that id, and mpv doesn't start).
        Field sessions = loader.loadClass("androidx.media3.session.MediaSession").getDeclaredField("SESSION_ID_TO_SESSION_MAP");
        sessions.setAccessible(true);
        ((Map<?, ?>) sessions.get(null)).clear();
        // So does the report of the last mpv start's custom config (DecoderStateStore.shared, one per process).
        Object decoderState = loader.loadClass("unnamed.DecoderStateStore").getField("shared").get(null);
        loader.loadClass("kotlinx.coroutines.flow.MutableStateFlow").getMethod("setValue", Object.class)
                .invoke(decoderState.getClass().getField("reportFlow").get(decoderState), (Object) null);
    }

    /**
     * The phone's shared store (MediaStore's authority) as far as the app uses it: an entry inserted into a collection
     * is a file named by its display name in its relative path under the shared storage, written and read through the
     * entry's URI (by Robolectric's content resolver, which hands out the streams); update and delete act on it.
     * Robolectric's own fake takes any video for its video collection and refuses the Download folder that the phone's
     * Downloads collection holds.
     */
    public static final class SharedStore extends ContentProvider {
        private final Map<Uri, File> entries = new ConcurrentHashMap<>();
        private final AtomicLong lastId = new AtomicLong();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri collection, ContentValues values) {
            String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File dir = new File(Environment.getExternalStorageDirectory(), folder == null ? Environment.DIRECTORY_DOWNLOADS : folder);
            dir.mkdirs();
            Uri entry = ContentUris.withAppendedId(collection, lastId.incrementAndGet());
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            entries.put(entry, file);
            ShadowContentResolver resolver = Shadows.shadowOf(getContext().getContentResolver());
            resolver.registerOutputStreamSupplier(entry, () -> open(() -> new FileOutputStream(file)));
            resolver.registerInputStreamSupplier(entry, () -> open(() -> new FileInputStream(file)));
            return entry;
        }

        private static <T> T open(Callable<T> stream) {
            try {
                return stream.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return entries.containsKey(uri) ? 1 : 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            File file = entries.remove(uri);
            return file != null && (file.delete() || !file.exists()) ? 1 : 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
