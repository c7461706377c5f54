/*
 * Carries out home-screen actions. Mode 0 removes a custom widget page and, if that page was the
 * selected scope, stores another scope as the home preference. Modes 1 to 6 mark an item as
 * favorite, played or unplayed, and any other mode renames a page. The message modes call this
 * class again with the matching request mode inside withContext and cast the result to Result.
 */
package unnamed

import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

/**
 * Runs the home action selected by [mode]. Modes 1, 3 and 5 perform the request;
 * modes 2, 4 and 6 run it on the IO dispatcher and report the outcome as a message.
 */
class WidgetActionCoroutine(
    private val mode: Int,
    private val key: String,
    private val repo: HomeViewModel,
    private val sectionId: String? = null
) {
    suspend fun run(): Any? = when (mode) {
        0 -> {
            // Builds the scope key the page has in the UI scopes; for example, key "abc" gives
            // "widget:custom-home:abc".
            val registryKey = "widget:custom-home:" + key
            repo.widgetSource.removePage(key)
            if (repo.uiState.value.selectedScopeKey == registryKey) {
                // Picks the first scope other than the removed one. If none remains, no preference
                // is written.
                val next = (repo.uiState.value.scopes as List<HomeCacheState>).firstOrNull { it.key != registryKey }
                if (next != null) {
                    repo.settingsRepository.upsert(LibraryPreferenceEntity("home.scope", "home.scope", next.key))
                }
            }
            Unit
        }
        // sectionId must be non-null here. The request modes return the preferences call's result
        // directly, and the message modes cast that result to Result.
        1 -> repo.preferences.markFavorite(sectionId!!, key)
        2 -> {
            val result = kotlinx.coroutines.withContext(Dispatchers.IO) {
                WidgetActionCoroutine(1, key, repo, sectionId).run()
            } as Result<*>
            if (result.isFailure) {
                val msg = result.exceptionOrNull()?.message ?: "未知错误"
                repo.mutableState.update { it.copy(message = "收藏失败: " + msg) }
            } else {
                repo.mutableState.update { it.copy(message = "已收藏") }
            }
            Unit
        }
        3 -> repo.preferences.markPlayed(sectionId!!, key)
        4 -> {
            val result = kotlinx.coroutines.withContext(Dispatchers.IO) {
                WidgetActionCoroutine(3, key, repo, sectionId).run()
            } as Result<*>
            if (result.isFailure) {
                val msg = result.exceptionOrNull()?.message ?: "未知错误"
                repo.mutableState.update { it.copy(message = "标记已看失败: " + msg) }
            } else {
                repo.mutableState.update { it.copy(message = "已标记为已看") }
            }
            Unit
        }
        5 -> repo.preferences.markUnplayed(sectionId!!, key)
        6 -> {
            val result = kotlinx.coroutines.withContext(Dispatchers.IO) {
                WidgetActionCoroutine(5, key, repo, sectionId).run()
            } as Result<*>
            if (result.isFailure) {
                val msg = result.exceptionOrNull()?.message ?: "未知错误"
                repo.mutableState.update { it.copy(message = "移除失败: " + msg) }
            } else {
                repo.mutableState.update { it.copy(message = "已从继续观看中移除") }
                // Only after a successful removal, and only when the selected scope is an Emby
                // scope, is that scope refreshed on IO.
                val scope = repo.uiState.value.selectedScope
                if (scope?.type == HomeScopeType.Emby) {
                    kotlinx.coroutines.withContext(Dispatchers.IO) {
                        repo.refreshInBackground(scope)
                    }
                }
            }
            Unit
        }
        else -> {
            // Any mode outside 0 to 6 renames a page, with sectionId as the first argument and key
            // as the second. sectionId must be non-null.
            repo.widgetSource.renamePage(sectionId!!, key)
            Unit
        }
    }
}
