package unnamed

/** No playable source: no provider or key is set, or the provider had no link for the torrent. */
object NoSource : SourceInfo
