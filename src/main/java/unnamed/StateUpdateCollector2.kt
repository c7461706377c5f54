/*
 * Routes values from many flows into the state of whichever object owns each flow. One collector
 * class serves all cases, and the integer selector fixed at construction decides which cast and
 * update emit performs on every value. The owner must have the type its branch casts to, or emit
 * throws ClassCastException on the first value. Any selector outside 0 to 15 falls to the last
 * branch, which expects an ItemsHolder and a List. Branch 9 also stores the previous items,
 * fingerprint and config on its view model, so each emission is compared with the one before.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.View
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.player.PlaybackNotificationService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * owner is held as Any and selector as Int, so a wrong pairing of the two only shows up at run
 * time, inside emit.
 */
class StateUpdateCollector2(
    val owner: Any,
    val selector: Int,
) : FlowCollector<Any?> {
    /**
     * The casts to generic types in branches 3, 4, 6, 9, 10 and 11 are unchecked, so a wrong
     * element type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                val coordinator = owner as StreamPrefetchCoordinator
                // startStylusHandwriting exists only from API 34. On older devices this branch
                // does nothing, and the emitted value is never read.
                if (Build.VERSION.SDK_INT >= 34) {
                    coordinator.inputMethodManager().startStylusHandwriting(coordinator.target as View)
                }
            }

            1 -> {
                // Keeps the current query, replaces the results with the emitted list and sets the
                // third field to false.
                val list = value as List<*>
                val state = (owner as UpdateCollector).state
                val query = state.value.query
                state.value = UpdateState(query, list, false)
            }

            2 -> {
                // Only TapInteraction values count, and any other value is ignored. The time comes
                // from the monotonic elapsedRealtime clock, not from the wall clock.
                if (value is TapInteraction) {
                    val tracker = owner as StyleViewModel
                    tracker.recordInteraction(SystemClock.elapsedRealtime())
                }
            }

            3 -> {
                // A null list leaves the session cache untouched; it does not clear it.
                val entities = value as List<EmbyServerEntity>?
                if (entities != null) {
                    // For example, a server with id 7 whose type key is k gives the key
                    // media_server:k:7.
                    val activeKeys =
                        entities.map { entity ->
                            val type = MediaServerType.fromValue(entity.serverType)
                            "media_server:" + type.key + ":" + entity.id
                        }.toSet()
                    val sessionCache = (owner as MediaServerRepository).sessionCache
                    // Removes entries through the iterator, so the map is never changed behind a
                    // running loop. A key is dropped only if parseMediaServerKey accepts it and no
                    // current server produced it, so keys it cannot parse are kept.
                    val iterator = sessionCache.sessions.keys.iterator()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        if (parseMediaServerKey(key) != null && !activeKeys.contains(key)) {
                            iterator.remove()
                        }
                    }
                }
            }

            4 -> {
                // With itemCount 40, a load can start from lastVisibleIndex 34 onward. An empty
                // list (itemCount 0) never triggers one.
                val (lastVisibleIndex, itemCount, listState) = value as Triple<Int, Int, SearchResultsState>
                // Loads the next page once the list is scrolled within six items of its end.
                if (itemCount > 0 && lastVisibleIndex >= itemCount - 6 && !listState.isLoadingMore && listState.hasMore) {
                    val viewModel = owner as SearchViewModel
                    val current = viewModel.results.value
                    val nextPage = current.nextPage
                    // Both the emitted listState and the view model's current results must allow
                    // loading. A null nextPage or a null query stops here without launching.
                    if (nextPage != null && (!current.isLoading && !current.isLoadingMore && current.hasMore)) {
                        val query = viewModel.query
                        if (query != null) {
                            // The earlier load-more job is cancelled before the new one is stored,
                            // so loadMoreJob only ever refers to the newest job.
                            viewModel.loadMoreJob?.cancel()
                            viewModel.loadMoreJob =
                                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                                    viewModel.loadMore(query, current, nextPage)
                                }
                        }
                    }
                }
            }

            5 -> {
                val progress = value as Float
                (owner as StateManager).level.set(progress)
            }

            6 -> {
                val (key, details) = value as Pair<String, KeyDetails?>
                val viewModel = owner as BookmarksViewmodel
                // hadSelection is read before the flag is set to true, so only the first emission
                // can take the !hadSelection path.
                val hadSelection = viewModel.hasSelection
                viewModel.hasSelection = true
                viewModel.state.update { current ->
                    if (key == viewModel.pinnedKey) {
                        current.withSelection(key, current.details, false)
                            .copy(errorMessage = null, isActive = current.activeKey == key)
                    } else if (!hadSelection) {
                        // An updatedAt of 0 is treated as a state never filled and is rebuilt by
                        // SelectionState.initial. Otherwise details are kept only when their key
                        // equals the normalized selected key.
                        if (current.updatedAt == 0L) {
                            SelectionState.initial(key, details)
                        } else {
                            current.copy(
                                selectedKey = key,
                                details = if (details != null && details.key == normalizeKey(key)) details else null,
                            )
                        }
                    } else {
                        val selectedKey = current.selectedKey
                        // A new key goes through withSelection, which is told whether the active
                        // key was the old selection. The same key only refreshes details, under
                        // the same key-match rule.
                        if (key != selectedKey) {
                            current.withSelection(key, details, current.activeKey == selectedKey)
                        } else {
                            current.copy(
                                details = if (details != null && details.key == normalizeKey(selectedKey)) details else null,
                            )
                        }
                    }
                }
            }

            7 -> {
                (owner as StateSetter).state.value = value as StateValue
            }

            8 -> {
                // Moved to CoroutineHolder's init (its collector starts or stops PlaybackNotificationService).
            }

            9 -> {
                val (items, config) = value as Pair<List<LibraryItem>, LibraryDisplayConfig>
                val viewModel = owner as LibraryViewModel
                // Fingerprint of the list: its size, a polynomial hash and an FNV-1a style hash.
                var hash = 1L
                // Both running hashes wrap silently on Long overflow. The index is mixed into the
                // second one, so equal item hashes at different positions give different results.
                var fnvHash = -7046029254386353131L
                for (index in 0 until items.size) {
                    val itemHash = items[index].hashCode().toLong()
                    hash = hash * 31L + itemHash
                    fnvHash = (fnvHash xor (itemHash + index)) * 1099511628211L
                }
                val fingerprint = ListFingerprint(items.size, hash, fnvHash)
                val previousItems = viewModel.lastItems
                // A matching fingerprint alone is not enough: the lists must also be the same
                // object or equal, so a hash collision cannot hide a change. When the fingerprint
                // differs, the && stops early and the full equals is skipped.
                val itemsChanged =
                    !(fingerprint == viewModel.lastFingerprint && (items === previousItems || items == previousItems))
                val previousConfig = viewModel.lastConfig
                val entriesChanged: Boolean
                val styleChanged: Boolean
                val layoutChanged: Boolean
                // On the first emission there is no previous config, so every kind of change is
                // reported.
                if (previousConfig == null) {
                    layoutChanged = true
                    entriesChanged = true
                    styleChanged = true
                } else {
                    // entriesChanged covers items plus the filter and sort fields. styleChanged
                    // includes all of those plus the appearance fields. layoutChanged tracks only
                    // the items, columnCount and itemHeight.
                    entriesChanged =
                        !(!itemsChanged && previousConfig.filterEnabled == config.filterEnabled &&
                            previousConfig.sortOrder == config.sortOrder &&
                            previousConfig.groupMode == config.groupMode &&
                            previousConfig.sortField == config.sortField &&
                            previousConfig.filterPatterns == config.filterPatterns &&
                            previousConfig.showHidden == config.showHidden)
                    styleChanged =
                        !(!entriesChanged && previousConfig.filterEnabled == config.filterEnabled &&
                            previousConfig.sortOrder == config.sortOrder &&
                            previousConfig.groupMode == config.groupMode &&
                            previousConfig.sortField == config.sortField &&
                            previousConfig.filterPatterns == config.filterPatterns &&
                            previousConfig.showHidden == config.showHidden &&
                            (previousConfig.textScale == config.textScale &&
                                previousConfig.columnCount == config.columnCount &&
                                previousConfig.spacing == config.spacing &&
                                previousConfig.cornerRadius == config.cornerRadius &&
                                previousConfig.showTitles == config.showTitles &&
                                previousConfig.showBadges == config.showBadges &&
                                previousConfig.itemHeight == config.itemHeight &&
                                previousConfig.theme == config.theme))
                    layoutChanged =
                        !(!itemsChanged && previousConfig.columnCount == config.columnCount &&
                            previousConfig.itemHeight == config.itemHeight)
                }
                if (entriesChanged) {
                    var entries: List<Any?> = emptyList()
                    // With the filter disabled, the snapshot gets an empty list, not the unsorted
                    // items.
                    if (config.filterEnabled) {
                        // Each rebuild passes the mapper a fresh labelCache, so nothing cached for
                        // an earlier list carries over.
                        val labelCache = LinkedHashMap<Any?, Any?>()
                        val patterns = ExclusionPatterns.fromText(config.filterPatterns)
                        entries =
                            items.asSequence()
                                .sortedBy(LibrarySortKey(config))
                                .mapNotNull(LibraryEntryMapper(config, patterns, labelCache))
                                .toList()
                    }
                    // Each new snapshot takes the next value of the shared counter on
                    // LibrarySnapshot, so ids keep increasing across rebuilds.
                    viewModel.snapshot = LibrarySnapshot(entries, LibrarySnapshot.nextId.incrementAndGet())
                }
                val view = viewModel.view
                val snapshot = viewModel.snapshot
                view.prepare()
                // A layout change discards in-flight thumbnail work. It bumps the generation,
                // clears the pending request and result, cancels the job and empties the cache
                // while holding the cache's lock.
                if (layoutChanged) {
                    val loader = view.thumbnailLoader
                    val token = loader.requestToken
                    token.generation.incrementAndGet()
                    token.pending = null
                    loader.loadJob?.cancel()
                    loader.loadJob = null
                    loader.pendingResult = null
                    val cache = loader.cache
                    synchronized(cache) {
                        cache.target = null
                        cache.entries.clear()
                    }
                }
                // This must be read before view.config is overwritten two lines below, or the old
                // pageSize would be lost.
                val pageSizeChanged = view.config.pageSize != config.pageSize
                view.snapshot = snapshot
                view.config = config
                // A plain invalidate is used only when style, layout and page size are all
                // unchanged; any one of them changing forces a rebuild.
                if (!styleChanged && !layoutChanged && !pageSizeChanged) {
                    view.invalidate()
                } else {
                    view.rebuild()
                }
                // These are stored after the view is updated, so the next emission is compared
                // against this one.
                viewModel.lastItems = items
                viewModel.lastFingerprint = fingerprint
                viewModel.lastConfig = config
            }

            10 -> {
                ((owner as CallbackHolder).callback as () -> Unit)()
            }

            11 -> {
                val list = value as List<SourceEntry>
                (owner as EditViewModel).state.update { current ->
                    val selectedKey =
                        current.selectedKey.takeIf { key -> list.any { it.key == key } }
                            ?: list.firstOrNull()?.key ?: current.selectedKey
                    current.copy(
                        selectedKey = selectedKey,
                        entries = list.map { toEditRow(it) },
                        errorMessage = null,
                    )
                }
            }

            12 -> {
                val active = owner as ListViewModel
                // Values that are neither InteractionStarted nor InteractionEnded leave the flag
                // unchanged.
                if (value is InteractionStarted) {
                    active.value = true
                } else if (value is InteractionEnded) {
                    active.value = false
                }
            }

            13 -> {
                (owner as suspend () -> Unit)()
            }

            14 -> {
                val info = value as SessionInfo
                val uiState = owner as EditUiState
                // Once isClosed is set, emissions are dropped without touching the state.
                if (!uiState.isClosed.get()) {
                    // A blank title becomes null before the comparison, so a blank title and a
                    // missing title count as equal.
                    val normalized = info.copy(title = info.title?.takeUnless { it.isBlank() })
                    synchronized(uiState.lock) {
                        val pending = uiState.pendingInfo
                        // While an info is pending, emissions that differ from it are ignored. The
                        // matching emission clears the pending info and token and is then
                        // published.
                        if (pending == null) {
                            uiState.state.value = normalized
                        } else if (pending == normalized) {
                            uiState.pendingInfo = null
                            uiState.pendingToken = null
                            uiState.state.value = normalized
                        }
                    }
                }
            }

            15 -> {
                (owner as ReloadController).requestReload(true)
            }

            else -> {
                (owner as ItemsHolder).items.value = value as List<*>
            }
        }
    }
}
