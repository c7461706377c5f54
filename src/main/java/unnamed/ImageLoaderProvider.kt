package unnamed

/**
 * What the image cache maintenance takes to reach Coil's image loader: binding 11, an
 * AppContextHolder over the application context.
 */
interface ImageLoaderProvider

/** Binding 11's class under the name ImageCacheManager2 casts to. */
typealias ContextImageLoaderProvider = AppContextHolder
