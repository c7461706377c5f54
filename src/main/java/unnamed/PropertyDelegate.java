/*
 * Read-only property delegate that returns the value for an owner object and property metadata.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyDelegate {
    Object getValue(Object obj, KProperty property);
}
