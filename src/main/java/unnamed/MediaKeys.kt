@file:JvmName("MediaKeys")

package unnamed

/**
 * The key the disk cache and the next-episode preload know a stream by: server, item, version and
 * play method, not the URL (whose tokens change between sessions).
 */
fun PlaylistItem.buildCacheKey(): String = listOf(serverId, mediaId, mediaSourceId, playMethod.name).joinToString(":")
