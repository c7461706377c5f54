/*
 * Value holder for a finished result. It wraps one list of items as a ResultState, and its
 * equality, hash and text are taken from that list alone.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedResult implements ResultState {
    public final List finalItems;

    public CompletedResult(List list) {
        this.finalItems = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedResult)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two results whose lists are both null compare equal
        // here.
        if (!Intrinsics.areEqual(this.finalItems, ((CompletedResult) obj).finalItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.finalItems.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(finalItems=" + this.finalItems + ")";
    }
}
