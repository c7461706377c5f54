/*
 * Submits an intro segment for the current item to TheIntroDb and publishes each outcome through
 * _introDbState. A missing key, missing media info, the request in flight, success and failure
 * each end in their own state. A separate delayed check clears the stored progress value after ten
 * seconds.
 */
package unnamed

import com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbSubmitRequest
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import retrofit2.HttpException

/**
 * Clears traktProgressPositionMs only if, after the wait, the playlist's current item still has this
 * imdbId and no newer scan replaced traktProgressPositionMs.
 */
private suspend fun MediaViewModel.scheduleIntroScan(
    imdbId: String,
    tmdbId: Long,
) {
    val startedAt = System.currentTimeMillis()
    delay(10_000)
    // Stops when the wall clock shows less than ten seconds passed, for example after the system
    // clock was set back.
    if (System.currentTimeMillis() - startedAt < 10_000) return
    // getOrNull turns an out-of-range episodeIndex into null, which fails the id match and stops
    // here.
    if (listState.value.episodes.getOrNull(listState.value.episodeIndex)?.mediaId != imdbId) return
    if (controlsState.value.traktProgressPositionMs != tmdbId) return
    controlsState.value = controlsState.value.copy(traktProgressPositionMs = null)
}

internal suspend fun MediaViewModel.submitIntroSegment(
    imdbId: String,
    startedAt: Long,
    tmdbId: Long,
) {
    val state = _introDbState
    // takeIf treats a blank stored key the same as no key.
    val apiKey = credentialStore.storage.get("theintrodb.api_key")
        ?.takeIf { it.isNotBlank() }
    if (apiKey == null) {
        state.value = IntroDbState.MissingKey
        return
    }

    val sourceKey = appState.state.value.currentItem?.mediaId
    // With no current item, sourceKey is null, so info is null and the error branch below is
    // taken.
    val info = sourceKey?.let { getStreamResolver().getEpisodeInfo(it) }
    val durationMs = info?.runtimeMs
    if (info == null || durationMs == null) {
        state.value = IntroDbState.Error("无法获取媒体信息")
        return
    }

    // Submitting is set only after both checks pass, so it never shows for a request that was not
    // sent.
    state.value = IntroDbState.Submitting
    val result = clockProvider.submit(
        apiKey,
        TheIntroDbSubmitRequest(
            info.tmdbId,
            info.introDbType,
            imdbId,
            info.season,
            info.episode,
            startedAt,
            tmdbId,
            durationMs,
        ),
    )
    result.onSuccess {
        state.value = IntroDbState.Submitted()
    }.onFailure { error ->
        val message = when {
            error is HttpException && error.code() == 401 ->
                "API Key 无效，请前往设置检查"
            error is HttpException && error.code() == 409 ->
                "该片段已提交过"
            error is UnknownHostException ->
                "网络连接失败，请检查网络"
            else -> error.message ?: "提交失败，请稍后重试"
        }
        state.value = IntroDbState.Error(message)
    }
}
