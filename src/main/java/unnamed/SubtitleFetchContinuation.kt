/*
 * Runs one of several suspend operations chosen by stateId, casting the untyped input and receiver
 * to the types that branch needs. The branches shown here report a task's result on a channel
 * tagged with index, animate a pager scroll toward page index, or jump a lazy list to item index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import okhttp3.Request

class SubtitleFetchContinuation(
    val stateId: Int,
    val index: Int,
    val input: Any?,
    var receiver: Any?,
) {

    suspend fun run(): Any? {
        // Each branch casts input and receiver, so a mismatched pair throws ClassCastException.
        // Any stateId other than 0 to 4 falls through to the list-scroll branch.
        return when (stateId) {
            0 -> fetchSubtitle(
                repo = receiver as AssrtRepository,
                query = input as String,
                index = index,
            )

            1 -> sendResult(
                channel = input as Channel<IndexedResult>,
                task = receiver as suspend () -> Any?,
            )

            2 -> loadMoreMedia(
                viewModel = receiver as HomeMediaViewModel,
                state = input as HomeCacheState,
                index = index,
            )

            3 -> loadMoreComponent(
                source = receiver as HomeComponentPagingSource,
                vm = input as HomeComponentViewModel,
                index = index,
            )

            4 -> animateScope(
                anim = input as FillAnimation,
                holder = receiver as ScopeHolder,
            )

            else -> emitList(
                items = receiver as List<*>,
                emitter = input as LazyListState,
            )
        }
    }

    // region Indexed result

    private suspend fun sendResult(channel: SendChannel<IndexedResult>, task: suspend () -> Any?): Any? {
        // The index is sent in both outcomes so the reader gets one entry per index: null on
        // failure, before the exception is rethrown. trySend does not suspend, and its result is
        // ignored, so a full or closed channel drops the entry.
        val result = try {
            HomeSupport.invokeSuspendSafely(task)
        } catch (e: Throwable) {
            channel.trySend(IndexedResult(index, null))
            throw e
        }
        channel.trySend(IndexedResult(index, result))
        return Unit
    }

    // endregion



    // region Page scroll animation

    private suspend fun animateScope(anim: FillAnimation, holder: ScopeHolder): Any? {
        val pagerState = anim.pagerState
        val diff = abs(index - pagerState.currentPage)
        // Example: a distance of 0 or 1 page gives 300 ms, and 5 pages gives 600 ms.
        val duration = (if (diff < 2) 2 else diff) * 100 + 100
        val layoutInfo = pagerState.layoutInfo
        val pageSizeWithSpacing = layoutInfo.pageSize + layoutInfo.pageSpacing
        // Pixel distance to page index. Example: current page 2, offset 0.25, index 4, page size
        // plus spacing 1020 gives 1.75 * 1020 = 1785.
        val endValue = (index - pagerState.currentPage - pagerState.currentPageOffsetFraction) * pageSizeWithSpacing
        val spec = tween<Float>(durationMillis = duration, easing = Easings.standard)
        var previousValue = 0f
        animate(
            initialValue = 0.0f,
            targetValue = endValue,
            animationSpec = spec,
        ) { value, _ ->
            holder.scrollBy(value - previousValue)
            // animate reports absolute values from 0, but scrollBy takes a delta, so the previous
            // value is kept and subtracted.
            previousValue = value
        }
        return Unit
    }

    // endregion

    // region Scroll to item

    private suspend fun emitList(items: List<*>, emitter: LazyListState): Any? {
        // Without this return, an empty list would give coerceIn the range 0..-1, which throws
        // IllegalArgumentException.
        if (items.isEmpty()) return Unit
        // Example: index 10 with 4 items scrolls to item 3.
        val clamped = index.coerceIn(0, items.lastIndex)
        emitter.scrollToItem(clamped, 0)
        return Unit
    }

    // endregion
}
