package unnamed

/** Restart block of HomeUiComponents.WatchProgressBar: draws the bar again at [progress] with the last call's flags, forced. */
class ProgressBarRestart(private val progress: Float, private val changed: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        HomeUiComponents.WatchProgressBar(progress, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1))
    }
}
