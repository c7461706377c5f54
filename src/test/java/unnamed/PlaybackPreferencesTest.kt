/*
 * Checks two stored player settings as they are read back: the subtitle font list parsed from
 * JSON, and the hidden-button group built from a stored name set or from the group switches.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The player settings' stored forms read back: the imported subtitle fonts (a JSON list whose bad
 * entries are dropped one by one) and the hidden player buttons.
 */
class PlaybackPreferencesTest {

    @Test
    fun fontListKeepsOnlyValidEntriesAndTheFirstOfEachId() {
        val id = "a".repeat(64)
        val other = "b".repeat(64)
        // Only the first entry survives, with its display name trimmed; after it come a repeated
        // id, a file extension not matching the format, an unknown format, a blank display name, a
        // three-character id and a non-object.
        val json = """[
            {"id":"$id","displayName":" Noto Sans ","familyName":"Noto","format":"TTF","fileName":"$id.ttf"},
            {"id":"$id","displayName":"Copy","familyName":"Copy","format":"TTF","fileName":"$id.ttf"},
            {"id":"$other","displayName":"Bad extension","familyName":"X","format":"OTF","fileName":"$other.ttf"},
            {"id":"$other","displayName":"Bad format","familyName":"X","format":"WOFF","fileName":"$other.woff"},
            {"id":"$other","displayName":"   ","familyName":"X","format":"OTF","fileName":"$other.otf"},
            {"id":"ABC","displayName":"Short id","familyName":"X","format":"OTF","fileName":"ABC.otf"},
            "not an object"
        ]"""
        assertEquals(listOf(SubtitleFont(id, "Noto Sans", "Noto", FontFormat.TTF, "$id.ttf")), parseFontList(json))
        // Unparseable JSON and a null value both come back as an empty list.
        assertEquals(emptyList<SubtitleFont>(), parseFontList("{broken"))
        assertEquals(emptyList<SubtitleFont>(), parseFontList(null))
    }

    @Test
    fun storedHiddenButtonsWinOverTheGroupSwitches() {
        // The unknown stored name is skipped, and the stored set is used even with every switch
        // off.
        val stored = buildButtonGroup(setOf("cast", "no_such_button"), leadingIcons = false, trailingIcons = false, addItems = false)
        assertEquals(setOf(PlayerButtonType.CAST), stored.buttons)

        val fromSwitches = buildButtonGroup(null, leadingIcons = true, trailingIcons = false, addItems = true)
        assertEquals(PlayerButtonType.trailingButtons.toSet(), fromSwitches.buttons)
        assertEquals(false, fromSwitches.isSelected(PlayerButtonType.SUBTITLE))
    }
}
