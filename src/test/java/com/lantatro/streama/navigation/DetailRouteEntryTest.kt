package com.lantatro.streama.navigation

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.DetailRouteEntry

/**
 * A detail route's key is saved and restored through its sealed serializer: each kind of entry
 * comes back as the same kind, and a saved TMDB entry must list every key.
 */
class DetailRouteEntryTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = `DetailRouteEntry$Companion`.INSTANCE.serializer() as kotlinx.serialization.KSerializer<DetailRouteEntry>

    @Test
    fun eachEntryKindComesBackAsItself() {
        val server = `DetailRouteEntry$Server`("item-42", "s1")
        val tmdb = `DetailRouteEntry$Tmdb`(1399, 2, 5, "tv", "Title", null, "2011")
        for (entry in listOf(server, tmdb)) {
            assertEquals(entry, Json.decodeFromString(serializer, Json.encodeToString(serializer, entry)))
        }
        val saved = Json.encodeToString(serializer, server)
        assertEquals("""{"type":"com.lantatro.streama.navigation.DetailRouteEntry.Server","mediaId":"item-42","serverId":"s1"}""", saved)
    }

    @Test
    fun tmdbEntryWithoutEpisodeKeyIsRejected() {
        val saved = """{"type":"com.lantatro.streama.navigation.DetailRouteEntry.Tmdb","tmdbId":1399,"mediaType":"tv",""" +
            """"fallbackTitle":null,"fallbackPosterUrl":null,"fallbackYear":null,"seasonNumber":2}"""
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, saved) }
    }
}
