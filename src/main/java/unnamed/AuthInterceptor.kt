/*
 * Supplies an OkHttp authenticator that handles a rejected request by asking the token provider
 * for an access token and resending the request once with a Bearer header. It gives up on OAuth
 * paths, on any request that was already retried, and when no new token is available.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TraktAuthorizationInterceptor(private val tokenProvider: TraktAuthManager) :
    Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request

        // Never add auth header to OAuth endpoints
        if (request.url.encodedPath.contains("/oauth/")) return null

        // Don't retry if already retried once
        var count = 1
        // Count starts at 1 for this response and goes up by one for each earlier response in the
        // chain. A first rejection has no prior response, so count stays 1 and the retry goes
        // ahead. Any prior response makes it 2, and null is returned.
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        if (count >= 2) return null

        // This is the token the failed request carried, handed to the provider so it can tell a
        // stale token apart. It is null when the header is missing, is not Bearer, or is blank
        // after the space.
        val existingToken = request.header("Authorization")
            ?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.substringAfter(' ')
            ?.takeIf { it.isNotBlank() }

        // authenticate is synchronous, so the calling OkHttp thread blocks here until the suspend
        // token lookup finishes.
        val accessToken = runBlocking {
            tokenProvider.getAccessToken(existingToken)
        }

        if (accessToken != null) {
            val bearer = "Bearer $accessToken"
            // If the provider returns the very token that was just rejected, the method falls
            // through to null rather than resending an identical request.
            if (request.header("Authorization") != bearer) {
                return request.newBuilder()
                    .header("Authorization", bearer)
                    .build()
            }
        }

        return null
    }
}
