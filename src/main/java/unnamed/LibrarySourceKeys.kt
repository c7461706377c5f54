package unnamed

/**
 * The source key a home row or hero stores for one media-server library (CustomHomeSourceType
 * .EmbyLibrary): the server's home-cache key ("media_server:<type>:<server id>") with the library
 * id after it, as "media_server:<type>:<server id>:<library id>".
 */
fun libraryKey(type: ServerType, serverId: String, libraryId: String): String =
    "media_server:${type.value}:$serverId:$libraryId"

/**
 * The library a [libraryKey] names. Null for a key of any other form, an unknown server type or an
 * empty server or library id.
 */
fun parseSourceKey(key: String): LibrarySourceKey? {
    val parts = key.split(':', limit = 4)
    if (parts.size != 4 || parts[0] != "media_server") return null
    val type = ServerType.entries.firstOrNull { it.value == parts[1] } ?: return null
    if (parts[2].isEmpty() || parts[3].isEmpty()) return null
    return LibrarySourceKey(type, parts[2], parts[3])
}
