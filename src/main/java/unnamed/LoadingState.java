/*
 * Result state holding the URI of a load in progress; equality and hash depend only on that URI
 * string.
 */
package unnamed;

public final class LoadingState implements ResultState {
    public final String uri;

    public LoadingState(String uri) {
        // The getClass call works as a null check: a null uri throws NullPointerException here, so
        // hashCode can rely on uri being non-null.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return SharedHelpers.objectsEqual(this.uri, loadingState.uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("Loading(uri=", this.uri, ")");
    }
}
