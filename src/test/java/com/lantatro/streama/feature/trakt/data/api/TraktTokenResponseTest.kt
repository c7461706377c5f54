/*
 * Each test decodes literal token JSON with the generated serializer and a lenient Json, then
 * checks the mapped properties, which optional ones stay null, and that a missing refresh_token
 * ends the decode with an exception.
 */
package com.lantatro.streama.feature.trakt.data.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Trakt's token answer read through its generated serializer: snake_case names, optional fields, required tokens. */
class TraktTokenResponseTest {
    /**
     * The unchecked cast types the generated serializer as a KSerializer<TraktTokenResponse>, so
     * decodeFromString returns the response type.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = TraktTokenResponse.`$serializer`.INSTANCE as KSerializer<TraktTokenResponse>
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun tokenAnswerIsReadByTraktNamesAndAbsentOptionalsStayNull() {
        val full = json.decodeFromString(
            serializer,
            """{"access_token":"at","token_type":"bearer","expires_in":7776000,"refresh_token":"rt","scope":"public","created_at":1700000000}""",
        )
        assertEquals("at", full.accessToken)
        assertEquals("rt", full.refreshToken)
        // 7,776,000 seconds is 90 days (7,776,000 / 86,400); it is read into a Long.
        assertEquals(7_776_000L, full.expiresInSeconds)
        assertEquals(1_700_000_000L, full.createdAtEpochSeconds)
        assertEquals("bearer", full.tokenType)

        // token_type, scope and created_at are all absent here; only scope and created_at are
        // asserted null.
        val bare = json.decodeFromString(serializer, """{"access_token":"at","refresh_token":"rt","expires_in":60}""")
        assertNull(bare.createdAtEpochSeconds)
        assertNull(bare.scope)
    }

    @Test
    fun answerWithoutRefreshTokenIsRejected() {
        // Only refresh_token is missing, so this shows the field has no default and is required.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(serializer, """{"access_token":"at","expires_in":60}""")
        }
    }
}
