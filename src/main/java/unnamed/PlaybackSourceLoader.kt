/*
 * Resolves a playback request into a descriptor: it asks the server for playback info, picks a
 * media source and play method, and then builds the URL to play. The source is the one matching
 * the requested id, otherwise the first one; with no sources it throws. The URL falls back in
 * order from the transcode URL to the proxied direct-stream URL to a built direct-play URL.
 */
package unnamed

import unnamed.HttpUrl.Companion.toHttpUrlOrNull

internal class PlaybackSourceLoader(
) {
    suspend fun fetchForDetail(detail: DetailViewModel, item: CardItem, index: Int, name: String): Any? {
        return detail.withItem(item, DetailItemTask(index, null, detail, item, name))
    }

    suspend fun load(
        serverClient: EmbyServerClient,
        playRequest: PlaybackRequest,
        context: EmbyRequestContext
    ): PlaybackDescriptor {
        val castRenderer = playRequest.mode == PlaybackMode.CAST_RENDERER

        val playbackInfo = serverClient.apiClient.getPlaybackInfo(
            endpoint = context.endpoint.apiUrl,
            userId = context.userId,
            token = context.token,
            itemId = playRequest.itemId,
            mediaSourceId = playRequest.mediaSourceId,
            startTimeTicks = playRequest.startTimeTicks.takeIf { it > 0L },
            castRenderer = castRenderer
        )

        val source = playbackInfo.mediaSources.firstOrNull { it.id == playRequest.mediaSourceId }
            ?: playbackInfo.mediaSources.firstOrNull()
            ?: throw NoPlayableSourceException

        // This is true only when the source has a non-blank transcoding URL.
        val castSupportedAndNeeded = !source.transcodingUrl.isNullOrBlank()

        // Null flags count as unsupported.
        val directPlaySupported = source.supportsDirectPlay == true
        val remuxSupported = source.supportsDirectStream == true
        val transcodeSupported = source.supportsTranscoding == true

        // Order matters: a cast renderer with a transcoding URL always transcodes. A non-blank
        // direct-stream URL gives DIRECT_STREAM even when direct play is also supported.
        val playMethod = when {
            castRenderer && castSupportedAndNeeded -> PlayMethod.TRANSCODE
            !source.directStreamUrl.isNullOrBlank() -> PlayMethod.DIRECT_STREAM
            directPlaySupported -> PlayMethod.DIRECT_PLAY
            remuxSupported -> PlayMethod.DIRECT_STREAM
            transcodeSupported -> PlayMethod.TRANSCODE
            else -> throw NoPlayableSourceException
        }

        // Built whatever method was chosen; it is the last fallback for the selected URL and is
        // also reported on its own.
        val remoteDirectPlayUrl = context.endpoint.toAbsoluteUrl(
            UiUtils.buildStreamUrl(
                context.endpoint.baseUrl,
                playRequest.itemId,
                context.userId,
                source.id,
                source.container,

                directPlaySupported,
                context.token,
                playbackInfo.playSessionId
            )
        )
        // Non-null only for TRANSCODE; if TRANSCODE came from the support flag but the transcoding
        // URL is blank, the later fallbacks apply.
        val transcodeUrl = source.transcodingUrl?.takeIf { it.isNotBlank() && playMethod == PlayMethod.TRANSCODE }
            ?.let { url ->
                // Resolve the transcoding path against the server base URL when it parses.
                val resolved = context.endpoint.baseUrl.toHttpUrlOrNull()?.resolve(url.trim())?.toString() ?: url
                context.endpoint.toAbsoluteUrl(resolved)
            }
        val selectedPlaybackUrl = transcodeUrl ?: (
            source.directStreamUrl?.takeIf { it.isNotBlank() }?.let {
                context.endpoint.toAbsoluteUrl(UiUtils.buildProxiedUrl(context.endpoint.baseUrl, it, context.userId))
            }
            ) ?: remoteDirectPlayUrl

        // The container becomes mkv only when transcoding. The source's direct-stream URL is
        // replaced by the selected URL when it was non-blank, and otherwise cleared to null.
        return PlaybackDescriptor(
            serverId = context.serverId,
            itemId = playRequest.itemId,
            mediaSourceId = source.id,
            playbackSessionId = playbackInfo.playSessionId,
            playMethod = playMethod,
            selectedPlaybackUrl = selectedPlaybackUrl,
            selectedHeaders = source.requiredHttpHeaders,
            remoteDirectPlayUrl = remoteDirectPlayUrl,
            directPlayHeaders = source.requiredHttpHeaders,
            defaultContainer = if (transcodeUrl != null) "mkv" else source.container,
            isRemote = source.isRemote == true,
            startTimeTicks = playRequest.startTimeTicks,
            selectedSource = EmbyServerClient.encodeSourcePaths(serverClient, source, context).copy(
                directStreamUrl = selectedPlaybackUrl.takeIf { source.directStreamUrl?.isNotBlank() == true }
            )
        )
    }
}
