package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity

/** Resolves the current user, the device info and, when the user has an image, the icon URL. */
suspend fun resolveEmbyServer(
    server: EmbyServerEntity,
    api: EmbyItemsApi,
    context: ApiContext,
): FlagTriple<MediaServerUser, DeviceInfo, String?> =
    api.fetchUser(context).let { user ->
        FlagTriple(
            user = user,
            device = api.fetchExtra(context),
            iconUrl = user.primaryImageTag?.let { tag ->
                server.customIconUrl ?: api.resolveImageUrl(context, user.userId, tag)
            },
        )
    }
