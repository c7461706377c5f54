package unnamed

/** The video stream's codec, size and dynamic range (SDR, HDR10, HDR10_PLUS, HLG, DOLBY_VISION). */
data class VideoRangeInfo(
    val videoCodec: String,
    val width: Int?,
    val height: Int?,
    val hdrType: String,
    val doviProfile: String?,
)
