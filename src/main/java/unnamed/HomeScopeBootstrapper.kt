package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// Home 作用域初始化：监听 Home 状态并完成作用域初始化
class HomeScopeBootstrapper(
    val stateFlow: StateFlow<HomeState>,
    val homeScope: HomeViewModel
) {

    suspend fun bootstrapScopes() {
        // Changes are detected by accountScopeKey alone, among scopes with a profileId, so a key
        // that first arrives with a null profileId is bootstrapped once its profileId is set.
        stateFlow
            .map { it.scopes }
            .filter { it.profileId != null }
            .distinctUntilChanged { prev, next ->
                prev.accountScopeKey == next.accountScopeKey
            }
            .collect(homeScope::bootstrapScope)
    }

    suspend fun bootstrapStates() {
        // A StateFlow never completes, so this suspends until the caller is cancelled.
        stateFlow.collect(HomeStateCollector(homeScope, 3))
    }
}
