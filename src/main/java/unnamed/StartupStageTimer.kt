package unnamed

/**
 * The clock readings MediaViewModel.logStartupStage keeps between stages: when the first stage
 * was logged and when the latest one was. Both stay null until the first stage.
 */
class StartupStageTimer(
    val clock: () -> Long = { System.currentTimeMillis() },
) {
    var startMs: Long? = null
    var lastMs: Long? = null
}
