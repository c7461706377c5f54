package unnamed

/**
 * Hooks run in list order, and each one's failure is discarded.
 */
class HookRunner {
    @JvmField
    val initializers = ArrayList<suspend () -> Unit>()
    @JvmField
    val handlers = ArrayList<suspend (String) -> Unit>()

    // A failing hook does not stop the remaining ones.
    suspend fun runInitializers() {
        for (init in initializers) {
            runCatching { init() }
        }
    }

    suspend fun runHandlers(key: String) {
        for (handler in handlers) {
            runCatching { handler(key) }
        }
    }
}
