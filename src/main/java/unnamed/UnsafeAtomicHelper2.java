/*
 * Supplies the atomic operations a future-state class needs, using sun.misc.Unsafe with field
 * offsets resolved once when the class loads. The static block gets Unsafe directly or through a
 * privileged action, then reads the offsets of FutureState's waiters, listeners and value fields
 * and WaiterNode's a and b fields. The compare-and-swap methods pass these offsets to helper
 * classes, and the get-and-clear methods loop until the list head is swapped for an EMPTY marker.
 * The put methods write waiter fields with plain Unsafe stores.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper2 extends FutureAtomicHelper {
    public static final long listenersOffset;
    public static final long nextOffset;
    public static final Unsafe unsafe;
    public static final long threadOffset;
    public static final long valueOffset;
    public static final long waitersOffset;

    static {
        // offsets are collected first so every final field is assigned exactly once
        Unsafe found = null;
        long waiters = 0L;
        long listeners = 0L;
        long value = 0L;
        long thread = 0L;
        long next = 0L;
        // If Unsafe cannot be obtained, the labelled break skips offset lookup, leaving every
        // offset 0 and unsafe null, and the cause is passed to reportError.
        initialize:
        {
            Unsafe unsafe2;
            try {
                unsafe2 = Unsafe.getUnsafe();
            } catch (SecurityException unused) {
                try {
                    // Fallback used only when getUnsafe rejects the caller with SecurityException.
                    unsafe2 = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
                } catch (PrivilegedActionException e2) {
                    ComposeInternals.reportError("Could not initialize intrinsics", e2.getCause());
                    break initialize;
                }
            }
            try {
                waiters = unsafe2.objectFieldOffset(FutureState.class.getDeclaredField("waiters"));
                listeners = unsafe2.objectFieldOffset(FutureState.class.getDeclaredField("listeners"));
                value = unsafe2.objectFieldOffset(FutureState.class.getDeclaredField("value"));
                thread = unsafe2.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                next = unsafe2.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                // unsafe is assigned only after all five offsets resolve, so a non-null Unsafe
                // never comes with a partial set of offsets.
                found = unsafe2;
            } catch (NoSuchFieldException e) {
                // A missing field is rethrown wrapped in a RuntimeException, so class
                // initialization fails.
                ErrorReporter.report(e);
            }
        }
        waitersOffset = waiters;
        listenersOffset = listeners;
        valueOffset = value;
        threadOffset = thread;
        nextOffset = next;
        unsafe = found;
    }

    @Override
    public final boolean casListeners(FutureState futureState, ListenerNode listenerNode, ListenerNode listenerNode2) {
        // Succeeds only when the listeners field still holds the expected node, replacing it with
        // the new one.
        return ListenersCas.compareAndSwap(unsafe, futureState, listenersOffset, listenerNode, listenerNode2);
    }

    @Override
    public final boolean casValue(FutureState futureState, Object obj, Object obj2) {
        return ValueCas.compareAndSwap(unsafe, futureState, valueOffset, obj, obj2);
    }

    @Override
    public final boolean casWaiters(FutureState futureState, WaiterNode waiterNode, WaiterNode waiterNode2) {
        return WaitersCas.compareAndSwap(unsafe, futureState, waitersOffset, waiterNode, waiterNode2);
    }

    @Override
    public final ListenerNode getAndClearListeners(FutureState futureState) {
        ListenerNode listenerNode;
        ListenerNode listenerNode2;
        // Loops until the head it read is already EMPTY or the swap from that head to EMPTY
        // succeeds. It returns the head it replaced, which is EMPTY when there was nothing to
        // clear.
        do {
            listenerNode = futureState.listeners;
            listenerNode2 = ListenerNode.EMPTY;
        } while (listenerNode2 != listenerNode && !casListeners(futureState, listenerNode, listenerNode2));
        return listenerNode;
    }

    @Override
    public final WaiterNode getAndClearWaiters(FutureState futureState) {
        WaiterNode waiterNode;
        WaiterNode waiterNode2;
        do {
            waiterNode = futureState.waiters;
            waiterNode2 = WaiterNode.EMPTY;
        } while (waiterNode2 != waiterNode && !casWaiters(futureState, waiterNode, waiterNode2));
        return waiterNode;
    }

    @Override
    public final void putNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // Plain store with no compare step, so it only suits nodes other threads are not yet
        // racing to change.
        unsafe.putObject(waiterNode, nextOffset, waiterNode2);
    }

    @Override
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        unsafe.putObject(waiterNode, threadOffset, thread);
    }
}
