package unnamed

/**
 * Why the mpv engine chose its decoder mode: the user's own choice, a remembered compatibility
 * record for the device, the Dolby Vision safe default, or the hardware fast path. The info panel
 * labels the reasons by ordinal, in this order.
 */
enum class FallbackReason {
    MANUAL,
    COMPATIBILITY_RECORD,
    DOLBY_VISION_SAFE_DEFAULT,
    HARDWARE_FAST_DEFAULT,
}
