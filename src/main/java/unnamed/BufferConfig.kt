package unnamed

/**
 * ExoPlayer's cache and buffer sizes: the disk cache in megabytes (never stored below 200), the
 * most media buffered ahead, and how much must be buffered before playback starts, in ms.
 */
data class BufferConfig(
    @JvmField val maxCacheSizeMb: Int,
    @JvmField val maxBufferMs: Int,
    @JvmField val playbackBufferMs: Int,
)
