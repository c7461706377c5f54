package unnamed

/** An item found on a media server for an external id: the server's item id and the server it is on. */
data class ResolvedMedia(
    val mediaId: String,
    val serverId: String?,
)
