package unnamed

/**
 * The media identity rows as the resolvers and the danmaku matcher reach them: graph binding 42
 * builds it on database.playbackDao(), the DAO that holds the media_identities statements.
 */
class MediaIdentityStore(val dao: PlaybackDao) {
    /** The same DAO, under the name EmbyIdentityResolver reads it by. */
    val identityDao: PlaybackDao get() = dao
}
