package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the app's user agent on every Simkl request; a client made [authorized] also signs requests
 * with the stored Simkl access token ("Authorization: Bearer ..."), and without a stored token the
 * request goes out unsigned.
 */
class SimklHeaderInterceptor(
    private val credentials: ServerCredentialStore,
    @JvmField val appVersion: String,
    @JvmField val userAgent: String,
    private val authorized: Boolean,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("User-Agent", userAgent)
        if (authorized) {
            val token = credentials.getSimklToken()
            if (token != null) {
                builder.header("Authorization", "Bearer ${token.accessToken}")
            }
        }
        return chain.proceed(builder.build())
    }
}
