/*
 * Turns a media playback request into a ready-to-play descriptor by asking the Jellyfin server for
 * playback info, picking one media source and a playback mode, then building the URLs and headers
 * the player needs. The device profile sent depends on whether a cast renderer is the target, and
 * that same flag later biases mode selection toward transcoding. Three points raise
 * PlaybackUnavailableException: a server error code, an empty source list, and a source that
 * offers no usable mode.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyMediaSourceDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinDeviceProfileDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinDirectPlayProfileDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinMediaSourceDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoRequestDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinTranscodingProfileDto

internal suspend fun resolvePlaybackSource(
    request: MediaPlaybackRequest,
    service: JellyfinApiClient,
    session: ApiContext,
): PlaybackDescriptor {
    val itemId = request.itemId
    val castRenderer = request.includeDeviceProfile
    val apiService = with(JellyfinApiClient) { service.createSession(session) }
    val playbackInfo = apiService.getPlaybackInfo(
        itemId,
        JellyfinPlaybackInfoRequestDto(
            session.userId,
            request.startTimeTicks?.takeIf { it > 0L },
            request.mediaSourceId,
            if (castRenderer) {
                // The cast profile lists direct-play containers and codecs for video and audio
                // plus a transcoding profile, so the server can offer a transcoding URL for
                // anything outside those lists.
                JellyfinDeviceProfileDto(
                    listOf(
                        JellyfinDirectPlayProfileDto(
                            "mkv,mp4,ts,m2ts,mov,avi",
                            "Video",
                            "h264,hevc,mpeg4,mpeg2video,vp9",
                            "aac,mp3,ac3",
                        ),
                        JellyfinDirectPlayProfileDto(
                            "mp3,m4a,aac,flac,wav",
                        ),
                    ),
                    0,
                    listOf(
                        JellyfinTranscodingProfileDto(1023),
                    ),
                )
            } else {
                JellyfinDeviceProfileDto(null, 31, null)
            },
            0,
        ),
    ) as JellyfinPlaybackInfoDto
    if (playbackInfo.errorCode != null) {
        throw PlaybackUnavailableException
    }
    val mediaSources = playbackInfo.mediaSources as List<JellyfinMediaSourceDto>
    // The source matching the requested id wins; otherwise the first listed source is used, and an
    // empty list throws.
    val mediaSource: JellyfinMediaSourceDto = mediaSources.firstOrNull { it._id == request.mediaSourceId }
        ?: mediaSources.firstOrNull()
        ?: throw PlaybackUnavailableException
    // Cast renderers prefer the server's transcoding URL whenever one is offered.
    val playMode = when {
        castRenderer && !mediaSource.transcodingUrl.isNullOrBlank() -> PlaybackMode.TRANSCODE
        // Without a cast renderer the order is direct play, then direct stream, then transcode, so
        // a source supporting both direct stream and transcoding yields DIRECT_STREAM.
        mediaSource.supportsDirectPlay -> PlaybackMode.DIRECT_PLAY
        mediaSource.supportsDirectStream -> PlaybackMode.DIRECT_STREAM
        mediaSource.supportsTranscoding && !mediaSource.transcodingUrl.isNullOrBlank() -> PlaybackMode.TRANSCODE
        else -> throw PlaybackUnavailableException
    }
    // The path uses the source container, or mkv when it is null or blank, so container "mp4"
    // gives Videos/<itemId>/stream.mp4; Static=true is added only for direct-play sources.
    val resolvedStreamUrl = session.endpoint.resolveUrl(
        JellyfinUrls.baseHttpUrl(session.endpoint.originBaseUrl)
            .newBuilder()
            .addPathSegments("Videos/$itemId/stream.${mediaSource.container?.takeIf(String::isNotBlank) ?: "mkv"}")
            .apply {
                mediaSource._id?.takeIf(String::isNotBlank)?.let { addQueryParameter("MediaSourceId", it) }
                if (mediaSource.supportsDirectPlay) {
                    addQueryParameter("Static", "true")
                }
            }
            .build()
            .url,
    )
    val resolvedPlaybackUrl = when (playMode) {
        PlaybackMode.DIRECT_PLAY -> resolvedStreamUrl
        // A blank or missing server direct-stream URL falls back to the static stream URL built
        // above.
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
    val embyMediaSource: EmbyMediaSourceDto = with(JellyfinApiClient) {
        service.toEmbyMediaSource(mediaSource, session, itemId)
    }
    // The Authorization entry is on the right of the plus, so it replaces any same-named header
    // the media source requires.
    val playbackHeaders = (mediaSource.requiredHttpHeaders as Map<String, String>) + mapOf(
        "Authorization" to MediaServerHttpClients.authorizationHeader(session.accessToken, service.config.lockState),
    )
    // The second URL is the transcode URL in TRANSCODE mode and the static stream URL otherwise,
    // including for DIRECT_STREAM.
    return PlaybackDescriptor(
        session.serverId,
        itemId,
        mediaSource._id,
        playbackInfo.playSessionId,
        playMode,
        resolvedPlaybackUrl,
        playbackHeaders,
        if (playMode == PlaybackMode.TRANSCODE) resolvedPlaybackUrl else resolvedStreamUrl,
        playbackHeaders,
        mediaSource.container,
        mediaSource.isInfiniteStream == true,
        request.startTimeTicks ?: 0L,
        embyMediaSource,
    )
}
