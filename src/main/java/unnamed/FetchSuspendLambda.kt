/*
 * Runs one of four repository catalogue requests chosen by index and returns its list, turning any
 * failure other than cancellation into an empty list.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun fetchSuspendLambda(
    index: Int,
    coroutineScope: CoroutineScope,
    context: SearchState3,
): Any? {
    // Index 0 is trending, 1 top-rated movies and 2 top-rated TV shows; any other value, negative
    // included, fetches upcoming movies.
    val requestFun: suspend () -> List<MediaContent> = when (index) {
        0 -> {
            {
                context.repository.getTrending()
            }
        }

        1 -> {
            {
                context.repository.getTopRatedMovies()
            }
        }

        2 -> {
            {
                context.repository.getTopRatedTvShows()
            }
        }

        else -> {
            {
                context.repository.getUpcomingMovies()
            }
        }
    }
    // Any failure other than cancellation yields an empty list.
    return runCatching { requestFun() }.getOrElse {
        // Cancellation is rethrown so a cancelled caller still stops instead of receiving an empty
        // result.
        if (it is CancellationException) throw it
        emptyList<MediaContent>()
    }
}
