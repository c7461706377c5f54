package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the subtitle translation settings in translateApiConfigDataStore: the fields of
 * [TranslateApiConfig] and the chosen display mode. The names are what the values are saved
 * under; renaming one leaves earlier values unread.
 */
object TranslateKeys {
    val endpointKey: Preferences.Key<String> = stringPreferencesKey("endpoint")
    val apiKeyKey: Preferences.Key<String> = stringPreferencesKey("api_key")
    val modelKey: Preferences.Key<String> = stringPreferencesKey("model")
    val targetLanguageKey: Preferences.Key<String> = stringPreferencesKey("target_language")
    val sourceLanguageKey: Preferences.Key<String> = stringPreferencesKey("source_language")
    val translationModeKey: Preferences.Key<String> = stringPreferencesKey("translation_mode")
}

/**
 * How translated subtitles are shown: the translation alone, or the original line with the
 * translation under it. Saved by [key] under translation_mode.
 */
enum class ValueEvent(val key: String) {
    TRANSLATED("translated"),
    BILINGUAL("bilingual"),
}
