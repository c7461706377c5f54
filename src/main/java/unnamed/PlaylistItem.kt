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
    /** Side-loaded subtitle files; the engines add each as a track. */
    @JvmField val subtitleTracks: List<SubtitleTrack>,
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
    @JvmField val versions: List<MediaVersionEntry>,
    @JvmField val hdrInfo: VideoRangeInfo?,
    @JvmField val episodeIndex: Int?,
    @JvmField val directUrl: String? = null,
    @JvmField val serverUrl: String? = null,
    /** The kind of source the item was resolved from, as the playback log names it; null when not told. */
    @JvmField val sourceType: String? = null,
    /** The server's audio / subtitle stream index asked for at start (-1 = subtitles off); null = the default. */
    @JvmField val requestedAudioStreamIndex: Int? = null,
    @JvmField val requestedSubtitleStreamIndex: Int? = null,
) {
    companion object {
        /**
         * The copy its Java callers make with one static call: the 17 slots after [item] carry the
         * new values and a bit of [defaultMask1] set (bit i for parameter i of the copy as compiled)
         * keeps the current value instead, like Kotlin's copy defaults. The callers use these slots:
         * slot 2 (bit 3) streamUrl, slot 7 (bit 13) directUrl, slot 8 (bit 14) fallbackHeaders,
         * slot 9 (bit 15) fallbackStreamUrl, slot 10 (bit 17) seasonNumber, slot 11 (bit 18)
         * episodeNumber and slot 14 (bit 21) subtitleTracks. No caller passes the other slots or
         * clears a bit of [defaultMask2], so those keep the current values.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun copy(
            item: PlaylistItem,
            slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?, slot4: Any?, slot5: Any?, slot6: Any?, slot7: Any?, slot8: Any?, slot9: Any?, slot10: Any?, slot11: Any?, slot12: Any?, slot13: Any?, slot14: Any?, slot15: Any?, slot16: Any?,
            defaultMask1: Int,
            defaultMask2: Int,
        ): PlaylistItem {
            fun given(bit: Int) = defaultMask1 and (1 shl bit) == 0
            return item.copy(
                streamUrl = if (given(3)) slot2 as String else item.streamUrl,
                directUrl = if (given(13)) slot7 as String? else item.directUrl,
                fallbackHeaders = if (given(14)) slot8 as Map<String, String>? else item.fallbackHeaders,
                fallbackStreamUrl = if (given(15)) slot9 as String? else item.fallbackStreamUrl,
                seasonNumber = if (given(17)) slot10 as Int? else item.seasonNumber,
                episodeNumber = if (given(18)) slot11 as Int? else item.episodeNumber,
                subtitleTracks = if (given(21)) slot14 as List<SubtitleTrack> else item.subtitleTracks,
            )
        }
    }
}
