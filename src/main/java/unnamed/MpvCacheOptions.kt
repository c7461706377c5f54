package unnamed

/** The mpv cache options made from the cache size and length the user set for mpv. */
object MpvCacheOptions {

    @JvmStatic
    fun buildExtraOptions(values: PreferenceValues): Map<String, String> = linkedMapOf(
        "cache" to "yes",
        "demuxer-max-bytes" to "${values.cacheMb}MiB",
        "cache-secs" to values.cacheSecs.toString(),
        "demuxer-readahead-secs" to values.cacheSecs.toString(),
    )
}
