package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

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

/**
 * Answers Trakt's 401: asks the auth manager for a token other than the one the server rejected
 * (it refreshes once for all concurrent callers) and repeats the request with it. No stored
 * token gives null, so OkHttp returns the 401.
 */
class TraktAuthenticator(
    private val authManager: TraktAuthManager,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val rejectedToken = response.request.header("Authorization")?.removePrefix("Bearer ")
        val accessToken = runBlocking { authManager.getAccessToken(rejectedToken) } ?: return null
        return response.request.newBuilder().header("Authorization", "Bearer $accessToken").build()
    }
}
