/*
 * Suspend helpers that take their receiver as an explicit `$this` parameter and wrap server and
 * repository calls. They cover Emby and Jellyfin password changes and username logins, a local
 * library save, a chat-completion request, and pruning of cached widget rows. Logins build an API
 * with a null token and turn the response into a LoginToken, while password changes use an API
 * authorized from an ApiContext. The two servers check login responses differently. Emby passes
 * each required field through requireValue with a field key. Jellyfin throws LoginException when
 * the token or user id is null or empty.
 */
package unnamed

import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import com.lantatro.streama.feature.emby.data.dto.EmbyAuthenticateByNameRequestDto
import com.lantatro.streama.feature.emby.data.dto.EmbyChangePasswordRequestDto
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinAuthenticateRequestDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinChangePasswordRequestDto
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionRequest
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatMessage
import java.util.LinkedHashSet

internal suspend fun changePassword(
    `$this`: EmbyServerClient,
    ctx: ApiContext,
    currentPassword: String,
    newPassword: String,
): Unit {
    // The Emby service carries the context's URL, token and user id, so the request runs as the
    // logged-in user. ctx.userId also selects whose password changes.
    val api = `$this`.apiClient.serviceFactory.create(ctx.server.baseUrl, ctx.accessToken, ctx.userId)
    api.changePassword(
        ctx.userId,
        EmbyChangePasswordRequestDto(
            currentPassword,
            newPassword,
        ),
    )
}

internal suspend fun authenticateByName(
    `$this`: EmbyServerClient,
    serverUrl: String,
    username: String,
    password: String,
): LoginToken {
    // The token and user id are null because no session exists before login.
    val authResp = `$this`.apiClient.serviceFactory.create(serverUrl, null, null).authenticateByName(
        EmbyAuthenticateByNameRequestDto(username, password),
    )
    val user = authResp.user
    // Only the access token and the user id must be present. The server id is passed through
    // exactly as returned.
    return LoginToken(
        `$this`.requireValue(authResp.accessToken, "login.access_token"),
        `$this`.requireValue(user.id, "login.user_id"),
        user.serverId,
    )
}

internal suspend fun changePasswordJellyfin(
    `$this`: JellyfinApiClient,
    ctx: ApiContext,
    currentPassword: String,
    newPassword: String,
): Unit {
    val api = `$this`.authorizedApi(ctx)
    api.changePassword(
        ctx.userId,
        JellyfinChangePasswordRequestDto(
            currentPassword,
            newPassword,
        ),
    )
}

internal suspend fun authenticateByNameJellyfin(
    `$this`: JellyfinApiClient,
    serverUrl: String,
    username: String,
    password: String,
): LoginToken {
    val api = `$this`.apiFactory.create(serverUrl, null)
    val authResp = api.authenticateByName(JellyfinAuthenticateRequestDto(username, password))
    val token = authResp.accessToken
    val user = authResp.user
    // Both values are checked before the LoginToken is built. If either is null or empty, login
    // fails with LoginException; serverId is not checked.
    if (StringUtils.isEmptyOrNull(token) || StringUtils.isEmptyOrNull(user.id)) {
        throw LoginException("login", null)
    }
    return LoginToken(
        authResp.accessToken,
        user.id,
        user.serverId,
    )
}

internal suspend fun saveLocalLibrary(
    `$this`: LocalLibraryRepository,
    source: LocalSourceEntity,
    media: LocalMediaEntity,
    seedHistory: LocalPlaybackHistoryEntity?,
): Unit {
    // This forwards to the static save. seedHistory may be null.
    LocalLibraryRepository.save(`$this`, source, media, seedHistory)
}

internal suspend fun translateSubtitleFile(
    `$this`: ChatCompletionClient,
    config: TranslateApiConfig,
    systemPrompt: String,
    userContent: String,
): String {
    // Moved to ChatCompletionClient.requestChatCompletion (ChatCompletionRepository is that client).
    return `$this`.requestChatCompletion(config, systemPrompt, userContent)
}

internal suspend fun pruneRows(
    `$this`: HomeWidgetRepository,
    pageKey: String,
    config: WidgetPageConfig,
    rows: ArrayList<WidgetPageRowConfig>,
): Unit {
    // The ids go into a LinkedHashSet, which keeps row order and drops repeated ids. For example,
    // rows a, b, a give {a, b}. The page's enabled flag is passed along with the set.
    `$this`.cache.prune(pageKey, rows.mapTo(LinkedHashSet()) { it.id }, config.settings.enabled)
}
