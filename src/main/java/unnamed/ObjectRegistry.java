/*
 * Contract for key lookup, membership, map view, and get-or-create via a ClickAction factory.
 */
package unnamed;

import java.util.Map;

public interface ObjectRegistry {
    boolean contains(Object obj);

    Map asMap();

    Object get(String key);

    androidx.compose.runtime.saveable.SaveableStateRegistry.Entry getOrCreate(String key, ClickAction factory);
}
