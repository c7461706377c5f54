package unnamed

/** Creates a client for the given server and forwards the playback request to it. */
suspend fun MediaRepository.requestPlayback(
    serverUrl: String,
    accessToken: String,
    userId: String,
    itemId: String,
    mediaSourceId: String,
    playSessionId: String,
    maxBitrate: Int?,
    audioStreamIndex: Int?,
    subtitleStreamIndex: Int?,
) = apiFactory.create(serverUrl, accessToken, userId)
    .getPlaybackInfo(itemId, userId, mediaSourceId, playSessionId, maxBitrate, audioStreamIndex, subtitleStreamIndex)
