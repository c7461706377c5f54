/*
 * Decodes a series detail through the class's generated serializer and checks the nested season,
 * episode and play action. It then encodes the detail again and checks that missing required
 * fields fail at the top level and at the season level.
 */
package com.lantatro.streama.core.source

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.SourceKind

/** A source's series detail through its generated serializers: seasons, episodes and their play actions. */
class SourceMediaDetailJsonTest {
    /**
     * The generated serializer object, cast so that the Json calls get a typed KSerializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = SourceMediaDetail.`$serializer`.INSTANCE as KSerializer<SourceMediaDetail>

    private val detail = """{"ref":{"sourceId":"addon","itemId":"tt1"},"title":"The Show","mediaType":"SERIES",
        "year":2020,"rating":8.5,"genres":["Drama"],"poster":{"url":"https://img/p.jpg"},"providerIds":{"imdb":"tt1"},
        "seasons":[{"id":"s1","title":"Season 1","index":1,"episodes":[{"id":"e1","title":"Pilot","index":1,
        "action":{"type":"play","ref":{"sourceId":"addon","itemId":"tt1","episodeId":"e1"},"url":"https://v/1.mp4"}}]}]}"""

    @Test
    fun seriesDetailSurvivesARoundTripAndDefaultsStayOut() {
        val decoded = Json.decodeFromString(serializer, detail)
        assertEquals(SourceKind.SERIES, decoded.mediaType)
        val episode = (decoded.seasons.single() as SourceSeason).episodes.single() as SourceEpisode
        val play = episode.action as `SourceAction$Play`
        assertEquals("https://v/1.mp4", play.url)
        assertEquals("e1", play.ref.episodeId)

        // Json's default settings leave out fields still at their default values, so originalTitle
        // and recommendations must not appear.
        val text = Json.encodeToString(serializer, decoded)
        assertEquals(decoded, Json.decodeFromString(serializer, text))
        assertFalse(text.contains("originalTitle"))
        assertFalse(text.contains("recommendations"))
    }

    @Test
    fun requiredFieldsAreEnforcedAtEveryLevel() {
        // Only ref is given, so the top-level required fields are missing.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"ref":{"sourceId":"a","itemId":"b"}}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // The pattern matches only the season's index, the one followed by episodes; the
            // episode's index is followed by action and stays.
            Json.decodeFromString(serializer, detail.replace("\"index\":1,\"episodes\"", "\"episodes\""))
        }
    }
}
