package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * The HTTP client of one debrid API: paths are taken relative to baseUrl, the API key goes as a
 * bearer token (or, where a call asks for it, as the "token" query parameter), and every answer
 * comes back as its status code and body text. Network failures are thrown.
 */
class DebridApiClient(baseUrl: String) {
    private val baseUrl = baseUrl.trimEnd('/').toHttpUrl()

    // Both the connect and read timeouts are 8000 ms.
    private val client = OkHttpClient.Builder()
        .connectTimeout(8000L, TimeUnit.MILLISECONDS)
        .readTimeout(8000L, TimeUnit.MILLISECONDS)
        .build()

    /** A GET with the given query parameters, run on the IO dispatcher. */
    suspend fun fetchJson(
        endpoint: String,
        servers: String?,
        query: Map<String, String?> = emptyMap()
    ): HttpResult = withContext(Dispatchers.IO) {
        execute(endpoint, servers, query, false, "GET", null)
    }

    suspend fun deleteRequest(endpoint: String, token: String?): HttpResult = withContext(Dispatchers.IO) {
        execute(endpoint, token, emptyMap(), false, "DELETE", null)
    }

    /** A request with a form body, run by Call.run on the caller's thread. */
    fun request(endpoint: String, servers: String?, method: String, body: Map<String, String?>?): Call =
        Call(this, endpoint, servers, method, body)

    class Call(
        private val client: DebridApiClient,
        private val endpoint: String,
        private val token: String?,
        private val method: String,
        private val body: Map<String, String?>?
    ) {
        fun run(): HttpResult = client.execute(endpoint, token, emptyMap(), false, method, body)
    }

    /**
     * Blocking. Null query and form values are left out. With tokenInQuery the key is sent as the
     * "token" query parameter instead of the Authorization header.
     */
    fun execute(
        endpoint: String,
        token: String?,
        query: Map<String, String?>,
        tokenInQuery: Boolean,
        method: String,
        form: Map<String, String?>?
    ): HttpResult {
        val url = baseUrl.newBuilder().addPathSegments(endpoint.trimStart('/'))
        for ((name, value) in query) {
            if (value != null) url.addQueryParameter(name, value)
        }
        if (tokenInQuery && token != null) url.addQueryParameter("token", token)
        val builder = Request.Builder().url(url.build())
        if (!tokenInQuery && token != null) builder.header("Authorization", "Bearer $token")
        val requestBody = form?.let {
            val formBody = FormBody.Builder()
            for ((name, value) in it) {
                if (value != null) formBody.add(name, value)
            }
            formBody.build()
        }
        builder.method(method, requestBody ?: if (method == "POST") FormBody.Builder().build() else null)
        client.newCall(builder.build()).execute().use { response ->
            return HttpResult(response.code, response.body?.string())
        }
    }
}
