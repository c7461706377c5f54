package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** The composition's owners as the lowered UI code reads them, handed on to lifecycle-viewmodel-compose. */
public final class LocalOwners {
    private LocalOwners() {
    }

    /** The ViewModelStoreOwner of the current composition (LocalViewModelStoreOwner.current); null when none is provided. */
    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }
}
