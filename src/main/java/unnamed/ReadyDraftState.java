/*
 * Result state holding a ready PreparedScriptImport draft. Equality, hashing and the text form all
 * come from the draft alone.
 */
package unnamed;

public final class ReadyDraftState implements ResultState {
    public final PreparedScriptImport draft;

    public ReadyDraftState(PreparedScriptImport preparedScriptImport) {
        // getClass() throws a NullPointerException for a null draft, which lets hashCode call the
        // draft directly.
        preparedScriptImport.getClass();
        this.draft = preparedScriptImport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyDraftState)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.draft, ((ReadyDraftState) obj).draft);
    }

    @Override
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(draft=" + this.draft + ")";
    }
}
