package unnamed

/**
 * The AI subtitle translation of the player (TranslationViewModel.uiState): nothing asked yet,
 * a translation under way, the translated file, or a failure.
 */
sealed interface TranslationUiState

/** No translation has been asked for. */
object TranslationIdle : TranslationUiState

/** Batches and cues done so far out of the file's totals (SubtitleTranslator's progress report). */
data class TranslationProgress(
    val completedBatches: Int,
    val totalBatches: Int,
    val translatedCues: Int,
    val totalCues: Int,
) : TranslationUiState

/** The translated subtitle file at [path], in display mode [event]. */
data class TranslatedState(
    val path: String,
    val event: ValueEvent,
    val format: String,
    val language: String,
) : TranslationUiState

/** The translation could not run or failed; [message] says why. */
data class TranslationFailure(val message: String) : TranslationUiState

/** One translated subtitle of this session, newest first in TranslationViewModel.subtitles. */
data class TranslatedSubtitle(
    val id: Long,
    val language: String,
    val path: String,
    val event: ValueEvent,
    val format: String,
)

/**
 * The subtitle the player asks to translate: a remote [url] or a [localUri] (exactly one of the
 * two is set), with what is known of its file and language. [translatable] is false for a
 * subtitle that can't be translated (image subtitles, embedded tracks), [unavailableReason] says why.
 */
data class SubtitleTranslationSource(
    val url: String,
    val localUri: String?,
    val fileName: String?,
    val mimeType: String?,
    val headers: Map<String, String>,
    val language: String,
    val languageCode: String?,
    val translatable: Boolean,
    val unavailableReason: String?,
) {
    /** Where the subtitle is read from: the local URI when set, else the URL. */
    val filePath: String get() = localUri?.takeUnless { it.isBlank() } ?: url
}
