/*
 * Tests the Emby client built by embyRetrofit with ApiHeaderInterceptor, where a final interceptor
 * records the outgoing request and returns a canned 200 body, so no network is used. The checks
 * cover the auth, token, user, agent and language headers, what happens to blank or stale values,
 * and lenient JSON reading of bare arrays and envelopes.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

/** The Emby session client (ApiHeaderInterceptor mode 0, embyRetrofit); the last interceptor plays the server. */
class EmbyRequestHeadersTest {
    /**
     * list already carries UserId=old and page a stale token header, so the tests can show the
     * interceptor replaces or drops them.
     */
    interface Items {
        @GET("Items?UserId=old") fun list(): Call<List<EmbyItemDto>>
        @retrofit2.http.Headers("X-Emby-Token: stale") @GET("Items") fun page(): Call<EmbyItemsResponseDto>
    }

    private var sent: Request? = null

    private fun service(token: String?, user: String?, version: String?, answer: String): Items {
        val builder = HttpClientBuilder()
        // Added before the recording interceptor, so the recorded request already carries the
        // added headers.
        builder.interceptors.add(ApiHeaderInterceptor(token, user, MediaServerRequestContext(version, "dev-1", "Pixel", "de-DE")))
        builder.interceptors.add(Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody()).build()
        })
        // The invalid host is never contacted because the recording interceptor answers every
        // call.
        return MediaServerHttpClients.embyRetrofit("http://emby.invalid/emby/", HttpClient3(builder)).create(Items::class.java)
    }

    /** Token and user are sent; a bare array answer is read leniently as the item list. */
    @Test
    fun sessionRequestCarriesCredentialsAndReadsBareArray() {
        // The unknown nested "Extra" field is skipped while reading.
        val items = service("tok", "u1", "2.1", """[{"Id":"a","Name":"Film","Extra":{"x":1}}]""").list().execute().body()!!
        val request = sent!!
        assertEquals(listOf("a" to "Film"), items.map { it.id to it.name })
        assertEquals(
            "MediaBrowser Client=\"Streama\", Device=\"Pixel\", DeviceId=\"dev-1\", Version=\"2.1\"",
            request.header("X-Emby-Authorization"),
        )
        assertEquals("tok", request.header("X-Emby-Token"))
        // Only u1 remains; the UserId=old from the annotation is not sent as well.
        assertEquals(listOf("u1"), request.url.queryParameterValues("UserId"))
        assertEquals("Streama/2.1", request.header("User-Agent"))
        assertEquals("de-DE", request.header("Accept-Language"))
        assertEquals("application/json", request.header("Content-Type"))
    }

    /** Blank token and user are not sent (stale ones dropped); version falls back; lenient envelope. */
    @Test
    fun blankCredentialsAreDroppedAndEnvelopeIsReadLeniently() {
        // A blank token, null user and empty version exercise the fallbacks.
        val page = service(" ", null, "", """{"Items":[{"Id":"b","Unknown":true}],"TotalRecordCount":7}""")
            .page().execute().body()!!
        val request = sent!!
        assertEquals(7, page.totalRecordCount)
        assertEquals(listOf("b"), page.items.map { it.id })
        // The stale header from the annotation is removed rather than sent.
        assertNull(request.header("X-Emby-Token"))
        assertEquals(emptyList<String>(), request.url.queryParameterValues("UserId"))
        // An empty version is reported as "unknown".
        assertEquals("Streama/unknown", request.header("User-Agent"))
    }
}
