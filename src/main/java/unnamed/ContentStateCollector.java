/*
 * Collects pairs of a cached envelope and a list and writes the result into the view model's UI
 * state flow, in one of two variants chosen by `switching`. Variant 0 fills the first list slot of
 * the state with the output of buildContinueWatching. Any other value fills the second slot with
 * the cached data after excludeFavorites filters it against the pair's list. The BooleanHolder
 * records that a non-null envelope has arrived, so a later null envelope clears the list only
 * after data was shown. Every write is a compare-and-set loop on the MutableStateFlow.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

public final class ContentStateCollector implements FlowCollector {
    public final int switching;
    public final BooleanHolder collect;
    public final HotViewModel hotViewModel;

    public ContentStateCollector(BooleanHolder booleanHolder, HotViewModel hotViewModel, int i) {
        this.switching = i;
        this.collect = booleanHolder;
        this.hotViewModel = hotViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.switching;
        BooleanHolder booleanHolder = this.collect;
        HotViewModel hotViewModel = this.hotViewModel;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                {
                    // The pair's first element is the cached envelope, which may be null, and its
                    // second is the list it is combined with.
                    Pair3 homePair = (Pair3) obj;
                    MutableStateFlow mutableStateFlow = hotViewModel.uiState;
                    HotCacheEnvelope hotCacheEnvelope = (HotCacheEnvelope) homePair.first;
                    List list = (List) homePair.second;
                    // A null envelope while the flag is still false leaves the state untouched, so
                    // nothing is cleared before any data has arrived.
                    if (hotCacheEnvelope == null) {
                        if (booleanHolder.value) {
                            Object value;
                            // compareAndSet fails if another writer changed the state after it was
                            // read. The loop then rereads and rebuilds, so a concurrent update is
                            // not overwritten.
                            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                    FavoritesUiState.copy$default((FavoritesUiState) value, EmptyList.EMPTY, null, null, false, false, false, false, null, null, null,
                                    null, false, false, false, null, null, null, null, 524286))) {}
                        }
                    } else {
                        // Set before the update so that a following null envelope clears this list
                        // to empty.
                        booleanHolder.value = true;
                        Object value;
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                FavoritesUiState.copy$default((FavoritesUiState) value, HotViewModel.buildContinueWatching(hotViewModel, (List) hotCacheEnvelope.data, list), null, null, false, false, false, false,
                                null, null, null, null, false, false, false, null, null, null, null, 524278))) {}
                    }
                    return unit;
                }
            default:
                {
                    Pair3 homePair = (Pair3) obj;
                    MutableStateFlow mutableStateFlow = hotViewModel.uiState;
                    HotCacheEnvelope hotCacheEnvelope = (HotCacheEnvelope) homePair.first;
                    List list = (List) homePair.second;
                    if (hotCacheEnvelope == null) {
                        if (booleanHolder.value) {
                            Object value;
                            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                    FavoritesUiState.copy$default((FavoritesUiState) value, null, EmptyList.EMPTY, null, false, false, false, false, null, null, null,
                                    null, false, false, false, null, null, null, null, 524285))) {}
                        }
                    } else {
                        booleanHolder.value = true;
                        Object value;
                        // Same retry loop as variant 0, but the filtered cache goes into the
                        // second list slot of the state.
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                FavoritesUiState.copy$default((FavoritesUiState) value, null, HotViewModel.excludeFavorites((List) hotCacheEnvelope.data, list), null, false, false, false, false, null,
                                null, null, null, false, false, false, null, null, null, null, 524269))) {}
                    }
                    return unit;
                }
        }
    }
}
