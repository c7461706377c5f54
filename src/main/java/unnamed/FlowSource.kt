package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The image cache manager as the graph hands it out (binding 8): read by the application and the
 * backup screen, which casts it back to ImageCacheManager2.
 */
interface FlowSource {
    /** The saved cache retention settings. */
    val entries: Flow<*>
}
