package unnamed

/**
 * The server-removal hook of graph binding 17 (HookRunner.handlers): given the id of a removed
 * server, it deletes what the local caches hold for it, one table after the other, each in its own
 * write transaction. Danmaku matches go before the media identities their rows point at.
 */
class ServerDataCleaner(
    private val homeCacheDao: HomeCacheDao,
    private val danmakuMatchDao: CacheDao,
    private val identityDao: PlaybackDao,
    private val subtitleCacheDao: ApiCacheDao,
    private val resumeItemDao: StreamResolver2,
) : suspend (String) -> Unit {

    override suspend fun invoke(serverId: String) {
        // Home cache rows whose scope key holds the server id.
        FlowUtils.runInTransaction(DaoOperation(serverId, 19), homeCacheDao.db, false, true)
        // Danmaku episode matches of the server's media identities.
        FlowUtils.runInTransaction(DaoOperation(serverId, 4), danmakuMatchDao.db, false, true)
        identityDao.deleteByServer(serverId)
        // Cached subtitles of the server.
        FlowUtils.runInTransaction(DaoOperation(serverId, 0), subtitleCacheDao.db, false, true)
        // Resume items of the server.
        runDatabaseBlock(KeyedStatementBlock(serverId, 20), resumeItemDao.dispatchProvider, false, true)
    }
}
