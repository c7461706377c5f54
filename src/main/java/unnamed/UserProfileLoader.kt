/*
 * Fetches Trakt user settings through the profile repository's cached lookup and publishes the
 * outcome as a UserProfileState on the view model. refreshCache clears the sync manager's cache
 * and then the profile repository's cache.
 */
package unnamed

import com.lantatro.streama.feature.trakt.data.dto.TraktUserSettingsDto

// 用户信息加载：从 Trakt 读取用户设置与头像
class UserProfileLoader(
    val viewModel: AccountViewModel,
) {
    // 加载用户头像与显示名
    suspend fun loadProfile() {
        val state = viewModel._uiState
        // Any failure here, including a failed repository cast, resets username, displayName and
        // avatarUrl to null.
        runCatching {
            val playbackSyncRepository = viewModel.profileRepository as TraktSyncRepository
            playbackSyncRepository.getCachedItem(
                "settings:v2",
                TraktUserSettingsDto.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<TraktUserSettingsDto>,
                false,
                true,
                playbackSyncRepository.traktApi::getUserSettings
            )
        }.onFailure {
            // 加载失败时清空用户信息
            state.value = UserProfileState(
                username = null,
                displayName = null,
                avatarUrl = null
            )
        }.onSuccess { data ->
            val user = data.user
            val username = user.username
            val avatarImage = user.images?.avatar?.fullImage
            // A blank name counts as missing, so displayName falls back to username. For example,
            // name "" with username "abc" gives displayName "abc".
            val name = user.name?.takeIf { it.isNotBlank() }
            state.value = UserProfileState(
                username = username,
                displayName = name ?: username,
                avatarUrl = avatarImage
            )
        }
    }

    // 清除用户信息与同步缓存
    suspend fun refreshCache() {
        (viewModel.syncManager as TraktCacheRepository).clearCache()
        // The sync manager clear above is not wrapped, so its failure propagates and skips this
        // one. A failure here is swallowed.
        runCatching {
            (viewModel.profileRepository as TraktSyncRepository).clearCache()
        }
    }
}
