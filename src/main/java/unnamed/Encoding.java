/*
 * Immutable value that wraps a non-null name; equality and hash depend on the name alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // A null name fails at construction through the Kotlin null-check helper, so name is never
        // null afterwards.
        if (name == null) {
            kotlin.jvm.internal.Intrinsics.throwJavaNpe("name is null");
            throw null;
        }
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        String name = ((Encoding) other).name;
        return this.name.equals(name);
    }

    public int hashCode() {
        // XOR with a nonzero constant changes the hash from the raw string hash, while equal names
        // still get equal hashes.
        return name.hashCode() ^ 1000003;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return CommonUtils.appendTwo(sb, this.name, "\"}");
    }
}
