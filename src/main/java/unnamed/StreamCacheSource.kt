package unnamed

/**
 * A stream as the cache knows it: its id, an optional variant and the URL it is read from
 * (StreamaUtils.cacheKey builds the key from these, without the URL's credentials).
 */
class StreamCacheSource(
    @JvmField val id: String,
    @JvmField val variant: String?,
    @JvmField val url: String,
)
