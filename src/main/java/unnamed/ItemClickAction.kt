/*
 * Packs one click action into a no-argument function: variant picks the behaviour, and subject,
 * handler and extra hold differently typed objects that invoke casts back for that variant.
 * Branches pass a selected item to a callback, write a Compose MutableState, or launch a search
 * job. The objects passed in must match the variant's expected types, since a mismatch throws
 * ClassCastException only when invoke runs, and every branch returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemClickAction : Function0<Any?> {
    @JvmField val variant: Int
    @JvmField val subject: Any?
    @JvmField val handler: Any?
    @JvmField val extra: Any?

    constructor(subject: Any?, handler: Any?, extra: Any?, variant: Int) {
        this.variant = variant
        this.subject = subject
        this.handler = handler
        this.extra = extra
    }

    /**
     * Fixes variant 1: handler receives the ShowInfo, and then the state held in extra is set to
     * false.
     */
    constructor(
        handler: Function1<Any?, Any?>,
        showInfo: ShowInfo,
        mutableState: MutableState<Any?>,
    ) {
        this.variant = 1
        this.handler = handler
        this.subject = showInfo
        this.extra = mutableState
    }

    override fun invoke(): Any? {
        val variant = this.variant
        val a = Unit
        // Here m is extra, mutableState is handler and pageLoadStateAppend is subject, whatever
        // their runtime types are in a given branch.
        val m: Any? = this.extra
        val mutableState: Any? = this.handler
        val pageLoadStateAppend: Any? = this.subject
        when (variant) {
            0 -> {
                val group = pageLoadStateAppend as ServerPlaybackGroup
                val list = group.items
                // Exactly one item goes straight to the handler. An empty list, or two or more
                // items, store the whole group in the state instead; for example, 3 items set
                // state.value to the group and never call the handler.
                if (list.size == 1) {
                    (mutableState as Function1<Any?, Any?>).invoke(ListHelpers.firstItem(list))
                } else {
                    val state = m as MutableState<Any?>
                    val keys = PlaybackDefaults.keys
                    state.value = group
                }
                return a
            }

            1 -> {
                (mutableState as Function1<Any?, Any?>).invoke(pageLoadStateAppend as ShowInfo)
                val state = m as MutableState<Any?>
                val keys = PlaybackDefaults.keys
                state.value = false
                return a
            }

            2 -> {
                val section = pageLoadStateAppend as HomeMediaSection
                // "movie" becomes "movies". Other types map to the routeKey found by
                // MediaKinds.fromName, or stay unchanged when that returns null. The result, the
                // section id, extra as String? and a null go to the four-argument handler.
                var value = section.type
                if (value == "movie") {
                    value = "movies"
                } else {
                    val kind = MediaKinds.fromName(value)
                    if (kind != null) {
                        value = kind.routeKey
                    }
                }
                (mutableState as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    value,
                    section.sectionId,
                    m as String?,
                    null,
                )
                return a
            }

            3 -> {
                // Here subject holds the callback and handler holds the entry, as in variant 6.
                val callback = pageLoadStateAppend as Function3<Any?, Any?, Any?, Any?>
                val entry = mutableState as HomeLibraryEntry
                callback.invoke(
                    entry.mediaId,
                    entry.mediaType,
                    m as String?,
                )
                return a
            }

            4 -> {
                val state = pageLoadStateAppend as PlaybackHistoryState
                // Resumable entries go to handler by entryId. Otherwise extra receives sourceId,
                // and nothing runs when sourceId is null.
                if (state.resumable) {
                    (mutableState as Function1<Any?, Any?>).invoke(state.entryId)
                } else {
                    val sourceId = state.sourceId
                    if (sourceId != null) {
                        (m as Function1<Any?, Any?>).invoke(sourceId)
                    }
                }
                return a
            }

            5 -> {
                // invoke returns as soon as the job is launched in subject's scope, without
                // waiting for it.
                val task = ScopedJob(mutableState as SearchSource, m as OnChangeSearch, null, 25)
                (pageLoadStateAppend as CoroutineScope).launch(block = task as suspend CoroutineScope.() -> Unit)
                return a
            }

            6 -> {
                val callback = pageLoadStateAppend as Function3<Any?, Any?, Any?, Any?>
                val item = mutableState as SearchAnimeItem
                callback.invoke(
                    item.animeId,
                    (m as SearchEpisodeItem).episodeId.toString(),
                    item.animeTitle,
                )
                return a
            }

            7 -> {
                // The state is written before the handler runs, so a handler that reads it sees
                // the new item.
                val state = m as MutableState<Any?>
                val item = pageLoadStateAppend as SearchAnimeItem
                state.value = item
                (mutableState as Function1<Any?, Any?>).invoke(item)
                return a
            }

            // Variant 8 passes a ReaderTheme and any other number passes a NotificationItem, each
            // together with the ThemePresetData from extra.
            8 -> {
                (pageLoadStateAppend as Function2<Any?, Any?, Any?>).invoke(
                    mutableState as ReaderTheme,
                    m as ThemePresetData,
                )
                return a
            }

            else -> {
                (pageLoadStateAppend as Function2<Any?, Any?, Any?>).invoke(
                    mutableState as NotificationItem,
                    m as ThemePresetData,
                )
                return a
            }
        }
    }
}
