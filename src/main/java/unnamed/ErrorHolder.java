package unnamed;

import java.io.Serializable;

/**
 * A mutable box for one object that a lambda or a resumed block reads and writes, the object
 * counterpart of LongHolder. The value starts null.
 */
public final class ErrorHolder implements Serializable {
    public Object value;

    public ErrorHolder() {
    }

    @Override  // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }

    /** The int is the form some callers construct it with; it sets nothing. */
    public ErrorHolder(int ignored) {
    }
}
