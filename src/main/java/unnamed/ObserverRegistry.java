/*
 * Groups reflected observer methods by the lifecycle event they are registered for, and invokes a
 * list of them on a target object. The constructor turns the method-to-event map into
 * event-to-method lists. dispatchObservers then calls each method with zero, one or two arguments,
 * according to the method's kind.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap observers;
    /**
     * Built once in the constructor; each event key maps to a list of its ObserverMethod entries.
     */
    public final HashMap observersByType;

    public ObserverRegistry(HashMap hashMap) {
        this.observers = hashMap;
        HashMap map = new HashMap();
        // The order within each list follows the HashMap's iteration order, not any registration
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            LifecycleEvent lifecycleEvent = (LifecycleEvent) entry.getValue();
            List list = (List) map.get(lifecycleEvent);
            if (list == null) {
                list = new ArrayList();
                map.put(lifecycleEvent, list);
            }
            list.add((ObserverMethod) entry.getKey());
        }
        this.observersByType = map;
    }

    public static void dispatchObservers(List list, LifecycleProvider lifecycleProvider, LifecycleEvent lifecycleEvent, Object obj) {
        // A null list means no observers for that event, and nothing happens.
        if (list != null) {
            // Walks the list from last to first.
            for (int size = list.size() - 1; size >= 0; size--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(size);
                Method method = observerMethod.method;
                try {
                    int i = observerMethod.kind;
                    // Kind 0 is invoked with no arguments, kind 1 with the provider, and kind 2
                    // with the provider and the event. Any other kind is skipped.
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                method.invoke(obj, lifecycleProvider, lifecycleEvent);
                            }
                        } else {
                            method.invoke(obj, lifecycleProvider);
                        }
                    } else {
                        method.invoke(obj, null);
                    }
                } catch (InvocationTargetException e) {
                    // After the first failure it logs or reports and returns, so the remaining
                    // methods in the list are not called.
                    ComposeInternals.logError("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e2) {
                    ErrorReporter.report(e2);
                    return;
                }
            }
        }
    }
}
