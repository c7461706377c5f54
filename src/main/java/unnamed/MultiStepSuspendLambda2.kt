/*
 * Wraps one of six background jobs in a single suspend function type. Each public constructor
 * captures its arguments in a lambda and hands it to the private constructor, and invoke runs that
 * lambda with the caller's CoroutineScope. The jobs are the private top-level functions below: a
 * server line switch, quick-connect polling, mirroring playback state to a reporter, writing a
 * backup, loading danmaku episodes and loading home sections. An instance runs only the job its
 * constructor picked, and each invoke call runs it again with the same captured arguments.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.time.Instant

/**
 * Coroutine block that runs one of several background jobs, chosen by the constructor used.
 */
class MultiStepSuspendLambda2 private constructor(
    private val block: suspend (CoroutineScope) -> Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Selects the server line switch for the detail page.
     */
    constructor(viewModel: DetailViewModel, serverId: String, line: String, target: ServerTarget) :
        this({ switchServer(viewModel, serverId, line, target) })

    /**
     * Selects quick-connect polling; the Compose states are passed by reference, so the polling
     * job writes the secret, code, remaining attempts and error straight into UI state.
     */
    constructor(
        api: EmbyItemsApi,
        serverUrl: String,
        onAuthenticated: (AuthResult) -> Unit,
        secretState: MutableState<String>,
        codeState: MutableState<String>,
        remainingAttempts: MutableIntState,
        errorState: MutableState<String>
    ) : this({
        pollQuickConnect(api, serverUrl, onAuthenticated, secretState, codeState, remainingAttempts, errorState)
    })

    /**
     * Selects playback reporting; the states are star-projected, so their values are read untyped
     * further down.
     */
    constructor(
        reporter: PlaybackReporter?,
        positionState: MutableState<*>,
        durationState: MutableState<*>,
        playingState: MutableState<*>,
        speedState: MutableState<*>,
        itemState: MutableState<*>,
        audioState: MutableState<*>,
        subtitleState: MutableState<*>
    ) : this({
        // Returns at once when no reporter is given.
        handleSwitch(
            reporter, positionState, durationState, playingState, speedState, itemState, audioState, subtitleState
        )
    })

    /**
     * Selects the backup export; onDone and onError are the only way a caller learns how the write
     * went.
     */
    constructor(
        onDone: () -> Unit,
        onError: (Throwable) -> Unit,
        viewModel: BackupViewModel,
        context: Context,
        uri: Uri
    ) : this({ runBackup(onDone, onError, viewModel, context, uri) })

    /**
     * Selects the episode lookup for one danmaku search result.
     */
    constructor(item: SearchAnimeItem, viewModel: MediaViewModel) :
        this({ searchDanmaku(item, viewModel) })

    /**
     * Selects the home-page load; the mutex and sharedState are shared by every section task it
     * starts.
     */
    constructor(
        repository: HomeRepository2,
        libraries: List<*>,
        server: EmbyServerEntity,
        api: EmbyItemsApi,
        query: ItemsQuery,
        mutex: Mutex,
        sharedState: ValueBox,
        userId: String
    ) : this({ loadHomeItems(repository, libraries, server, api, query, mutex, sharedState, userId) })

    /**
     * The scope argument is passed through unchanged, so the job's coroutines belong to whoever
     * invokes this.
     */
    override suspend fun invoke(p1: CoroutineScope): Any? = block(p1)
}

private suspend fun switchServer(viewModel: DetailViewModel, serverId: String, line: String, target: ServerTarget) {
    // Moved to ServerLineSwitch.kt (the detail page's line switch).
    switchServer(viewModel, serverId, line, target as EmbyLineEntity)
}

private suspend fun loadHomeItems(
    repository: HomeRepository2,
    libraries: List<*>,
    server: EmbyServerEntity,
    api: EmbyItemsApi,
    query: ItemsQuery,
    mutex: Mutex,
    sharedState: ValueBox,
    userId: String
): Any? {
    val loadSection = LoadSectionTask(repository, mutex, sharedState, userId, null, 11)
    // coroutineScope returns only after every child launched by the section tasks finishes, and a
    // failure in one cancels the rest; its result becomes this job's result.
    return coroutineScope(LoadAllSectionsTask(libraries, api, query, loadSection, repository, server, null, 7))
}

private suspend fun runBackup(
    onDone: () -> Unit,
    onError: (Throwable) -> Unit,
    viewModel: BackupViewModel,
    context: Context,
    uri: Uri
) {
    val result = runCatching {
        // The JSON text is built on the caller's dispatcher, so only the file write in
        // WriteBackupTask runs on Dispatchers.IO.
        val text = viewModel.backupExporter.exportJson().toString(4)
        withContext(Dispatchers.IO, WriteBackupTask(context, uri, text, null, 14))
    }
    if (result.isSuccess) {
        onDone()
    } else {
        // The fallback exception only applies if a failed result carries no exception.
        onError(result.exceptionOrNull() ?: Exception("Unknown error"))
    }
}

