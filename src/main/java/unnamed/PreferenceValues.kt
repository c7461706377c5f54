package unnamed

/**
 * The mpv options kept with the playback preferences and saved as one JSON object under
 * "mpvOptions". Delays are in seconds; subtitle positions are percent of the screen height.
 */
data class PreferenceValues(
    val hwdec: String,
    val gpuNext: Boolean,
    val dolbyVisionColorCorrection: Boolean,
    val forceStereoOutput: Boolean,
    val cacheMb: Int,
    val cacheSecs: Int,
    val volumeBoost: Boolean,
    val aspectRatio: String,
    val audioDelay: Double,
    val subDelay: Double,
    val subPos: Int,
    val secondarySubDelay: Double,
    val secondarySubPos: Int,
    val doubleTapSeek: Boolean,
    val tlsVerify: Boolean,
)
