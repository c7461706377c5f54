/*
 * Player helpers for Trakt handle two tasks. scheduleSync launches the sync task as the view
 * model's seekJob under specific playback conditions. findMatchingProgress picks the first saved
 * progress entry whose show, season and episode match and converts it through
 * computeResumePosition. That conversion turns a percentage into a millisecond position or null.
 */
package unnamed

import com.lantatro.streama.feature.trakt.data.dto.TraktPlaybackProgressDto
import kotlinx.coroutines.launch

/**
 * Player-view helpers for Trakt sync and resume-position computation.
 */
object TraktPlaybackUtils {


    /** Starts the Trakt sync job when none is active and playback is not running. */
    @JvmStatic
    fun scheduleSync(viewModel: PlayerViewModel, traktId: String, durationMs: Long) {
        // A still-active seekJob blocks a new launch, so at most one sync runs at a time.
        if (viewModel.seekJob?.isActive != true) {
            val uiState = viewModel.progressState.value
            val isPlaying = uiState.isPlaying
            val isBuffering = uiState.isBuffering
            val positionMs = uiState.positionMs
            // The sync starts only when playback is paused and either buffering or already past
            // position zero.
            if (!isPlaying && (isBuffering || positionMs > 0)) {
                viewModel.seekJob = viewModelScopeOf(viewModel).launch(
                    block = SubtitleScan(viewModel, traktId, durationMs)
                )
            }
        }
    }

    /** Looks up a saved Trakt resume position matching the given TMDB episode. */
    @JvmStatic
    fun findMatchingProgress(
        progresses: List<TraktPlaybackProgressDto>,
        tmdbId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        durationMs: Long,
        returnUrl: Double
    ): Long? {
        // A duration of zero or less cannot give a position, so the search is skipped.
        if (durationMs <= 0) return null
        // Entries with missing show ids, season or episode number never match, and the first
        // matching entry wins.
        val match = progresses.firstOrNull { dto ->
            val tvdb = dto.show?.ids?.tvdb ?: return@firstOrNull false
            if (tvdb != tmdbId) return@firstOrNull false
            val season = dto.episode?.season ?: return@firstOrNull false
            if (season != seasonNumber) return@firstOrNull false
            val number = dto.episode?.number ?: return@firstOrNull false
            number == episodeNumber
        }
            ?: return null
        return computeResumePosition(match.progress, returnUrl, durationMs)
    }

    @JvmStatic
    fun computeResumePosition(progress: Double, percentRaw: Double, durationMs: Long): Long? {
        // The threshold is clamped to 50 to 98 percent. For example, 0.9 gives 90 and 1.2 gives
        // 98. Progress of 45 on a 3,600,000 ms item then yields 1,620,000 ms.
        val watchedThreshold = percentRaw.coerceIn(0.5, 0.98) * 100.0
        if (progress <= 0 || progress >= watchedThreshold || progress >= 100) return null
        val positionMs = (progress / 100.0 * durationMs).toLong()
        // A position that rounds to 0 or reaches the duration is rejected.
        return if (positionMs in 1..<durationMs) positionMs else null
    }
}
