/*
 * Lazily computes a value once, on first getValue, and caches it for every later call across
 * threads. The sentinel UNINITIALIZED marks the empty state; a fast read outside the lock returns
 * a cached value, and otherwise the lock guards a second check so the initializer runs at most
 * once. If the initializer throws, nothing is cached and it is kept, so the next getValue tries
 * again.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements LazyValue, Serializable {
    public Function0 initializer;
    /**
     * Volatile so a value written inside the lock is seen by the unlocked fast-path read in
     * getValue.
     */
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        initializer.getClass();
        this.initializer = initializer;
        this.cachedValue = UninitializedValue.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object localCached = this.cachedValue;
        UninitializedValue uninit = UninitializedValue.UNINITIALIZED;
        // Fast path: once a value is cached, no lock is taken.
        if (localCached != uninit) {
            return localCached;
        }
        Object result;
        synchronized (this.lock) {
            result = this.cachedValue;
            // Rechecked under the lock because another thread may have finished initializing
            // between the first read and acquiring the lock.
            if (result == uninit) {
                Function0 action = this.initializer;
                action.getClass();
                result = action.invoke();
                this.cachedValue = result;
                // Dropping the initializer after success frees whatever it captured.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != UninitializedValue.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // Checks isInitialized first, so printing never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
