/*
 * Process-wide map with weakly held keys, accessed through one synchronized wrapper.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakMapCache {
  public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}
