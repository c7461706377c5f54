package unnamed

/** Containers and file extensions that ExoPlayer cannot open, so they always play on mpv. */
object MpvIds {
    @JvmField
    val ids: Set<String> = setOf("rm", "rmvb", "asf", "wmv", "iso")
}
