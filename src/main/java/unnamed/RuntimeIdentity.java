/*
 * Value object around one string, scriptCode, with equality, hashing and toString all based on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeIdentity {
    public final String scriptCode;

    public RuntimeIdentity(String str) {
        // getClass on a null argument throws NullPointerException, so scriptCode is never null and
        // hashCode cannot fail.
        str.getClass();
        this.scriptCode = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeIdentity)) {
            return false;
        }
        // Two instances are equal exactly when their scriptCode strings are equal.
        if (!Intrinsics.areEqual(this.scriptCode, ((RuntimeIdentity) other).scriptCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.scriptCode.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.concat("RuntimeIdentity(scriptCode=", this.scriptCode, ")");
    }
}
