package unnamed

import android.content.Context

/**
 * The YouTube source of graph binding 89, built from the application context and the connection
 * state observer (binding 86). Nothing in the tree reads binding 89, so no member of it is called
 * yet.
 */
class YoutubeSource(
    val context: Context,
    val connectionStateObserver: ConnectionStateObserver,
)
