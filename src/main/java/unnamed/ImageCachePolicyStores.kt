package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * DataStore for image cache policy settings.
 */
val Context.imageCachePolicyDataStore by preferencesDataStore(
    name = "image_cache_policy"
)
