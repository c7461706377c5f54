/*
 * Pairs a key handle with a waiting coroutine continuation so the pair can serve as a map or set
 * key. Equality needs the exact same class, handles that the helper finds equal, and the very same
 * continuation instance.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationKey {
    public final KeyHandle handle;
    public final CancellableContinuationImpl continuation;

    public ContinuationKey(KeyHandle keyHandle, CancellableContinuationImpl cancellableContinuationImpl) {
        this.handle = keyHandle;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ContinuationKey.class != obj.getClass()) {
            return false;
        }
        ContinuationKey continuationKey = (ContinuationKey) obj;
        if (SharedHelpers.objectsEqual(this.handle, continuationKey.handle) && this.continuation == continuationKey.continuation) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adds the continuation's hash to 31 times the handle's hash, so equal keys hash alike;
        // handle must be non-null here.
        return this.continuation.hashCode() + (this.handle.hashCode() * 31);
    }
}
