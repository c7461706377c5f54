/*
 * Dispatches one argument to one of many player actions, chosen by the integer kind fixed when the
 * reference is built. Many kinds build a PlaybackSettingReference or NavigatorFunction with the
 * same receiver, name, signature and kind, and return whatever that delegate's invoke returns. The
 * remaining kinds run inline against a MediaViewModel receiver and return Unit. They read a
 * snapshot of uiState or the app-wide player state, log or do nothing when a precondition fails,
 * and launch slow work in the view model's scope without waiting for it.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import android.util.Log
import android.view.View
import kotlinx.coroutines.launch

/**
 * The class adds one field, kind, which selects the branch in invoke. Arity 1 matches Function1's
 * single argument. The other constructor values pass unchanged to FunctionReferenceImpl, and the
 * delegating branches reuse its receiver, name and signature.
 */
class PlayerActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    /**
     * Each branch casts the argument to the type it expects, so a wrong type, or a null where a
     * non-null cast is made, throws. Any kind not listed, including negatives and values above 28,
     * falls to the else branch.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Kind 0 (the mpv config editor's new draft text) moved to MpvConfigStore.updateDraft.
            0 -> (receiver as MpvConfigStore).updateDraft(o as String)
            // Kinds 1-6 (the playback settings' setters) moved to PlaybackSettingReference.
            1, 2, 3, 4, 5, 6 -> PlaybackSettingReference(1, receiver, BackupViewModel::class.java, name, signature, 0, kind).invoke(o)
            // Kinds 7-11 (the surface view and the gesture drags) moved to NavigatorFunction, the player frame's name.
            7, 8, 9, 10, 11 -> NavigatorFunction(1, receiver, MediaViewModel::class.java, name, signature, 0, kind).invoke(o)
            // Kinds 12-15 (the progress drag, speed, chapter seek) moved to NavigatorFunction, the player controls' name.
            12, 13, 14, 15 -> NavigatorFunction(1, receiver, MediaViewModel::class.java, name, signature, 0, kind).invoke(o)
            // Kinds 16/17 (aspect ratio, mpv decoder mode) moved to NavigatorFunction, the player controls' name.
            16, 17 -> NavigatorFunction(1, receiver, MediaViewModel::class.java, name, signature, 0, kind).invoke(o)
            // Kind 18 (setAutoHidePaused) moved to NavigatorFunction.
            18 -> NavigatorFunction(1, receiver, MediaViewModel::class.java, name, signature, 0, kind).invoke(o)
            // Switches playback to the server source whose id equals the argument. It acts only
            // when such a source exists, isn't already selected, no local file path is set and the
            // playlist has an item at currentIndex; every other case logs and returns Unit.
            19 -> {
                // switchMultiServerSource
                val s = o as String
                val receiver = receiver as MediaViewModel
                // One uiState snapshot supplies the sources, index and playlist. It is also passed
                // to resolveSource, so the later resolution sees the state as it was when this
                // branch ran.
                val v2 = receiver.uiState.value as ListUiState
                val z = v2.serverSources
                val d4 = v2.currentIndex
                // If several sources share the id, the first one in the list is used.
                val pointerEvent = z.firstOrNull { objectsEqual(it.id, s) }
                // An unknown id only logs; playback is not stopped.
                if (pointerEvent == null) {
                    Log.w("PlayerVM", "switchMultiServerSource: source not found for id=$s")
                    return Unit
                }
                val j1 = pointerEvent.mediaId
                val url = pointerEvent.streamUrl
                val variant = pointerEvent.sourceType
                val tmdbId = pointerEvent.serverId
                val caption = pointerEvent.playMediaId
                val selected = pointerEvent.selected
                if (!selected) {
                    val lfp = receiver.localFilePath
                    if (lfp == null) {
                        val rk = ListUtils.getOrNullAt(d4, v2.playlist)
                        if (rk != null) {
                            val clazz2 = pointerEvent.itemId
                            val plan: SourceRequest?
                            if (objectsEqual(variant, "script")) {
                                if (url != null) {
                                    val isBlank0 = isBlankText(url)
                                    val str: String? = if (isBlank0) null else url
                                    if (str != null) {
                                        val sc0 = pointerEvent.mediaId
                                        val sc1 = pointerEvent.delay
                                        // itemId takes precedence for the index field, and mediaId
                                        // is used only when itemId is null.
                                        val de_result = clazz2 ?: sc0
                                        val sc2 = pointerEvent.quality
                                        val sc3 = pointerEvent.captionTag
                                        val sc4 = pointerEvent.type
                                        val sc5Outer = pointerEvent.startPos
                                        // The source's own startPos wins; the current item's
                                        // startPos is kept only when the source has none.
                                        val sc6 = sc5Outer ?: rk.startPos
                                        val sc7 = pointerEvent.aniskip
                                        val sc8 = pointerEvent.headers
                                        val sc9 = pointerEvent.tmdb
                                        // The resolved URL and headers, the subtitle and danmaku
                                        // URLs, the subtitle list and the error message are all
                                        // cleared. Nothing resolved for the previous stream
                                        // carries over into the new request.
                                        val modified = rk.copy(
                                            mediaType = sc0,
                                            delay = sc1,
                                            cacheId = str,
                                            index = de_result,
                                            quality = sc2,
                                            captionTag = sc3,
                                            type = sc4,
                                            startPos = sc6,
                                            aniskip = sc7,
                                            headers = sc8,
                                            resolvedUrl = null,
                                            resolvedHeaders = null,
                                            subtitleUrl = null,
                                            danmakuUrl = null,
                                            subtitles = emptyList(),
                                            tmdb = sc9,
                                            errorMessage = null
                                        )
                                        plan = SourceRequestScript(modified)
                                    } else {
                                        plan = null
                                    }
                                } else {
                                    plan = null
                                }
                            } else if (!isBlankText(tmdbId) && !isBlankText(caption) && !isBlankText(j1)) {
                                val sqBrack = pointerEvent.quality
                                plan = SourceRequestPlain(tmdbId, caption, clazz2, sqBrack)
                            } else {
                                plan = null
                            }
                            if (plan != null) {
                                // Playback stops first, then the controls label is set, then
                                // resolution is launched. The old stream has therefore ended
                                // before the new source is resolved asynchronously.
                                receiver.stopPlayback()
                                val flow = receiver.controlsState
                                val q2 = flow.value as PlayerControlState
                                // Only glyphLabel changes in the copy; it holds a fixed text while
                                // the switch is pending.
                                flow.value = q2.copy(
                                    glyphLabel = "\u6b63\u5728\u5207\u6362\u2026"
                                )
                                // The branch returns Unit without waiting for resolveSource to
                                // finish.
                                viewModelScope(receiver).launch {
                                    receiver.resolveSource(plan, pointerEvent, v2)
                                }
                            } else {
                                // The stream URL passes through sanitizeUrlDefault before it is
                                // logged; a null URL is logged as the text null.
                                val sbDisplay = if (url != null) sanitizeUrlDefault(0, 3, url) else "null"
                                Log.w(
                                    "PlayerVM",
                                    "switchMultiServerSource: plan is null! serverId='$tmdbId', playMediaId='$caption', mediaId='$j1', sourceType='$variant', streamUrl='$sbDisplay'"
                                )
                            }
                        } else {
                            Log.w("PlayerVM", "switchMultiServerSource: currentItem is null, index=$d4")
                        }
                    } else {
                        Log.w(
                            "PlayerVM",
                            "switchMultiServerSource: early return, selected=$selected, localFilePath=${receiver.localFilePath}"
                        )
                    }
                } else {
                    // Both early returns write the same message, so the logged selected and
                    // localFilePath values tell them apart.
                    Log.w(
                        "PlayerVM",
                        "switchMultiServerSource: early return, selected=$selected, localFilePath=${receiver.localFilePath}"
                    )
                }
                Unit
            }
            // Kind 20 (switchVideoVersion) moved to NavigatorFunction.
            20 -> NavigatorFunction(1, receiver, MediaViewModel::class.java, name, signature, 0, kind).invoke(o)
            // Switches to the episode whose id is the argument. A blank id, a set local file path
            // or a pending playback makes it a no-op. So does an id missing from the episode list,
            // or one equal to the current episode's id.
            21 -> {
                val id = o as String
                val receiver = receiver as MediaViewModel
                if (isBlankText(id) || receiver.localFilePath != null || receiver.pendingPlayback != null) return Unit
                val v3 = receiver.uiState.value as ListUiState
                val y = v3.episodes
                if (y.any { objectsEqual(it.id, id) }) {
                    // When no episode is marked current, watching is null and its null id is what
                    // gets compared with the argument.
                    val watching = y.find { it.isCurrent }
                    if (!objectsEqual(watching?.id, id)) {
                        receiver.stopPlayback()
                        // The whole episode list from the snapshot goes to switchToItem along with
                        // the id.
                        viewModelScope(receiver).launch { receiver.switchToItem(id, y) }
                    }
                }
                Unit
            }
            // Kind 22 (switchPlaybackEngine) moved to NavigatorFunction.
            22 -> NavigatorFunction(1, receiver, MediaViewModel::class.java, name, signature, 0, kind).invoke(o)
            // Kind 23 (castSeekTo) moved to NavigatorFunction.
            23 -> NavigatorFunction(1, receiver, MediaViewModel::class.java, name, signature, 0, kind).invoke(o)
            // The engine comes from the app-wide player state and may be null. The track refresh
            // runs either way, so the view model re-reads tracks even when nothing was paused.
            24 -> {
                val str = o as String?
                val receiver = receiver as MediaViewModel
                var v4 = receiver.appState.playerState.value as PlaybackEngine?
                if (v4 != null) v4.pause(str)
                PlaybackSync.refreshTracks(receiver)
                Unit
            }
            // Mirrors kind 24 but calls play; the same nullable string goes to the engine, and
            // tracks are refreshed whether or not an engine exists.
            25 -> {
                val str = o as String?
                val receiver = receiver as MediaViewModel
                var v5 = receiver.appState.playerState.value as PlaybackEngine?
                if (v5 != null) v5.play(str)
                PlaybackSync.refreshTracks(receiver)
                Unit
            }
            26 -> {
                // The argument is a delta added to the current offset from the track settings; for
                // example, offset 1.0 and argument 0.5 give 1.5. The sum is not clamped in this
                // branch.
                val dValue = (o as Number).toDouble()
                val receiver = receiver as MediaViewModel
                val v6 = (receiver.uiState.value as ListUiState).settings.trackSettings
                val d5 = v6.offset + dValue
                viewModelScope(receiver).launch {
                    receiver.updateVolume(v6, d5)
                }
                // The hide timer resets immediately, before the launched updateVolume completes.
                receiver.resetHideTimer()
                Unit
            }
            27 -> {
                // The flag is forwarded to setFlagAsync in the view model's scope, and this branch
                // does not wait for it.
                val booleanValue = o as Boolean
                val receiver = receiver as MediaViewModel
                viewModelScope(receiver).launch {
                    receiver.setFlagAsync(booleanValue)
                }
                Unit
            }
            // Moved to PlayerSubtitleActions.selectSecondarySubtitle (the subtitle sheet's secondary subtitle).
            28 -> {
                // A null argument is passed through unchanged.
                PlayerSubtitleActions.selectSecondarySubtitle(receiver as MediaViewModel, o as String?)
                Unit
            }
            else -> {
                // Every unlisted kind converts the numeric argument to Float and hands it, with
                // the constant 9, to launchLoad through a FloatActionFunction.
                val floatValue = (o as Number).toFloat()
                val receiver = receiver as MediaViewModel
                launchLoad(receiver, FloatActionFunction(floatValue, 9))
                Unit
            }
        }
    }
}
