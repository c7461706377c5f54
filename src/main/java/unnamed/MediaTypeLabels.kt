package unnamed

/**
 * Maps an Emby media type name to its display label by prefix, ignoring case. The first matching
 * prefix wins, so a name such as "AudioBook" takes the "Audio" label. Blank or null names get a
 * generic label, and names matching no prefix are returned unchanged.
 */
fun localizeMediaType(type: String?): String = when {
    type.startsWithType("Movie") -> "电影"
    type.startsWithType("Series") -> "剧集"
    type.startsWithType("Episode") -> "单集"
    type.startsWithType("Season") -> "季度"
    type.startsWithType("Video") -> "视频"
    type.startsWithType("BoxSet") -> "合集"
    type.startsWithType("Audio") -> "音乐"
    type.startsWithType("MusicAlbum") -> "专辑"
    type.startsWithType("MusicArtist") -> "艺术家"
    type.startsWithType("Trailer") -> "预告片"
    type.startsWithType("Book") -> "图书"
    type == null || type.isBlank() -> "媒体"
    else -> type
}

private fun String?.startsWithType(prefix: String): Boolean =
    this != null && startsWith(prefix, ignoreCase = true)
