/*
 * Sends playback reports to the Emby server. Each helper takes the host, user id and device id
 * from one EmbyRequestContext and builds its body from a PlaybackRecord with
 * EmbyRepository.buildPlaybackReport. Only the first helper gives that builder the "TimeUpdate"
 * event name; the other two pass null.
 */
package unnamed

import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackReportDto

private suspend fun sendTimeUpdate(
    api: EmbyRepository,
    embyRequestContext: EmbyRequestContext,
    record: PlaybackRecord,
) = api.apiClient.reportPlaybackStart(
    host = embyRequestContext.session.host,
    itemId = embyRequestContext.userId,
    userId = embyRequestContext.deviceId,
    body = EmbyRepository.buildPlaybackReport(record, "TimeUpdate"),
)

/**
 * Unlike the other two helpers, this one reports progress through a session object resolved for
 * the host, user and device.
 */
private suspend fun sendSessionReport(
    api: EmbyRepository,
    embyRequestContext: EmbyRequestContext,
    record: PlaybackRecord,
) = api.apiClient.sessions.sessionFor(
    host = embyRequestContext.session.host,
    userId = embyRequestContext.userId,
    deviceId = embyRequestContext.deviceId,
).reportProgress(EmbyRepository.buildPlaybackReport(record, null))

private suspend fun sendPlaybackStopped(
    api: EmbyRepository,
    embyRequestContext: EmbyRequestContext,
    record: PlaybackRecord,
) = api.apiClient.reportPlaybackStopped(
    host = embyRequestContext.session.host,
    itemId = embyRequestContext.userId,
    userId = embyRequestContext.deviceId,
    body = EmbyRepository.buildPlaybackReport(record, null),
)
