/*
 * Collects list emissions from a flow and writes them into the view model's FavoritesUiState, with
 * the kind fixed at construction choosing which list is replaced. Kind 0 stores the emitted list
 * as is, kind 1 maps playback-history rows to UI models, and any other kind maps sources with
 * their preview tracks into SourceItemUi entries. Every branch builds a new state with
 * copy$default and publishes it through a compareAndSet loop on uiState, so concurrent updates to
 * other fields are not lost. Each emit returns UnitValue.INSTANCE.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.LocalSourceEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

public final class StateUpdateCollector implements FlowCollector {
   /**
    * Selects the branch in emit; every value other than 0 and 1 falls into the default branch.
    */
   public final int kind;
   public final HotViewModel viewModel;

   public StateUpdateCollector(HotViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int kind = this.kind;
      UnitValue unitValue = UnitValue.INSTANCE;
      HotViewModel viewModel = this.viewModel;
      switch(kind) {
         case 0: {
            // Assumes the flow for kind 0 emits a List; any other type throws ClassCastException
            // here.
            List items = (List) value;
            MutableStateFlow uiState = viewModel.uiState;
            // retry until the state update wins the compare-and-set
            while(true) {
               Object oldState = uiState.getValue();
               FavoritesUiState state = (FavoritesUiState) oldState;
               // The trailing mask tells copy$default which arguments to take from state instead
               // of the passed values; when compareAndSet fails, the copy is rebuilt from the
               // fresh value so no concurrent change is overwritten.
               if(!uiState.compareAndSet(oldState, FavoritesUiState.copy$default(state, null, null, items, false, false, false, false, null, null, null, null, false, false, false, null, null, null, null, 524283))) {
                  continue;
               }
               break;
            }
            return unitValue;
         }
         case 1: {
            Iterable rows = (List) value;
            // Presizes to the row count when rows is a Collection, otherwise to 10.
            Collection recent = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));

            for(Object item : rows) {
               LocalPlaybackHistoryRow row = (LocalPlaybackHistoryRow) item;
               recent.add(PlaybackHistoryMapper.toUiModel(row));
            }

            List recentItems = (List) recent;
            MutableStateFlow uiState = viewModel.uiState;

            // Same retry scheme as kind 0, but it returns from inside the loop once the swap
            // succeeds.
            while (true) {
               Object oldState = uiState.getValue();
               FavoritesUiState state = (FavoritesUiState) oldState;
               if (uiState.compareAndSet(
                     oldState,
                     FavoritesUiState.copy$default(state, null, null, null, false, false, false, false, null, null, null, null, false, false, false, null, null, recentItems, null, 196607)
               )) {
                  return unitValue;
               }
            }
         }
         default: {
            Iterable sources = (List) value;
            Collection mappedSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));

            for(Object item : sources) {
               SourceWithTracks sourceWithTracks = (SourceWithTracks) item;
               LocalSourceEntity source = sourceWithTracks.source;

               Iterable tracks = (Iterable) sourceWithTracks.preview;
               // Preview rows go through the same mapper as kind 1, so source tracks and recent
               // items share one UI model.
               ArrayList trackItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(tracks, 10));
               for(Object track : tracks) {
                  trackItems.add(PlaybackHistoryMapper.toUiModel((LocalPlaybackHistoryRow) track));
               }

               // A source with an empty preview still yields an entry, holding an empty track
               // list.
               mappedSources.add(new SourceItemUi(
                     source.sourceKey,
                     source.sourceType,
                     source.sourceId,
                     source.displayName,
                     source.iconUrl,
                     source.iconName,
                     trackItems
               ));
            }

            List sourceItems = (List) mappedSources;
            MutableStateFlow uiState = viewModel.uiState;

            while (true) {
               Object oldState = uiState.getValue();
               FavoritesUiState state = (FavoritesUiState) oldState;
               // The mask differs from kind 1's, so sourceItems lands in a different field of the
               // state.
               if (uiState.compareAndSet(
                     oldState,
                     FavoritesUiState.copy$default(state, null, null, null, false, false, false, false, null, null, null, null, false, false, false, null, null, null, sourceItems, 393215)
               )) {
                  return unitValue;
               }
            }
         }
      }
   }
}
