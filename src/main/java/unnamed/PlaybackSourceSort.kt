package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The order of a detail page's playback sources, by the user's version sort (the same criteria as
 * MediaSourceOrder's sortByDynamicRange, read off the mapped sources), and the badge colour of each
 * source's server.
 */
object PlaybackSourceSort {

    /**
     * The given criteria first, then every criterion they lack; sources compare score by score, the
     * higher first, and full ties keep their order (the sort is stable).
     */
    @JvmStatic
    fun sortByRules(sources: List<PlaybackSourceUi>, rules: List<SortPreference>): List<PlaybackSourceUi> {
        val criteria = VideoFilterUtils.distinctFeaturesExcluding(rules)
        val comparator = Comparator<PlaybackSourceUi> { a, b ->
            for (rule in criteria) {
                val compare = score(b, rule).compareTo(score(a, rule))
                if (compare != 0) return@Comparator compare
            }
            0
        }
        return sources.sortedWith(comparator)
    }

    private fun score(source: PlaybackSourceUi, rule: SortPreference): Double =
        when (rule) {
            SortPreference.DOLBY_VISION -> if (source.hdrType == DynamicRange.DolbyVision) 1.0 else 0.0
            SortPreference.HDR -> when (source.hdrType) {
                DynamicRange.Hdr10Plus -> 3.0
                DynamicRange.Hdr10 -> 2.0
                DynamicRange.Hlg -> 1.0
                else -> 0.0
            }
            SortPreference.SDR -> if (source.hdrType == DynamicRange.Sdr) 1.0 else 0.0
            SortPreference.HIGH_BITRATE -> toPositiveOrNegInfinity(source.bitrate.toDouble())
            SortPreference.LOW_BITRATE -> toNegativeOrInfinity(source.bitrate.toDouble())
            SortPreference.HIGH_FRAME_RATE -> toPositiveOrNegInfinity(source.frameRate.toDouble())
            SortPreference.LOW_FRAME_RATE -> toNegativeOrInfinity(source.frameRate.toDouble())
            SortPreference.LARGE_FILE -> toPositiveOrNegInfinity(source.size.toDouble())
            SortPreference.SMALL_FILE -> toNegativeOrInfinity(source.size.toDouble())
        }

    /** A stable colour per server: the hue from the id's hash, at saturation 0.62 and lightness 0.58. */
    @JvmStatic
    fun accentColor(hue: Float): Long = Color.hsl(hue, 0.62f, 0.58f).value.toLong()
}
