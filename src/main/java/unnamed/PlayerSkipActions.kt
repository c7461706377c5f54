package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The local skip panel's 保存 and 清除 (PlayerUiLambda case 7 hands SkipSegmentPanel's onSave /
 * onClear here): the playing item's entry in SkipSegmentsCodec's store is written or removed, by
 * the item's media id (the key MediaViewModel.updateSkipSegment reads). MediaViewModel collects
 * the store, so the player skips by the new entry from the next position update on.
 */
object PlayerSkipActions {
    @JvmStatic
    fun saveLocalSkipSegments(viewModel: MediaViewModel, segments: LocalSkipSegments) {
        val key = viewModel.appState.state.value.currentItem?.mediaId ?: return
        viewModel.viewModelScope.launch {
            viewModel.appState.context.localSkipSegmentsDataStore.edit { prefs ->
                prefs[segmentsKey] = encodeSegments(parseSegments(prefs[segmentsKey]) + (key to segments))
            }
        }
    }

    @JvmStatic
    fun clearLocalSkipSegments(viewModel: MediaViewModel) {
        val key = viewModel.appState.state.value.currentItem?.mediaId ?: return
        viewModel.viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            viewModel.appState.context.localSkipSegmentsDataStore.edit(RemoveFromPreferenceMap(key, null) as suspend (MutablePreferences) -> Unit)
        }
    }
}
