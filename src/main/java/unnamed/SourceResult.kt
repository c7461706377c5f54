package unnamed

/**
 * The outcome of a call into a source adapter: the value, or the SourceError that stopped it.
 * Failures are values, so callers branch on them instead of catching exceptions.
 */
sealed class SourceResult<out T> {
    data class Success<out T>(val value: T) : SourceResult<T>()

    data class Failure(val error: SourceError) : SourceResult<Nothing>()
}
