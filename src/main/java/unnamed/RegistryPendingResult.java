/*
 * Base for pending results whose work runs under a ListenerRegistry lock. executeSafely optionally
 * checks the registry, then calls the subclass's runInternal while holding registry.lock, and
 * turns a ProcessingException into a FailedChannelResult bound to this object.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RegistryPendingResult extends BasePendingResult {

    public ViewStructureInfo helper;
    public final ListenerRegistry registry;
    public final boolean strict;

    public RegistryPendingResult(final ListenerRegistry registry, final boolean strict) {
        super();

        this.registry = registry;
        this.strict = strict;
    }

    @Override
    public final ChannelResult createFailedResult(final Status status) {
        return new FailedChannelResult(this, status);
    }

    public abstract void runInternal() throws ProcessingException;

    /**
     * Created on the first call and returned unchanged on later calls.
     */
    public final MetricsSink getHelper() {
        if (helper == null) {
            helper = new ViewStructureInfo(this, 16);
        }
        return helper;
    }

    public final void executeSafely() {
        // When strict is false the registry must have no listeners: the first one found makes it
        // throw the exception built from the iterator, before runInternal runs.
        if (!strict) {
            final ListenerRegistry registry = this.registry;

            final Iterator iterator = registry.listeners.iterator();
            if (iterator.hasNext()) {
                throw StringFormat.unexpectedItem(iterator);
            }

            final CopyOnWriteArrayList observers = (CopyOnWriteArrayList) registry.observers;

            Iterator iterator2 = observers.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                final RegistryObserver invalidationObserver = (RegistryObserver) next;
                // Each observer is only cast and checked; a non-RegistryObserver element throws
                // ClassCastException and a null one throws NullPointerException from getClass.
                invalidationObserver.getClass();
            }
        }

        try {
            final Object lock = registry.lock;
            synchronized (lock) {
                runInternal();
            }
        } catch (ProcessingException e) {
            // Only ProcessingException is converted, into a failed result with status code 2100
            // passed to e; other exceptions propagate.
            final Status status = new Status(2100, null, null, null);
            e(new FailedChannelResult(this, status));
        }
    }
}
