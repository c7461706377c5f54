/*
 * Tracks a back-handling source, its priority, an enabled flag and a list of handler entries;
 * setEnabled records the flag and pushes it down to every entry in callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackDispatcher {
    public Object source;
    public boolean enabled;
    public int priority;
    public final ArrayList callbacks = new ArrayList<>();
    public final CopyOnWriteArrayList onBackStartedCallbacks;

    public BackDispatcher(Object source, int priority) {
        this(false);
        this.priority = priority;
        this.source = source;
    }

    /**
     * Owner-based dispatchers start enabled with priority 2, while the source-and-priority form
     * starts disabled.
     */
    public BackDispatcher(DispatcherOwner owner) {
        this(true);
        this.priority = 2;
        this.source = owner;
    }

    /**
     * Both other constructors chain here, so onBackStartedCallbacks is always created.
     */
    public BackDispatcher(boolean enabled) {
        this.enabled = enabled;
        this.onBackStartedCallbacks = new CopyOnWriteArrayList<>();
    }

    private void addToListeners(BackCallback callback) {
    }

    private void clearCallbacks() {
    }

    private void removeFromListeners(BackCallback callback) {
    }

    public final void onStart() {
    }

    public final void addCallback(BackCallback callback) {
    }

    public final void removeCallback(BackCallback callback) {
    }

    public final void setEnabled(boolean flag) {
        this.enabled = flag;
        ArrayList callbacks = this.callbacks;
        int size = callbacks.size();
        // Each entry becomes back-enabled only when its own enabled flag and the new flag are both
        // true, so passing false turns off every entry.
        for (int i = 0; i < size; i++) {
            BackHandlerEntry entry = (BackHandlerEntry) callbacks.get(i);
            entry.setBackEnabled(entry.enabled && flag);
        }
    }
}
