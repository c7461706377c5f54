/*
 * Copies the opened media's fields onto a MediaViewModel the first time it runs. It builds control
 * flags from which of subtitle, genre and uri are non-blank and copies them, with the queue and
 * overlay actions, into uiState. It then launches the view model's loading, observing, session and
 * sync coroutines in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hands the opened media's details to the view model once, caches a widget entry for
// script sources, updates the UI state and (re)starts the view model's jobs.
class WidgetSourceUpdate(
    val viewModel: MediaViewModel,
    val sourceId: String,
    val title: String,
    val subtitle: String?,
    val artist: String?,
    val album: String?,
    val duration: Long?,
    val trackNumber: Int?,
    val discNumber: Int?,
    val genre: String?,
    val path: String?,
    val uri: String?,
    val tags: Map<String, String>?,
    val extras: List<Pair<String, String?>>?,
    type: String?,
    metadata: WidgetMetadata?,
    queue: List<MediaItem>?,
    queueTitle: String?,
    actions: List<OverlayAction>?
) {
    /**
     * These hold the last five constructor arguments, assigned in init; the cache step and the
     * uiState update read them.
     */
    val type: String?
    val extra: WidgetMetadata?
    val items: List<MediaItem>?
    val label: String?
    val chips: List<OverlayAction>?

    init {
        this.type = type
        this.extra = metadata
        this.items = queue
        this.label = queueTitle
        this.chips = actions
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs only once per view model
        if (viewModel.initialized) return
        // Set before any other work, so every later call on this view model returns at once.
        viewModel.initialized = true

        viewModel.sourceId = sourceId
        viewModel.title = title
        viewModel.subtitle = subtitle
        viewModel.artist = artist
        viewModel.album = album
        viewModel.duration = duration
        viewModel.genre = genre
        viewModel.path = path
        viewModel.uri = uri
        viewModel.tags = tags
        viewModel.extras = extras

        // Script sources with metadata get a cached widget entry
        if (uri != null && !StringUtils.isBlank(uri) && type == "script" && extra != null) {
            val cache = viewModel.widgetCache
            // One timestamp serves both cached entities.
            val now = System.currentTimeMillis()
            val widgetSourceId = StringTruncateKt.buildSourceId("widget", extra.sourceExternalId)
            // The media id is built from the widget source id, so it is bound to that source.
            val mediaId = StringTruncateKt.buildMediaId(widgetSourceId, extra.mediaExternalId)
            cache.entry = PlaybackHistoryMetadata(
                LocalSourceEntity(
                    widgetSourceId,
                    "widget",
                    extra.sourceExternalId,
                    extra.backend,
                    null,
                    "widget",
                    now
                ),
                LocalMediaEntity(
                    mediaId,
                    widgetSourceId,
                    extra.mediaExternalId,
                    extra.name,
                    extra.durationMs,
                    extra.uri,
                    extra.mediaArtist,
                    extra.mediaAlbum,
                    now
                ),
                extra.artistName,
                extra.albumName,
                extra.coverArtId,
                extra.genre
            )
            cache.pendingRequest.set(null)
            cache.loaded.set(false)
        }

        viewModel.trackNumber = trackNumber
        viewModel.discNumber = discNumber

        // A blank subtitle counts as absent: for example, "  " gives null, which clears the
        // subtitle flag and skips LoadMediaJob.
        val shownSubtitle = if (subtitle == null || StringUtils.isBlank(subtitle)) null else subtitle
        val controls = ControlFlags.from(
            null,
            shownSubtitle != null,
            !(genre == null || StringUtils.isBlank(genre)),
            !(uri == null || StringUtils.isBlank(uri))
        )

        // Only these four fields change, and the rest of the current state is kept.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            controls = controls,
            queueItems = items,
            queueTitle = label,
            overlayActions = chips
        )

        if (shownSubtitle != null) {
            viewModel.viewModelScope.launch(block = LoadMediaJob(viewModel, shownSubtitle, null, 3))
        }
        // StateObserver starts on every call that gets past the guard, whatever the subtitle is.
        viewModel.viewModelScope.launch(block = StateObserver(viewModel, null, 3))

        // The session job already stored is cancelled before the new one replaces it, so only the
        // newest one stays referenced.
        viewModel.sessionJob?.cancel()
        viewModel.sessionJob = viewModel.viewModelScope.launch(block = PlaylistLoader(viewModel, null))

        // The sync job is replaced the same way.
        viewModel.syncJob?.cancel()
        viewModel.syncJob = viewModel.viewModelScope.launch(block = PlaybackSyncTask(viewModel, null, 2))
    }
}
