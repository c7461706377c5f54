/*
 * Encodes and decodes the Emby sign-in body with its generated serializer, checking the wire names
 * and that the password is required.
 */
package com.lantatro.streama.feature.emby.data.dto

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The Emby sign-in body goes through its generated serializer: the wire names and the required fields. */
class EmbyAuthenticateByNameRequestDtoTest {
    private val serializer = EmbyAuthenticateByNameRequestDto.`$serializer`.INSTANCE

    @Test
    fun signInBodyUsesEmbyFieldNamesAndReadsBack() {
        val body = Json.encodeToString(serializer, EmbyAuthenticateByNameRequestDto("alice", "secret"))
        // The two values appear under the names Username and Pw.
        assertEquals("""{"Username":"alice","Pw":"secret"}""", body)
        assertEquals(EmbyAuthenticateByNameRequestDto("alice", "secret"), Json.decodeFromString(serializer, body))
    }

    @Test
    fun bodyWithoutPasswordIsRejected() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"Username":"alice"}""")
        }
    }
}
