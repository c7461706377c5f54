/*
 * Immutable UI state wrapping one screen state, with equality and hashing based only on that
 * screen state. isRefreshing is not stored, and toString always prints it as false.
 */
package unnamed;

public final class LibraryUiState {
    public final LibraryScreenState screenState;

    public LibraryUiState(LibraryScreenState screenState) {
        this.screenState = screenState;
    }

    public static LibraryUiState copyWithScreenState(LibraryUiState state, LibraryScreenState newScreenState) {
        return new LibraryUiState(newScreenState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LibraryUiState other && SharedHelpers.objectsEqual(this.screenState, other.screenState);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so result is 38347 and the hash is the screen state's
        // hash plus 38347. A null screenState throws NullPointerException here.
        int result = Boolean.hashCode(false) * 31;
        return this.screenState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LibraryUiState(isRefreshing=false, screenState=" + this.screenState + ")";
    }
}
