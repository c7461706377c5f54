package unnamed

/**
 * The Trakt sign-in that ServerCredentialStore keeps: the token pair and when the access token
 * expires, in epoch seconds.
 */
data class TraktToken(
    @JvmField val expiresAtEpochSeconds: Long,
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String,
)

/** The SIMKL sign-in: its access token and expiry in epoch seconds (0 when none was stored). */
data class TokenSession(
    @JvmField val accessToken: String,
    @JvmField val expiresAtEpochSeconds: Long,
)
