/*
 * Builds a PlaybackInfo request for one item and sends it through a session that EmbyApiHolder's
 * sessions provides for the given server, token and user. The caller picks one of two request
 * shapes. One carries a device profile with a video entry and an audio entry for direct play. The
 * other has no profile. Both shapes pass the start ticks and preferred media source id through
 * unchanged, including when they are null.
 */
package unnamed

import com.lantatro.streama.feature.emby.data.dto.EmbyDeviceProfileDto
import com.lantatro.streama.feature.emby.data.dto.EmbyDirectPlayProfileDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoRequestDto
import com.lantatro.streama.feature.emby.data.dto.EmbyTranscodingProfileDto

/**
 * Fetches PlaybackInfo and the media source list for [itemId].
 * With [includeDeviceProfile] the request carries a direct-play device profile.
 * Passes [preferredMediaSourceId] in the request body.
 */
suspend fun EmbyApiHolder.fetchPlaybackInfo(
    serverUrl: String,
    accessToken: String,
    userId: String,
    itemId: String,
    includeDeviceProfile: Boolean,
    playbackStartTimeTicks: Long?,
    preferredMediaSourceId: String?,
): PlaybackInfoResponse {
    // The session is keyed on server URL, token and user id, and the same userId is sent again in
    // the request at the end.
    val api = sessions.getSession(serverUrl, accessToken, userId)
    val body = if (includeDeviceProfile) {
        // The video entry lists containers, video codecs and audio codecs, while the audio entry
        // lists only containers and passes null for both codec lists.
        val deviceProfile = EmbyDeviceProfileDto(
            listOf(
                EmbyDirectPlayProfileDto(
                    "mkv,mp4,ts,m2ts,mov,avi",
                    "Video",
                    "h264,hevc,mpeg4,mpeg2video,vp9",
                    "aac,mp3,ac3",
                ),
                EmbyDirectPlayProfileDto("mp3,m4a,aac,flac,wav", "Audio", null, null),
            ),
            0, listOf(EmbyTranscodingProfileDto(0x2D)),
        )
        // The profile branch sets three true flags and passes null for the last two fields.
        EmbyPlaybackInfoRequestDto(
            200_000_000,
            true,
            true,
            true,
            deviceProfile,
            playbackStartTimeTicks,
            preferredMediaSourceId,
            null,
            null,
        )
    } else {
        // Without a profile, the only values shared with the other branch are the start ticks and
        // the preferred source id.
        EmbyPlaybackInfoRequestDto(
            null, playbackStartTimeTicks,
            preferredMediaSourceId, 16,
        )
    }
    // The third argument is true in both branches, and anything getPlaybackInfo throws propagates
    // to the caller because nothing here catches it.
    return api.getPlaybackInfo(itemId, userId, true, body)
}
