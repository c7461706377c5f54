/*
 * Load state that carries a count. Equality and the hash depend only on count, and toString
 * prints, for example, "Loaded(count=3)" for a count of 3.
 */
package unnamed;

public final class LoadedState implements LoadState {
    public final int count;

    public LoadedState(final int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedState)) {
            return false;
        }
        final LoadedState loadedState = (LoadedState)o;
        return this.count == loadedState.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Loaded(count=", this.count, ")");
    }
}
