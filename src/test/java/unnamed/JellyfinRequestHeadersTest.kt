package unnamed

import android.app.Application
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Jellyfin session headers (ApiHeaderInterceptor mode 1, as MediaServerHttpClients.jellyfinService adds it).
 * The request context is read from the device, so this runs under Robolectric. The last interceptor answers
 * in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JellyfinRequestHeadersTest {
    private fun send(token: String?): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(PageLayout.interceptorOf(ApiHeaderInterceptor(ApiEndpoint("http://jf.invalid/", token), ImageCacheManager(null))))
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                    .body("".toResponseBody()).build()
            }).build()
        client.newCall(Request.Builder().url("http://jf.invalid/Users/Me").build()).execute().close()
        return sent!!
    }

    /** The token leads the MediaBrowser Authorization header; without one it is left out. */
    @Test
    fun authorizationCarriesTokenOnlyWhenThereIsOne() {
        val version = MathUtils.getAppVersionName()
        val withToken = send("tok")
        val authorization = withToken.header("Authorization")!!
        assertTrue(authorization, authorization.startsWith("MediaBrowser Token=\"tok\", Client=\"Streama\", Device=\""))
        assertTrue(authorization, authorization.endsWith(", Version=\"$version\""))
        assertEquals("Streama/$version", withToken.header("User-Agent"))

        val anonymous = send(null).header("Authorization")!!
        assertTrue(anonymous, anonymous.startsWith("MediaBrowser Client=\"Streama\", Device=\""))
    }
}
