/*
 * Holds one lazily created shared instance, built by getInstance; each instance owns its own
 * TaskExecutor.
 */
package unnamed;

public final class AppSingleton extends StreamMediaUtils {

    public static final AppConfig defaultConfig = new AppConfig(0);

    public static volatile AppSingleton instance;
    public final TaskExecutor stateHolder = new TaskExecutor();

    public AppSingleton() {
        super();
    }

    public static AppSingleton getInstance() {
        AppSingleton result = instance;
        if (result != null) {
            return result;
        }

        // Re-reading instance under the class lock stops two racing first callers from each
        // building an object.
        synchronized (AppSingleton.class) {
            result = instance;
            if (result == null) {
                instance = result = new AppSingleton();
            }
            return result;
        }
    }
}
