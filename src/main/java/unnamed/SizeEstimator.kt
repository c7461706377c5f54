package unnamed

/**
 * Estimates how many bytes a value takes once written out, so that callers can keep what they
 * store under a size limit.
 */
interface SizeEstimator<T> {
    fun estimateSize(value: T): Long

    /**
     * The check that throws for a value this estimator can't vouch for; no estimator here
     * supports it, so it always throws.
     */
    fun checkOrThrow(value: T): SizeCheckResult =
        throw UnsupportedOperationException("size check is not supported by " + javaClass.name)
}

/** Result type of [SizeEstimator.checkOrThrow]; no call returns one. */
class SizeCheckResult private constructor()
