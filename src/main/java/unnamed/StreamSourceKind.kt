package unnamed

/**
 * Where a Stremio add-on stream plays from, as [StreamMediaUtils.resolveStreamSource] classes it:
 * the first non-blank source field decides (http(s) url, infoHash, ytId, externalUrl, nzb,
 * then the archive lists).
 */
sealed interface StreamSourceKind

/** An http or https url, played directly; [host] is the url's host. */
data class HttpStreamKind(@JvmField val host: String) : StreamSourceKind

/** A torrent, named by its infoHash; it needs resolving before it plays. */
data object TorrentStreamKind : StreamSourceKind

/** A YouTube video id. */
data object YoutubeStreamKind : StreamSourceKind

/** A page to open outside the player (externalUrl). */
data object ExternalStreamKind : StreamSourceKind

/** A Usenet download (nzb). */
data object UsenetStreamKind : StreamSourceKind

/** Files inside rar or zip archives. */
data object ArchiveStreamKind : StreamSourceKind

/** No source field is set. */
data object EmptyStreamKind : StreamSourceKind
