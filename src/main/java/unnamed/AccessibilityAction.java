/*
 * Immutable value pairing a label with a Kotlin Function callback. Equality, hashing and the
 * printed form all come from those two fields, so two instances holding an equal label and an
 * equal function object compare equal.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final Function action;

    public AccessibilityAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) o;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // Null-safe hash: a null label counts as 0 and is multiplied by 31 before the callback's
        // hash is added, so a null label with a null action hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Function callback = this.action;
        return hashCode + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
