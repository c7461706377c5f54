package unnamed

/**
 * The dynamic range of a playback source's video: standard, or one of the HDR formats. Widget
 * sources don't report one and count as standard.
 */
enum class DynamicRange {
    Sdr,
    Hlg,
    Hdr10,
    Hdr10Plus,
    DolbyVision,
}
