/*
 * Zero-argument action bound to a HomeViewModel; $callSite picks the behavior. Call site 0 reloads
 * the currently selected home scope. Any other value atomically replaces HomeLoadState with a copy
 * that keeps refreshing, renderedScopeKey and refreshedAt and sets the fourth field to null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

public final class HomeWidgetRefresher implements ClickAction {
    public final int $callSite;
    public final HomeViewModel invoke;

    public HomeWidgetRefresher(HomeViewModel homeViewModel, int i) {
        this.$callSite = i;
        this.invoke = homeViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.$callSite;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                HomeViewModel homeViewModel = this.invoke;
                HomeCacheState homeCacheState = ((HomeUiState) homeViewModel.uiState.getValue()).selectedScope;
                // When no scope is selected, the action does nothing.
                if (homeCacheState != null) {
                    String str = homeCacheState.key;
                    // Custom home widget scopes are not reloaded here
                    if (!SharedHelpers.objectsEqual(str, "widget:custom-home")) {
                        // Only scopes outside the custom-home widget family reach enqueueLoad,
                        // called with InitStage.Full and the flags true, true, false. For example,
                        // "widget:custom-home:abc" is skipped, while a null key passes.
                        if (str == null || !StringsKt.startsWith(str, "widget:custom-home:", false)) {
                            homeViewModel.enqueueLoad(homeCacheState, InitStage.Full, true, true, false);
                        }
                    }
                }
                return unitValue;
            default:
                MutableStateFlow mutableStateFlow = this.invoke.mutableState;
                Object value;
                // Retry until the state update wins the compare-and-set
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ((HomeLoadState) value).copy(((HomeLoadState) value).refreshing, ((HomeLoadState) value).renderedScopeKey, ((HomeLoadState) value).refreshedAt, null)));
                return unitValue;
        }
    }
}
