package unnamed

/**
 * A widget page section read back from the home cache (the hero items or one row's section)
 * with the time its cache entry was last written.
 */
class SectionResult<T>(
    val section: T,
    val updatedAtMillis: Long,
)
