/*
 * Builds one module option per default home section preset and exposes the list as a StateFlow.
 * Each option carries the preset's key, label and description, plus a TmdbModuleTestParams value
 * chosen by key. mutableState holds the list, and state is its read-only view.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public final class TmdbFilterViewModel extends ViewModel {
   public final ModuleTestRunner source;
   public final MutableStateFlow mutableState;
   public final StateFlow state;

   public TmdbFilterViewModel(ModuleTestRunner source) {
      super();
      // Fails fast with NullPointerException when source is null.
      source.getClass();
      this.source = source;
      Iterable presets = (Iterable)HomeSectionPresets.defaultSections;
      ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(presets, 10));

      for (Object element : presets) {
         SectionPreset preset = (SectionPreset)element;
         String key = preset.key;
         TmdbModuleTestParams action;
         // Three known keys get their own parameter values; every other key gets 31.
         switch (key) {
            case "tmdb:provider":
               action = new TmdbModuleTestParams(23);
               break;
            case "tmdb:genre":
               action = new TmdbModuleTestParams(27);
               break;
            case "tmdb:company":
               action = new TmdbModuleTestParams(15);
               break;
            default:
               action = new TmdbModuleTestParams(31);
               break;
         }
         // Options keep the presets' order, and both boolean flags start false.
         options.add(new ModuleItem(key, preset.label, preset.description, action, false, false, null));
      }

      this.mutableState = StateFlowKt.MutableStateFlow(new ModuleListState(options));
      this.state = FlowKt.asStateFlow(this.mutableState);
   }
}
