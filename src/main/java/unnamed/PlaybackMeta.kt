package unnamed

/**
 * What the server behind a playback target supports (favorites, watched marks...), carried with
 * the target from the detail page; sources that are not on a media server (widgets, add-ons)
 * support nothing ([NONE]).
 */
data class PlaybackMeta(@JvmField val capabilities: Set<MediaServerCapability>) {
    companion object {
        @JvmField
        val NONE = PlaybackMeta(emptySet())
    }
}
