package unnamed

import android.util.Log

/**
 * Startup diagnostics of the player. Every entry goes to logcat; entries logged while no
 * [StartupSession] is open wait in [pending] until the next session takes them over.
 */
object Analytics {

    /** At most this many entries wait without a session; the oldest are dropped first. */
    const val MAX_PENDING = 200

    /** The instance, read by Java callers before a static call. */
    @JvmField
    val tracker: Analytics = this

    /** Guards [pending] and [session]. */
    @JvmField
    val lock = Any()

    @JvmField
    val pending = ArrayList<Pair<String, String>>()

    @JvmField
    var session: StartupSession? = null

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
        synchronized(lock) {
            val current = session
            if (current != null && !current.ended) {
                current.entries.add(tag to message)
            } else {
                pending.add(tag to message)
                if (pending.size > MAX_PENDING) pending.removeAt(0)
            }
        }
    }

    @JvmStatic
    fun track(tag: String, message: String) = log(tag, message)

    /** Ends the open session if it belongs to [engineName]; another engine's session stays open. */
    @JvmStatic
    fun endSession(engineName: String) {
        val ending = synchronized(lock) {
            val current = session?.takeIf { it.engineName == engineName } ?: return
            session = null
            current
        }
        ending.end()
    }
}
