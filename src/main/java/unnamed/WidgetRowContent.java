/*
 * Fills a LazyListScope with the items describing one widget page row: it always adds a heading,
 * adds a save-error item when one exists, and, when a row is given, looks up that row's source and
 * section and adds title, layout, source, parameter, refresh, action and apply items under fixed
 * keys. With no row it shows a placeholder item instead. Each item wraps a lambda capturing the
 * slots and callbacks passed to the constructor.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.lantatro.streama.core.widget.model.WidgetParam;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WidgetRowContent implements Function1 {
   public final Function0 headerBuilder;
   public final ViewState2 viewState;
   public final WidgetPageRowConfig rowConfig;
   public final String sourceKey;
   public final Function2 titleSlot;
   public final boolean showLayout;
   public final Function2 layoutSlot;
   public final Function2 sourceSlot;
   public final Function3 paramsSlot;
   public final Function2 refreshSlot;
   public final Function2 actionsSlot;
   public final Function1 onPrimaryAction;
   public final Function1 onSecondaryAction;
   public final Function1 onTertiaryAction;
   public final boolean applyEnabled;
   public final Function0 onApply;

   public WidgetRowContent(
                   ViewState2 viewState,
                   WidgetPageRowConfig rowConfig,
                   Function0 headerBuilder,
                   String sourceKey,
                   Function2 titleSlot,
                   boolean showLayout,
                   Function2 layoutSlot,
                   Function2 sourceSlot,
                   Function3 paramsSlot,
                   Function2 refreshSlot,
                   Function2 actionsSlot,
                   Function1 onPrimaryAction,
                   Function1 onSecondaryAction,
                   Function1 onTertiaryAction,
                   boolean applyEnabled,
                   Function0 onApply) {
      this.viewState = viewState;
      this.rowConfig = rowConfig;
      this.headerBuilder = headerBuilder;
      this.sourceKey = sourceKey;
      this.titleSlot = titleSlot;
      this.showLayout = showLayout;
      this.layoutSlot = layoutSlot;
      this.sourceSlot = sourceSlot;
      this.paramsSlot = paramsSlot;
      this.refreshSlot = refreshSlot;
      this.actionsSlot = actionsSlot;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.onTertiaryAction = onTertiaryAction;
      this.applyEnabled = applyEnabled;
      this.onApply = onApply;
   }

   @Override
   public final Object invoke(Object obj) {
      LazyListScope scope = (LazyListScope) obj;
      // A null scope throws NullPointerException before any item is added.
      scope.getClass();
      ViewState2 viewState = this.viewState;
      // The heading is always the first item, whatever the row or error state.
      SectionScope.item(scope, "inspector_heading", new ComposableContent(538043938, true, new WidgetComposeLambda(3, this.headerBuilder, viewState, this.sourceKey)), 2);
      String saveError = viewState.saveError;
      // A non-null saveError adds one error item right after the heading.
      if (saveError != null) {
         SectionScope.item(scope, "save_error", new ComposableContent(-1539135230, true, new SaveErrorContent(saveError, 1)), 2);
      }

      WidgetPageRowConfig rowConfig = this.rowConfig;
      if (rowConfig == null) {
         // Without a row only the placeholder follows, and the apply item is skipped too.
         SectionScope.item(scope, "no_row", StaticContents.NO_ROW_CONTENT, 2);
      } else {
         Object matchedSource = null;
         // Picks the first source whose key equals the row's scopeKey; source stays null when none
         // match.
         Iterator sourceIterator = ((Iterable) viewState.sources).iterator();
         while (sourceIterator.hasNext()) {
            Object candidate = sourceIterator.next();
            if (SharedHelpers.objectsEqual(((CalendarSource) candidate).key, rowConfig.scopeKey)) {
               matchedSource = candidate;
               break;
            }
         }

         CalendarSource source = (CalendarSource) matchedSource;
         Object matchedSection = null;
         // Likewise picks the first section whose id equals the row id, or null.
         Iterator sectionIterator = ((Iterable) viewState.sections).iterator();
         while (sectionIterator.hasNext()) {
            Object candidate = sectionIterator.next();
            if (SharedHelpers.objectsEqual(((HomeMediaSection) candidate).id, rowConfig.id)) {
               matchedSection = candidate;
               break;
            }
         }

         HomeMediaSection section = (HomeMediaSection) matchedSection;
         SectionScope.item(scope, "title", new ComposableContent(1840549958, true, new WidgetRowLambda(rowConfig, this.titleSlot)), 2);
         // The layout item receives source and section even when either is null.
         SectionScope.item(scope, "layout", new ComposableContent(-1129031313, true, new LayoutLambda(rowConfig, source, section, this.showLayout, this.layoutSlot)), 2);
         // The source item gets the whole view state, not just the matched source.
         SectionScope.item(scope, "source", new ComposableContent(-1930098674, true, new WidgetComposeLambda(viewState, rowConfig, this.sourceSlot, 4)), 2);
         if (source != null) {
            List params = source.params;
            // Parameters appear only when a matching source exists and its params list is
            // non-null.
            if (params != null) {
               // Parameters of type "constant" are not editable, so they are left out.
               ArrayList visibleParams = new ArrayList<>();
               for (Object param : (Iterable) params) {
                  if (!SharedHelpers.objectsEqual(((WidgetParam) param).type, "constant")) {
                     visibleParams.add(param);
                  }
               }

               // An all-constant list adds no item; e.g. params of types constant and text show
               // one editable entry, while a lone constant shows none.
               if (!visibleParams.isEmpty()) {
                  SectionScope.item(scope, "params", new ComposableContent(232979769, true, new WidgetComposeLambda(visibleParams, rowConfig, this.paramsSlot, 5)), 2);
               }
            }
         }

         // Refresh and row actions are added for every row, whether or not its source or section
         // was found.
         SectionScope.item(scope, "refresh", new ComposableContent(1563801261, true, new WidgetRowLambda(this.refreshSlot, rowConfig)), 2);
         // The row action item receives all three action callbacks along with the actions slot.
         SectionScope.item(scope, "row_actions", new ComposableContent(762733900, true, new ScreenContentLambda4(rowConfig, this.actionsSlot, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, 3)), 2);
      }

      // Apply is added only for a given row, after everything else, so it is the last item.
      if (rowConfig != null) {
         SectionScope.item(scope, "apply", new ComposableContent(1001244541, true, new MetadataSourceLambda(this.applyEnabled, this.onApply, 1)), 2);
      }

      return UnitValue.INSTANCE;
   }
}
