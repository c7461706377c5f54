package unnamed

/**
 * What the Trakt statistics screen shows (SessionViewModel.state): a sign-in prompt, a spinner,
 * an error with a retry, or the statistics.
 */
sealed interface TraktStatsState

/** No Trakt token is stored: the screen asks the user to sign in. */
object TraktStatsLoginRequired : TraktStatsState

/** The first load runs and there is nothing to show yet. */
object TraktStatsLoading : TraktStatsState

/** The load failed and there were no statistics to keep showing. */
data class TraktStatsError(val message: String) : TraktStatsState

/**
 * The statistics. They stay shown while a refresh runs ([isRefreshing]) and after a refresh
 * fails ([error] holds its message).
 */
data class TraktStatsContent(
    val data: TraktStatisticsSummary,
    val isRefreshing: Boolean = false,
    val error: String? = null,
) : TraktStatsState
