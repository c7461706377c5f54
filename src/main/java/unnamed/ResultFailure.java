/*
 * Wraps a Throwable as a serializable failure value whose equality and hash code follow the
 * wrapped throwable.
 */
package unnamed;

import java.io.Serializable;

public final class ResultFailure implements Serializable {

public final Throwable throwable;

public ResultFailure(Throwable error) {
    // Forces a NullPointerException for a null error.
    error.getClass();
    this.throwable = error;
}

@Override
public final boolean equals(Object obj) {
    if (obj instanceof ResultFailure) {
        return SharedHelpers.objectsEqual(this.throwable, ((ResultFailure) obj).throwable);
    }
    return false;
}

@Override
public final int hashCode() {
    return this.throwable.hashCode();
}

@Override
public final String toString() {
    return "Failure(" + this.throwable + ")";
}
}
