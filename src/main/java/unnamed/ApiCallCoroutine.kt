/*
 * Asks a session-resolved source for an item's playback info, passing every streaming option
 * through unchanged except the params list, which joinCommas collapses into one value.
 */
package unnamed

/**
 * The source is picked by resolveSource from the server URL, token and item id, so a change to
 * that lookup changes which client serves the request.
 */
internal suspend fun EmbyApiClient.requestVideoSource(
    serverUrl: String,
    accessToken: String,
    itemId: String,
    deviceId: String,
    params: List<String>,
    audioCodec: String?,
    videoCodec: String?,
    maxVideoWidth: Int,
    maxVideoHeight: Int,
    useHls: Boolean,
    hlsContainer: String?,
    maxBitrate: Int,
    audioSource: String?,
) = sessions.resolveSource(serverUrl, accessToken, itemId).fetchPlaybackInfo(
    itemId,
    deviceId = deviceId,
    params = params.joinCommas(),
    audioCodec = audioCodec,
    videoCodec = videoCodec,
    maxVideoWidth = maxVideoWidth,
    maxVideoHeight = maxVideoHeight,
    useHls = useHls,
    hlsContainer = hlsContainer,
    maxBitrate = maxBitrate,
    audioSource = audioSource,
)
