package unnamed

/**
 * Builds item image URLs for the library screens. The server session (base URL, token) comes from
 * [authRepository] by server id, so callers pass only the server, the item and the image tag.
 */
class ItemArtRepository(
    val authRepository: AuthRepository,
) {
    /** The item's primary image at most [maxWidth] pixels wide, tagged so caches refresh on change. */
    suspend fun request(serverId: String, itemId: String, tag: String, maxWidth: Int): String =
        authRepository.withSession(serverId) { api, ctx -> api.buildImageUrl(ctx, itemId, tag, maxWidth) }
}
