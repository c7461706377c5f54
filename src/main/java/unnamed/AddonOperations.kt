package unnamed

/** What AddonRepository2 was doing when a failure was wrapped. */
enum class AddonOperation {
    IMPORT,
    REFRESH,
    DELETE,
}

/** An import, refresh or delete of the add-on at [host] failed; [cause] is the underlying error. */
class AddonOperationException(
    @JvmField val operation: AddonOperation,
    @JvmField val host: String,
    cause: Throwable,
) : IllegalStateException("Stremio addon ${operation.name.lowercase()} failed: $host", cause)

/** The add-on record exists but is not ACTIVE (still importing or being deleted). */
class AddonInactiveException(recordId: String) : IllegalStateException("Stremio addon is not active: $recordId")
