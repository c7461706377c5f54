package unnamed

/**
 * A request that PageCache keys its results by. Equal requests share one cached result, which
 * stays fresh for [ttlMillis] after the fetch completes.
 */
interface StableIdentity {
    val ttlMillis: Long
}
