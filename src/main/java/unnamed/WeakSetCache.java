/*
 * Holds only a static initializer that creates a set view over a WeakHashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

// 弱引用集合缓存。
public final class WeakSetCache {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
