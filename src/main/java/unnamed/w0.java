/*
 * A key that records the topmost base key, so a chain of these keys collapses to its root.
 * isSubKey matches either this key itself or that root, and tryCast delegates to safeCast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class w0 implements rt0 {
    private final Function1 safeCast;
    private final rt0 topmostKey;

    public w0(rt0 baseKey, Function1 safeCast) {
        baseKey.getClass();
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof w0 ? ((w0) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey$kotlin_stdlib(rt0 key) {
        key.getClass();
        return key == this || this.topmostKey == key;
    }

    public final qt0 tryCast$kotlin_stdlib(qt0 element) {
        element.getClass();
        return (qt0) this.safeCast.invoke(element);
    }
}
