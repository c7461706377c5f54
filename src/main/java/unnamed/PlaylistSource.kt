package unnamed

/**
 * What the mpv decoder choice for one item was made from: the decoder mode the user asked for,
 * the item's video stream as the server described it (null when unknown) and this device.
 *
 * The playback log writes [decoderPreference] and the device's SDK level and codec family from it;
 * the player info panel shows [decoderPreference] beside the mode in effect.
 */
data class PlaylistSource(
    @JvmField val decoderPreference: AppearanceMode,
    @JvmField val probe: VideoRangeInfo?,
    @JvmField val deviceInfo: MpvDecoderDevice,
)
