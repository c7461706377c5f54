/*
 * A single lifecycle observer with four behaviours, chosen by kind and fixed by the constructor
 * used. Kind 0 forwards events to named callbacks and then to an optional next observer; kind 1
 * enables state recreation once on start; kind 2 toggles an activation handle; kind 3 dispatches
 * to cached observer lists. target and next are stored as Object and cast in onEvent to suit kind.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements StateChangeObserver {
    public final int kind;
    public final Object target;
    public final Object next;

    public LifecycleObserverAdapter(final LifecycleCallbacks target, final StateChangeObserver next) {
        this.kind = 0;
        // Only this constructor rejects a null target, through the NullPointerException from
        // getClass.
        target.getClass();
        this.target = target;
        this.next = next;
    }

    public LifecycleObserverAdapter(final LifecycleSource target, final StateRecreator next) {
        this.kind = 1;
        this.target = target;
        this.next = next;
    }

    public LifecycleObserverAdapter(final ActivationHandle target, final ActivationCallback callback, final LifecycleSource next) {
        this.kind = 2;
        this.target = target;
        this.next = next;
    }

    public LifecycleObserverAdapter(final LifecycleListener target) {
        this.kind = 3;
        this.target = target;
        final ObserverInfoCache instance = ObserverInfoCache.INSTANCE;
        final Class<?> class1 = target.getClass();
        ObserverCallbacks value;
        // Looks up observer info for the listener's class in the cache and builds it through
        // createInfo when there is none.
        if ((value = (ObserverCallbacks) instance.cache.get(class1)) == null) {
            value = instance.createInfo(class1, null);
        }
        this.next = value;
    }

    @Override
    public final void onEvent(final LifecycleHolder owner, final LifecyclePhase event) {
        switch (this.kind) {
            // Kind 3 runs the observers registered for this exact event first, then those
            // registered under ON_ANY.
            default -> {
                final HashMap observersByType = ((ObserverCallbacks) this.next).observersByType;
                ObserverCallbacks.dispatchObservers((List) observersByType.get(event), owner, event, this.target);
                ObserverCallbacks.dispatchObservers((List) observersByType.get(LifecyclePhase.ON_ANY), owner, event, this.target);
            }
            case 0 -> {
                final LifecycleCallbacks callbacks = (LifecycleCallbacks) this.target;
                switch (event) {
                    case ON_CREATE -> callbacks.onCreate(owner);
                    case ON_START -> callbacks.onStart(owner);
                    case ON_RESUME -> callbacks.onResume(owner);
                    case ON_PAUSE -> callbacks.onPause(owner);
                    case ON_STOP -> callbacks.onStop(owner);
                    case ON_DESTROY -> callbacks.onDestroy(owner);
                    // ON_ANY serves only as a lookup key, so receiving it as an event is reported
                    // through Errors.fail and the next observer is not called.
                    case ON_ANY -> {
                        Errors.fail("ON_ANY must not been send by anybody");
                        return;
                    }
                    default -> {
                        Errors.noBranchMatched();
                        return;
                    }
                }
                // The next observer receives the event only after the matching callback has run.
                final StateChangeObserver nextObserver = (StateChangeObserver) this.next;
                if (nextObserver != null) {
                    nextObserver.onEvent(owner, event);
                }
            }
            case 1 -> {
                // Removing itself first means only the first ON_START enables state recreation;
                // every other event is ignored.
                if (event == LifecyclePhase.ON_START) {
                    ((LifecycleSource) this.target).removeObserver(this);
                    ((StateRecreator) this.next).enableStateRecreation();
                }
            }
            case 2 -> {
                final ActivationHandle handle = (ActivationHandle) this.target;
                switch (event) {
                    case ON_START -> handle.setEnabled(true);
                    case ON_STOP -> handle.setEnabled(false);
                    // On destroy the handle is removed and the observer unregisters, so no later
                    // events reach it; events other than start, stop and destroy are ignored.
                    case ON_DESTROY -> {
                        handle.remove();
                        ((LifecycleSource) this.next).removeObserver(this);
                    }
                }
            }
        }
    }
}