private suspend fun searchDanmaku(item: SearchAnimeItem, viewModel: MediaViewModel) {
    // Episodes already loaded and no refresh requested
    if (item.episodes.isNotEmpty() && !item.needsRefresh) {
        return
    }
    val state = viewModel.searchState
    // The loading flag is set only after the early return, so a cached item never flips it.
    state.value = state.value.copy(isLoadingEpisodes = true)
    // first() reads the current settings once rather than following later changes.
    val sources = viewModel.settingsRepository.settings.first().danmakuSources
    val preferred = item.source
    val usable = sources.filter { it.enabled && !it.url.isBlank() }
    // Prefer the source the item came from, matched by name or, without a name, by URL
    val source = if (!preferred.isBlank()) {
        // A source with no name is matched by its URL: a preferred value equal to a nameless
        // source's URL picks that source. If nothing matches, the first usable source is used.
        usable.firstOrNull { candidate -> candidate.name.ifBlank { candidate.url } == preferred }
            ?: usable.firstOrNull()
    } else {
        usable.firstOrNull()
    }
    if (source == null || source.url.isBlank()) {
        state.value = state.value.copy(isLoadingEpisodes = false)
        return
    }
    val url = source.url
    // A blank token becomes null, so the repository receives no token at all.
    val token = source.token.takeIf { !it.isBlank() }
    runCatching {
        // Items without a positive animeId skip the episode fetch and go straight to a title
        // search.
        val episodes = if (item.animeId <= 0L) {
            emptyList()
        } else {
            viewModel.danmakuRepository.fetchEpisodes(url, item.animeId, token, source.tokenInPath)
        }
        if (episodes.isNotEmpty()) {
            // Fetched episodes are wrapped as a one-item list, so both branches give the same
            // shape to onSuccess.
            listOf(withEpisodes(item, episodes))
        } else {
            viewModel.danmakuRepository.searchAnime(url, item.animeTitle, token, source.tokenInPath)
        }
    }.onSuccess { results ->
        val match = results.firstOrNull { found ->
            found.animeId == item.animeId ||
                (!found.bangumiId.isBlank() && found.bangumiId == item.bangumiId) ||
                found.animeTitle == item.animeTitle
        } ?: results.firstOrNull()
        // An episode count of zero or less from the match keeps the old count, while the episodes
        // are always replaced, with an empty list if nothing matched.
        val updated = item.copy(
            episodeCount = match?.episodeCount?.takeIf { it > 0 } ?: item.episodeCount,
            episodes = match?.episodes ?: emptyList()
        )
        val current = state.value
        // Every search result that isSameAnime treats as this item is replaced, not only the first
        // one.
        state.value = current.copy(
            searchResults = state.value.searchResults.map { if (isSameAnime(it, item)) updated else it },
            isLoadingEpisodes = false
        )
    }.onFailure { error ->
        state.value = state.value.copy(isLoadingEpisodes = false)
        Log.e("PlayerViewModel", "Failed to load danmaku episodes", error)
    }
}

private suspend fun handleSwitch(
    reporter: PlaybackReporter?,
    positionState: MutableState<*>,
    durationState: MutableState<*>,
    playingState: MutableState<*>,
    speedState: MutableState<*>,
    itemState: MutableState<*>,
    audioState: MutableState<*>,
    subtitleState: MutableState<*>
) {
    if (reporter == null) {
        return
    }
    val lastPosition = LongBox(0)
    // Position and duration start at Long.MIN_VALUE and speed at 1.0 before the first state
    // reaches the collector.
    lastPosition.value = Long.MIN_VALUE
    val lastDuration = LongBox(0)
    lastDuration.value = Long.MIN_VALUE
    val lastSpeed = FloatBox()
    lastSpeed.value = 1.0F
    val lastPlaying = FlagBox(0)
    val lastItem = ValueBox(0)
    val lastPaused = FlagBox(0)
    val lastAudio = ValueBox(0)
    val lastSubtitle = ValueBox(0)
    val lastState = ValueBox(0)
    // snapshotFlow re-runs the reader whenever a state it read changes and emits only values that
    // differ. Because that flow never completes, collect suspends until the calling coroutine is
    // cancelled.
    snapshotFlow(
        PlaybackStateReader(
            positionState, durationState, playingState, speedState, itemState, audioState, subtitleState
        )
    ).collect(
        PlaybackStateCollector(
            lastItem, lastPaused, reporter, lastPosition, lastDuration, lastSpeed, lastPlaying,
            lastAudio, lastSubtitle, lastState
        )
    )
}

private suspend fun pollQuickConnect(
    api: EmbyItemsApi,
    serverUrl: String,
    onAuthenticated: (AuthResult) -> Unit,
    secretState: MutableState<String>,
    codeState: MutableState<String>,
    remainingAttempts: MutableIntState,
    errorState: MutableState<String>
) {
    // Moved to QuickConnectPoll.kt (Jellyfin Quick Connect).
    pollQuickConnect(api as JellyfinApiClient, serverUrl, onAuthenticated as (AuthSession) -> Unit, secretState, codeState, remainingAttempts, errorState)
}
