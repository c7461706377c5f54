/*
 * Performs the node field accesses of is8 for h3 and i3 nodes through five
 * AtomicReferenceFieldUpdater instances supplied by the caller, one for each field. F and G write
 * a node's next and thread fields with lazySet, an ordered store that other threads may see only
 * after a delay. q, r and s compare-and-set the head, value and prev fields and return whether the
 * swap happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeAccessor extends is8 {

    /**
     * Each updater must target the node class that the methods using it pass in; if they do not
     * match, the updater throws ClassCastException when it is called.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicNodeAccessor(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater prevUpdater,
            AtomicReferenceFieldUpdater headUpdater,
            AtomicReferenceFieldUpdater valueUpdater
    ) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.prevUpdater = prevUpdater;
        this.headUpdater = headUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void F(
            h3 node,
            h3 next
    ) {
        nextUpdater.lazySet(node, next);
    }

    @Override
    public final void G(
            h3 node,
            Thread thread
    ) {
        threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean q(
            i3 node,
            e3 expect,
            e3 update
    ) {
        AtomicReferenceFieldUpdater head = headUpdater;

        while (true) {
            // expect is compared by reference, so an equal but distinct object never matches.
            boolean swapped = head.compareAndSet(node, expect, update);
            if (swapped) {
                return true;
            }

            // Retry only while the field still holds the expected value.
            Object current = head.get(node);
            if (current != expect) {
                break;
            }
        }

        // A false result means the field held a value other than expect, and that value is left in
        // place.
        return false;
    }

    @Override
    public final boolean r(
            i3 node,
            Object expect,
            Object update
    ) {
        AtomicReferenceFieldUpdater value = valueUpdater;

        while (true) {
            // Runs the same retry loop as q on the value field; expect and update may be any
            // objects, including null.
            boolean swapped = value.compareAndSet(node, expect, update);
            if (swapped) {
                return true;
            }

            Object current = value.get(node);
            if (current != expect) {
                break;
            }
        }

        return false;
    }

    @Override
    public final boolean s(
            i3 node,
            h3 expect,
            h3 update) {
        AtomicReferenceFieldUpdater prev = prevUpdater;

        while (true) {
            // Runs the same retry loop on the prev field, with h3 nodes as expect and update.
            boolean swapped = prev.compareAndSet(node, expect, update);
            if (swapped) {
                return true;
            }

            Object current = prev.get(node);
            if (current != expect) {
                break;
            }
        }

        return false;
    }
}
