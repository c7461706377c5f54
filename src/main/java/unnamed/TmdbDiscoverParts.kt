package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Text
import kotlin.coroutines.resume

/*
 * The TmdbDiscover page's pieces that no file holds (MediaComponents.MediaScreen draws the page;
 * its body is TmdbDiscoverBody): the section list (ListContentLambda kind 10), one section's row
 * (CollectStep kind 15), the poster tap with its server match (ContentSlot kind 4, whose step
 * SharedHelpers.launchInScope runs as AppSuspendTask kind 22), the toast effect
 * (MultiCaseSuspendLambda kind 5), the toast's snackbar (SnackbarComponents) and the restart blocks.
 */

/**
 * The discover list: one ItemsSection per list of the state, in the state's order (trending,
 * popular movies, popular series, top rated movies). A section with no items draws nothing.
 * Section titles and origin scopes: INFERRED (none survives).
 */
class TmdbDiscoverSections(
    private val itemContent: Function3<Any?, Any?, Any?, Any?>,
    private val discoverState: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = discoverState.value as TmdbDiscoverUiState
        listOf(
            Triple("tmdb_trending", "热门趋势", state.trending),
            Triple("tmdb_popular_movies", "热门电影", state.popularMovies),
            Triple("tmdb_popular_tv", "热门剧集", state.popularTv),
            Triple("tmdb_top_rated_movies", "高分电影", state.topRatedMovies),
        ).forEach { (origin, title, items) ->
            scope.item(key = origin) {
                MediaComponents.ItemsSection(title, items, origin, itemContent, ComposerImpl.wrap(currentComposer), 0)
            }
        }
    }

    companion object {
        /** True when none of the four lists holds an item (the error then replaces the list). */
        @JvmStatic
        fun isEmpty(state: TmdbDiscoverUiState): Boolean =
            state.trending.isEmpty() && state.popularMovies.isEmpty() && state.popularTv.isEmpty() && state.topRatedMovies.isEmpty()
    }
}

/**
 * One section's row: a card per item; tapping a card hands the item, the section's origin scope
 * and the card's motion key (the poster of that item in that section) to the section's action.
 */
class TmdbSectionRow(
    private val items: List<*>,
    private val title: String,
    private val origin: String,
    private val onItemClick: Function3<Any?, Any?, Any?, Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            val item = items[index] as MediaItem3
            val motionKey = CallbackArg(origin, null, item.id.toString(), ImageType.Poster)
            MediaComponents.MediaItemCard(
                item, motionKey, ClickAction { onItemClick.invoke(item, origin, motionKey) },
                ComposerImpl.wrap(currentComposer), 0,
            )
        }
    }
}

/**
 * A poster tap: unless a match is already running, the item is looked up on the connected servers
 * by its TMDB id, title and year (EmbyRepository.find). While it runs the state is matching and
 * the status reads 正在服务器中查找...; a found item goes to [onResult] (found item, motion key),
 * else the item goes to [onMatched] (item, origin scope, motion key). Without a server repository
 * nothing is found.
 */
class TmdbPosterTap(
    private val viewModel: TmdbMetadataViewModel,
    private val onResult: Function2<Any?, Any?, Any?>,
    private val onMatched: Function3<Any?, Any?, Any?, Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(media: Any?, origin: Any?, motionKey: Any?) {
        media as MediaItem3
        if (viewModel.state.value.isMatchingDetail) return
        viewModel.viewModelScope.launch {
            setStatus(true, "正在服务器中查找...")
            val found = viewModel.settings?.find(EmbyItemParams(media.id, media.title, media.year, null, null))
            setStatus(false, null)
            if (found != null) onResult.invoke(found, motionKey) else onMatched.invoke(media, origin, motionKey)
        }
    }

    /** CompositeLambda kind 3: the matching flag and the toast text, the rest of the state kept. */
    private fun setStatus(matching: Boolean, message: String?) {
        val flow = viewModel.mutableState
        while (true) {
            val value = flow.value
            if (flow.compareAndSet(value, TmdbDiscoverUiState.`copy$default`(value, matching, message, 63))) return
        }
    }
}

/** The toast effect and the restart blocks of MediaComponents. */
object TmdbDiscoverEffects {
    /**
     * Shows the state's toast text in the page's snackbar once, then clears it from the state
     * (the rest kept). Keyed on the text: nothing runs without one.
     */
    @JvmStatic
    fun toastEffect(gate: SerialRequestGate, viewModel: TmdbMetadataViewModel, uiState: State<*>): suspend CoroutineScope.() -> Unit = {
        val message = (uiState.value as TmdbDiscoverUiState).toastMessage
        if (message != null) {
            gate.requestShort(message)
            val flow = viewModel.mutableState
            while (true) {
                val value = flow.value
                if (flow.compareAndSet(value, TmdbDiscoverUiState.`copy$default`(value, false, null, 0x61))) break
            }
        }
    }
}

/** The snackbar of a SerialRequestGate: its current message, shown about two seconds. */
object SnackbarComponents {
    @JvmStatic
    @Composable
    fun SnackbarStackWithState(gate: SerialRequestGate, modifier: Modifier, content: Any?) {
        val active = gate.currentRequest.value ?: return
        LaunchedEffect(active) {
            delay(2000)
            if (active.continuation.isActive) active.continuation.resume(null)
        }
        Box(modifier.padding(horizontal = 16.dp).background(Color(0xE6323232), RoundedCornerShape(12.dp)).padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(active.request.message, color = Color.White)
        }
    }
}

/** Composes MediaComponents' card (kind 0) or page (kind 1) again with the arguments of its last pass. */
class MediaComponentsRestart(
    private val kind: Int,
    private val changed: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?) {
        if (kind == 0) {
            MediaComponents.MediaItemCard(first as MediaItem3, second as CallbackArg?, third as ClickAction, ComposerImpl.wrap(composer), changed or 1)
        } else {
            MediaComponents.MediaScreen(
                first as ClickAction, second as Function3<Any?, Any?, Any?, Any?>, third as Function2<Any?, Any?, Any?>,
                fourth as TmdbMetadataViewModel?, ComposerImpl.wrap(composer), changed or 1,
            )
        }
    }
}
