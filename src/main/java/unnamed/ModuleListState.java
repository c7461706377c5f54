/*
 * Wraps a list of modules, with equality and hashing by the list's content.
 */
package unnamed;

import java.util.ArrayList;

public final class ModuleListState {
    public final ArrayList modules;

    /**
     * Keeps the caller's list itself, so changing that list later changes this object's equals and
     * hashCode results.
     */
    public ModuleListState(ArrayList arrayList) {
        this.modules = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ModuleListState) && this.modules.equals(((ModuleListState) other).modules);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.modules.hashCode();
    }

    @Override
    public final String toString() {
        return "TmdbComponentTestUiState(modules=" + this.modules + ")";
    }
}
