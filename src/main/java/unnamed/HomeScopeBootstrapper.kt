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
        // Changes are detected by accountScopeKey alone. If a new key first arrives with a null
        // profileId, a later update with the same key is dropped.
        stateFlow
            .map { it.scopes }
            .distinctUntilChanged { prev, next ->
                prev.accountScopeKey == next.accountScopeKey
            }
            .filter { it.profileId != null }
            .collect(homeScope::bootstrapScope)
    }

    suspend fun bootstrapStates() {
        // A StateFlow never completes, so this suspends until the caller is cancelled.
        stateFlow.collect(HomeStateCollector(homeScope, 3))
    }
}
