package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Hilt's saved-state handle holder of the activity-retained component: the creation extras the
 * activity's retained view model was made with, kept beside the component in ClearableViewModel
 * (Hilt's own holder can only be built inside its package).
 */
public final class DataRepository {
    public final CreationExtras extras;

    public DataRepository(CreationExtras extras) {
        this.extras = extras;
    }
}
