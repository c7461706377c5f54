package unnamed

import android.content.Context

/**
 * The application context the graph (case 31) wraps for the player's view model; no file of the
 * tree calls a member of it yet.
 */
class ContextResourceLoader(val context: Context)
