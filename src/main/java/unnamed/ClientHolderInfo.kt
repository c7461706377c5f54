package unnamed

/**
 * Which signed-in session a media server client is built for: its access token ([name]) and user
 * id ([value]), null when blank. SessionFactory keeps one HTTP client per value.
 */
data class ClientHolderInfo(
    @JvmField val name: String?,
    @JvmField val value: String?,
)
