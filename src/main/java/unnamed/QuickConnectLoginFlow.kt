/*
 * Runs two Quick Connect calls against a Jellyfin server, each through the service cached for the
 * server URL. One exchanges the secret for an AuthSession and throws when the token or user id is
 * blank. The other maps the server's state for the secret to a QuickConnectStatus.
 */
package unnamed

import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinAuthenticateResponseDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectAuthRequestDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectStatusDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinUserDto

/**
 * Jellyfin Quick Connect: exchanges the Quick Connect secret for an access token.
 */
suspend fun quickConnectLogin(
    api: JellyfinApiClient,
    serverUrl: String,
    secret: String,
): AuthSession {
    val service = api.config.getCachedEntry(serverUrl, null)
    val result: JellyfinAuthenticateResponseDto =
        service.authenticateWithQuickConnect(JellyfinQuickConnectAuthRequestDto(secret))
    val token = result.accessToken
    val user: JellyfinUserDto = result.user
    if (StringUtils.isNullOrBlank(token) || StringUtils.isNullOrBlank(user.id)) {
        throw EmbyApiException("quick_connect_login", null)
    }
    return AuthSession(
        accessToken = result.accessToken,
        userId = user.id,
        userName = user.name
    )
}

/** Polls the server for the Quick Connect pairing progress. */
suspend fun pollQuickConnect(
    api: JellyfinApiClient,
    serverUrl: String,
    secret: String,
): QuickConnectStatus {
    val service = api.config.getCachedEntry(serverUrl, null)
    val dto: JellyfinQuickConnectStatusDto = service.getQuickConnectStatus(secret)
    // Whitespace is normalized and the result lowercased before matching, so the state comparison
    // ignores case.
    val status = StringUtils.normalizeWhitespace(dto.state).toString().lowercase()
    // Any other state, including an unrecognized one, falls back to the authenticated flag: true
    // gives AUTHORIZED, false gives WAITING.
    return when (status) {
        "authenticated" -> QuickConnectStatus.AUTHORIZED
        "timeout", "expired" -> QuickConnectStatus.EXPIRED
        "unavailable" -> QuickConnectStatus.CLOSED
        else -> if (dto.authenticated) QuickConnectStatus.AUTHORIZED else QuickConnectStatus.WAITING
    }
}
