package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

// Reads and writes values in the app's preferences data store.
open class PreferenceStore2(val context: Context) {
    val dataFlow = MappedFlow(context.dataStore.data, 2)

    suspend fun storeLong(l: Long) {
        // edit suspends until the change is written to the data store.
        context.dataStore.edit(SaveLongPreferenceAction(l, null))
    }
    suspend fun storeInt(i: Int) {
        context.dataStore.edit(SaveIntPreferenceAction(i, null))
    }
}
