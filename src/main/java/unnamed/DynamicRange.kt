package unnamed

/**
 * The dynamic range of a playback source's video: standard, or one of the HDR formats. Widget
 * sources don't report one and count as standard. [label] is the short text the source list shows
 * and filters by (the quality line "4K · HDR10").
 */
enum class DynamicRange(@JvmField val label: String) {
    Sdr("SDR"),
    Hlg("HLG"),
    Hdr10("HDR10"),
    Hdr10Plus("HDR10+"),
    DolbyVision("DV"),
}
