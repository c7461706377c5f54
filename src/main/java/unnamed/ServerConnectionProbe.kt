package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.ProducerScope

/**
 * Covers both session resolution and loading the server's sources.
 */
private const val SERVER_CONNECTION_TIMEOUT_MILLIS: Long = 10_000

/**
 * Resolves a session for the server and loads its content. If no session can be resolved, a
 * failed batch is sent instead. Returns true once either path has finished.
 */
private suspend fun ProducerScope<FavoriteBatch>.ServerConnectionProbe(
    repository: HomeRepository,
    entity: EmbyServerEntity,
): Boolean {
    val session =
        try {
            repository.auth.resolveSession(entity.id, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    if (session == null) {
        send(
            FavoriteBatch(
                sources = emptyList(),
                isComplete = false,
                failed = true,
            ),
        )
        return true
    }
    coroutineScope {
        emitServerSources(this@ServerConnectionProbe, repository, entity, session)
    }
    return true
}

/**
 * Runs [ServerConnectionProbe] with a timeout of [SERVER_CONNECTION_TIMEOUT_MILLIS]; if it does not
 * complete in time, a failed batch is sent for the server.
 */
internal suspend fun ProducerScope<FavoriteBatch>.mapAllEmbySources(
    repository: HomeRepository,
    entity: EmbyServerEntity,
) {
    val connected =
        withTimeoutOrNull(SERVER_CONNECTION_TIMEOUT_MILLIS) {
            ServerConnectionProbe(repository, entity)
        }
    // The probe only returns true, so null here means the timeout elapsed; one failed batch is
    // then sent for the server.
    if (connected != true) {
        send(
            FavoriteBatch(
                sources = emptyList(),
                isComplete = false,
                failed = true,
            ),
        )
    }
}
