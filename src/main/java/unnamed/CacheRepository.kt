package unnamed

/**
 * The local library as the graph shares it (binding 68): its DAO, [dao], whose tables
 * (local_sources, local_media_index, local_playback_history) also take the watch history synced
 * from Trakt. The graph registers [clear] as a clear-all hook (ResetTask kind 0).
 */
class CacheRepository(
    val dao: LocalLibraryRepository,
) {
    /** Drops every local playback history row in one write transaction. */
    suspend fun clear() {
        FlowUtils.runInTransaction(
            { connection ->
                val statement = connection.prepare("DELETE FROM local_playback_history")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
            },
            dao.database,
            false,
            true,
        )
    }
}
