package unnamed

import com.lantatro.streama.core.model.EmbyMediaSourceDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinDeviceProfileDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinDirectPlayProfileDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinMediaSourceDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoRequestDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinTranscodingProfileDto

internal suspend fun resolvePlaybackSource(
    request: ItemsQuery,
    service: JellyfinApiClient,
    session: ApiContext,
): PlaybackDescriptor {
    val itemId = request.itemId
    val castRenderer = request.playMode == PlaybackMode2.CAST_RENDERER
    val apiService = createSession(service, session)
    val playbackInfo: JellyfinPlaybackInfoDto = apiService.getPlaybackInfo(
        itemId = itemId,
        request = JellyfinPlaybackInfoRequestDto(
            userId = session.userId,
            startTimeTicks = request.startTimeTicks.takeIf { it > 0L },
            mediaSourceId = request.mediaSourceId,
            deviceProfile = if (castRenderer) {
                JellyfinDeviceProfileDto(
                    directPlayProfiles = listOf(
                        JellyfinDirectPlayProfileDto(
                            container = "mkv,mp4,ts,m2ts,mov,avi",
                            type = "Video",
                            videoCodec = "h264,hevc,mpeg4,mpeg2video,vp9",
                            audioCodec = "aac,mp3,ac3",
                        ),
                        JellyfinDirectPlayProfileDto(
                            container = "mp3,m4a,aac,flac,wav",
                        ),
                    ),
                    transcodingProfiles = listOf(
                        JellyfinTranscodingProfileDto(),
                    ),
                )
            } else {
                JellyfinDeviceProfileDto()
            },
        ),
    )
    // Any error code aborts, even when media sources are present.
    if (playbackInfo.errorCode != null) {
        throw PlaybackUnavailableException
    }
    // Prefers the source the caller asked for; a null or unmatched id falls back to the first
    // source, and an empty list ends playback.
    val mediaSource: JellyfinMediaSourceDto = playbackInfo.mediaSources.firstOrNull { it.id == request.mediaSourceId }
        ?: playbackInfo.mediaSources.firstOrNull()
        ?: throw PlaybackUnavailableException
    // Cast renderers prefer the server's transcoding URL whenever one is offered.
    val playMode = when {
        // Unlike the later TRANSCODE branch, this one does not require supportsTranscoding.
        castRenderer && !mediaSource.transcodingUrl.isNullOrBlank() -> PlaybackMode.TRANSCODE
        mediaSource.supportsDirectPlay -> PlaybackMode.DIRECT_PLAY
        mediaSource.supportsDirectStream -> PlaybackMode.DIRECT_STREAM
        mediaSource.supportsTranscoding && !mediaSource.transcodingUrl.isNullOrBlank() -> PlaybackMode.TRANSCODE
        else -> throw PlaybackUnavailableException
    }
    // Built for every mode, since it is the direct-stream fallback and the non-transcode subtitle
    // URL. A blank container falls back to mkv.
    val resolvedStreamUrl = session.endpoint.resolveUrl(
        JellyfinUrls.baseHttpUrl(session.endpoint.originBaseUrl)
            .newBuilder()
            .setPath("Videos/$itemId/stream.${mediaSource.container?.takeIf(String::isNotBlank) ?: "mkv"}")
            .apply {
                mediaSource.id?.takeIf(String::isNotBlank)?.let { addQueryParameter("MediaSourceId", it) }
                // Keyed on the source's capability, not the chosen mode, so a cast transcode still
                // gets Static here.
                if (mediaSource.supportsDirectPlay) {
                    addQueryParameter("Static", "true")
                }
            }
            .build()
            .url,
    )
    val resolvedPlaybackUrl = when (playMode) {
        PlaybackMode.DIRECT_PLAY -> resolvedStreamUrl
        PlaybackMode.DIRECT_STREAM -> mediaSource.directStreamUrl
            ?.takeIf(String::isNotBlank)
            ?.let { session.endpoint.resolveUrl(JellyfinUrls.resolveUrl(session.endpoint.originBaseUrl, it)) }
            ?: resolvedStreamUrl
        PlaybackMode.TRANSCODE -> session.endpoint.resolveUrl(
            JellyfinUrls.resolveUrl(
                session.endpoint.originBaseUrl,
                requireNotNull(mediaSource.transcodingUrl),
            ),
        )
    }
    val embyMediaSource: EmbyMediaSourceDto = service.toEmbyMediaSource(
        session = session,
        mediaSource = mediaSource,
        itemId = itemId,
    )
    // In Map plus the right side wins, so this Authorization replaces any server-required header
    // of the same name.
    val playbackHeaders = mediaSource.requiredHttpHeaders + mapOf(
        "Authorization" to buildAuthorization(session.accessToken, service.config.lockState),
    )
    return PlaybackDescriptor(
        serverId = session.serverId,
        recordId = itemId,
        mediaSourceId = mediaSource.id,
        playSessionId = playbackInfo.playSessionId,
        playMode = playMode,
        playbackUrl = resolvedPlaybackUrl,
        playbackHeaders = playbackHeaders,
        subtitlePlaybackUrl = if (playMode == PlaybackMode.TRANSCODE) resolvedPlaybackUrl else resolvedStreamUrl,
        subtitlePlaybackHeaders = playbackHeaders,
        container = mediaSource.container,
        isInfiniteStream = mediaSource.isInfiniteStream == true,
        startTimeTicks = request.startTimeTicks,
        mediaSource = embyMediaSource,
    )
}
