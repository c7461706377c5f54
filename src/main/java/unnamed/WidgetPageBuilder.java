/*
 * Suspend lambda of six parameters, five values plus a continuation, that combines its inputs into
 * one model object. invoke never reuses the receiver: it builds a fresh instance of the same
 * variant, parks the arguments in fields and runs invokeSuspend at once. Variants 0 and 1 pair a
 * page descriptor or a server with a config, a section list and icon entries built from the two
 * remaining lists. Variant 2 merges config, sources, runtime state and page type into a
 * HomeWidgetUiState.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig;
import com.lantatro.streama.feature.home.widget.WidgetPageConfig;
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;

public final class WidgetPageBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public WidgetPageConfig config;

    public List sections;

    public final int variant;

    public List rows;

    /**
     * extra and source change meaning by variant: in variants 0 and 1 extra is a list and source
     * is the descriptor or server; in variant 2 extra is the WidgetPageRuntimeState and source is
     * the WidgetPageDescriptor.
     */
    public Object extra,
                source;

    public WidgetPageBuilder(Continuation continuation, int i) {
        super(6, continuation);
        this.variant = i;
    }

    /**
     * Argument order differs for variant 2, whose first argument is the config and whose third is
     * the runtime state. invokeSuspend reads the fields back by that same mapping, so the two must
     * be changed together.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object feedbacks, Object adapter, Object obj5, Object obj6) {
        switch (this.variant) {
            case 0: {
                WidgetPageDescriptor pageType = (WidgetPageDescriptor) obj;
                WidgetPageConfig homeSectionRow = (WidgetPageConfig) obj2;
                List list = (List) feedbacks;
                List list2 = (List) adapter;
                List list3 = (List) obj5;
                Continuation continuation = (Continuation) obj6;
                WidgetPageBuilder sectionVisibilityPrefs5 = new WidgetPageBuilder(continuation, 0);
                sectionVisibilityPrefs5.source = pageType;
                sectionVisibilityPrefs5.config = homeSectionRow;
                sectionVisibilityPrefs5.sections = list;
                sectionVisibilityPrefs5.rows = list2;
                sectionVisibilityPrefs5.extra = list3;
                // Runs the body directly with Unit as the resume value; none of the branches calls
                // anything that takes a continuation, so the result comes back straight away.
                return sectionVisibilityPrefs5.invokeSuspend(UnitValue.INSTANCE);
            }
            case 1: {
                EmbyServerEntity embyServer;
                embyServer = (EmbyServerEntity) obj;
                WidgetPageConfig homeSectionRow2 = (WidgetPageConfig) obj2;
                List list4 = (List) feedbacks;
                List list5 = (List) adapter;
                List list6 = (List) obj5;
                Continuation continuation2 = (Continuation) obj6;
                WidgetPageBuilder sectionVisibilityPrefs5 = new WidgetPageBuilder(continuation2, 1);
                sectionVisibilityPrefs5.source = embyServer;
                sectionVisibilityPrefs5.config = homeSectionRow2;
                sectionVisibilityPrefs5.sections = list4;
                sectionVisibilityPrefs5.rows = list5;
                sectionVisibilityPrefs5.extra = list6;
                return sectionVisibilityPrefs5.invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                WidgetPageConfig homeSectionRow3 = (WidgetPageConfig) obj;
                List list7 = (List) obj2;
                WidgetPageRuntimeState pageViewState = (WidgetPageRuntimeState) feedbacks;
                WidgetPageDescriptor pageType2 = (WidgetPageDescriptor) adapter;
                List list8 = (List) obj5;
                Continuation continuation3 = (Continuation) obj6;
                WidgetPageBuilder sectionVisibilityPrefs5 = new WidgetPageBuilder(continuation3, 2);
                sectionVisibilityPrefs5.config = homeSectionRow3;
                sectionVisibilityPrefs5.sections = list7;
                sectionVisibilityPrefs5.extra = pageViewState;
                sectionVisibilityPrefs5.source = pageType2;
                sectionVisibilityPrefs5.rows = list8;
                return sectionVisibilityPrefs5.invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object sectionVisibilityPrefs5) {
        switch (this.variant) {
            case 0: {
                WidgetPageDescriptor descriptor = (WidgetPageDescriptor) this.source;
                WidgetPageConfig feedbacks = this.config;
                List adapter = this.sections;
                List obj5 = this.rows;
                List obj6 = (List) this.extra;
                ConverterUtils.rethrowIfFailed(sectionVisibilityPrefs5);
                ArrayList buildIconEntries = AppUtilsKt.buildIconEntries(obj5, obj6);
                // Variant 0 result: the descriptor, config and section list pass through
                // unchanged, with icon entries built from rows and extra.
                return new EditorInputs2(descriptor, feedbacks, adapter, buildIconEntries);
            }
            case 1: {
                EmbyServerEntity server = (EmbyServerEntity) this.source;
                WidgetPageConfig feedbacks2 = this.config;
                List adapter2 = this.sections;
                List obj7 = this.rows;
                List obj8 = (List) this.extra;
                ConverterUtils.rethrowIfFailed(sectionVisibilityPrefs5);
                ArrayList buildIconEntries2 = AppUtilsKt.buildIconEntries(obj7, obj8);
                // Variant 1 differs only in carrying the server entity and producing EditorInputs.
                return new EditorInputs(server, feedbacks2, adapter2, buildIconEntries2);
            }
            default: {
                WidgetPageConfig selection = this.config;
                List homeViewModel = this.sections;
                WidgetPageRuntimeState state = (WidgetPageRuntimeState) this.extra;
                WidgetPageDescriptor pageType = (WidgetPageDescriptor) this.source;
                List adapter3 = this.rows;
                ConverterUtils.rethrowIfFailed(sectionVisibilityPrefs5);

                WidgetPageState editState = state.editState;
                WidgetSelection selection2 = editState.selection;
                // An in-progress edit wins: when a selection exists, its edited config replaces
                // the incoming one for the hero and rows below.
                WidgetPageConfig feedbacks = selection2 != null ? selection2.edited : null;
                if (feedbacks != null) {
                    selection = feedbacks;
                }
                // The loading, refreshing and editing flags come straight from the runtime state.
                boolean loading = state.isLoading;
                boolean refreshing = state.isRefreshing;
                boolean editing = state.isEditing;
                CustomHomeHeroConfig heroConfig = selection.hero;
                List heroItems = state.heroItems;
                List feedbacks6 = selection.rows;
                // Sources are also grouped by library for the UI, while the flat list is passed
                // through as well.
                List obj6 = HomeWidgetStatesKt.groupSourcesByLibrary(homeViewModel);
                Iterable feedbacks8 = (Iterable) state.sections;
                // Capacity is sized from the section count, falling back to 10 when the count is
                // unknown, and is never below 16. A later section with a repeated id replaces the
                // earlier one.
                int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(feedbacks8, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object next3 : feedbacks8) {
                    linkedHashMap.put(((HomeMediaSection) next3).id, next3);
                }
                List arrayList = new ArrayList();
                // Only enabled rows take part, in the config's order.
                for (Object next : (Iterable) selection.rows) {
                    if (((WidgetPageRowConfig) next).enabled) {
                        arrayList.add(next);
                    }
                }
                List arrayList2 = new ArrayList();
                for (Object next : arrayList) {
                    WidgetPageRowConfig homeSectionRow = (WidgetPageRowConfig) next;
                    // Rows whose id has no loaded section are dropped; a match is copied with the
                    // row's title, resolved title and resolved visibility.
                    HomeMediaSection homeMediaSection2 = (HomeMediaSection) linkedHashMap.get(homeSectionRow.id);
                    HomeMediaSection homeMediaSection;
                    if (homeMediaSection2 != null) {
                        String title = homeSectionRow.title;
                        String orDefault = WidgetUiHelper.resolveTitle(homeSectionRow);
                        homeMediaSection = HomeMediaSection.copy$default(homeMediaSection2, null, title, null, null, null, null, WidgetUiHelper.resolveVisible(homeSectionRow), orDefault, null, 317);
                    } else {
                        homeMediaSection = null;
                    }
                    if (homeMediaSection != null) {
                        arrayList2.add(homeMediaSection);
                    }
                }
                // Keeps the first section for each id. Example: enabled rows A, C, A with sections
                // A and C yield A', C'; a disabled row B, or a row with no section, yields
                // nothing.
                HashSet set = new HashSet();
                List arrayList3 = new ArrayList();
                for (Object next2 : arrayList2) {
                    if (set.add(((HomeMediaSection) next2).id)) {
                        arrayList3.add(next2);
                    }
                }
                WidgetSelection pageHero3 = editState.selection;
                // The unsaved-changes flag is true only while a selection exists and its edited
                // config differs from its original. Saving state, status text, load error and
                // message pass through from the state objects.
                return new HomeWidgetUiState(loading, refreshing, editing, heroConfig, heroItems, feedbacks6, homeViewModel, obj6, pageType, adapter3, arrayList3, pageHero3, (pageHero3 != null && !SharedHelpers.objectsEqual(pageHero3.edited, pageHero3.original)), editState.isSaving, editState.statusText, state.loadError, state.message);
            }
        }
    }
}
