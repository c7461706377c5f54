/*
 * View model that holds screen state in a MutableStateFlow seeded with WatchHistoryData(null, 31)
 * and exposes it read-only as stateFlow. It also keeps three repository dependencies and a Job
 * field.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateViewModel extends ViewModel {
    public Job job;
    public final CacheDao repository;
    public final EmbyRepository preferences;
    public final HomeRepository navigator;
    /**
     * Writes go through state, while observers get stateFlow, which has no setter of its own.
     */
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public StateViewModel(CacheDao embyRepository, EmbyRepository preferenceRepository, HomeRepository homeRepository) {
        // getClass throws NullPointerException when the cache or home repository is null.
        embyRepository.getClass();
        homeRepository.getClass();
        this.repository = embyRepository;
        this.preferences = preferenceRepository;
        this.navigator = homeRepository;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new WatchHistoryData(null, 31));
        this.state = state;
        this.stateFlow = FlowKt.asStateFlow(state);
    }

}
