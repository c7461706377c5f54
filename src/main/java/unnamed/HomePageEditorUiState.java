/*
 * Immutable snapshot of the home page editor screen. It holds loading and saving flags, the page
 * identity and config, the source, hero and section lists, a preview-loading flag, icon options, a
 * rename draft and a user message. Changes are made by building a new instance through copy, which
 * keeps the fields selected by a bitmask and replaces the rest. equals, hashCode and toString
 * cover all eleven fields, and identity, renameDraft and message may be null.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageConfig;
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor;

import java.util.ArrayList;
import java.util.List;

public final class HomePageEditorUiState {
   public final boolean isLoading;
   public final WidgetPageDescriptor identity;
   public final WidgetPageConfig config;
   public final List sources;
   public final List heroItems;
   public final List sections;
   public final boolean isPreviewLoading;
   public final List iconOptions;
   public final String renameDraft;
   public final boolean isSaving;
   public final String message;

   /**
    * The initial state is loading, with no identity, a fresh WidgetPageConfig, empty lists, no
    * rename draft, no save in progress and no message.
    */
   public HomePageEditorUiState() {
      this(true, null, new WidgetPageConfig(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, false, EmptyList.INSTANCE, null, false, null);
   }

   public HomePageEditorUiState(boolean isLoading, WidgetPageDescriptor identity, WidgetPageConfig config, List sources, List heroItems, List sections, boolean isPreviewLoading, List iconOptions, String renameDraft, boolean isSaving, String message) {

      super();
      this.isLoading = isLoading;
      this.identity = identity;
      this.config = config;
      this.sources = sources;
      this.heroItems = heroItems;
      this.sections = sections;
      this.isPreviewLoading = isPreviewLoading;
      this.iconOptions = iconOptions;
      this.renameDraft = renameDraft;
      this.isSaving = isSaving;
      this.message = message;
   }

   // Copies the state; each set bit in the mask keeps the current value of that field.
   public static HomePageEditorUiState copy(HomePageEditorUiState state, boolean isLoading, WidgetPageDescriptor identity, WidgetPageConfig config, List sources, List heroItems, List sections, boolean isPreviewLoading, ArrayList iconOptions, String renameDraft, boolean isSaving, String message, int mask) {

      // Bits follow field order: 1 isLoading, 2 identity, 4 config, 8 sources, 16 heroItems, 32
      // sections, 64 isPreviewLoading, 128 iconOptions, 256 renameDraft, 512 isSaving, 1024
      // message. For example, mask 1023 sets every bit except 1024, so only the passed message is
      // used and all other arguments are ignored. Mask 0 takes every argument as passed.
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      WidgetPageDescriptor newIdentity;
      if ((mask & 2) != 0) {
         newIdentity = state.identity;
      } else {
         newIdentity = identity;
      }

      WidgetPageConfig newConfig;
      if ((mask & 4) != 0) {
         newConfig = state.config;
      } else {
         newConfig = config;
      }

      List newSources;
      if ((mask & 8) != 0) {
         newSources = state.sources;
      } else {
         newSources = sources;
      }

      List newHeroItems;
      if ((mask & 16) != 0) {
         newHeroItems = state.heroItems;
      } else {
         newHeroItems = heroItems;
      }

      List newSections;
      if ((mask & 32) != 0) {
         newSections = state.sections;
      } else {
         newSections = sections;
      }

      boolean newPreviewLoading;
      if ((mask & 64) != 0) {
         newPreviewLoading = state.isPreviewLoading;
      } else {
         newPreviewLoading = isPreviewLoading;
      }

      List newIconOptions;
      if ((mask & 128) != 0) {
         newIconOptions = state.iconOptions;
      } else {
         newIconOptions = iconOptions;
      }

      String newRenameDraft;
      if ((mask & 256) != 0) {
         newRenameDraft = state.renameDraft;
      } else {
         newRenameDraft = renameDraft;
      }

      boolean newSaving;
      if ((mask & 512) != 0) {
         newSaving = state.isSaving;
      } else {
         newSaving = isSaving;
      }

      String newMessage;
      if ((mask & 1024) != 0) {
         newMessage = state.message;
      } else {
         newMessage = message;
      }

      // The result is always a new instance; the given state is not changed, since all of its
      // fields are final.
      return new HomePageEditorUiState(isLoading, newIdentity, newConfig, newSources, newHeroItems, newSections, newPreviewLoading, newIconOptions, newRenameDraft, newSaving, newMessage);
   }

   public String toString() {
      // Fields are printed in declaration order; some pairs are appended through helper calls
      // instead of separate append calls.
      StringBuilder builder = new StringBuilder("HomePageEditorUiState(isLoading=");
      builder.append(this.isLoading);
      builder.append(", identity=");
      builder.append(this.identity);
      builder.append(", config=");
      builder.append(this.config);
      builder.append(", sources=");
      builder.append(this.sources);
      builder.append(", heroItems=");
      StringFormat.appendListPair(builder, this.heroItems, ", sections=", this.sections, ", isPreviewLoading=");
      builder.append(this.isPreviewLoading);
      builder.append(", iconOptions=");
      builder.append(this.iconOptions);
      builder.append(", renameDraft=");
      HashUtil.appendStringBoolean(builder, this.renameDraft, ", isSaving=", this.isSaving, ", message=");
      return StringBuilders.finish(builder, this.message, ")");
   }

   public int hashCode() {
      // Fields are folded in declaration order with factor 31. Null identity, renameDraft or
      // message add 0, while config is dereferenced directly.
      int result = Boolean.hashCode(this.isLoading) * 31;
      WidgetPageDescriptor identity = this.identity;
      int withIdentity = (result + (identity == null ? 0 : identity.hashCode())) * 31;
      int hash = HashUtil.hashCombineList(HashUtil.hashCombineBoolean(HashUtil.hashCombineList(HashUtil.hashCombineList(HashUtil.hashCombineList((this.config.hashCode() + withIdentity) * 31, 31, this.sources), 31, this.heroItems), 31, this.sections), 31, this.isPreviewLoading), 31, this.iconOptions);
      String renameDraft = this.renameDraft;
      int withSaving = HashUtil.hashCombineBoolean((hash + (renameDraft == null ? 0 : renameDraft.hashCode())) * 31, 31, this.isSaving);
      String message = this.message;
      return withSaving + (message != null ? message.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HomePageEditorUiState) {
            HomePageEditorUiState state = (HomePageEditorUiState)other;
            // Equality requires all eleven fields to match. Reference fields are compared with
            // SharedHelpers.objectsEqual and booleans with ==.
            if (this.isLoading == state.isLoading && SharedHelpers.objectsEqual(this.identity, state.identity) && SharedHelpers.objectsEqual(this.config, state.config) && SharedHelpers.objectsEqual(this.sources, state.sources) && SharedHelpers.objectsEqual(this.heroItems, state.heroItems) && SharedHelpers.objectsEqual(this.sections, state.sections) && this.isPreviewLoading == state.isPreviewLoading && SharedHelpers.objectsEqual(this.iconOptions, state.iconOptions) && SharedHelpers.objectsEqual(this.renameDraft, state.renameDraft) && this.isSaving == state.isSaving && SharedHelpers.objectsEqual(this.message, state.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
