/*
 * A serializable mutable box for one long. Both constructors leave the value at 0, and toString
 * prints just the number.
 */
package unnamed;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    public LongHolder() {
    }

    @Override  // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }

    public LongHolder(int ignored) {
    }
}
