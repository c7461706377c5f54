package unnamed

import kotlinx.coroutines.flow.first

/**
 * After a server's session is restored (re-login, password change), the preference rows that name
 * the server (the "hot.hidden.<section>.<serverId>" flags) are written again, so every screen that
 * combines library_preferences with its server lists (hot page, favorites, search, detail lines)
 * reads them anew. A server without such rows writes nothing.
 *
 * INFERRED: the first commit calls `sync(serverId)` on this store after a re-login and names no
 * body; the store holds no other per-server data.
 */
suspend fun LibraryPreferenceDao.sync(serverId: String) {
    val rows = observeAll().first().filter { it.key.endsWith(".$serverId") }
    if (rows.isNotEmpty()) upsertAll(rows)
}
