package unnamed

/**
 * How the two output channels are fed: both as decoded, or both from the left or from the right
 * source channel. Anything but STEREO remaps the channels.
 */
enum class AudioChannelMode {
    STEREO,
    LEFT,
    RIGHT,
}
