/*
 * Pairs a back-press handler with the LifecycleProvider that owns it. Equality and hashing cover
 * both fields, so two entries for the same handler and owner compare equal.
 */
package unnamed;

public final class BackCallbackInfo extends BackCallbackEntry {
    public final BackDispatcher callback;
    public final LifecycleProvider owner;

    public BackCallbackInfo(BackDispatcher backDispatcher, LifecycleProvider lifecycleOwner) {
        super();
        // getClass() serves as a null check: a null backDispatcher throws NullPointerException,
        // while a null owner is allowed.
        backDispatcher.getClass();
        this.callback = backDispatcher;
        this.owner = lifecycleOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackCallbackInfo)) {
            return false;
        }
        BackCallbackInfo onBackPressedCallbackInfo = (BackCallbackInfo) obj;
        if (!SharedHelpers.objectsEqual(this.callback, onBackPressedCallbackInfo.callback) || !SharedHelpers.objectsEqual(this.owner, onBackPressedCallbackInfo.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is callback.hashCode() * 31 plus the owner's hash, or just the first term when
        // owner is null. For example, a callback hash of 2 with no owner gives 62.
        int hashCode = this.callback.hashCode() * 31;
        LifecycleProvider lifecycleOwner = this.owner;
        if (lifecycleOwner == null) {
            return hashCode;
        }
        return hashCode + lifecycleOwner.hashCode();
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
