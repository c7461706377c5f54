package unnamed

/**
 * Posted on the main thread by [SubtitleController.onPosition]: takes the latest reported position
 * and shows its cues. Clearing [SubtitleController.started] first lets the next report post again.
 */
class SubtitleRefreshTask(val controller: SubtitleController) : Runnable {
    override fun run() {
        controller.started.set(false)
        controller.videoPositionMs = controller.counter.get()
        controller.updateCues(false)
    }
}
