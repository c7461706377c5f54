package unnamed

/**
 * Subtitle text size in sp, stored by name. ASS subtitles are scaled by value / 20, so MEDIUM
 * draws at the renderer's own size.
 */
enum class FontSize(@JvmField val value: Float) {
    SMALL(16f),
    MEDIUM(20f),
    LARGE(24f),
    EXTRA_LARGE(30f),
}
