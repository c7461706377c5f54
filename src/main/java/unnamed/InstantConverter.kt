package unnamed

import java.time.Instant

/**
 * The database's Instant converter: instants are stored as epoch milliseconds, and null stays null
 * both ways.
 */
object InstantConverter {
    @JvmStatic
    fun toEpochMillis(instant: Instant?): Long? = instant?.toEpochMilli()

    @JvmStatic
    fun toInstant(epochMillis: Long?): Instant? = epochMillis?.let { Instant.ofEpochMilli(it) }

    /** Same conversion as toInstant. */
    @JvmStatic
    fun fromEpochMillis(epochMillis: Long?): Instant? = toInstant(epochMillis)
}
