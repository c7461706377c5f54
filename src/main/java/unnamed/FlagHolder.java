/*
 * Bit flags kept in an AtomicInteger, added with a compare-and-set loop and tested with hasFlag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements Reconciler {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final void addFlag(int flag) {
        while (true) {
            AtomicInteger counterState = this.flags;
            int current = counterState.get();
            // Stops once any bit of flag is already set. Otherwise it retries until no other
            // thread changed the value between get and compareAndSet.
            if ((current & flag) != 0 || counterState.compareAndSet(current, current | flag)) {
                return;
            }
        }
    }

    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }
}
