package unnamed

import java.security.MessageDigest

/**
 * One settings danmaku source as the repository's source (DanmakuSourceUtilsKt.toDanmakuSource,
 * moved; ManualBindCoroutine names it createSourceConfig): the id is "danmaku-source:" + the SHA-256
 * of the address, the key travels in the path as the source says, priority = [index] (the place
 * among the enabled sources).
 */
fun toDanmakuSource(item: DanmakuSource, index: Int): DanmakuProvider {
    val url = item.url
    // Trimming whitespace and trailing slashes gives "a/b/" and "a/b" the same id, a 64-character
    // lowercase hex SHA-256.
    val normalized = url.trim().trimEnd('/')
    val digest = MessageDigest.getInstance("SHA-256")
        .digest(normalized.toByteArray(Charsets.UTF_8))
        .joinToString("") { byte -> "%02x".format(byte) }
    // A blank name falls back to the URL, and a blank key becomes null.
    val name = if (item.name.isBlank()) url else item.name
    val subtitle = if (item.apiKey.isBlank()) null else item.apiKey
    return DanmakuProvider("danmaku-source:$digest", name, url, subtitle, item.tokenInPath, index)
}
