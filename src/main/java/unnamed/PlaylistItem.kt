package unnamed

/**
 * One playable entry of the player's playlist, resolved from the server: where to stream it
 * from, and what the player shows and offers for it (tracks, chapters, versions, skip segments).
 *
 * [streamUrl] is what the engines open. [directUrl] is the direct link of a strm source and
 * [serverUrl] the server's own URL for the same item; a failed direct start retries on the latter.
 */
data class PlaylistItem(
    @JvmField val mediaId: String,
    @JvmField val title: String,
    @JvmField val seriesTitle: String,
    @JvmField val streamUrl: String,
    @JvmField val serverId: String?,
    @JvmField val providerId: String?,
    @JvmField val mediaSourceId: String?,
    @JvmField val playSessionId: String?,
    @JvmField val playMethod: PlayMethod,
    @JvmField val container: String?,
    @JvmField val durationMs: Long?,
    @JvmField val sizeBytes: Long?,
    /** Where playback starts; null once the resume position has been used. */
    @JvmField val resumePositionMs: Long?,
    @JvmField val streamHeaders: Map<String, String>,
    @JvmField val fallbackStreamUrl: String?,
    @JvmField val fallbackHeaders: Map<String, String>?,
    @JvmField val skipSegment: SkipSegment?,
    @JvmField val creditsSegment: SkipSegment?,
    @JvmField val externalSubtitles: List<ExternalSubtitle>,
    @JvmField val subtitleTracks: List<PCMReadOnlySeekableByteChannelImpl12>,
    @JvmField val audioStreamIndices: List<Int>,
    @JvmField val audioTracks: List<StreamOption>,
    @JvmField val subtitleStreamIndices: List<Int>,
    @JvmField val subtitles: List<StreamOption>,
    @JvmField val attachments: List<AttachmentInfo>,
    @JvmField val videoFileName: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val embyParentLogoUrl: String?,
    @JvmField val embySeriesName: String?,
    @JvmField val seasonNumber: Int?,
    @JvmField val episodeNumber: Int?,
    @JvmField val displayName: String?,
    @JvmField val premiereDate: String?,
    @JvmField val overview: String?,
    @JvmField val people: List<String>,
    @JvmField val seriesLabel: String?,
    @JvmField val chapters: List<ScrollEventData>,
    @JvmField val versions: List<MediaSourceEntry>,
    @JvmField val hdrInfo: VideoRangeInfo?,
    @JvmField val episodeIndex: Int?,
    @JvmField val directUrl: String? = null,
    @JvmField val serverUrl: String? = null,
)
