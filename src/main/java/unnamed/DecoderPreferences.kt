package unnamed

/**
 * The decoder choice for video and for audio, each saved on its own under the video and audio
 * decode preference keys.
 */
data class DecoderPreferences(
    val video: DecoderMode,
    val audio: DecoderMode,
) {
    val videoDecoder: DecoderMode
        get() = video

    val audioDecoder: DecoderMode
        get() = audio
}
