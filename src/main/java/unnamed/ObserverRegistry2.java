/*
 * Holds a TaskHandler and a LinkedHashSet of observers, which starts empty, keeps insertion order
 * and rejects duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ObserverRegistry2 {
    public final TaskHandler handler;
    public final LinkedHashSet observers = new LinkedHashSet<>();

    public ObserverRegistry2(TaskHandler handler) {
        this.handler = handler;
    }
}
