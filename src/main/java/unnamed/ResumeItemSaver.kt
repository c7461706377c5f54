/*
 * Converts server item DTOs into resume entities and replaces the stored set for a server with
 * them on the IO dispatcher.
 */
package unnamed

import com.lantatro.streama.core.database.entity.ResumeItemEntity
import com.lantatro.streama.core.model.EmbyItemDto
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * 续播条目持久化组件。
 *
 * 将 Emby 服务端返回的 DTO 转为 [ResumeItemEntity] 并写入本地存储。
 */
class ResumeItemSaver(
    sessionManager: AuthRepository,
    serverRepository: ServerRepository,
    val resumeRepository: StreamResolver2,
) {
    val json = Json

    suspend fun saveResumeItems(
        serverId: String,
        impl: String,
        userId: String?,
        requestId: List<EmbyItemDto>,
    ) {
        // One timestamp is shared by every entity in the batch.
        val now = Instant.now()
        // Items with a null or blank id are skipped. Missing user data gives position 0, a null
        // percentage and played false, and the whole DTO is kept as JSON.
        val entities = requestId.mapNotNull { item ->
            val itemId = item.id?.takeIf(String::isNotBlank) ?: return@mapNotNull null
            val userData = item.userData
            ResumeItemEntity(
                serverId,
                itemId,
                userId,
                item.seriesId,
                impl,
                item.type,
                userData?.playbackPositionTicks ?: 0L,
                item.runTimeTicks,
                userData?.playedPercentage,
                userData?.played == true,
                json.encodeToString(EmbyItemDto.`$serializer`.INSTANCE as KSerializer<EmbyItemDto>, item),
                now,
            )
        }
        // 写入失败时静默忽略
        runCatching {
            // Errors from replaceAll are caught by runCatching and discarded, so callers see no
            // failure.
            withContext(Dispatchers.IO) {
                resumeRepository.replaceAll(serverId, ArrayList(entities))
            }
        }
    }
}
