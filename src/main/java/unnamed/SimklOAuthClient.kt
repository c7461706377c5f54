/*
 * Runs an OAuth authorization-code flow with PKCE against SIMKL. buildAuthorizationUrl creates a
 * verifier and a state, saves both in store.storage and returns the authorize URL.
 * exchangeAuthorizationCode must come after that call. It checks the returned state against the
 * saved one, trades the code for a token, saves the token and its expiry, and deletes the pending
 * pair. clearSimklSession removes all four keys. The clock supplies epoch seconds for computing
 * the expiry.
 */
package unnamed

import android.util.Log
import com.lantatro.streama.feature.simkl.data.api.SimklTokenRequest
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64

class SimklOAuthClient(
    private val store: ServerCredentialStore,
    private val api: SimklApi
) {

    /**
     * Returns epoch seconds boxed as Any?, which is why the value is cast to Number where the
     * expiry is computed.
     */
    private val clock: () -> Any? = { Instant.now().epochSecond }
    private val clientId: String = "YOUR_SIMKL_CLIENT_ID"

    fun buildAuthorizationUrl(): String? {
        val client: String = clientId
        // With a blank client id nothing is stored and no URL is produced.
        if (StringUtils.isBlank(client)) {
            Log.e("Streama", "SIMKL OAuth is unavailable because no client ID is configured.")
            return null
        }
        // 64 random bytes encode to an 86-character base64url verifier without padding, which is
        // within the 43 to 128 character range PKCE allows.
        val codeVerifier = ByteArray(size = 64)
        SecureRandom().nextBytes(codeVerifier)
        val verifier = Base64.getUrlEncoder()
            .withoutPadding()
            .encodeToString(codeVerifier)

        // 32 random bytes give a 43-character state. Each call overwrites the previously stored
        // pair, so only the state from the latest URL can match later.
        val stateBytes = ByteArray(size = 32)
        SecureRandom().nextBytes(stateBytes)
        val state = Base64.getUrlEncoder()
            .withoutPadding()
            .encodeToString(stateBytes)

        // Remember the verifier and state until the redirect comes back
        store.storage.putAll(
            mapOf(
                Pair(
                    "simkl.pkce_verifier",
                    verifier
                ),
                Pair(
                    "simkl.oauth_state",
                    state
                )
            )
        )

        // PKCE S256: the challenge is the SHA-256 of the verifier
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(
                verifier.toByteArray(charset = StandardCharsets.US_ASCII)
            )

        // The 32-byte SHA-256 digest encodes to a 43-character challenge.
        val challenge = Base64.getUrlEncoder()
            .withoutPadding()
            .encodeToString(digest)

        // Values are joined without URL escaping. The generated state and challenge are base64url,
        // which uses only letters, digits, '-' and '_'.
        return "https://simkl.com/oauth/authorize" + listOf(
            Pair3("response_type", "code"),
            Pair3("client_id", client),
            Pair3("redirect_uri", "streama://simkl-auth"),
            Pair3("state", state),
            Pair3("code_challenge_method", "S256"),
            Pair3("code_challenge", challenge)
        ).joinToString(
            separator = "&",
            prefix = "?"
        ) { pair ->
            pair.first + "=" + pair.second
        }
    }

    suspend fun exchangeAuthorizationCode(
        code: String,
        state: String
    ): TokenSession? {
        // This local store shadows the constructor property, so the reads and writes below act on
        // store.storage.
        val store = store.storage

        val client = clientId

        if (StringUtils.isBlank(client)) {
            Log.e("Streama", "SIMKL OAuth is unavailable because no client ID is configured.")
            return null
        }

        // A blank code or state is rejected before storage is read.
        if (StringUtils.isBlank(code)) {
            Log.e("Streama", "SIMKL authorization code is blank.")
            return null
        }

        if (StringUtils.isBlank(state)) {
            Log.e("Streama", "SIMKL authorization state is blank.")
            return null
        }

        val verifierKey = "simkl.pkce_verifier"
        val stateKey = "simkl.oauth_state"

        // The state is read only when a verifier exists. If either value is missing, pending
        // becomes null and the method logs that no request is pending.
        val verifierValue = store.get(verifierKey)
        val stateValue = if (verifierValue != null) {
            store.get(stateKey)
        } else {
            null
        }
        val pending = if (verifierValue != null && stateValue != null) {
            PendingAuth(
                codeVerifier = verifierValue,
                state = stateValue
            )
        } else {
            null
        } ?: return run {
            Log.e("Streama", "No pending SIMKL authorization request.")
            null
        }

        val codeVerifier = pending.codeVerifier
        val pendingState = pending.state

        if (StringUtils.isBlank(codeVerifier)) {
            Log.e("Streama", "SIMKL pending code verifier is blank.")
            return null
        }

        if (StringUtils.isBlank(pendingState)) {
            Log.e("Streama", "SIMKL pending authorization state is blank.")
            return null
        }

        // The state must equal the stored value exactly. A mismatch returns null and leaves the
        // pending entries in storage.
        if (state != pendingState) {
            Log.e("Streama", "SIMKL authorization state does not match the pending request.")
            return null
        }

        val request = SimklTokenRequest(
            code,
            client,
            codeVerifier
        )

        // Nothing here catches an exception from exchangeToken, so a failure propagates and the
        // pending entries remain.
        val response = api.exchangeToken(request = request)
        val accessToken = response.accessToken
        val expiresInSeconds = response.expiresInSeconds

        if (StringUtils.isBlank(accessToken)) {
            Log.e("Streama", "SIMKL token response has a blank access token.")
            return null
        }

        // An expiry of zero or a negative expiry is rejected, and nothing is stored.
        if (expiresInSeconds <= 0L) {
            Log.e("Streama", "SIMKL token response has an invalid expiry.")
            return null
        }

        // For example, a clock reading of 1000 and an expiresInSeconds of 3600 give an expiresAt
        // of 4600.
        val expiresAt = (clock() as Number).toLong() + expiresInSeconds

        val session = TokenSession(
            accessToken = accessToken,
            expiresAtEpochSeconds = expiresAt
        )

        val tokenKey = "simkl.access_token"
        val expiryKey = "simkl.expires_at"

        val storedSession = mapOf(
            Pair(
                tokenKey,
                accessToken
            ),
            Pair(
                expiryKey,
                expiresAt.toString()
            )
        )

        // The token and its expiry, stored as a decimal string, are saved before the pending
        // verifier and state are removed.
        store.putAll(
            storedSession
        )

        store.removeAll(
            listOf(
                verifierKey,
                stateKey
            )
        )

        return session
    }

    /**
     * Removes the stored token pair and the pending PKCE pair in two separate calls.
     */
    suspend fun clearSimklSession() {
        store.storage.removeAll(
            listOf(
                "simkl.access_token",
                "simkl.expires_at"
            )
        )

        store.storage.removeAll(
            listOf(
                "simkl.pkce_verifier",
                "simkl.oauth_state"
            )
        )
    }
}
