package unnamed

/**
 * The structured part of a player error: the player's error [code] and, for a failed HTTP
 * request, the server's [httpStatus]. The fallback logic sorts errors by these two values.
 */
data class PlaybackError(
    @JvmField val code: Int,
    @JvmField val httpStatus: Int?,
)
