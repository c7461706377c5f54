/*
 * Handles a manual danmaku bind for the player's current item. It first narrows the settings'
 * danmaku sources to enabled ones with a URL and picks one by display name, falling back to the
 * first. It then records the item's key against the chosen Dandanplay id and optionally preloads
 * the season at the given position. Finally it clears the series cache, notifies the player's
 * danmaku helper and switches the panel to danmaku.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Binds the current media item to the Dandanplay id the user picked, then loads danmaku from the
 * source with the requested name (or the first enabled source) and opens the danmaku panel.
 */
internal class ManualBindCoroutine(
    private val viewModel: PlayerViewModel,
    private val dandanplayId: String,
    private val positionMs: Long,
    private val sourceName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val playbackPreferences: PlaybackPreferences = viewModel.settings.settingsFlowWrapper.first()
        val arrayList = ArrayList<DanmakuSource>()
        for (sourceItem in playbackPreferences.danmakuSources) {
            // Only enabled sources with a non-blank URL can be chosen.
            if (sourceItem.enabled && !sourceItem.url.isBlank()) {
                arrayList.add(sourceItem)
            }
        }
        var element: DanmakuSource? = null
        for (sourceItem2 in arrayList) {
            var name: String = sourceItem2.name
            // A source with a blank name is matched by its URL instead, so sourceName may hold a
            // URL.
            if (name.isBlank()) name = sourceItem2.url
            if (name == sourceName) {
                element = sourceItem2
                break
            }
        }
        if (element == null) {
            element = arrayList.firstOrNull()
        }
        // With no usable source at all, nothing is bound and the panel is not opened.
        if (element == null) {
            return
        }
        val source: DanmakuSource = element
        val sourceUrl: String = source.url
        // The index is the position in the filtered list, not in the full settings list.
        val sourceConfig: DanmakuProvider = toDanmakuSource(source, arrayList.indexOf(source))
        val apiKey: String? = if (source.apiKey.isBlank()) null else source.apiKey
        val includeRelated: Boolean = source.tokenInPath
        val loadConfig: PlayerSnapshot = viewModel.appState.state.first()
        // Without a current item the method returns before any binding is written.
        val currentItem: LibraryItem = loadConfig.currentItem?.let(PlayerDanmaku::libraryItemOf) ?: return
        var identifier: String? = currentItem.mediaKey
        // The media key is preferred and the item id is used only when it is null.
        if (identifier == null) {
            identifier = currentItem.id
        }
        val persistStore: DanmakuRepository = viewModel.danmakuRepository
        persistStore.bindEmbyId(identifier, sourceConfig.id, dandanplayId, null, sourceConfig, currentItem.serverId)
        Log.d(
            "PlayerViewModel",
            "Manually bound EmbyId=" + identifier + " to DandanplayId=" + dandanplayId
        )
        // A position of zero or less skips the preload but still binds and opens the panel.
        if (positionMs > 0) {
            try {
                val segments = viewModel.appState.state.value.playlist.map(PlayerDanmaku::libraryItemOf)
                persistStore.preloadSeason(sourceUrl, positionMs, segments, apiKey, includeRelated, sourceConfig)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                // A failed load does not undo the binding that was just saved.
                Log.e("PlayerViewModel", "Danmaku preload failed for DandanplayId=" + dandanplayId, throwable)
            }
        }
        // The series cache is cleared after binding so later loads do not reuse danmaku from the
        // old match.
        viewModel.danmakuRepository.clearCacheForSeries(identifier)
        PlayerDanmaku.of(viewModel).onManualBind(currentItem, source.url)
        viewModel.updateSelectedMode(PlayerPanelType.DANMAKU)
    }
}
