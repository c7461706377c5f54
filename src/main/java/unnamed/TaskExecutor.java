/*
 * Holds a fixed pool of four threads built by ThreadFactoryImpl, a volatile Handler field and a
 * lock object. createHandler builds an asynchronous Handler for a looper. On API 28 and above it
 * uses HandlerCompat. Below that it reflectively calls the hidden three-argument constructor with
 * async set to true, and falls back to a plain Handler if the reflection fails.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor extends StreamMediaUtils {
    public volatile Handler handler;
    public final Object lock = new Object();
    public final ExecutorService executor;

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat.createAsync(looper);
        }
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            // The plain Handler is not asynchronous, so its messages wait behind sync barriers
            // like any others.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

    public TaskExecutor() {
        executor = Executors.newFixedThreadPool(4,
                new ThreadFactoryImpl());
    }
}
