package unnamed

/**
 * Makes one playback tracker per player screen; the graph hands the view model a set of these
 * (local progress and Trakt), and it builds its trackers from them.
 */
interface TaskFactory {
    fun create(): PlaybackListener
}
