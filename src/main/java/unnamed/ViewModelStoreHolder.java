/*
 * Exposes one accessor returning an androidx ViewModelStore to callers.
 */
package unnamed;

public interface ViewModelStoreHolder {
    androidx.lifecycle.ViewModelStore getViewModelStore();
}
