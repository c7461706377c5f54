/*
 * Flow helpers: one follows only the newest playback engine's state, and the other turns
 * preference read failures into one empty value.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

/**
 * When a new engine arrives, collection of the previous engine's state is cancelled, so only the
 * latest engine's states are emitted.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<PlaybackEngine>.engineStates() = flatMapLatest { engine -> engine.state }

// Read failures fall back to empty preferences; other errors propagate
fun Flow<Preferences>.preferencesRecovery(): Flow<Preferences> {
    return catch { thrown ->
        if (thrown !is IOException) throw thrown
        // After this fallback emission, the flow completes.
        emit(emptyPreferences())
    }
}
