package unnamed

/**
 * The startup diagnostics session of an engine's playback log. An engine registers when it opens
 * its log session: the startup session the controller opened for it stays as it is, and without
 * one a new [StartupSession] takes over the entries logged so far. Unregistering ends the
 * engine's session, which hands its entries to the sink.
 */
object ActiveEngineRegistry {

    fun register(engineName: String, sink: (String, String) -> Any?) {
        synchronized(Analytics.lock) {
            val current = Analytics.session
            if (current != null && !current.ended && current.engineName == engineName) return
            val pending = Analytics.pending
            Analytics.session = StartupSession(engineName, sink, false, pending.toList())
            pending.clear()
        }
    }

    fun unregister(engineName: String) {
        Analytics.endSession(engineName)
    }
}
