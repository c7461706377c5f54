package unnamed

import android.content.Context

/**
 * The connection state observer of graph binding 86, built from the application context. Its one
 * reader, the YouTube source of binding 89, is not in the tree, so no member of it is called yet.
 */
class ConnectionStateObserver(val context: Context)
