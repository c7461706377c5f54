/*
 * Holds the playback preferences DataStore and two helpers that rebuild settings from stored
 * values. parseFontList turns a JSON array string into validated CloudSyncRepo entries.
 * buildButtonGroup builds a PlayerButtonGroup either from a stored set of button keys or from
 * three group flags.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.json.JSONArray

internal val Context.playbackPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "playback_preferences")

/**
 * Returns an empty list when json is null or is not a JSON array. Otherwise an element is kept
 * only if it is an object, its format names a FontFormat constant exactly, its id is 64 lowercase
 * hex characters, both names are non-blank after trimming, and fileName equals the id, a dot and
 * the format's extension. Among duplicate ids the first valid entry wins.
 */
internal fun parseFontList(json: String?): List<CloudSyncRepo> =
    json?.runCatching { JSONArray(this) }?.getOrNull()?.let { raw ->
        (0 until raw.length()).mapNotNull { idx ->
            val item = raw.optJSONObject(idx) ?: return@mapNotNull null
            val id = item.optString("id")
            // Names are trimmed and then cut to at most 128 characters, so an overlong name is
            // shortened rather than rejected.
            val displayName = item.optString("displayName").trim().take(128)
            val familyName = item.optString("familyName").trim().take(128)
            val formatName = item.optString("format")
            // valueOf throws on an unknown or empty name, and runCatching turns that into a
            // skipped element.
            val format = runCatching { FontFormat.valueOf(formatName) }.getOrNull() ?: return@mapNotNull null
            val fileName = item.optString("fileName")
            if (!id.matches(Regex("[0-9a-f]{64}")) || displayName.isBlank() || familyName.isBlank()) {
                null
            } else if (fileName != "$id.${format.extension}") {
                null
            } else {
                CloudSyncRepo(
                    id = id,
                    displayName = displayName,
                    familyName = familyName,
                    format = format,
                    fileName = fileName,
                )
            }
        }.distinctBy { it.id }
    } ?: emptyList()

internal fun buildButtonGroup(
    storedIconNames: Set<String>?,
    leadingIcons: Boolean,
    trailingIcons: Boolean,
    addItems: Boolean,
): PlayerButtonGroup {
    // A stored set takes precedence over the flags, even when it is empty. Keys that match no
    // PlayerButtonType are silently dropped.
    return if (storedIconNames != null) {
        PlayerButtonGroup(
            storedIconNames.mapNotNull { name -> PlayerButtonType.entries.firstOrNull { it.key == name } }.toSet(),
        )
    } else {
        // Hidden buttons are those whose group is switched off.
        val buttons = buildSet<PlayerButtonType> {
            if (!leadingIcons) {
                addAll(PlayerButtonType.leadingButtons)
                addAll(PlayerButtonType.leadingExtraButtons)
            }
            if (!addItems) {
                addAll(PlayerButtonType.addItemButtons)
            }
            if (!trailingIcons) {
                addAll(PlayerButtonType.trailingButtons)
            }
        }
        PlayerButtonGroup(
            buttons,
            leadingIcons,
            trailingIcons,
            addItems,
        )
    }
}
