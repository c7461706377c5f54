package unnamed

/**
 * The mpv decoder setup in force for the current item. [mode] is the decoder mpv runs with; with
 * [autoFallback] on, the engine may switch once to [fallbackMode] when the hardware decoder
 * fails, and then [fallbackUsed] is set and [fallbackInfo] tells what happened.
 */
data class MpvDecoderConfig(
    val autoFallback: Boolean,
    val mode: AppearanceMode,
    val fallbackMode: AppearanceMode?,
    val fallbackUsed: Boolean,
    val fallbackInfo: FallbackInfo?,
)

/** One automatic decoder switch: from which mode to which, and the failure that caused it. */
data class FallbackInfo(
    val from: AppearanceMode,
    val to: AppearanceMode,
    val failure: VideoDecoderFailure,
)
