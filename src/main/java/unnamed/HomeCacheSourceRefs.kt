package unnamed

/**
 * A home row or hero source backed by one media server's home cache (CustomHomeSourceType
 * .EmbyServer): the server's recommendations or its continue-watching list. The key a row stores
 * is the server's group key in the source picker ("server:<type>:<server id>") with the list's
 * name after it, as the App-data keys name theirs ("app:recommendations", "app:continue").
 */
sealed class HomeCacheSourceRef {
    abstract val type: ServerType
    abstract val serverId: String
}

/** The server's cached recommendations (its sections and hero items). */
data class RecommendationsSourceRef(override val type: ServerType, override val serverId: String) : HomeCacheSourceRef()

/** The server's cached continue-watching list. */
data class ContinueWatchingSourceRef(override val type: ServerType, override val serverId: String) : HomeCacheSourceRef()

/** "server:<type>:<server id>:recommendations". */
fun recommendationKey(type: ServerType, serverId: String): String = "server:${type.key}:$serverId:recommendations"

/** "server:<type>:<server id>:continue". */
fun continueKey(type: ServerType, serverId: String): String = "server:${type.key}:$serverId:continue"

/**
 * The source a [recommendationKey] or [continueKey] names. Null for a key of any other form, an
 * unknown server type or an empty server id.
 */
fun parseHomeCacheSourceRef(key: String): HomeCacheSourceRef? {
    if (!key.startsWith("server:")) return null
    val body = key.removePrefix("server:")
    val typeEnd = body.indexOf(':')
    val kindStart = body.lastIndexOf(':')
    if (typeEnd <= 0 || kindStart <= typeEnd + 1) return null
    val type = ServerType.entries.firstOrNull { it.key == body.substring(0, typeEnd) } ?: return null
    val serverId = body.substring(typeEnd + 1, kindStart)
    return when (body.substring(kindStart + 1)) {
        "recommendations" -> RecommendationsSourceRef(type, serverId)
        "continue" -> ContinueWatchingSourceRef(type, serverId)
        else -> null
    }
}

/** The server a home-cache entry belongs to, read from the entry's key by [ServerTypeParser]. */
class LibraryRef(@JvmField val serverType: ServerType, @JvmField val serverId: String)

object ServerTypeParser {
    /**
     * The server of a home-cache key: "media_server:<type>:<server id>", or the older
     * "emby:<server id>" of an Emby server. Null for any other key, an unknown type or an empty id.
     */
    @JvmStatic
    fun parse(key: String): LibraryRef? {
        if (key.startsWith("emby:")) {
            val serverId = key.removePrefix("emby:")
            return if (serverId.isEmpty()) null else LibraryRef(ServerType.EMBY, serverId)
        }
        val parts = key.split(':', limit = 3)
        if (parts.size != 3 || parts[0] != "media_server" || parts[2].isEmpty()) return null
        val type = ServerType.entries.firstOrNull { it.value == parts[1] } ?: return null
        return LibraryRef(type, parts[2])
    }
}
