/*
 * Provides compare-and-set for a future holder's listener list, value and waiter list, plus plain
 * writes of a waiter node's next link and thread. Each compare-and-set holds the holder's monitor
 * for both the check and the write, and reports whether it swapped.
 */
package unnamed;

/**
 * Atomic helper that guards every update with a lock on the target object.
 */
public final class UnsafeAtomicHelper extends AppUtils {
    @Override
    public final void onTransition(WaiterNode taskInternal, WaiterNode next) {
        // These two setters take no lock, unlike the compare-and-set methods below.
        taskInternal.next = next;
    }

    @Override
    public final void onThreadEvent(WaiterNode taskInternal, Thread next) {
        taskInternal.thread = next;
    }

    @Override
    public final boolean compareAndSetNode(
            FutureStateHolder taskContextInternal,
            ListenerNode expect,
            ListenerNode update) {
        synchronized (taskContextInternal) {
            // Compares by identity, so an equal but distinct object does not count as the expected
            // one; the value and waiter versions do the same.
            if (taskContextInternal.listeners == expect) {
                taskContextInternal.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetValue(
            FutureStateHolder taskContextInternal,
            Object expect,
            Object update) {
        synchronized (taskContextInternal) {
            if (taskContextInternal.value == expect) {
                taskContextInternal.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetLink(
            FutureStateHolder taskContextInternal,
            WaiterNode expect,
            WaiterNode update) {
        synchronized (taskContextInternal) {
            if (taskContextInternal.waiters == expect) {
                taskContextInternal.waiters = update;
                return true;
            }
            return false;
        }
    }
}
