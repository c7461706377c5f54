/*
 * Runs one of many unrelated suspend bodies, chosen by switchId in invoke. Each private method
 * casts arg1 to arg5 to the types it needs, and some also cast the receiver passed to invoke to a
 * scope, collector, list or media reference. A cast throws ClassCastException when the constructor
 * was given a value of another type. The class keeps no state of its own between calls: the bodies
 * read and write only the view models, DAOs, flows and holders handed in through the arguments.
 * invoke returns the body's result, which is Unit for most bodies.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.util.Log

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.FavoriteEntity
import com.lantatro.streama.feature.danmaku.data.dto.DanmakuSegmentItem
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.widget.WidgetPageIcon.Image

import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

import top.yukonga.miuix.kmp.basic.SnackbarHostState

/**
 * Suspend bodies of several screens and repositories. [switchId] selects the body; [arg1] to [arg5]
 * hold the values that body works on.
 */
class AppSuspendTask(
    private val switchId: Int,
    private val arg1: Any? = null,
    private val arg2: Any? = null,
    private val arg3: Any? = null,
    private val arg4: Any? = null,
    private val arg5: Any? = null,
) {

    /**
     * Picks which requester to scroll to from the first error key. arg2 is the default;
     * "keepAliveDays" picks arg3, "serverName" picks arg1 and "primaryLineName" keeps arg2. Any
     * other key, or no key at all, picks arg4 only when no key starts with "backup.". Example: if
     * the first key is "backup.url", the else branch runs, the none check is false, and arg2
     * stays. Which key counts as first follows the map's iteration order.
     */
    private suspend fun focusFirstInvalidField() {
        var target = arg2 as ScrollIntoViewRequester
        val errors = arg5 as MutableValue<Map<String, *>>
        when (errors.value.keys.firstOrNull()) {
            "keepAliveDays" -> target = arg3 as ScrollIntoViewRequester
            "serverName" -> target = arg1 as ScrollIntoViewRequester
            "primaryLineName" -> Unit
            else -> if (errors.value.keys.none { it.startsWith("backup.") }) {
                target = arg4 as ScrollIntoViewRequester
            }
        }
        // A map with no errors scrolls nothing, even though the else branch has already switched
        // the target to arg4 for a null key.
        if (errors.value.isNotEmpty()) {
            target.bringIntoView(null)
        }
    }

    /**
     * Any failure fetching the counts, or a missing server row, ends the call with no write. The
     * copy replaces only the three count fields and keeps the rest of the row.
     */
    private suspend fun refreshLibraryCounts() {
        val serverDao = arg3 as ServerDao
        val context = arg4 as ApiContext
        val api = arg5 as EmbyItemsApi
        val counts = runCatching { api.fetchLibraryCounts(context) }.getOrNull() ?: return
        // firstOrNull takes one emission from the observed server flow and stops collecting, so
        // this reads the row as it is now.
        val entity = serverDao.observeServer(context.serverId).firstOrNull() ?: return
        serverDao.update(
            entity.copy(
                movieCount = counts.movieCount,
                seriesCount = counts.seriesCount,
                episodeCount = counts.episodeCount,
            ),
        )
    }

    /**
     * Writes a summary into arg5 only when the count request succeeds; on failure the previous
     * text stays. Each null count is left out of the text, so a server that reports only movies
     * shows just that part.
     */
    private suspend fun showConnectionSummary() {
        val serverName = arg2 as String
        val api = arg3 as EmbyItemsApi
        val context = arg4 as ApiContext
        val counts = runCatching { api.fetchLibraryCounts(context) }.getOrNull()
        if (counts != null) {
            (arg5 as MutableValue<String>).value = "\u8fde\u63a5\u6210\u529f\uff1a" + serverName +
                (counts.movieCount?.let { "  \u7535\u5f71$it" } ?: "") + (counts.seriesCount?.let { "  \u5267\u96c6$it" } ?: "") +
                (counts.episodeCount?.let { "  \u96c6$it" } ?: "")
        }
    }

    /**
     * Returns Nothing because startInputSession is only left by an exception, normally
     * cancellation. The optional arg3 callback sees the session before it is stored in the holder
     * and started.
     */
    private suspend fun runInputSession(scope: CoroutineScope): Nothing {
        val host = arg2 as TextInputHost
        val holder = arg4 as InputSessionHolder
        val bridge = PlatformBridge(host.view)
        val session = TextInputSession(host.view, RequestAdapter(arg5 as InputRequest), bridge)
        // When handwriting support is on, a helper coroutine is launched in the caller's scope. It
        // runs next to the session and shares the holder and bridge with it.
        if (HandwritingSupport.enabled) {
            scope.launch(block = InputSessionTask(holder, bridge, null, 4) as suspend CoroutineScope.() -> Unit)
        }
        (arg3 as ((TextInputSession) -> Unit)?)?.invoke(session)
        // The holder points at the session only while startInputSession runs, and the finally
        // clears it on every exit.
        holder.activeSession = session
        try {
            host.startInputSession(session)
        } finally {
            holder.activeSession = null
        }
    }

    /**
     * Collects a snapshot flow built over the arg5 state and feeds each value to a collector
     * holding the field state, input service, edit value and keyboard options. The call suspends
     * for as long as that flow keeps emitting.
     */
    private suspend fun collectTextChanges() {
        val fieldState = arg1 as EditorFieldState
        try {
            SnapshotFlows.of(StateReader(arg5 as MutableValue<*>, 18)).collect(
                TextChangeCollector(
                    fieldState,
                    arg2 as TextInputService,
                    arg3 as TextEditValue,
                    arg4 as KeyboardOptionsSpec,
                    0,
                ),
            )
        } finally {
            // Runs on normal completion, failure and cancellation alike, so the field's input is
            // released whenever collection ends.
            Helpers.releaseInput(fieldState)
        }
    }

    /**
     * Finds the caret rectangle at the end of the selection, mapped into transformed-text offsets,
     * and asks arg1 to scroll it into view.
     */
    private suspend fun bringCursorIntoView() {
        val requester = arg1 as ScrollIntoViewRequester
        val value = arg2 as EditorValue
        val textConfig = (arg3 as EditorFieldState).textConfig
        val layout = (arg4 as LayoutResultHolder).value
        val offset = (arg5 as OffsetTranslator).toTransformed(TextRanges.end(value.selection))
        // An offset inside the text uses that character's cursor rect. An offset at the end uses
        // the previous character. Example: for text "abc" with selection end 3, 3 is not below 3
        // and is non-zero, so cursorRect(2) is used. Only offset 0 on empty text reaches the last
        // branch.
        val rect = if (offset < layout.input.text.text.length) {
            layout.cursorRect(offset)
        } else if (offset != 0) {
            layout.cursorRect(offset - 1)
        } else {
            // Empty text: a one pixel wide caret as tall as a line of the default text.
            val size = DefaultTextSize.compute(textConfig.style, textConfig.density, textConfig.fontResolver)
            // The mask keeps the low 32 bits of the Long returned by compute, and that value is
            // used as the caret height.
            LayoutRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.bringIntoView(rect)
    }

    /**
     * Saves the new name from arg4 for the page keyed by arg3 and keeps the page's current icon.
     * Success clears renameTarget and isSaving. Failure clears only isSaving and stores an error,
     * so renameTarget stays set.
     */
    private suspend fun renamePage() {
        val editor = arg2 as WidgetPageEditor
        val page = arg5 as WidgetPage
        runCatching { editor.store.updatePage(arg3 as String, arg4 as String, page.icon) }
            .onSuccess {
                editor.state.update { it.copy(renameTarget = null, isSaving = false) }
            }
            .onFailure { error ->
                editor.state.update {
                    // A fixed fallback message is used when the exception carries no message of
                    // its own.
                    it.copy(
                        isSaving = false,
                        errorMessage = error.message ?: "\u9875\u9762\u540d\u79f0\u4fdd\u5b58\u5931\u8d25",
                    )
                }
            }
    }

    /**
     * Keeps the page name and replaces the icon with an Image built from the picked file's local
     * path and source URI. Only isSaving is reset on success.
     */
    private suspend fun savePageIcon() {
        val editor = arg2 as WidgetPageEditor
        val page = arg4 as WidgetPage
        val image = arg5 as PickedImage
        runCatching { editor.store.updatePage(arg3 as String, page.name, Image(image.localPath, image.sourceUri)) }
            .onSuccess {
                editor.state.update { it.copy(isSaving = false) }
            }
            .onFailure { error ->
                editor.state.update {
                    // As in renamePage, an exception without a message falls back to a fixed text.
                    it.copy(
                        isSaving = false,
                        errorMessage = error.message ?: "\u56fe\u6807\u4fdd\u5b58\u5931\u8d25",
                    )
                }
            }
    }

    /**
     * Loads segments one after another in list order, not in parallel. A segment that fails
     * contributes nothing, so partial results still come back.
     */
    private suspend fun loadDanmakuComments(): List<DanmakuComment> {
        val segments = arg4 as List<DanmakuSegmentItem>
        val fetchSegment = arg5 as suspend (DanmakuSegmentItem) -> List<DanmakuComment>
        val comments = ArrayList<DanmakuComment>()
        for (segment in segments) {
            val loaded = try {
                fetchSegment(segment)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it stops the loop instead of being treated as an
                // empty segment.
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            comments.addAll(loaded)
        }
        // Deduplicates by time, mode, color and text, keeping the first occurrence. Example: two
        // segments that both return a comment at time 10, mode 1, same color and text "hi" leave
        // one copy. The survivors are then sorted by the comparator.
        val seen = HashSet<String>()
        return comments
            .filter { seen.add("${it.time}:${it.mode}:${it.color}:${it.text}") }
            .sortedWith(ItemComparator(16))
    }

    /**
     * Runs the client task on the target server first; it sits outside the try, so its failure
     * propagates. Next it updates the local favorite row under a key built from the kind, the
     * owner's server, the target item and the user, and then mirrors the change through
     * favoriteMirror.
     */
    private suspend fun mirrorFavorite(target: MediaRef): Result<Unit> {
        val viewModel = arg2 as DetailViewModel
        val toggle = arg3 as FavoriteToggle
        val owner = arg5 as MediaRef
        val uiState = viewModel.uiState
        viewModel.clients.withClient(target.serverId, DetailTask(toggle, viewModel, null, 3))
        val favorites = viewModel.favorites
        try {
            val key = "favorite:" + target.kind.apiName + ":" + owner.serverId + ":" + target.itemId + ":" +
                viewModel.userId
            // When the toggle is not a favorite, only the key goes to the database call. Otherwise
            // a full FavoriteEntity is built from the current UI state and stamped with
            // Instant.now().
            if (!toggle.isFavorite) {
                RoomCalls.perform(favorites.dao.database, false, true, KeyedTask(key, 15))
            } else {
                val title = uiState.value.title
                val entity = FavoriteEntity(
                    key,
                    owner.serverId,
                    viewModel.userId,
                    target.itemId,
                    if (title.isBlank()) viewModel.userId else title,
                    uiState.value.posterUrl,
                    null,
                    Instant.now(),
                )
                RoomCalls.perform(favorites.dao.database, false, true, CapturedTask(favorites.dao, entity, 10))
            }
        } catch (_: Throwable) {
            // A failed local update does not stop the mirror below.
        }
        // The mirror's failure is caught, logged with the target server id, and returned as a
        // failed Result. Success returns Result.success(Unit).
        val result = runCatching<Unit> {
            viewModel.favoriteMirror.mirror(
                target.serverId,
                target.title,
                target.imageTag,
                target.kind,
                viewModel.userId,
                viewModel.item?.parentId,
                uiState.value,
                toggle.isFavorite,
            )
        }
        result.exceptionOrNull()?.let {
            Log.w("DetailFavoriteMirror", "Failed to mirror favorite for server=" + target.serverId, it)
        }
        return result
    }

    /**
     * Opens a byte source for the track's URI by scheme, registers it in the loader's openSources
     * while parsing, and then picks a parser by MIME type. The result is also stored in the arg5
     * AtomicReference before it is returned.
     */
    private suspend fun loadSubtitle(): LoadedSubtitle {
        val loader = arg1 as SubtitleLoader
        val id = arg2 as String
        val label = arg3 as String
        val track = arg4 as SubtitleTrack
        val openSources = loader.openSources
        val context = coroutineContext
        val appContext = loader.context
        val url = track.uri
        val mimeType = track.mimeType
        val sourceName = track.label
        val dataSourceFactory = loader.dataSourceFactory
        val headers = loader.headerProvider.invoke(url) as Map<String, String>
        val ensureActive = context::ensureActive
        val uri = Uri.parse(url)
        // A null or empty scheme is treated as a plain file path. "content" tries a direct
        // descriptor first, "file" opens uri.path, and every other scheme goes through
        // SubtitleSources.open with the headers and data source factory.
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        val source: SubtitleSource = when (scheme) {
            null, "" -> SubtitleSource(ByteReader.open(File(url)))
            "content" -> {
                val descriptor: AssetFileDescriptor? =
                    runCatching { appContext.contentResolver.openAssetFileDescriptor(uri, "r") }.getOrNull()
                val opened = if (descriptor != null) {
                    val length = descriptor.length
                    // A descriptor whose length is zero or negative (AssetFileDescriptor reports
                    // -1 when unknown) is closed, and the resolver fallback is used.
                    if (length <= 0L) {
                        descriptor.close()
                        null
                    } else {
                        val channel: FileChannel =
                            FileInputStream(descriptor.parcelFileDescriptor.fileDescriptor).channel
                        // Probe one byte so that a descriptor which cannot be read falls back to the resolver.
                        val readable = runCatching {
                            // The positional read at startOffset does not move the channel's
                            // position, so the probe leaves the reader's view of the file
                            // unchanged.
                            channel.read(ByteBuffer.allocate(1), descriptor.startOffset)
                            true
                        }.getOrDefault(false)
                        if (readable) {
                            SubtitleSource(
                                ByteReader(
                                    DescriptorCloser(descriptor, channel),
                                    channel,
                                    descriptor.startOffset,
                                    length,
                                ),
                            )
                        } else {
                            channel.close()
                            descriptor.close()
                            null
                        }
                    }
                } else {
                    null
                }
                // A null from any content branch, whether no descriptor, no length or an
                // unreadable byte, falls back to the same opener used for network schemes.
                opened ?: SubtitleSources.open(appContext, url, sourceName, dataSourceFactory, headers, ensureActive)
            }
            "file" -> SubtitleSource(ByteReader.open(File(requireNotNull(uri.path))))
            else -> SubtitleSources.open(appContext, url, sourceName, dataSourceFactory, headers, ensureActive)
        }
        val reader = source.reader
        // The source is tracked in openSources from here until parsing ends, so the loader can
        // reach it while this call is still running.
        openSources.add(source)
        val result: LoadedSubtitle
        try {
            // PGS and SSA results keep the source open because they hold it. Every other MIME type
            // is read fully into bytes, up to the limit passed to readBytes, decoded to text, and
            // then the source is closed here.
            result = when (mimeType) {
                "application/pgs" -> PgsSubtitle(id, label, source, PgsIndex.scan(reader))
                "text/x-ssa" -> loader.parseSsa(id, label, source, context::ensureActive)
                else -> {
                    val text = TextSubtitle(
                        id,
                        label,
                        SubtitleText.decode(
                            mimeType,
                            SubtitleSources.readBytes(reader, 67108864L, context::ensureActive),
                        ),
                    )
                    source.close()
                    text
                }
            }
        } catch (e: Throwable) {
            // On any failure the source is closed and the error rethrown. The finally still
            // removes it from openSources, even if close itself throws, in which case close's
            // exception is the one that propagates.
            try {
                source.close()
                throw e
            } finally {
                openSources.remove(source)
            }
        }
        // On success the source leaves openSources whether it is still open (PGS, SSA) or already
        // closed (text).
        openSources.remove(source)
        (arg5 as AtomicReference<LoadedSubtitle>).set(result)
        return result
    }

    /**
     * Delegates to LoadLocks.runExclusive with arg3's mutex, the tracker, the repository and the
     * arg5 key. The task wraps the repository and the received items.
     */
    private suspend fun runLockedFetch(items: List<*>) {
        LoadLocks.runExclusive(
            arg3 as Mutex,
            arg4 as LoadTracker,
            arg2 as SeriesRepository,
            arg5 as String,
            CapturedTask(19, arg2, items),
        )
    }

    /**
     * Counts episodes under parentId with one fetch. Any failure counts as 0, and 0 never writes,
     * so an earlier cached value for that id is kept.
     */
    private suspend fun cacheEpisodeCount(
        parentId: String,
        source: EmbyItemsApi,
        context: ApiContext,
    ) {
        val count = runCatching {
            source.fetch(
                context,
                EmbyItemsQuery(
                    parentId = parentId,
                    includeItemTypes = listOf("Episode"),
                ),
            ).items.size
        }.getOrDefault(0)

        val cache = (arg2 as SeriesRepository).episodeCounts.counts
        // The cache is cleared all at once when it holds more than 512 entries, before the insert.
        // At 512 entries nothing is cleared and the insert makes 513; the next call clears it and
        // leaves 1.
        if (cache.size > 512) {
            cache.clear()
        }

        if (count > 0) {
            cache[parentId] = count
        }
    }

    /**
     * Restores the home screen from the cached row of the stored scope. It returns early, with the
     * UI state untouched, when there is no scope key, no row, a row that does not map, or a
     * payload whose four lists are all empty.
     */
    private suspend fun loadHomeCache() {
        val owner = arg4 as HomeViewModel
        try {
            val scopeKey = owner.preferences.observe("home.scope").first()?.value ?: return
            val row = owner.cacheStore.dao.get(scopeKey) ?: return
            val cached = HomeCacheMapper.toPayload(row) ?: return
            val heroItems = cached.heroItems
            if (heroItems.isEmpty() && cached.continueWatching.isEmpty() &&
                cached.libraryEntries.isEmpty() && cached.sections.isEmpty()
            ) {
                return
            }
            // Hero items are merged with the watch state taken once from the progress flow, so
            // cached entries show current progress.
            val watchState = owner.progress.state.first()
            val merged = Helpers.mergeHeroItems(heroItems, watchState)
            // A key that parses as an Emby scope is Emby. Otherwise it is Script unless it equals
            // "widget:custom-home" or starts with "widget:custom-home:". Example:
            // "widget:custom-home:2" becomes CustomHome, and a non-Emby "script:x" becomes Script.
            val kind = when {
                HomeScopes.parseEmbyScope(scopeKey) != null -> HomeScopeKind.Emby
                scopeKey != "widget:custom-home" && !scopeKey.startsWith("widget:custom-home:") -> HomeScopeKind.Script
                else -> HomeScopeKind.CustomHome
            }
            // Title and subtitle stay blank because the cache row supplies only the key and kind
            // here.
            val scope = HomeScope(key = scopeKey, title = "", subtitle = "", kind = kind)
            (arg5 as MutableStateFlow<HomeUiState>).value = HomeUiState(
                isLoading = false,
                scopeKey = scopeKey,
                hasHeroItems = merged.isNotEmpty(),
                hasLibraries = cached.libraryEntries.isNotEmpty(),
                heroItems = merged,
                continueWatching = cached.continueWatching,
                libraryEntries = cached.libraryEntries,
                sections = cached.sections,
                scope = scope,
            )
        } finally {
            // The trace section is ended on every exit, including each early return above.
            Tracing.endSection()
        }
    }

    /**
     * send suspends while the producer's channel cannot take the value, so this finishes only
     * after the server items have been handed over.
     */
    private suspend fun sendSearchResult(
        producer: ProducerScope<Any?>,
        repository: BrowseRepository,
        server: EmbyServerEntity,
        context: ApiContext,
    ) {
        producer.send(repository.loadServerItems(server, context))
    }

    /**
     * Starts the direct send and a FlowTask concurrently in the given scope and waits for both.
     * awaitAll fails as soon as either fails, and the result list keeps their start order.
     */
    private suspend fun fetchEpisodesAndItems(scope: CoroutineScope): List<Any?> {
        val producer = arg2 as ProducerScope<Any?>
        val repository = arg3 as BrowseRepository
        val server = arg4 as EmbyServerEntity
        val context = arg5 as ApiContext
        return listOf(
            scope.async { sendSearchResult(producer, repository, server, context) },
            scope.async(
                block = FlowTask(producer, repository, server, null, 17) as suspend CoroutineScope.() -> Any?,
            ),
        ).awaitAll()
    }

    /**
     * Same rule as cacheEpisodeCount: a failure counts as 0, 0 is not stored, and the cache is
     * cleared once it holds more than 512 entries. This one writes to the BrowseRepository cache,
     * keyed by season id.
     */
    private suspend fun cacheSeasonEpisodeCount(
        seasonId: String,
        source: EmbyItemsApi,
        context: ApiContext,
    ) {
        val count = runCatching {
            source.fetch(
                context,
                EmbyItemsQuery(
                    parentId = seasonId,
                    includeItemTypes = listOf("Episode"),
                ),
            ).items.size
        }.getOrDefault(0)

        val cache = (arg2 as BrowseRepository).episodeCounts.counts
        if (cache.size > 512) {
            cache.clear()
        }

        if (count > 0) {
            cache[seasonId] = count
        }
    }

    /**
     * The arg3 and arg4 values are read at call time and passed to the arg1 action while the flag
     * is true. The arg2 callback runs only after the flag is back to false.
     */
    private suspend fun runWithLoadingFlag() {
        val loading = arg5 as MutableValue<Boolean>
        loading.value = true
        (arg1 as suspend (String, String) -> Any?)(
            (arg3 as MutableValue<String>).value,
            (arg4 as MutableValue<String>).value,
        )
        loading.value = false
        (arg2 as () -> Unit).invoke()
    }

    /**
     * Sets the loading flag around the lookup of arg2's query and stores the returned result in
     * arg4 before clearing the flag.
     */
    private suspend fun loadAndSetResult() {
        val loading = arg3 as MutableValue<Boolean>
        loading.value = true
        val result = arg4 as MutableValue<LookupResult?>
        result.value = (arg1 as suspend (String) -> LookupResult)((arg2 as LookupRequest).query)
        loading.value = false
    }

    /**
     * Checks every server from one snapshot of observeAll. Success means online with auth not
     * failed. Failure means offline, with authFailed set to true only for an unauthorized,
     * forbidden or expired-token error.
     */
    private suspend fun syncServerStatus() {
        val checker = arg5 as ServerHealthChecker
        val servers = checker.serverDao.observeAll().first()
        for (server in servers) {
            val status = runCatching<Pair<Boolean, Boolean?>> {
                checker.clients.withClient(server.id, ClientTask(3, 1, null))
                Pair(true, false)
            }.getOrElse { error ->
                val authFailed = error is UnauthorizedException ||
                    error is ForbiddenException ||
                    error is TokenExpiredException
                // A null second value means the error says nothing about auth, so the stored
                // authFailed is kept. Example: a stored row (online, not failed) whose probe
                // throws a non-auth error becomes offline and keeps authFailed false.
                Pair(false, if (authFailed) true else null)
            }
            val online = status.first
            val authFailed = status.second ?: server.authFailed
            // Rows whose online and authFailed flags already match are skipped, so only changes
            // are written, each stamped with Instant.now().
            if (server.online == online && server.authFailed == authFailed) {
                continue
            }
            checker.serverDao.update(
                server.copy(online = online, authFailed = authFailed, updatedAt = Instant.now()),
            )
        }
    }

    /**
     * Launches one child per id in the receiver scope. Each child gets the same semaphore, so the
     * number running at once is bounded by its permits. joinAll waits for every child.
     */
    private suspend fun launchAllItems(scope: CoroutineScope) {
        val ids = arg2 as ArrayList<String>
        val permits = arg3 as Semaphore
        val loader = arg4 as ItemLoader
        val sink = arg5 as ResultSink
        ids.map { id ->
            scope.launch(
                block = ItemLaunchTask(permits, loader, id, sink, null) as suspend CoroutineScope.() -> Unit,
            )
        }.joinAll()
    }

    /**
     * Shows a searching status, then takes one of three outcomes. On a match it clears the status
     * and hands the result to arg4. Without a match, the arg5 callback runs after the status is
     * cleared; with no callback, the status is left showing a not-found message instead.
     */
    private suspend fun searchServerAndPlay() {
        val setStatus = arg1 as (SearchStatus) -> Unit
        val onNotFound = arg5 as (() -> Unit)?
        setStatus(SearchStatus(true, "\u6b63\u5728\u670d\u52a1\u5668\u4e2d\u67e5\u627e..."))
        val found = (arg2 as EmbyRepository).find(arg3 as EmbyItemParams)
        if (found != null) {
            setStatus(SearchStatus(false, null))
            (arg4 as (PlaybackResult) -> Unit).invoke(found)
        } else if (onNotFound != null) {
            setStatus(SearchStatus(false, null))
            onNotFound()
        } else {
            setStatus(
                SearchStatus(
                    false,
                    "\u672a\u5728\u5df2\u8fde\u63a5\u7684 Emby \u670d\u52a1\u5668\u4e2d\u627e\u5230\u8be5\u5185\u5bb9",
                ),
            )
        }
    }

    /**
     * Loads playback info through the arg1 provider for server arg4 and publishes either a loaded
     * or a failed state to arg5.
     */
    private suspend fun loadPlaybackState() {
        val state = arg5 as MutableValue<Any>
        try {
            val info = (arg1 as EmbyClientProvider).withClient(
                arg4 as String,
                PlaybackInfoTask(1, arg2 as String, arg3 as String, null),
            )
            state.value = PlaybackInfoLoaded(info)
        } catch (e: CancellationException) {
            // Cancellation is rethrown and leaves the state untouched; every other failure becomes
            // PlaybackInfoFailed.
            throw e
        } catch (_: Throwable) {
            state.value = PlaybackInfoFailed
        }
    }

    /**
     * A blank alternate title sends no hint, and the display title falls back to the keyword when
     * blank. Every result has its localFolder replaced by that display title, and any failure
     * yields an empty list.
     */
    private suspend fun searchAnimeList(): List<SearchAnimeItem> {
        val query = arg3 as AnimeQuery
        val altTitle = query.altTitle
        val keyword = query.keyword
        val titleHint = if (!altTitle.isBlank()) altTitle else null
        var displayTitle = query.title
        if (displayTitle.isBlank()) {
            displayTitle = keyword
        }
        return runCatching {
            (arg4 as PlayerViewModel).danmaku.searchAnime(keyword, arg5 as String, titleHint, query.exactMatch)
                .map { it.copy(localFolder = displayTitle) }
        }.getOrDefault(emptyList())
    }

    /**
     * Marks loading as resolving, then resolves the selection's item and media sources and sets
     * each source's audio language to the preferred one from settings.
     */
    private suspend fun refreshSubtitleTracks() {
        val owner = arg4 as PlayerViewModel
        val selection = arg5 as MediaSelection
        owner.loadState.value = owner.loadState.value.copy(isResolving = true)
        val result = runCatching {
            val item = owner.resolver.resolve(selection.id)
            owner.resolver.mediaSources(item, selection.name, selection.name)
        }
        if (result.isSuccess) {
            val sources = result.getOrThrow().map {
                it.copy(audioLanguage = owner.settings.value.preferredAudioLanguage)
            }
            // An empty source list ends resolving and shows an error without touching playback.
            val first = sources.firstOrNull() ?: run {
                owner.loadState.value = owner.loadState.value.copy(isResolving = false)
                owner.uiState.value = owner.uiState.value.copy(
                    errorMessage = Errors.describe(IllegalStateException("\u65e0\u53ef\u64ad\u653e\u7684\u5a92\u4f53\u6e90")),
                )
                return
            }
            // The active key is the stream key when present, else the source id. Sources are
            // installed at index 0 and position 0 before playback starts.
            owner.activeSourceKey = first.streamKey ?: first.id
            owner.activeContainer = first.container
            owner.playback.setSources(0, 0L, sources)
            owner.uiState.value = owner.uiState.value.copy(isSwitchingSource = false)
            PlayerActions.startPlayback(owner)
        }
        // Only a failed resolve reaches this branch; the success path above never sets an error
        // here.
        val error = result.exceptionOrNull()
        if (error != null) {
            owner.loadState.value = owner.loadState.value.copy(isResolving = false)
            owner.uiState.value = owner.uiState.value.copy(errorMessage = Errors.describe(error))
        }
    }

    /**
     * Collects the arg1 flow into a snackbar collector built from the host state, the callback,
     * the context and the string. It suspends until that flow completes.
     */
    private suspend fun collectPreviewState() {
        (arg1 as Flow<Any?>).collect(
            SnackbarCollector(
                arg2 as SnackbarHostState,
                arg3 as () -> Unit,
                arg4 as Context,
                arg5 as String,
            ),
        )
    }

    /**
     * Resolves skip information in two stages. First it fetches the item's skip info, updates the
     * per-media cache, and applies it if that media is playing. Then it looks up intro and outro
     * segments for the current provider through a keyed cache.
     */
    private suspend fun resolveSkipSegments(mediaId: String) {
        val owner = arg4 as PlayerViewModel
        val skipInfo = try {
            owner.skipRepository.fetch(mediaId)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        // A failed or empty fetch removes any older entry, so stale skip info is not kept for this
        // media.
        if (skipInfo == null) {
            owner.skipCache.remove(mediaId)
        } else {
            owner.skipCache[mediaId] = skipInfo
        }
        val current = owner.playback.snapshot.value.current
        // The resolved value and the sync are applied only when the playback snapshot's current
        // item is this media.
        if (current?.id == mediaId) {
            owner.resolved.value = skipInfo
            SkipSegmentSync.apply(owner, mediaId)
        }
        val provider = owner.playback.snapshot.value.skip.provider
        // Without a request for this media the second stage is skipped, and skipLocal is left
        // unchanged.
        val request = owner.resolver.skipRequest(mediaId) ?: return
        // The key joins provider, series, season, episode and duration with "|". Example: provider
        // "A", series "k", season 1, episode 2 and duration 1500000 give "A|k|1|2|1500000".
        val cacheKey = provider.name + "|" + request.seriesKey + "|" + request.seasonNumber + "|" +
            request.episodeNumber + "|" + request.durationMs
        val segmentCache = owner.segmentCache
        val segments = (segmentCache[cacheKey] ?: run {
            val fetched = try {
                owner.segmentSource.fetchSegments(provider, request)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                null
            }
            (fetched ?: SegmentPair(null, null)).also { segmentCache[cacheKey] = it }
        }) as SegmentPair
        val intro = segments.intro
        val outro = segments.outro
        owner.skipLocal[mediaId] = SkipSegments(intro, outro)
        DebugLog.log(
            "skip-segments",
            "resolved mediaId=" + mediaId + " provider=" + provider.name + " hasIntro=" + (intro != null) +
                " hasOutro=" + (outro != null) + " cached=true",
        )
        SkipSegmentSync.apply(owner, mediaId)
    }

    /**
     * Claims the recomposer for the current job, registers a global snapshot apply observer, adds
     * the recomposer to the shared running set, invalidates every known recompose scope, and runs
     * the recompose loop until it ends. The finally releases each of these.
     */
    private suspend fun runRecomposer(scope: CoroutineScope) {
        val recomposer = arg3 as ComposeRecomposer
        val job: Job = scope.coroutineContext.job
        synchronized(recomposer.stateLock) {
            // Under the state lock, a stored close cause is rethrown. A state at or below
            // ShuttingDown, or an existing runner job, is refused before runnerJob is set to this
            // job.
            val closeCause = recomposer.closeCause
            if (closeCause != null) {
                throw closeCause
            }
            if (recomposer.state.value <= RecomposerState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.runnerJob = job
            if (recomposer.pendingWork() != null) {
                RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
        val observer = ApplyObserver(recomposer, 15)
        GlobalSnapshots.advance(GlobalSnapshots.noOp)
        synchronized(GlobalSnapshots.lock) {
            GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + observer
        }
        val handle = ObserverHandle(observer, 25)

        // Append this recomposer to the ordered set of running recomposers.
        val info = recomposer.info
        var current: OrderedInfoSet
        var next: OrderedInfoSet
        // Lock-free append. A recomposer that is already present gives next identical to current
        // and the loop ends without a write. An empty set makes info both first and last, linked
        // to the end marker on both sides. Otherwise the old last's forward link points at info.
        // Example: adding B to {A} gives first A, last B, A→B, B←A. A failed compareAndSet rereads
        // and retries.
        do {
            current = ComposeRecomposer.running.value
            val end = Sentinels.endOfChain
            val links = current.links
            next = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                OrderedInfoSet(info, info, links.put(info, ChainLinks(end, end)))
            } else {
                val last = current.last
                val lastLinks = links[last]!!
                OrderedInfoSet(
                    current.first,
                    info,
                    links.put(last, ChainLinks(lastLinks.previous, info)).put(info, ChainLinks(last, end)),
                )
            }
        } while (current !== next && !ComposeRecomposer.running.compareAndSet(current, next))

        try {
            val compositions = synchronized(recomposer.stateLock) {
                recomposer.knownCompositions()
            }
            // Invalidating each recompose scope found in the slot tables makes the first pass
            // recompose every known composition.
            for (composition in compositions) {
                for (slot in composition.slotTable.slots) {
                    val scopeRef = slot as? RecomposeScopeRef
                    if (scopeRef != null) {
                        scopeRef.owner?.invalidate(scopeRef, null)
                    }
                }
            }
            coroutineScope(
                RecomposeTask(arg4 as RecomposeBlock, arg5 as FrameClockHandle, null, 10)
                    as suspend CoroutineScope.() -> Any?,
            )
        } finally {
            handle.dispose()
            synchronized(recomposer.stateLock) {
                // runnerJob is cleared only if it still holds this job, so a different runner set
                // later is not disturbed.
                if (recomposer.runnerJob === job) {
                    recomposer.runnerJob = null
                }
                if (recomposer.pendingWork() != null) {
                    RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                }
            }
            // Runs after the observer is disposed and the job released, on both normal and failing
            // exits.
            RecomposerRegistry.remove(recomposer.info)
        }
    }

    /**
     * Waits until the store is ready, then, under its mutex, drops every entry equal to arg5
     * ignoring case, publishes the rest and persists them. Example: removing "Foo" also drops
     * "foo" and "FOO". Holding the mutex keeps the read, filter and save from interleaving with
     * other users of the same mutex.
     */
    private suspend fun removeKeyword() {
        val store = arg4 as KeywordStore
        store.ready.await()
        val mutex = store.mutex
        val keyword = arg5 as String
        mutex.withLock {
            val remaining = store.entries.value.filter { !it.equals(keyword, ignoreCase = true) }
            store.entries.value = remaining
            store.persistence.save(remaining)
        }
    }

    /**
     * Dispatches on switchId. Only cases 3, 9, 11, 14, 16, 21 and 28 use the receiver. Cases 12
     * and 17 pass arg3 to arg5 explicitly, and any switchId outside 0 to 28 runs removeKeyword.
     */
    suspend operator fun invoke(
        receiver: Any?,
    ): Any? =
        when (switchId) {
            0 -> focusFirstInvalidField()
            1 -> refreshLibraryCounts()
            2 -> showConnectionSummary()
            3 -> runInputSession(receiver as CoroutineScope)
            4 -> collectTextChanges()
            5 -> bringCursorIntoView()
            6 -> renamePage()
            7 -> savePageIcon()
            8 -> loadDanmakuComments()
            9 -> mirrorFavorite(receiver as MediaRef)
            10 -> loadSubtitle()
            11 -> runLockedFetch(receiver as List<*>)
            12 -> cacheEpisodeCount(arg3 as String, arg4 as EmbyItemsApi, arg5 as ApiContext)
            13 -> loadHomeCache()
            // Emits every value of the home items flow, built from the cached payload and the
            // string, into the receiver collector, and completes when that flow completes.
            14 -> (receiver as FlowCollector<Any?>).emitAll((arg3 as HomeViewModel).emitHomeItems(arg2 as HomeCachePayload, arg5 as String))
            15 -> sendSearchResult(
                arg2 as ProducerScope<Any?>,
                arg3 as BrowseRepository,
                arg4 as EmbyServerEntity,
                arg5 as ApiContext,
            )
            16 -> fetchEpisodesAndItems(receiver as CoroutineScope)
            17 -> cacheSeasonEpisodeCount(arg3 as String, arg4 as EmbyItemsApi, arg5 as ApiContext)
            18 -> runWithLoadingFlag()
            19 -> loadAndSetResult()
            20 -> syncServerStatus()
            21 -> launchAllItems(receiver as CoroutineScope)
            22 -> searchServerAndPlay()
            23 -> loadPlaybackState()
            24 -> searchAnimeList()
            25 -> refreshSubtitleTracks()
            26 -> collectPreviewState()
            27 -> resolveSkipSegments(arg5 as String)
            28 -> runRecomposer(receiver as CoroutineScope)
            else -> removeKeyword()
        }
}
