package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity

/**
 * A server the detail page could not reach while it gathered the item's sources, with the reason
 * shown for it (EmbyServerRepository.errorMessage).
 */
data class UnavailableServer(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val error: String,
)

/**
 * What the detail page shows of another server's line: its id, icon, type and the base URL of its
 * chosen line. Two listings of the same line compare equal, which is how a cached entry is known
 * to be still current.
 */
data class ServerDisplay(
    @JvmField val id: String,
    @JvmField val iconUrl: String?,
    @JvmField val type: ServerType,
    @JvmField val baseUrl: String,
)

/** One listed server ([item]) and its display ([value]). */
data class EmbyLineRecord(
    @JvmField val item: EmbyServerEntity,
    @JvmField val value: ServerDisplay,
)

/**
 * The other servers the detail page may search for the same item (EmbyServerRepository.listLineItems).
 * Their sessions are opened only when [resolve] is called for one of them.
 */
class EmbyLineList(
    val entries: List<EmbyLineRecord>,
    private val resolver: suspend (EmbyServerEntity) -> ItemRecord?,
) {
    val itemCount: Int get() = entries.size

    /** The session record of [server], or null when the listing hides every server. */
    suspend fun resolve(server: EmbyServerEntity): ItemRecord? = resolver(server)

    /** The same listing narrowed to the servers whose id is in [ids]. */
    fun withIds(ids: Set<String>): EmbyLineList = EmbyLineList(entries.filter { it.value.id in ids }, resolver)
}
