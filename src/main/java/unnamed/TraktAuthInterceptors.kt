package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs Trakt API requests with the stored access token ("Authorization: Bearer ..."); without a
 * stored token the request goes out unsigned.
 */
class TraktHeaderInterceptor(
    private val authManager: TraktAuthManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = authManager.loadToken() ?: return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer ${token.accessToken}").build()
        )
    }
}
