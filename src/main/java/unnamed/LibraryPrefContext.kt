package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.feature.emby.data.dto.EmbyExtDomainEntryDto
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel that publishes the server card list as LibraryUiState and offers suspend actions. The
 * actions change credentials, check availability, import and probe lines, reorder, hide and remove
 * servers. Every action writes through the repository or DAO, and the list itself is refreshed
 * only by the collector started in init.
 */
class LibraryPrefContext(
    private val database: ServerRepository,
    private val credentialStore: ServerCredentialStore,
    private val transactionRunner: AuthRepository,
    private val apiRegistry: ApiClientFactory,
    private val preferences: ServerRemovalServices?,
    val serverClient: LibraryPreferenceDao
) : ViewModel() {

    /**
     * Starts in the loading state. The init collector replaces it with ServerListContent on the
     * first combined emission, and moveLineOrder also writes it directly.
     */
    private val mutableState = MutableStateFlow(LibraryUiState(ServerListLoading))
    val state: StateFlow<LibraryUiState> = mutableState.asStateFlow()

    /**
     * Assigning a new value restarts the database observation in init. StateFlow ignores a value
     * equal to the current one, so a restart needs a different number.
     */
    val refreshTick = MutableStateFlow(0L)
    private val isRunning = AtomicBoolean(false)

    // Cache for availability check results to avoid repeated checks
    private val connectivityCache = mutableMapOf<String, Boolean>()

    /**
     * combine emits once every source has emitted and again on any later change. Each server row
     * becomes a ServerCard that receives the full line and preference lists, not a per-server
     * subset.
     */
    init {
        refreshTick
            .transformLatest {
                // transformLatest cancels the previous database observation whenever
                // refreshTick changes, so only one observeAll collection is ever active and the
                // card list always mirrors the stored server rows.
                emitAll(combine(database.observeAll(), database.observeAllLines(), serverClient.observeAll()) { servers, lines, preferences -> servers.map { ServerCard(it, lines, preferences) } })
            }
            .onEach { cards -> mutableState.update { LibraryUiState.copyWithScreenState(it, ServerListContent(cards)) } }
            .launchIn(viewModelScope)
    }

    /**
     * Changes the password remotely, saves it locally, and then repeats the reLogin refresh steps.
     * A success returns before the background sync finishes.
     */
    suspend fun changePassword(
        serverId: String,
        currentPassword: String,
        newPassword: String
    ): ChangePasswordResult {
        // first() takes a single snapshot of the observable row. A missing server fails without
        // touching the network.
        val server = database.observeById(serverId).first()
            ?: return ChangePasswordResult(false, "未找到当前服务器。")
        val type = EmbyResultHolder.fromProviderType(server.providerType)
        // A client is created only to read its capabilities, so an unsupported provider is
        // rejected before any session is opened.
        val capabilities = apiRegistry.create(type).capabilities
        if (!capabilities.contains(Capability.PASSWORD_CHANGE)) {
            return ChangePasswordResult(false, "当前服务器不支持修改密码。")
        }
        return runCatching {
            // The order matters. The password is changed on the server first, then stored, then
            // the session is rebuilt with forceLogin. If the server call throws, the stored
            // password stays as it was.
            transactionRunner.withSession(serverId) { client, ctx -> client.changePassword(ctx, currentPassword, newPassword) }
            credentialStore.setServerPassword(type, serverId, newPassword)
            transactionRunner.resolveSession(serverId, forceLogin = true)
            // The user and counts are read in one session opened after the forced login, so they
            // reflect the new credentials.
            val result = transactionRunner.withSession(serverId) { client, ctx ->
                val account = client.fetchCurrentUser(ctx)
                // With no primaryImageTag the icon is null, and the update below keeps the stored
                // customIconUrl.
                val iconUrl = account.primaryImageTag?.let { client.buildPrimaryImageUrl(ctx, account.userId, it) }
                val stats = client.fetchItemCounts(ctx)
                Pair(iconUrl, stats)
            }
            val stats = result.second
            val now = Instant.now()
            // Null counts are stored as 0, so a server that reports nothing shows zero items
            // rather than stale numbers.
            database.update(
                server.copy(
                    customIconUrl = result.first ?: server.customIconUrl,
                    isConnected = true,
                    needsRelogin = false,
                    movieCount = stats.movieCount ?: 0,
                    seriesCount = stats.seriesCount ?: 0,
                    episodeCount = stats.episodeCount ?: 0,
                    updatedAt = now
                )
            )
            // The sync runs in viewModelScope without being awaited, so its failures do not affect
            // the returned result.
            viewModelScope.launch {
                serverClient.sync(serverId)
            }
            ChangePasswordResult(true, "密码已更新，${server.name} 已恢复连接。")
        }.getOrElse { error ->
            database.update(server.copy(isConnected = false, needsRelogin = true, updatedAt = Instant.now()))
            // Any failure from the steps above leaves the row disconnected and flagged for
            // relogin. The error itself is replaced by a fixed message.
            ChangePasswordResult(
                false,
                "修改密码失败，请检查旧密码和网络。"
            )
        }
    }

    /**
     * Results are kept per serverId for the life of this ViewModel, whether true or false, so
     * later calls never hit the network again.
     */
    suspend fun checkServerAvailable(serverId: String): Boolean {
        // Return cached result if available
        val cached = connectivityCache[serverId]
        if (cached != null) return cached

        // A missing row returns false without caching, so the server is checked again if it
        // appears later.
        val server = database.observeById(serverId).first() ?: return false
        var available = false
        try {
            transactionRunner.withSession(serverId) { client, ctx ->
                client.fetchItemCounts(ctx)
            }
            available = true
        } catch (error: Throwable) {
            // Only a not-found error marks the server unavailable. Any other error, such as a
            // timeout, still yields true.
            available = !StreamaSupport.isNotFoundError(error)
        }

        connectivityCache[serverId] = available
        return available
    }

    suspend fun importExtensionLines(serverId: String): LineImportResult {
        val server = database.observeById(serverId).first()
            ?: return LineImportResult(0, 0, message = "未找到服务器。")

        // The existing lines are read once, before the remote call, and serve both duplicate
        // detection and ordering.
        val existingLines = database.observeLines(serverId).first()

        return runCatching {
            // A null data field becomes an empty list, and entries of other types are dropped.
            val result = transactionRunner.withSession(serverId) { client, ctx -> client.fetchExternalDomains(ctx).data.orEmpty().filterIsInstance<EmbyExtDomainEntryDto>() }

            if (result.isEmpty()) {
                // Because runCatching is inline, this return exits importExtensionLines directly
                // with the no-domains result.
                return LineImportResult(0, 0, message = "该服务器未配置扩展域名。")
            }

            // Adding accepted keys to this set also skips a host and port that repeats within the
            // same response.
            val existingSet = existingLines.map { "${it.host}:${it.port}" }.toMutableSet()
            // With existing display orders 0, 1 and 4, new lines start at 5. With no lines they
            // start at 0.
            val nextOrder = (existingLines.maxOfOrNull { it.displayOrder } ?: -1) + 1

            var added = 0
            var skipped = 0
            val newLines = mutableListOf<EmbyLineEntity>()

            result.forEach { domain ->
                val line = ServerLineUrls.createLineFromUrl(
                    url = domain.url,
                    serverId = serverId,
                    name = domain.name?.trim()?.takeIf { it.isNotEmpty() } ?: "扩展线路",
                    displayOrder = nextOrder + added
                )
                // A URL that createLineFromUrl cannot turn into a line is counted as skipped, the
                // same as a duplicate.
                if (line == null) {
                    skipped++
                    return@forEach
                }
                val key = "${line.host}:${line.port}"
                if (!existingSet.add(key)) {
                    skipped++
                    return@forEach
                }
                newLines.add(line)
                added++
            }

            // All new lines are inserted in one call, and none is made when nothing was added.
            if (newLines.isNotEmpty()) {
                database.insertLines(newLines)
            }

            LineImportResult(added, skipped, message = "已添加 $added 条扩展线路，跳过 $skipped 条重复。")
        }.getOrElse { error ->
            if (StreamaSupport.isNotFoundError(error)) {
                LineImportResult(0, 0, message = "该服务器未配置扩展域名。")
            } else {
                LineImportResult(0, 0, message = "获取扩展域名失败：${ServerUiHelpers.toUserMessage(error)}")
            }
        }
    }

    suspend fun moveLineOrder(
        serverId: String,
        targetServerId: String
    ) {
        if (serverId == targetServerId) return
        // This only works while the list is showing. In the loading state the list is empty and
        // the method returns.
        val currentList = (mutableState.value.screenState as? ServerListContent)?.cards ?: emptyList()
        val fromIndex = currentList.indexOfFirst { it.serverId == serverId }
        if (fromIndex < 0) return
        val toIndex = currentList.indexOfFirst { it.serverId == targetServerId }
        if (toIndex < 0 || toIndex >= currentList.size || fromIndex >= currentList.size) return

        // Update UI state immediately
        val newList = currentList.toMutableList()
        // Removing and then inserting at the target index places the card at the target's old
        // position. With [A, B, C], moving A onto C gives [B, C, A], and moving C onto A gives [C,
        // A, B].
        val moved = newList.removeAt(fromIndex)
        newList.add(toIndex, moved)
        // The UI is updated before the write, so the new order shows immediately. The init
        // collector later replaces it with whatever the database emits.
        mutableState.update { LibraryUiState.copyWithScreenState(it, ServerListContent(newList)) }

        // Persist to database
        val persisted = database.observeAll().first()
        val byId = persisted.associateBy { it.id }
        // Cards whose row no longer exists are dropped. In that case the size check below fails
        // and nothing is persisted.
        val ordered = newList.mapNotNull { card -> byId[card.serverId] }
        if (ordered.size == newList.size) {
            // Every row is rewritten with displayOrder 0 to n-1 in list order, not just the two
            // moved entries.
            database.updateAll(ordered.mapIndexed { index, entity -> entity.copy(displayOrder = index) })
        }
    }

    /**
     * Logs in again with the stored password, then refreshes the icon and counts and marks the row
     * connected. Any failure marks the row for relogin.
     */
    suspend fun reLogin(serverId: String): ReloginResult {
        val server = database.observeById(serverId).first()
            ?: return ReloginResult(false, "未找到当前服务器。")
        val type = EmbyResultHolder.fromProviderType(server.providerType)
        val password = credentialStore.getServerPassword(type, serverId)
        // A missing or empty stored password flags the row without any network call.
        if (password.isNullOrEmpty()) {
            database.update(server.copy(isConnected = false, needsRelogin = true, updatedAt = Instant.now()))
            return ReloginResult(false, "没有找到已保存的密码，请先到编辑页补充密码。")
        }
        return runCatching {
            transactionRunner.resolveSession(serverId, forceLogin = true)
            val result = transactionRunner.withSession(serverId) { client, ctx ->
                val account = client.fetchCurrentUser(ctx)
                val iconUrl = account.primaryImageTag?.let { client.buildPrimaryImageUrl(ctx, account.userId, it) }
                val stats = client.fetchItemCounts(ctx)
                Pair(iconUrl, stats)
            }
            val stats = result.second
            val now = Instant.now()
            database.update(
                server.copy(
                    customIconUrl = result.first ?: server.customIconUrl,
                    isConnected = true,
                    needsRelogin = false,
                    movieCount = stats.movieCount ?: 0,
                    seriesCount = stats.seriesCount ?: 0,
                    episodeCount = stats.episodeCount ?: 0,
                    updatedAt = now
                )
            )
            viewModelScope.launch {
                serverClient.sync(serverId)
            }
            ReloginResult(true, "已更新凭证，${server.name} 已恢复连接。")
        }.getOrElse { error ->
            database.update(server.copy(isConnected = false, needsRelogin = true, updatedAt = Instant.now()))
            ReloginResult(
                false,
                "重新登录失败，请检查线路和密码。"
            )
        }
    }

    suspend fun refreshLines(
        serverId: String,
        onLineUpdate: suspend (EmbyLineEntity, LineStatusUi) -> Unit
    ) {
        // The method returns silently for a missing server or a server with no lines.
        val server = database.observeById(serverId).first() ?: return
        val lines = database.observeLines(serverId).first()
        if (lines.isEmpty()) return
        val type = EmbyResultHolder.fromProviderType(server.providerType)
        // One client is created for the provider type and shared by every concurrent probe.
        val client = apiRegistry.create(type)
        // All lines are measured in parallel, and onLineUpdate is called as each finishes, in
        // completion order. coroutineScope waits for all of them, and an exception in one cancels
        // the rest.
        coroutineScope {
            lines.map { line ->
                async {
                    val status = measureLatency(client, line)
                    onLineUpdate(line, status)
                }
            }.awaitAll()
        }
    }

    /**
     * Makes [lineId] the server's line in use (the server sheet's line card): a line of another
     * server is ignored, and nothing is written when it is the line in use already (the rule of
     * the first commit's updateServerForLine, StreamaSuspendTask kind 27).
     */
    suspend fun selectLine(serverId: String, lineId: String) {
        val server = database.observeById(serverId).first() ?: return
        val lines = database.observeLines(serverId).first()
        if (lines.none { it.id == lineId }) return
        if (server.selectedLineId == lineId) return
        // The write happens only for a line of this server that differs from the current
        // selection. updatedAt is bumped with it.
        database.update(server.copy(selectedLineId = lineId, updatedAt = Instant.now()))
    }

    /**
     * Removes the server (the server sheet's 删除): its row (its lines go with it, EmbyServerDao
     * .deleteServer), then the server-removal hooks with the server's id. INFERRED: the first
     * commit's removal step is lost; these are the two pieces its ServerRemovalServices names
     * that act on a server id.
     */
    suspend fun removeServer(serverId: String) {
        (database as? ServerRepositoryImpl)?.dao?.deleteServer(serverId)
        // The removal hooks run after the delete attempt. They are skipped when preferences or its
        // cache is null, and the row is deleted only when the repository is a
        // ServerRepositoryImpl.
        preferences?.cache?.runHandlers(serverId)
    }

    /** Hides the server from [page] or shows it again: the row "hot.hidden.<page>.<serverId>" (HiddenFilter.isHidden reads it). */
    suspend fun setHiddenFrom(serverId: String, page: HiddenFilter, hidden: Boolean) {
        val key = HiddenFilter.PREFIX + page.key + "." + serverId
        // The key fills both of the entity's first two fields, and the flag is stored as the
        // string "true" or "false". Upserting the same key overwrites the earlier value, so hiding
        // and showing toggle one row.
        serverClient.upsert(com.lantatro.streama.core.database.entity.LibraryPreferenceEntity(key, key, hidden.toString()))
    }
}
