package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.feature.emby.data.dto.EmbyExtDomainsResponseDto

/** Resolves the current user, the device info and, when the user has an image, the icon URL. */
suspend fun resolveEmbyServer(
    server: EmbyServerEntity,
    api: EmbyItemsApi,
    context: ApiContext,
): Triple<MediaServerUser, EmbyExtDomainsResponseDto, String?> =
    api.fetchUser(context).let { user ->
        Triple(
            first = user,
            second = api.fetchExternalDomains(context),
            third = user.primaryImageTag?.let { tag ->
                server.customIconUrl ?: api.resolveImageUrl(context, user.userId, tag)
            },
        )
    }
