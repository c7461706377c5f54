/*
 * Routes values from many unrelated flows through one collector type whose integer variant picks
 * the handling branch. The two constructor slots carry whatever each branch needs, such as a view
 * model, a state holder, a scope or a downstream collector. Each branch casts them and the value
 * to the types it expects. Some branches only write shared state, some launch coroutines, and some
 * re-emit a derived value to a downstream collector. The largest branch reads a DataStore
 * Preferences snapshot, fills in defaults and range limits for every player option, and emits one
 * PlaybackPreferences object.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.work.impl.model.WorkSpec
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.source.SourceInstance
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.core.widget.model.WidgetMetadata
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import java.net.URLEncoder

/**
 * Each variant expects fixed runtime types in first, second and the emitted value, so pairing a
 * variant with the wrong objects fails with a ClassCastException at the first cast. Variants 0 to
 * 17 have their own branches; every other number, negative ones included, goes to the constraints
 * listener branch.
 */
class PreferenceSettingsCollector(
    val first: Any?,
    val second: Any?,
    val variant: Int,
) : FlowCollector<Any?> {

    suspend fun applyLoadedStreams(streams: List<StreamItem>) {
        // Checking for cancellation first means a collector whose screen has been torn down throws
        // here instead of writing late streams into the view model state.
        currentCoroutineContext().ensureActive()
        val viewModel = this.first as DetailsViewModel
        val mutex = viewModel.mutex
        val expectedKey = this.second as ContentKey
        // Reading currentKey and writing uiState under the view model's mutex keeps another holder
        // of the same lock from switching content between the key check and the write.
        mutex.withLock {
            val current = viewModel.uiState.value
            val currentKey = viewModel.currentKey
            // Only merge when the loaded streams still belong to the content on screen
            val merged = if (currentKey != expectedKey) {
                null
            } else {
                mergeStreams(current.streams, streams)
            }
            // When the key no longer matches, the state is left untouched and the loaded streams
            // are discarded.
            if (merged != null) {
                // The merged list is re-sorted with the view model's current sort order on every
                // load, and hasMultipleStreams is true only for more than one merged stream, e.g.
                // 1 stream gives false and 2 give true.
                viewModel.uiState.value = current.copy(
                    streams = viewModel.streamSorter.sort(merged, viewModel.sortOrder),
                    hasMultipleStreams = merged.size > 1,
                )
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> applyLoadedStreams(value as List<StreamItem>)
            1 -> {
                val emitter = this.first as FlowCollector<String?>
                // Only states whose origin is Widget produce a cache key. Any other origin emits
                // null downstream, so collectors must accept null.
                val state = (value as DetailsUiState).takeIf { it.origin == DetailsOrigin.Widget }
                val key = if (state != null) widgetCacheKey(this.second as WidgetContext, state) else null
                emitter.emit(key)
            }
            2 -> {
                var streams = value as List<StreamItem>
                val viewModel = this.first as DetailsViewModel
                val state = viewModel.uiState
                val ref = this.second as SourceRef
                // A missing or blank preferred provider for this source leaves the stream order as
                // delivered.
                val preferredProvider = viewModel.preferredProviders[ref.sourceId]
                if (preferredProvider != null && !preferredProvider.isBlank()) {
                    val matching = streams.filter { it.provider == preferredProvider }
                    val others = streams.filter { it.provider != preferredProvider }
                    // Matching streams are moved before the others, and filter keeps the original
                    // order inside each group. For example, [A(p), B(q), C(p)] with preferred
                    // provider p becomes [A, C, B].
                    streams = matching + others
                }
                val current = state.value
                val episodeId = ref.episodeId
                // Results for an episode other than the one now selected are dropped. A null
                // episodeId applies to whatever is on screen.
                if (episodeId == null || episodeId == current.selectedEpisodeId) {
                    val season = current.selectedSeason
                    val episodesBySeason = current.episodesBySeason
                    val selectedEpisodeId = current.selectedEpisodeId
                    // With both a selected episode and season, the streams go onto that episode
                    // inside episodesBySeason and the top-level streams stay unchanged. Otherwise
                    // they replace the top-level streams.
                    val updated = if (selectedEpisodeId != null && season != null) {
                        // If the selected season has no entry yet, the map gains that season with
                        // an empty episode list, because there is nothing to map over.
                        val episodes = episodesBySeason[season] ?: emptyList()
                        val updatedEpisodes = episodes.map { episode ->
                            if (episode.id == selectedEpisodeId) episode.copy(streams = streams) else episode
                        }
                        current.copy(episodesBySeason = episodesBySeason + (season to updatedEpisodes))
                    } else {
                        current.copy(streams = streams)
                    }
                    state.value = updated
                }
            }
            3 -> {
                val index = (value as Number).toInt()
                val holder = this.second as ValueHolder<*>
                // The visible index is checked against the catalog's item count, loading flag, end
                // flag and error presence. The page request is made only when shouldLoadMore
                // agrees, so scrolling during a load or after the end triggers nothing.
                if (shouldLoadMore(
                        index,
                        (holder.value as CatalogUiState).items.size,
                        (holder.value as CatalogUiState).isLoading,
                        (holder.value as CatalogUiState).endReached,
                        (holder.value as CatalogUiState).error != null,
                    )
                ) {
                    (this.first as CatalogViewModel).loadNextPage()
                }
            }
            4 -> {
                val index = (value as Number).toInt()
                val holder = this.second as MutableValueHolder<*>
                // Same paging rule as the catalog branch, applied to the discover state and view
                // model.
                if (shouldLoadMore(
                        index,
                        (holder.value as DiscoverUiState).items.size,
                        (holder.value as DiscoverUiState).isLoading,
                        (holder.value as DiscoverUiState).endReached,
                        (holder.value as DiscoverUiState).error != null,
                    )
                ) {
                    (this.first as DiscoverViewModel).loadNextPage()
                }
            }
            5 -> {
                val index = (value as Number).toInt()
                val holder = this.second as MutableValueHolder<*>
                // Same paging rule again, applied to the history state and view model.
                if (shouldLoadMore(
                        index,
                        (holder.value as HistoryUiState).items.size,
                        (holder.value as HistoryUiState).isLoading,
                        (holder.value as HistoryUiState).endReached,
                        (holder.value as HistoryUiState).error != null,
                    )
                ) {
                    (this.first as HistoryViewModel).loadNextPage()
                }
            }
            6 -> {
                val emitter = this.first as FlowCollector<HomeRow>
                val source = value as HomeSource
                // Every source is paired with the same row configuration held in second, giving
                // one HomeRow per emitted source.
                emitter.emit(HomeRow(this.second as HomeRowConfig, source))
            }
            // send suspends until the channel takes the value, so the deferred completes only
            // after the value has been handed over. Later completions of an already completed
            // deferred have no effect.
            7 -> {
                (this.first as ProducerScope<Any?>).send(value)
                (this.second as CompletableDeferred<Unit>).complete(Unit)
            }
            8 -> {
                var flags = 0
                val interaction = value as InteractionEvent
                val holder = this.second as InteractionFlagsHolder
                val active = this.first as InteractionList
                // Start events are added to the active list. Each end event removes the start
                // event it refers to, so a pair cancels out.
                if (interaction !is HoverEnter && interaction !is FocusGained && interaction !is PressStarted) {
                    when (interaction) {
                        is HoverExit -> active.remove(interaction.enter)
                        is FocusLost -> active.remove(interaction.focus)
                        is PressReleased -> active.remove(interaction.press)
                        is PressCancelled -> active.remove(interaction.press)
                        else -> {}
                    }
                } else {
                    active.add(interaction)
                }
                val content = active.content
                val size = active.size
                // Flags are rebuilt from the whole active list on every event, so a bit clears
                // only when no start of that kind remains. For example, an active list of
                // [HoverEnter, PressStarted] gives 2 or 4 = 6, and releasing the press leaves 2.
                for (index in 0 until size) {
                    when (content[index] as InteractionEvent) {
                        is HoverEnter -> flags = flags or 2
                        is FocusGained -> flags = flags or 1
                        is PressStarted -> flags = flags or 4
                        else -> {}
                    }
                }
                holder.flags.set(flags)
            }
            9 -> buildAndEmitSettings(value as Preferences)
            10 -> {
                val enabled = value as Boolean
                val ticker = this.first as Ticker
                if (enabled) {
                    // The ticker is started with the period held in second, read as a Long at the
                    // moment it is enabled. Later changes to that holder do not restart a running
                    // ticker.
                    ticker.start(((this.second as MutableValueHolder<*>).value as Number).toLong())
                } else {
                    ticker.stop()
                }
            }
            11 -> {
                val interaction = value as InteractionEvent
                val node = this.first as StateLayerNode
                val focused = node.isFocused
                // Presses go to the node's press handling at once when it is attached, and are
                // queued in pendingPressInteractions otherwise. Presses then reach the else branch
                // below and return without touching the layer.
                if (interaction is PressEvent) {
                    if (node.isAttached) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingPressInteractions.add(interaction)
                    }
                }
                focused.value
                val interactions = node.interactions
                when (interaction) {
                    is HoverEnter -> interactions.add(interaction)
                    is HoverExit -> interactions.remove(interaction.enter)
                    is FocusGained -> {
                        interactions.add(interaction)
                        focused.value = true
                    }
                    is FocusLost -> {
                        interactions.remove(interaction.focus)
                        // Focus stays true while any other FocusGained is still in the list, so
                        // losing one of two focus sources keeps the node focused.
                        if (interactions.none { it is FocusGained }) {
                            focused.value = false
                        }
                    }
                    is DragStarted -> interactions.add(interaction)
                    is DragStopped -> interactions.remove(interaction.start)
                    is DragCancelled -> interactions.remove(interaction.start)
                    else -> return
                }
                // The most recent interaction still in the list decides the layer. Ending the
                // newest one falls back to the one before it, or to null when the list is empty.
                val newInteraction = interactions.lastOrNull()
                val config = node.stateLayerConfig.invoke()
                // Nothing is animated when the deciding interaction has not changed, e.g. a second
                // hover-enter that is not the newest.
                if (node.currentInteraction != newInteraction) {
                    val scope = this.second as CoroutineScope
                    if (newInteraction != null) {
                        val isHover = newInteraction is HoverEnter
                        // Hover, focus and drag map to 0.08, 0.1 and 0.16 alpha, each only when
                        // the matching layer type is configured, and 0 otherwise. For example,
                        // with [HoverEnter, FocusGained] active and a FocusLayer configured, the
                        // target is 0.1 with the AlphaTween(45, 0, linear) spec.
                        val targetAlpha = when {
                            isHover -> if (config.hover is HoverLayer) 0.08f else 0.0f
                            newInteraction is FocusGained -> if (config.focus is FocusLayer) 0.1f else 0.0f
                            newInteraction is DragStarted && config.drag is DragLayer -> 0.16f
                            else -> 0.0f
                        }
                        val spec = if (!isHover && (newInteraction is FocusGained || newInteraction is DragStarted)) {
                            AlphaTween(45, 0, Easings.linear)
                        } else {
                            StateLayerDefaults.defaultSpec
                        }
                        scope.launch { node.animateAlphaTo(targetAlpha, spec) }
                    } else {
                        // previous must be read before currentInteraction is reassigned below,
                        // because it chooses the fade-out spec for the interaction that just
                        // ended.
                        val previous = node.currentInteraction
                        // Only a finished drag fades out with its own longer tween
                        val spec = if (previous !is HoverEnter && previous !is FocusGained && previous is DragStarted) {
                            AlphaTween(150, 0, Easings.linear)
                        } else {
                            StateLayerDefaults.defaultSpec
                        }
                        scope.launch { node.animateAlphaTo(0f, spec) }
                    }
                    // The refresh is launched on every change of the deciding interaction, both
                    // when a layer fades in and when it fades out.
                    scope.launch { node.refreshState() }
                    node.currentInteraction = newInteraction
                }
            }
            12 -> {
                val firstVisible = (value as Number).toInt()
                val paging = this.first as PagingState
                // Loading starts once the first visible index is within six of the last item. For
                // example, with 20 items the last index is 19, so any index of 13 or more calls
                // the callback while canLoadMore is true.
                if (paging.canLoadMore && firstVisible >= paging.items.lastIndex - 6) {
                    (this.second as () -> Unit).invoke()
                }
            }
            13 -> {
                // The packed value is a Long. The comparison below reads the low 32 bits of the
                // current and new values as Float bits and compares them.
                val packed = (value as PackedOffset).packedValue
                val animator = this.first as OffsetAnimator
                // Animate only when both offsets are specified and the vertical component changed
                if ((animator.current().packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((animator.current().packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (this.second as CoroutineScope).launch { animator.animateTo(PackedOffset(packed)) }
                } else {
                    // Any other case snaps straight to the new offset, so a first, unspecified or
                    // otherwise unchanged value never animates.
                    animator.snapTo(PackedOffset(packed))
                }
            }
            14 -> {
                val emitter = this.first as FlowCollector<List<SourceInstance>>
                val entities = value as List<StremioAddonEntity>
                val cache = (this.second as StremioSourceFactory).cache
                // The insertion-ordered set of installed ids is used only for the membership test
                // when pruning the cache.
                val ids = LinkedHashSet<Any?>()
                for (entity in entities) {
                    ids.add(entity.id)
                }
                // Drop cached sources whose addon is no longer installed
                synchronized(cache) {
                    val iterator = cache.instances.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (entry.value.addonId !in ids) {
                            iterator.remove()
                        }
                    }
                }
                val sources = ArrayList<SourceInstance>()
                // Sources are created in entity order, and entities for which createSource returns
                // null are skipped, so the emitted list can be shorter than the input.
                for (entity in entities) {
                    val instance = (this.second as StremioSourceFactory).createSource(entity)
                    if (instance != null) {
                        sources.add(instance)
                    }
                }
                emitter.emit(sources)
            }
            15 -> {
                val interaction = value as InteractionEvent
                val counter = this.first as IntCounter
                when (interaction) {
                    is PressStarted -> counter.count++
                    is PressReleased -> counter.count--
                    is PressCancelled -> counter.count--
                    else -> {}
                }
                val pressed = counter.count > 0
                val node = this.second as PressStateNode
                // The node flag is written and semantics invalidated only when pressed changes, so
                // repeated presses while already pressed cause no extra invalidation.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    layoutNodeOf(node).invalidateSemantics()
                }
            }
            16 -> {
                val overlay = value as ShownOverlay?
                val state = (this.second as OverlayViewModel).overlayState
                val shownOnce = this.first as BooleanFlag
                // A null overlay hides the state only after an overlay has been shown once, so an
                // initial null leaves the starting state untouched.
                if (overlay == null) {
                    if (shownOnce.value) {
                        state.value = HiddenOverlay
                    }
                } else {
                    shownOnce.value = true
                    // The expanded flag and expanded item carry over from the overlay already
                    // shown. Coming from a hidden state gives isExpanded false and no expanded
                    // item.
                    val previous = state.value as? ShownOverlay
                    state.value = overlay.copy(
                        isExpanded = previous != null && previous.isExpanded,
                        expandedItem = previous?.expandedItem,
                    )
                }
            }
            17 -> {
                val emitter = this.first as FlowCollector<List<BrowseItem>>
                val scripts = value as List<ScriptSourceEntity>
                val items = ArrayList<BrowseItem>()
                // Metadata is loaded per script through the repository's runtime and may be null.
                // buildStreamItemsFor receives it either way, and all items are emitted together
                // as one list after the loop.
                for (script in scripts) {
                    val runtime = (this.second as ScriptBrowseRepository).runtime
                    val metadata = runtime.loadMetadata(script) as WidgetMetadata?
                    items.addAll(buildStreamItemsFor(metadata, script))
                }
                emitter.emit(items)
            }
            else -> {
                // Every variant without its own branch forwards the constraint status together
                // with the WorkSpec held in second.
                val status = value as ConstraintsStatus
                (this.first as ConstraintsListener).onConstraintsChanged(this.second as WorkSpec, status)
            }
        }
    }

    /**
     * Every field is read from one snapshot with a fixed default when absent. Names stored for
     * enum fields are turned back into enum constants. Where valueOf is not wrapped in
     * runCatching, an unknown stored name throws IllegalArgumentException out of this method and
     * nothing is emitted.
     */
    private suspend fun buildAndEmitSettings(preferences: Preferences) {
        val emitter = this.first as FlowCollector<PlaybackPreferences>
        val subtitleFonts = parseSubtitleFonts(preferences.get(PlayerPreferenceKeys.subtitleFonts))
        // An absent cache size becomes 300 and anything under 200 is raised to 200. For example,
        // 150 gives 200 and 512 stays 512.
        val maxMb = (preferences.get(PlayerPreferenceKeys.exoMaxCacheSizeMb) ?: 300).let {
            if (it < 200) 200 else it
        }
        val exoMaxBufMs = preferences.get(PlayerPreferenceKeys.maxBufferMs) ?: 50_000
        val exoPlayBufMs = preferences.get(PlayerPreferenceKeys.playbackBufferMs) ?: 2_500
        val bufferConfig = BufferConfig(maxMb, exoMaxBufMs, exoPlayBufMs)
        val seekStepMs = (preferences.get(PlayerPreferenceKeys.seekStepMs) ?: 10_000).toLong()
        val screenOrientation = preferences.get(PlayerPreferenceKeys.orientationPreference)?.let {
            ScreenOrientation.valueOf(it)
        } ?: ScreenOrientation.SENSOR_LANDSCAPE
        val autoPlayNext = preferences.get(PlayerPreferenceKeys.autoPlayNext) ?: true
        val autoSkipIntro = preferences.get(PlayerPreferenceKeys.autoSkipIntro) ?: false
        val autoSkipOutro = preferences.get(PlayerPreferenceKeys.autoSkipOutro) ?: false
        val skipSegmentProvider = preferences.get(PlayerPreferenceKeys.skipSegmentProvider)?.let { name ->
            runCatching { IntroDatabase.valueOf(name) }.getOrNull()
        } ?: IntroDatabase.THE_INTRO_DB
        val videoDecodePreference = preferences.get(PlayerPreferenceKeys.videoDecodePreference)?.let { name ->
            DecoderMode.valueOf(name)
        } ?: DecoderMode.AUTO
        val audioDecodePreference = preferences.get(PlayerPreferenceKeys.audioDecodePreference)?.let { name ->
            DecoderMode.valueOf(name)
        } ?: DecoderMode.AUTO
        val decoderPreferences = DecoderPreferences(videoDecodePreference, audioDecodePreference)
        val subtitleTextSize = preferences.get(PlayerPreferenceKeys.subtitleTextSize)?.let { name ->
            FontSize.valueOf(name)
        } ?: FontSize.MEDIUM
        // ensurePlayerDefaults runs only when no subtitle color is stored, before the value falls
        // back to -1.
        val subtitleColor = preferences.get(PlayerPreferenceKeys.subtitleColor) ?: run {
            ensurePlayerDefaults()
            -1
        }
        val subtitleEdgeStyle = preferences.get(PlayerPreferenceKeys.subtitleEdgeStyle)?.let { name ->
            BorderStyle.valueOf(name)
        } ?: BorderStyle.OUTLINE
        val subtitleOutlineWidth = preferences.get(PlayerPreferenceKeys.subtitleOutlineWidth) ?: 2
        val subtitleBgOpacity = preferences.get(PlayerPreferenceKeys.subtitleBgOpacity) ?: 0
        val subtitleBold = preferences.get(PlayerPreferenceKeys.subtitleBold) ?: false
        // A stored font id is kept only if parseSubtitleFonts returned a font with that id,
        // otherwise it becomes null.
        val selectedFontId = preferences.get(PlayerPreferenceKeys.selectedSubtitleFontId)
            ?.takeIf { selectedId -> subtitleFonts.any { it.id == selectedId } }
        val danmakuEnabled = preferences.get(PlayerPreferenceKeys.danmakuEnabled) ?: true
        // The stored renderer choice is parsed but the canvas renderer is always used
        preferences.get(PlayerPreferenceKeys.danmakuRenderEngine)?.let { name ->
            runCatching { DanmakuRendererType.valueOf(name) }.getOrNull()
        }
        val danmakuOpacity = preferences.get(PlayerPreferenceKeys.danmakuOpacity) ?: 0.85f
        val danmakuFontScale = preferences.get(PlayerPreferenceKeys.danmakuFontScale) ?: 0.75f
        val danmakuStyle = preferences.get(PlayerPreferenceKeys.danmakuStyle)?.let { name ->
            PreferenceValues.valueOf(name)
        } ?: PreferenceValues.MEDIUM
        val danmakuDisplayArea = preferences.get(PlayerPreferenceKeys.danmakuDisplayArea)?.let { name ->
            PlaybackSpeed.valueOf(name)
        } ?: PlaybackSpeed.MEDIUM
        val danmakuSpeed = preferences.get(PlayerPreferenceKeys.danmakuSpeed) ?: 1.0f
        val danmakuSpeedScale = preferences.get(PlayerPreferenceKeys.danmakuSpeedScale) ?: 0.9f
        val danmakuTimeOffsetMs = (preferences.get(PlayerPreferenceKeys.danmakuTimeOffsetMs) ?: 0).toLong()
        val danmakuScrollMaxLines = preferences.get(PlayerPreferenceKeys.danmakuScrollMaxLines) ?: 10
        val danmakuTopMaxLines = preferences.get(PlayerPreferenceKeys.danmakuTopMaxLines) ?: 5
        val danmakuBottomMaxLines = preferences.get(PlayerPreferenceKeys.danmakuBottomMaxLines) ?: 5
        val danmakuLimit = preferences.get(PlayerPreferenceKeys.danmakuLimit) ?: 1
        val danmakuChineseConversion = preferences.get(PlayerPreferenceKeys.danmakuChineseConversion) ?: 0
        val danmakuDensityLevel = preferences.get(PlayerPreferenceKeys.danmakuDensityLevel) ?: 0
        // The comma-separated names skip blank parts, so "X,,Y," yields two names, and duplicates
        // collapse in the set. An absent value gives an empty set.
        val danmakuBlockedTypes = preferences.get(PlayerPreferenceKeys.danmakuBlockedTypes)
            ?.split(',')
            ?.mapNotNull { part -> part.takeUnless { it.isBlank() }?.let { DanmakuBlockType.valueOf(it) } }
            ?.toSet() ?: emptySet()
        val danmakuBlacklistRules = preferences.get(PlayerPreferenceKeys.danmakuBlacklistRules) ?: ""
        val danmakuBold = preferences.get(PlayerPreferenceKeys.danmakuBold) ?: false
        val danmakuMergeDuplicate = preferences.get(PlayerPreferenceKeys.danmakuMergeDuplicate) ?: true
        val danmakuPreventOverlap = preferences.get(PlayerPreferenceKeys.danmakuPreventOverlap) ?: true
        val danmakuRendererType = DanmakuRendererType.CANVAS
        val danmakuDisplaySettings = DanmakuDisplaySettings(
            danmakuEnabled,
            danmakuRendererType,
            danmakuOpacity,
            danmakuFontScale,
            danmakuStyle,
            danmakuDisplayArea,
            danmakuSpeed,
            danmakuSpeedScale,
            danmakuTimeOffsetMs,
            danmakuScrollMaxLines,
            danmakuTopMaxLines,
            danmakuBottomMaxLines,
            danmakuLimit,
            danmakuChineseConversion,
            danmakuDensityLevel,
            danmakuBlockedTypes,
            danmakuBlacklistRules,
            danmakuBold,
            danmakuMergeDuplicate,
            danmakuPreventOverlap,
        )
        val danmakuApiUrl = preferences.get(PlayerPreferenceKeys.danmakuApiUrl) ?: ""
        val danmakuSourcesJson = preferences.get(PlayerPreferenceKeys.danmakuSources)
        // Unparseable or empty source lists fall back to no sources
        val danmakuSources = danmakuSourcesJson?.let { json ->
            runCatching {
                val jsonArray = JSONArray(json)
                val parsed = mutableListOf<DanmakuSource>()
                for (i in 0 until jsonArray.length()) {
                    // Elements that are not JSON objects are skipped. Missing fields fall back to
                    // an empty name, url and key, enabled true and tokenInPath false. An unknown
                    // type name becomes DANDANPLAY instead of failing the whole list.
                    val obj = jsonArray.optJSONObject(i) ?: continue
                    val name = obj.optString("name", "")
                    val url = obj.optString("url", "")
                    val enabled = obj.optBoolean("enabled", true)
                    val type = runCatching { DanmakuSourceType.valueOf(obj.optString("type", "DANDANPLAY")) }.getOrNull() ?: DanmakuSourceType.DANDANPLAY
                    val apiKey = obj.optString("apiKey", "")
                    val tokenInPath = obj.optBoolean("tokenInPath", false)
                    parsed.add(
                        DanmakuSource(
                            name = name,
                            url = url,
                            enabled = enabled,
                            type = type,
                            apiKey = apiKey,
                            tokenInPath = tokenInPath,
                        ),
                    )
                }
                parsed
            }.getOrNull()?.takeIf { it.isNotEmpty() }
        } ?: emptyList()
        val enginePreference = preferences.get(PlayerPreferenceKeys.enginePreference)?.let { name ->
            PlayerBackend.valueOf(name)
        } ?: PlayerBackend.AUTO
        val audioPassthroughEnabled = preferences.get(PlayerPreferenceKeys.audioPassthroughEnabled) ?: false
        val mpvCustomConfigText = preferences.get(PlayerPreferenceKeys.mpvCustomConfigText) ?: "auto"
        val mpvDebandEnabled = preferences.get(PlayerPreferenceKeys.mpvDebandEnabled) ?: false
        val mpvDemuxerCacheEnabled = preferences.get(PlayerPreferenceKeys.mpvDemuxerCacheEnabled) ?: true
        val mpvSeekPrecise = preferences.get(PlayerPreferenceKeys.mpvSeekPrecise) ?: true
        // The stored or default 700 goes through normalizeMpvCacheMb, while the cache seconds are
        // clamped to 0..1200, e.g. 5000 becomes 1200 and -3 becomes 0.
        val mpvCacheMb = normalizeMpvCacheMb(preferences.get(PlayerPreferenceKeys.mpvCacheMb) ?: 700)
        val mpvCacheSecs = (preferences.get(PlayerPreferenceKeys.mpvCacheSecs) ?: 30).coerceIn(0, 1200)
        val mpvGpuNext = preferences.get(PlayerPreferenceKeys.mpvGpuNext) ?: false
        val mpvVideoSync = preferences.get(PlayerPreferenceKeys.mpvVideoSync) ?: "auto"
        val mpvVolumeBoost = preferences.get(PlayerPreferenceKeys.mpvVolumeBoost) ?: 0.0
        val mpvAudioDelay = preferences.get(PlayerPreferenceKeys.mpvAudioDelay) ?: 0.0
        val mpvSubtitleScale = preferences.get(PlayerPreferenceKeys.mpvSubtitleScale) ?: 88
        val mpvSubtitleDelay = preferences.get(PlayerPreferenceKeys.mpvSubtitleDelay) ?: 0.0
        val mpvVolume = preferences.get(PlayerPreferenceKeys.mpvVolume) ?: 100
        val mpvSubtitleAutoLoad = preferences.get(PlayerPreferenceKeys.mpvSubtitleAutoLoad) ?: true
        val mpvVerboseLogging = preferences.get(PlayerPreferenceKeys.mpvVerboseLogging) ?: false
        val mpvSettings = MpvSettings(
            mpvCustomConfigText,
            mpvDebandEnabled,
            mpvDemuxerCacheEnabled,
            mpvSeekPrecise,
            mpvCacheMb,
            mpvCacheSecs,
            mpvGpuNext,
            mpvVideoSync,
            mpvVolumeBoost,
            mpvAudioDelay,
            mpvSubtitleScale,
            mpvSubtitleDelay,
            mpvVolume,
            mpvSubtitleAutoLoad,
            mpvVerboseLogging,
        )
        val preferredSubtitleLanguage = preferences.get(PlayerPreferenceKeys.preferredSubtitleLanguage) ?: ""
        val autoSelectSubtitles = preferences.get(PlayerPreferenceKeys.autoSelectSubtitles) ?: true
        val rememberPlaybackSpeed = preferences.get(PlayerPreferenceKeys.rememberPlaybackSpeed) ?: true
        val backgroundPlayback = preferences.get(PlayerPreferenceKeys.backgroundPlayback) ?: false
        val pictureInPicture = preferences.get(PlayerPreferenceKeys.pictureInPicture) ?: false
        val resumePlayback = preferences.get(PlayerPreferenceKeys.resumePlayback) ?: true
        // Values outside allowedWatchedThresholds fall back to 95 instead of being clamped to the
        // nearest allowed value.
        val watchedThresholdPercent = (preferences.get(PlayerPreferenceKeys.watchedThresholdPercent) ?: 95)
            .takeIf { it in allowedWatchedThresholds } ?: 95
        val markWatchedOnFinish = preferences.get(PlayerPreferenceKeys.markWatchedOnFinish) ?: true
        val skipFillerEpisodes = preferences.get(PlayerPreferenceKeys.skipFillerEpisodes) ?: false
        val subtitleVerticalOffset = preferences.get(PlayerPreferenceKeys.subtitleVerticalOffset) ?: 0
        val audioChannelMode = preferences.get(PlayerPreferenceKeys.audioChannelMode)?.let { name ->
            AudioChannelMode.valueOf(name)
        } ?: AudioChannelMode.STEREO
        val audioChannelOverride = preferences.get(PlayerPreferenceKeys.audioChannelOverride) ?: false
        val passthroughChannelMode = preferences.get(PlayerPreferenceKeys.passthroughChannelMode)?.let { name ->
            AudioChannelMode.valueOf(name)
        } ?: AudioChannelMode.STEREO
        val passthroughChannelOverride = preferences.get(PlayerPreferenceKeys.passthroughChannelOverride) ?: false
        val audioLanguage = preferences.get(PlayerPreferenceKeys.audioLanguage) ?: "auto"
        val audioNormalization = preferences.get(PlayerPreferenceKeys.audioNormalization) ?: false
        val defaultPlaybackSpeed = preferences.get(PlayerPreferenceKeys.defaultPlaybackSpeed) ?: 1.0f
        val longPressSpeed = preferences.get(PlayerPreferenceKeys.longPressSpeed) ?: 2.0f
        val subtitleDelayMs = (preferences.get(PlayerPreferenceKeys.subtitleDelayMs) ?: 0).toLong()
        val doubleTapLeftAction = preferences.get(PlayerPreferenceKeys.doubleTapLeftAction)?.let { name ->
            GestureAction.valueOf(name)
        } ?: GestureAction.SEEK
        val doubleTapCenterAction = preferences.get(PlayerPreferenceKeys.doubleTapCenterAction)?.let { name ->
            GestureAction.valueOf(name)
        } ?: GestureAction.PAUSE
        val doubleTapRightAction = preferences.get(PlayerPreferenceKeys.doubleTapRightAction)?.let { name ->
            GestureAction.valueOf(name)
        } ?: GestureAction.SEEK
        val hiddenControls = preferences.get(PlayerPreferenceKeys.hiddenControls)
        val showSkipButton = preferences.get(PlayerPreferenceKeys.showSkipButton) ?: true
        val showNextButton = preferences.get(PlayerPreferenceKeys.showNextButton) ?: true
        val showLockButton = preferences.get(PlayerPreferenceKeys.showLockButton) ?: true
        val controlsConfig = buildControlsConfig(hiddenControls, showSkipButton, showNextButton, showLockButton)
        // Parts are trimmed and unknown names are dropped before normalizeStreamSortOrder runs.
        // For example, "BITRATE, FOO" gives [HIGH_BITRATE].
        val streamSortOrder = normalizeStreamSortOrder(
            preferences.get(PlayerPreferenceKeys.streamSortOrder)
                ?.split(',')
                ?.mapNotNull { part ->
                    // Older stored names map onto the current criteria
                    when (val name = part.trim()) {
                        "BITRATE" -> StreamSortCriterion.HIGH_BITRATE
                        "FILE_SIZE" -> StreamSortCriterion.LARGE_FILE
                        else -> runCatching { StreamSortCriterion.valueOf(name) }.getOrNull()
                    }
                } ?: emptyList(),
        )
        val autoSelectStream = preferences.get(PlayerPreferenceKeys.autoSelectStream) ?: false
        val preferCachedStreams = preferences.get(PlayerPreferenceKeys.preferCachedStreams) ?: false
        // As with the subtitle color, ensurePlayerDefaults runs only on the missing path before
        // 0.9 is used.
        val autoSelectConfidence = preferences.get(PlayerPreferenceKeys.autoSelectConfidence) ?: run {
            ensurePlayerDefaults()
            0.9
        }
        // A valid stored service wins. An unknown or absent one falls back to SIMKL only when
        // simklSyncEnabled is exactly true, and to TRAKT otherwise, including when that flag is
        // absent.
        val activeSyncService = preferences.get(PlayerPreferenceKeys.activeSyncService)?.let { name ->
            runCatching { ScrobbleService.valueOf(name) }.getOrNull()
        } ?: if (preferences.get(PlayerPreferenceKeys.simklSyncEnabled) == true) {
            ScrobbleService.SIMKL
        } else {
            ScrobbleService.TRAKT
        }
        val builtSettings = PlaybackPreferences(
            bufferConfig,
            seekStepMs,
            screenOrientation,
            autoPlayNext,
            autoSkipIntro,
            autoSkipOutro,
            skipSegmentProvider,
            decoderPreferences,
            subtitleTextSize,
            subtitleColor,
            subtitleEdgeStyle,
            subtitleOutlineWidth,
            subtitleBgOpacity,
            subtitleBold,
            subtitleFonts,
            selectedFontId,
            danmakuDisplaySettings,
            danmakuApiUrl,
            danmakuSources,
            enginePreference,
            audioPassthroughEnabled,
            mpvSettings,
            preferredSubtitleLanguage,
            autoSelectSubtitles,
            rememberPlaybackSpeed,
            backgroundPlayback,
            pictureInPicture,
            resumePlayback,
            watchedThresholdPercent,
            markWatchedOnFinish,
            skipFillerEpisodes,
            subtitleVerticalOffset,
            audioChannelMode,
            audioChannelOverride,
            passthroughChannelMode,
            passthroughChannelOverride,
            audioLanguage,
            audioNormalization,
            defaultPlaybackSpeed,
            longPressSpeed,
            subtitleDelayMs,
            doubleTapLeftAction,
            doubleTapCenterAction,
            doubleTapRightAction,
            controlsConfig,
            streamSortOrder,
            autoSelectStream,
            preferCachedStreams,
            autoSelectConfidence,
            activeSyncService,
        )
        // One PlaybackPreferences is emitted per Preferences snapshot collected.
        emitter.emit(builtSettings)
    }
}
