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
): LoginToken {
    val service = api.serviceFactory.createService(serverUrl, null)
    val result: JellyfinAuthenticateResponseDto =
        service.authenticateWithQuickConnect(JellyfinQuickConnectAuthRequestDto(secret))
    val token = result.accessToken
    val user: JellyfinUserDto = result.user
    // A blank token or user id counts as a failed login, so callers never get a token without a
    // user.
    if (StringUtils.isNullOrBlank(token) || StringUtils.isNullOrBlank(user.id)) {
        throw LoginException("quick_connect_login", null)
    }
    return LoginToken(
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
): QuickConnectState {
    val service = api.serviceFactory.createService(serverUrl, null)
    val dto: JellyfinQuickConnectStatusDto = service.getQuickConnectStatus(secret)
    // The state is normalized and lowercased so matching ignores case; unknown states fall back to
    // the authenticated flag.
    val status = StringUtils.normalize(dto.state).toString().lowercase()
    return when (status) {
        "authenticated" -> QuickConnectState.AUTHENTICATED
        "timeout", "expired" -> QuickConnectState.FAILED
        "unavailable" -> QuickConnectState.UNAVAILABLE
        else -> if (dto.authenticated) QuickConnectState.AUTHENTICATED else QuickConnectState.WAITING
    }
}
