package unnamed

import com.lantatro.streama.core.model.EmbyMediaSourceDto
import com.lantatro.streama.core.model.EmbyMediaStreamDto
import java.util.Locale

// A title's video versions in the order the user's version sort asks for (moved out of
// MediaUtilsKt: sortByDynamicRange, findVideoStream and the two score helpers; the bitrate
// comparison was ListOrderComparator's kind 8).

/** The sources in [order]'s preference; see sortByDynamicRange. */
fun List<EmbyMediaSourceDto>.prioritize(order: List<SortPreference>): List<EmbyMediaSourceDto> =
    sortByDynamicRange(this, order)

/**
 * Lists of zero or one source are returned as the same instance; longer lists come back as a new
 * list. Each source gets one score per criterion of the full order (the given one first, then
 * every criterion it lacks); sources compare score by score, the higher first, and full ties keep
 * their original order.
 */
fun sortByDynamicRange(list: List<EmbyMediaSourceDto>, order: List<SortPreference>): List<EmbyMediaSourceDto> {
    if (list.size <= 1) {
        return list
    }
    val criteria = VideoFilterUtils.distinctFeaturesExcluding(order)
    // Classify each source's video stream by dynamic range.
    val ranges = list.map { source ->
        val videoStream = findVideoStream(source) ?: return@map "SDR"
        // Lower-casing with Locale.ROOT keeps the keyword matching independent of the device locale.
        val rangeText = listOfNotNull(videoStream.videoRangeType, videoStream.videoRange, videoStream.extendedVideoType)
            .joinToString(" ").lowercase(Locale.ROOT)
        // The codec tag is matched on substring, so any tag containing "dv" counts as Dolby Vision.
        val codecTag = videoStream.codecTag?.lowercase(Locale.ROOT) ?: ""
        val titleText = listOfNotNull(videoStream.displayTitle, videoStream.title, videoStream.profile)
            .joinToString(" ").lowercase(Locale.ROOT)
        // The order of these checks matters. HDR10+ text contains "hdr10" and "hdr", so Dolby Vision
        // and HDR10+ must be tested before HDR10. HLG is only reached when no "hdr" appears.
        when {
            "dolbyvision" in rangeText || "dv" in codecTag || "dolby vision" in titleText ||
                "dolbyvision" in titleText || "dovi" in titleText -> "DOLBY_VISION"
            "hdr10plus" in rangeText || "hdr10+" in rangeText || "hdr10+" in titleText ||
                "hdr10plus" in titleText -> "HDR10_PLUS"
            "hdr10" in rangeText || "hdr" in rangeText || "hdr10" in titleText -> "HDR10"
            "hlg" in rangeText || "hlg" in titleText -> "HLG"
            else -> "SDR"
        }
    }
    val scored = list.mapIndexed { index, source ->
        val range = ranges[index]
        val scores = DoubleArray(criteria.size) { i ->
            when (criteria[i]) {
                SortPreference.DOLBY_VISION -> if (range == "DOLBY_VISION") 1.0 else 0.0
                SortPreference.HDR -> when (range) {
                    "HDR10_PLUS" -> 3.0
                    "HDR10" -> 2.0
                    "HLG" -> 1.0
                    else -> 0.0
                }
                SortPreference.SDR -> if (range == "SDR") 1.0 else 0.0
                // The source bitrate is preferred; the first video stream's bitrate is the fallback.
                SortPreference.HIGH_BITRATE -> toPositiveOrNegInfinity(bitrateOf(source))
                SortPreference.LOW_BITRATE -> toNegativeOrInfinity(bitrateOf(source))
                SortPreference.HIGH_FRAME_RATE -> toPositiveOrNegInfinity(frameRateOf(source))
                SortPreference.LOW_FRAME_RATE -> toNegativeOrInfinity(frameRateOf(source))
                SortPreference.LARGE_FILE -> toPositiveOrNegInfinity(source.sizeBytes?.toDouble())
                SortPreference.SMALL_FILE -> toNegativeOrInfinity(source.sizeBytes?.toDouble())
            }
        }
        MediaSourceEntry(index, source, scores)
    }
    // Scores compare at each position of the order, the higher first; full ties fall back to the
    // ascending source index.
    val comparator = Comparator<MediaSourceEntry> { a, b ->
        for (i in criteria.indices) {
            val compare = b.bitrates[i].compareTo(a.bitrates[i])
            if (compare != 0) return@Comparator compare
        }
        a.sourceIndex.compareTo(b.sourceIndex)
    }
    return scored.sortedWith(comparator).map { it.mediaSource }
}

private fun bitrateOf(source: EmbyMediaSourceDto): Double? =
    (source.bitrate ?: findVideoStream(source)?.bitRate)?.toDouble()

/** The average frame rate is preferred; the real frame rate is used only when the average is absent. */
private fun frameRateOf(source: EmbyMediaSourceDto): Double? {
    val videoStream = findVideoStream(source)
    return (videoStream?.averageFrameRate ?: videoStream?.realFrameRate)?.toDouble()
}

/** The first stream whose type equals "Video", ignoring case, or null when there is none. */
fun findVideoStream(source: EmbyMediaSourceDto): EmbyMediaStreamDto? =
    source.mediaStreams.firstOrNull { it.type.equals("Video", ignoreCase = true) }

/**
 * Positive values are negated, for example 8000 becomes -8000. Null, zero, negative and NaN all
 * give negative infinity.
 */
fun toNegativeOrInfinity(value: Double?): Double =
    value?.takeIf { it > 0.0 }?.let { -it } ?: Double.NEGATIVE_INFINITY

/**
 * Null and non-positive values give negative infinity here too, so a missing value ranks at the
 * same end as in the negated variant.
 */
fun toPositiveOrNegInfinity(value: Double?): Double =
    value?.takeIf { it > 0.0 } ?: Double.NEGATIVE_INFINITY
