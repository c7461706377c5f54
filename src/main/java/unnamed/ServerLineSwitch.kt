package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import java.time.Instant
import kotlinx.coroutines.flow.first

/**
 * The detail page's server line switch (MultiStepSuspendLambda2's DetailViewModel kind, moved):
 * saves [line] as the server's selected line, resolves the server's session again and shows the
 * page through it. The build keeps no resolved line to drop: the session is resolved from the
 * stored selected line on every call (EmbyServerRepository.getServerInfo).
 */
internal suspend fun switchServer(viewModel: DetailViewModel, serverId: String, line: String, target: EmbyLineEntity) {
    val events = viewModel.eventChannel
    runCatching {
        // first() takes the current row once; a missing row fails with missing_server and goes to
        // onFailure.
        val server = viewModel.serverDao.observeById(serverId).first()
            ?: throw IllegalStateException("missing_server")
        // Every field but the selected line and the update time is kept.
        viewModel.serverDao.update(EmbyServerEntity.`copy$default`(server, null, null, null, false, false, 0, 0, 0, line, 0, Instant.now(), 0x2E03C2))
        // Resolve runs after the update, so it sees the new line.
        viewModel.serverRepository.getServerInfo(serverId)
    }.onSuccess { resolved ->
        viewModel.applyServer(resolved)
        // The snapshot is replaced only when the switched server is the one currently shown.
        if (resolved.serverId == viewModel.currentServer?.serverId) {
            viewModel.currentServer = resolved
        }
        events.send(DetailEvent.Message("\u5df2\u5207\u6362\u5230" + target.name))
    }.onFailure { error ->
        events.send(DetailEvent.Message("\u7ebf\u8def\u5207\u6362\u5931\u8d25\uff1a" + EmbyServerRepository.errorMessage(error)))
    }
}
