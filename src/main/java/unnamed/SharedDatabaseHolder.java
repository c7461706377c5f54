/*
 * Lazily creates one AppDatabase and returns that same instance on every later call.
 */
package unnamed;

import android.content.Context;

public final class SharedDatabaseHolder {
    public static final SharedDatabaseHolder INSTANCE;
    public AppDatabase instance;

    static {
        SharedDatabaseHolder sharedDatabaseHolder = new SharedDatabaseHolder();
        sharedDatabaseHolder.instance = null;
        INSTANCE = sharedDatabaseHolder;
    }

    public static AppDatabase getInstance(Context context) {
        AppDatabase appDatabase;
        SharedDatabaseHolder sharedDatabaseHolder = INSTANCE;
        // Locking on INSTANCE makes the null check and the creation a single step, so two threads
        // racing on the first call cannot build two databases.
        synchronized (sharedDatabaseHolder) {
            if (sharedDatabaseHolder.instance == null) {
                // The application context is preferred, so the context handed to AppDatabase is
                // the application one rather than, say, an activity. The passed context is used
                // only if getApplicationContext returns null, and later calls ignore their context
                // entirely.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                sharedDatabaseHolder.instance = new AppDatabase(context, (byte) 0);
            }
            appDatabase = sharedDatabaseHolder.instance;
        }
        return appDatabase;
    }
}
