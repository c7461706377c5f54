/*
 * Provides a ViewModel whose mutableState starts as a new NoTokenState when
 * traktAuthManager.loadToken() returns null and as TokenPresentState.INSTANCE otherwise. The state
 * field is the read-only StateFlow view of mutableState made by FlowKt.asStateFlow.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder4 extends ViewModel {
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public StateHolder4(ApiClientHolder streamaApi, TraktAuthManager traktAuthManager,
            HomeRefresher homeRefresher) {
        super();
        mutableState = StateFlowKt.MutableStateFlow(traktAuthManager.loadToken() == null ? new NoTokenState() : TokenPresentState.INSTANCE);
        state = FlowKt.asStateFlow(mutableState);
    }
}
