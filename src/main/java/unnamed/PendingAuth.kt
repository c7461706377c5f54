package unnamed

/**
 * A SIMKL authorization request waiting for its redirect: the PKCE verifier and the state that
 * SimklOAuthClient.buildAuthorizationUrl stored, read back by exchangeAuthorizationCode.
 */
internal data class PendingAuth(
    val codeVerifier: String,
    val state: String,
)
