/*
 * Computes a value on the first read by running the initializer action, then caches it in f.
 * Racing threads settle on one result through a compare-and-set on f. Until a value wins that
 * compare-and-set, f holds UninitializedValue.INSTANCE, which is also what isInitialized tests
 * against.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLazy implements LazySerializer, Serializable {
    // The updater looks up the value field by its name "f".
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class,
            "f");
    public volatile ClickAction initializer;
    public volatile Object f;

    @Override
    public final Object getValue() {
        Object value = f;
        Object uninitialized = UninitializedValue.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        ClickAction clickAction = initializer;
        if (clickAction != null) {
            // Several threads may each run the initializer; only the first compare-and-set stores
            // its result.
            Object newValue = clickAction.invoke();
            AtomicReferenceFieldUpdater updater = valueUpdater;
            // The loop exits as soon as f no longer reads as uninitialized, and the final read
            // then returns the value another thread stored.
            do {
                if (updater.compareAndSet(this, uninitialized, newValue)) {
                    // Dropping the initializer once a value is stored lets it be collected, and
                    // later reads never reach it.
                    initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        return f;
    }

    @Override
    public final boolean isInitialized() {
        return f != UninitializedValue.INSTANCE;
    }

    @Override
    public final String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
