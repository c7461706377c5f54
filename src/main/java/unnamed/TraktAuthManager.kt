/*
 * Keeps the Trakt OAuth token in the credential store. It gets a new token either from an
 * authorization code or from a refresh token, turns the response into a TraktToken with an
 * absolute expiry, and saves it. getAccessToken runs refreshes under a mutex shared by every
 * instance. As a result, when concurrent callers report the same rejected token, the first one
 * refreshes and the rest get the stored replacement.
 */
package unnamed

import com.lantatro.streama.feature.trakt.data.api.TraktCodeTokenRequest
import com.lantatro.streama.feature.trakt.data.api.TraktRefreshTokenRequest
import com.lantatro.streama.feature.trakt.data.api.TraktTokenResponse
import java.time.Instant
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TraktAuthManager(
    private val tokenStore: ServerCredentialStore,
    private val traktApi: TraktApi,
) {
    fun loadToken(): TraktToken? = tokenStore.getTraktToken()

    /** Logout (the account screen's logout action): the stored token's three entries are removed. */
    fun clearToken() {
        tokenStore.securePrefs.removeAll(listOf("trakt.access_token", "trakt.refresh_token", "trakt.expires_at"))
    }

    suspend fun exchangeCode(code: String): TraktToken {
        val response = traktApi.exchangeCode(TraktCodeTokenRequest(code))
        return storeToken(response)
    }

    /**
     * With no stored token the result is null. If rejectedToken is null or equals the stored
     * access token, a refresh runs. If it differs, another caller has already refreshed, and the
     * stored token is returned unchanged.
     */
    suspend fun getAccessToken(rejectedToken: String?): String? = refreshMutex.withLock {
        val currentToken = tokenStore.getTraktToken() ?: return@withLock null
        if (rejectedToken != null && currentToken.accessToken != rejectedToken) return@withLock currentToken.accessToken
        refreshToken(currentToken).accessToken
    }

    suspend fun refreshToken(token: TraktToken): TraktToken {
        val response = traktApi.refreshToken(
            TraktRefreshTokenRequest(
                token.refreshToken,
            ),
        )
        return storeToken(response)
    }

    private fun storeToken(response: TraktTokenResponse): TraktToken {
        // The expiry is an absolute time. For example, createdAt 1000 with expiresIn 3600 gives
        // 4600. When the response has no creation time, the current clock is used instead.
        val createdAt = response.createdAtEpochSeconds ?: Instant.now().epochSecond
        val token = TraktToken(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            expiresAtEpochSeconds = createdAt + response.expiresInSeconds,
        )
        tokenStore.setTraktToken(token)
        return token
    }

    internal companion object {
        /**
         * The mutex lives in the companion, so every TraktAuthManager shares it and refreshes
         * never overlap.
         */
        val refreshMutex = Mutex()
    }
}
