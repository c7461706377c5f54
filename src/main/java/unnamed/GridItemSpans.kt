package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Compose's full-line grid span, `{ GridItemSpan(maxLineSpan) }`, for the lowered span lambdas: their
 * receiver is the LazyGridItemSpanScope, and Java can't box the GridItemSpan value class itself.
 */
object GridItemSpans {
    /** A span over every column of the scope's line. */
    @JvmStatic
    fun fullLine(scope: Any?): Any = GridItemSpan((scope as LazyGridItemSpanScope).maxLineSpan)
}
