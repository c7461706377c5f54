/*
 * Finds an item on a server and builds the session records used to reach servers. resolveBestItem
 * first searches with the item's provider-id keys and then with its name. Each search scores its
 * candidates with matchScore and keeps the best one only if it scores 50 or more. failureCounts
 * counts misses per server and item, and a match clears that count. resolvePrimaryContext and
 * listLineItems read servers from serverDao and turn them into ItemRecord values through
 * buildServerInfo, which opens a session with embyClient.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.model.EmbyItemDto
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class EmbyServerRepository(
    private val serverDao: ServerRepository,
    private val lineSource: LibraryPreferenceDao,
    private val embyClient: AuthRepository,
) {
    /**
     * Counts failed lookups per "serverId:itemId" key. ConcurrentHashMap and AtomicInteger let
     * concurrent calls share these counts.
     */
    private val failureCounts = ConcurrentHashMap<String, AtomicInteger>()

    companion object {
        // Maps a failure to a short user-facing message. Branch order matters: the specific
        // exception types are checked before the general IOException, and HttpException is only
        // looked at last.
        @JvmStatic
        fun errorMessage(e: Throwable): String =
            when {
                // Compared with == rather than is, unlike the other branches.
                e == MissingCredentialsException -> "缺少登录凭证"
                e is InvalidCredentialsException || e is SessionExpiredException -> "登录已失效"
                e is NetworkException || e is RequestTimeoutException -> "网络异常"
                e is HttpStatusException -> when (e.code) {
                    404 -> "未找到内容"
                    in 500..599 -> "服务器错误"
                    else -> "暂时不可用"
                }
                // Covers error("missing_server") from this class, which gives "服务器不可用", and a
                // "missing_credentials" message.
                e is IllegalStateException -> when (e.message) {
                    "missing_credentials" -> "缺少登录凭证"
                    "missing_server" -> "服务器不可用"
                    else -> "连接失败"
                }
                e is IOException -> "网络异常"
                else -> when ((e as? HttpException)?.code()) {
                    401, 403 -> "登录已失效"
                    404 -> "未找到内容"
                    in 500..599 -> "服务器错误"
                    else -> "暂时不可用"
                }
            }
    }

    suspend fun resolveBestItem(
        record: ItemRecord,
        dto: EmbyItemDto,
    ): EmbyItemDto? {
        // For example, server "s1" and item "42" give the key "s1:42".
        val cacheKey = "${record.serverId}:${dto.id}"
        // The first lookup for a key creates its counter at zero.
        val counter = failureCounts.getOrPut(cacheKey) { AtomicInteger(0) }
        // Stop looking after three lookups without a match
        if (counter.get() >= 3) return null

        // Only the item's name is used, so a null or blank name returns null before any request is
        // made and is not counted as a failure.
        val names = listOfNotNull(dto.name)
            .filter { it.isNotBlank() }
        if (names.isEmpty()) return null

        // Collects the distinct non-empty keys of providerIds. For example, keys Tmdb and Imdb
        // give the search term "Tmdb,Imdb".
        val lines = dto.providerIds.entries
            .asSequence()
            .mapNotNull { entry -> entry.key.takeIf { it.isNotEmpty() } }
            .distinct()
            .toList()
        if (lines.isNotEmpty()) {
            val searchTerm = lines.joinToString(",")
            // runCatching turns any failure, including one in opening the session, into null, so
            // the name search still runs.
            val settings = runCatching {
                embyClient.withSession(record.serverId) { api, ctx -> api.searchByProviderIds(ctx, searchTerm) }
            }.getOrNull()

            // matchScore runs again on the winning result in takeIf, and a score below 50 counts
            // as no match.
            val bestMatch = settings
                ?.maxByOrNull { matchScore(dto, it) }
                ?.takeIf { matchScore(dto, it) >= 50 }

            if (bestMatch != null) {
                // The count is cleared once a match is found, even if that match then has no id.
                failureCounts.remove(cacheKey)
                // A match without an id returns null and is not counted as a failure.
                val id = bestMatch.id ?: return null
                if (bestMatch.mediaSources.isNotEmpty()) {
                    return bestMatch
                }

                // Not wrapped in runCatching, so a failure fetching the detail reaches the caller.
                return fetchDetailWithSources(record, id, false)
            }
        }

        // No provider id match: search by the item itself
        val fallbackResults = runCatching {
            // Reached when the item has no provider keys, or when the provider search failed or
            // found no match.
            embyClient.withSession(record.serverId) { api, ctx -> api.searchByItem(ctx, dto, names) }
        }.getOrNull()

        val fallbackMatch = fallbackResults
            ?.maxByOrNull { matchScore(dto, it) }
            ?.takeIf { matchScore(dto, it) >= 50 }

        // Only a failed name search raises the count. After the third miss the count is 3, and
        // later calls return null at once.
        if (fallbackMatch == null) {
            counter.incrementAndGet()
            return null
        }

        failureCounts.remove(cacheKey)
        val id = fallbackMatch.id ?: return null
        if (fallbackMatch.mediaSources.isNotEmpty()) {
            return fallbackMatch
        }

        return fetchDetailWithSources(record, id, false)
    }

    suspend fun getServerInfo(serverId: String): ItemRecord {
        // Reads the first value from the flow. If no server is found, error() throws
        // IllegalStateException("missing_server").
        val entity = serverDao.observeById(serverId).first()
            ?: error("missing_server")
        return buildServerInfo(entity)
    }

    /**
     * Returns the first server whose session can be built, together with the servers that failed
     * before it was reached.
     */
    suspend fun resolvePrimaryContext(serverId: String?): Pair<ResolvedDetailContexts, List<UnavailableServer>> {
        val servers = serverDao.observeServers().first()
        if (servers.isEmpty()) {
            error("missing_server")
        }

        val resultServers = mutableListOf<UnavailableServer>()
        val preferredId = serverId?.takeIf { it.isNotBlank() }
        // The preferred server is tried first
        val eligibleServers = if (preferredId != null) {
            // false sorts before true, so the preferred server comes first. sortedWith is stable,
            // so [a, b, c] with b preferred becomes [b, a, c].
            servers.sortedWith(compareBy<EmbyServerEntity> { it.id != preferredId })
        } else {
            servers
        }

        // Returns on the first success, so servers after it are neither tried nor reported.
        for (server in eligibleServers) {
            val record = try {
                buildServerInfo(server)
            } catch (e: Throwable) {
                // 客户端创建失败（如 missing_credentials），上报并跳过
                resultServers.add(
                    UnavailableServer(
                        id = server.id,
                        name = server.name,
                        error = errorMessage(e),
                    )
                )
                continue
            }
            val profile = PrimaryContext(
                record.serverId,
                record.serverName,
                record.baseUrl,
                record.accessToken,
                record.userId,
                server.customIconUrl,
                ServerType.fromValue(server.providerType),
                record.endpoint,
            )
            // Only the chosen server's record is returned, marked as current.
            return Pair(ResolvedDetailContexts(profile, listOf(record.copy(isCurrent = true))), resultServers)
        }

        // Reached when every server failed; the list of unavailable servers is dropped and only
        // the exception is thrown.
        error("missing_server")
    }

    suspend fun listLineItems(serverId: String): EmbyLineList {
        val rules = lineSource.observeAll().first()
        // If the given server is hidden from Detail, the list is empty and its builder never runs.
        if (HiddenFilter.isHidden(rules, serverId, HiddenFilter.Detail)) {
            return EmbyLineList(emptyList()) { _ -> null }
        }

        val allLines = serverDao.observeServers().first()
        val items = allLines
            .filter { it.id != serverId }
            .filter { !HiddenFilter.isHidden(rules, it.id, HiddenFilter.Detail) }
            .map { server ->
                val lines = serverDao.observeLines(server.id).first()
                val type = ServerType.fromValue(server.providerType)
                val line: EmbyLineEntity? = selectedLine(server, lines)
                // Uses the chosen line's address, or the server's own saved address when it has no
                // lines, with any trailing '/' removed.
                val baseUrl = (if (line != null) lineEndpoint(line, type).url else defaultEndpoint(server).url)
                    .trimEnd('/')
                EmbyLineRecord(server, ServerDisplay(server.id, server.customIconUrl, type, baseUrl))
            }
        // Records are built later by this lambda, one server at a time, and building one may
        // throw.
        return EmbyLineList(items) { server -> buildServerInfo(server) }
    }

    suspend fun buildServerInfo(server: EmbyServerEntity): ItemRecord {
        // May throw, for example on missing credentials. resolvePrimaryContext catches this and reports
        // the server.
        val session = embyClient.resolveSession(server.id, false)
        // The URL comes from the session's endpoint, not from the host fields saved on the server.
        // The record is created with isCurrent false.
        val endpoint = session.endpoint
        return ItemRecord(
            server.id,
            server.name,
            endpoint.url,
            session.userId,
            session.accessToken,
            false,
            server.note,
            server.username,
            endpoint,
        )
    }

    /** The item's detail with its media sources, from the server [record] has a session on. */
    suspend fun fetchDetailWithSources(record: ItemRecord, itemId: String, includeAliases: Boolean): EmbyItemDto =
        embyClient.withSession(record.serverId) { api, ctx -> api.fetchDetailOptional(ctx, itemId, includeAliases) }

    /** The server's chosen line: the selected one, else the primary one, else the first by display order. */
    private fun selectedLine(server: EmbyServerEntity, lines: List<EmbyLineEntity>): EmbyLineEntity? =
        lines.firstOrNull { it.id == server.selectedLineId }
            ?: lines.firstOrNull { it.isPrimary }
            ?: lines.minByOrNull { it.displayOrder }

    /**
     * The port is turned into a string, and the line's reverse proxy URL goes to build;
     * defaultEndpoint passes null there instead.
     */
    private fun lineEndpoint(line: EmbyLineEntity, type: ServerType): MediaServerEndpoint =
        ServerUrlBuilder(scheme(line.protocol), line.host, line.port.toString(), line.path).build(type, line.reverseProxyUrl)

    /** The address saved on the server itself, for a server without lines. */
    private fun defaultEndpoint(server: EmbyServerEntity): MediaServerEndpoint =
        ServerUrlBuilder(scheme(server.protocol), server.host, server.port.toString(), server.path)
            .build(ServerType.fromValue(server.providerType), null)

    /**
     * Only "HTTPS", in any letter case, gives Https. A null protocol or any other value gives
     * Http.
     */
    private fun scheme(protocol: String?): ExtraOptions =
        if (protocol.equals("HTTPS", ignoreCase = true)) ExtraOptions.Https else ExtraOptions.Http
}
