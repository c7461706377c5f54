/*
 * Renders the content of a single lazy list or grid item for several screens. The constructor's
 * caseIndex picks which branch invoke runs, and items, context and callback hold whatever that
 * branch casts them to. Most branches read the element at index p2 from the items list and wrap
 * its content in a replace group. They cache click handlers with rememberedValue and
 * updateRememberedValue, so a handler is rebuilt only when an input it captures changes. The
 * fourth argument is a changed-flags mask that each branch completes from the composer before
 * deciding whether to skip the item.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.core.database.entity.OfflineMediaEntity;
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem;
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.presentation.state.HomeSectionContentType;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import androidx.compose.runtime.Composer;
import kotlin.collections.ArraysKt;

/**
 * Composable item content for lazy lists and grids; {@code caseIndex} selects which kind of item is rendered.
 */
public final class ComposeSlotLambda2 implements Function4 {
    /**
     * Selects the branch in invoke. Values 0 through 10 have their own case, and any other value
     * falls through to the default branch, which renders a home media section.
     */
    public final int caseIndex;
    /**
     * In most branches this is a List indexed by the p2 argument of invoke. In branch 4 it is a
     * single WidgetPageRowConfig. In branch 10 each element is itself a list that is drawn as one
     * week row.
     */
    public final Object items;
    /**
     * Extra input whose type depends on the branch. It is the selected value string in branch 0, a
     * view model in branches 1 and 5, and the loader holding the selected layout in branch 3. It
     * is cast again in each branch, so its runtime type must match caseIndex.
     */
    public final Object context;
    /**
     * Handler or state whose type depends on the branch. It is an Action1 in several branches, a
     * State of the icon-editing UI state in branch 1, a MutableState in branch 4, and the parent
     * SearchAnimeItem in branch 6.
     */
    public final Object callback;

    /**
     * Constructor for branches whose items are a list and whose callback is an Action1. Its
     * argument order puts the callback before the context, which differs from the general
     * constructor, so callers must not swap the two.
     */
    public ComposeSlotLambda2(List list, Action1 function1, Object obj, int i) {
        this.caseIndex = i;
        this.items = list;
        this.callback = function1;
        this.context = obj;
    }

    /**
     * General constructor. Arguments are stored without any check, so a type that does not match
     * caseIndex only shows up as a ClassCastException when invoke runs that branch.
     */
    public ComposeSlotLambda2(Object items, Object context, Object callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The four arguments are the item scope, the item index (a boolean in branch 4), the composer
     * and the changed-flags mask. The composer is cast to ComposerImpl throughout, so any other
     * Composer implementation fails the cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.caseIndex) {
            case 0:
                ListItemScope listItemScope = (ListItemScope) p1;
                int intValue = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int intValue2 = ((Number) p4).intValue();
                // Bits 1 and 2 of the mask describe p1. When neither bit is set the caller gave no
                // information, so the composer is asked and 4 (changed) or 2 (same) is ORed in.
                int i = intValue2 & 6;
                int i2 = intValue2;
                if (i == 0) {
                    i2 = intValue2 | (((ComposerImpl) composer).changed(listItemScope) ? 4 : 2);
                }
                int i3 = i2;
                // Bits 4 and 5 do the same for the index, adding 32 when it changed and 16 when it
                // did not.
                if ((intValue2 & 48) == 0) {
                    i3 = i2 | (((ComposerImpl) composer).changed(intValue) ? 32 : 16);
                }
                // The second argument to W is false only when bit 0 is clear and p1-same,
                // index-same and bit 7 are all set. For example, 128|2|16 = 146 and 146 & 147 =
                // 146, so the test gives false. When W returns false, the whole group is skipped
                // and no content or handler is rebuilt.
                if (!((ComposerImpl) composer).W(i3 & 1, (i3 & 147) != 146)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The index goes straight to List.get, so an index outside the list throws
                    // instead of rendering nothing.
                    ChoiceItem choiceItem = (ChoiceItem) ((List) this.items).get(intValue);
                    ((ComposerImpl) composer).startReplaceGroup(1012201042);
                    String str = (String) this.context;
                    // Every item whose value equals the context string is shown as selected, so
                    // items that share a value are highlighted together.
                    boolean objectsEqual = SharedHelpers.objectsEqual(str, choiceItem.value);
                    long surfaceContainer_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme((ComposerImpl) composer, 6).getSurfaceContainer_0d7_KjU();
                    SmoothRoundedCornerShape smoothRoundedCornerShape = SmoothShapes.tagShape;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean changed = composerImpl.changed(objectsEqual);
                    Action1 function1 = (Action1) this.callback;
                    // The click handler captures the selected flag, the callback and the item, so
                    // all three are checked. If any of them changed, or the slot still holds the
                    // Empty marker, a new ChoiceClickHandler replaces the cached one.
                    boolean changed2 = changed | composerImpl.changed(function1) | composerImpl.changedInstance(choiceItem);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The composer's empty marker, which identifies a slot that has nothing
                    // remembered yet.
                    Object arrangementSubtitleParser = Composer.Companion.getEmpty();
                    if (changed2 || rememberedValue == arrangementSubtitleParser) {
                        rememberedValue = new ChoiceClickHandler(objectsEqual, function1, choiceItem);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The surface is full width and uses the tag shape and the surface-container
                    // colour. Its content is a composable lambda under a fixed key, built from the
                    // selected flag and the item.
                    SurfaceKt.Surface_DLKPS7M((ClickAction) rememberedValue, fillWidth, false, smoothRoundedCornerShape, surfaceContainer_0d7_KjU, 0L, null, 0.0f, null, null, ChangedBits.composableLambda(1412161065, new LoadingPanelContent(objectsEqual, choiceItem), composerImpl), composerImpl, 48, 6, 996);
                    // Closes the replace group opened above. Each startReplaceGroup must be paired
                    // with an end, or the group structure of the composition no longer matches on
                    // the next pass.
                    composerImpl.end(false);
                }
                return UnitValue.INSTANCE;
            case 1:
                ProgressScope progressScope = (ProgressScope) p1;
                int intValue3 = ((Number) p2).intValue();
                Composer composer2 = (Composer) p3;
                int i4 = ((Number) p4).intValue();
                int i5 = i4;
                if ((i4 & 6) == 0) {
                    i5 = i4 | (((ComposerImpl) composer2).changed(progressScope) ? 4 : 2);
                }
                int i6 = i5;
                if ((i4 & 48) == 0) {
                    i6 = i5 | (((ComposerImpl) composer2).changed(intValue3) ? 32 : 16);
                }
                if (!((ComposerImpl) composer2).W(i6 & 1, (i6 & 147) != 146)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Icon-pack branch: the element at p2 is drawn as a selectable icon tile.
                    IconPackItem iconPackItem = (IconPackItem) ((List) this.items).get(intValue3);
                    ((ComposerImpl) composer2).startReplaceGroup(978158215);
                    // An item is selected when its remote URL equals the selected URL in the UI
                    // state read through the State in callback. Reading getValue during
                    // composition makes later changes to that state recompose this item.
                    boolean objectsEqual2 = Intrinsics.areEqual(iconPackItem.remoteUrl, ((EditServerIconUiState) ((State) this.callback).getValue()).selectedRemoteUrl);
                    // Tiles are enabled only while the state is not saving, so taps are disabled
                    // during a save.
                    boolean z = !((EditServerIconUiState) ((State) this.callback).getValue()).isSaving;
                    IconViewModel iconViewModel = (IconViewModel) this.context;
                    // The handler captures only the view model and the item. The selected and
                    // enabled flags are passed to renderItem separately, so a change in them does
                    // not recreate the handler.
                    boolean changed3 = ((ComposerImpl) composer2).changedInstance(iconViewModel) | ((ComposerImpl) composer2).changedInstance(iconPackItem);
                    Object rememberedValue2 = ((ComposerImpl) composer2).rememberedValue();
                    if (changed3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new DispatchTask(iconViewModel, iconPackItem, 2);
                        ((ComposerImpl) composer2).updateRememberedValue(rememberedValue2);
                    }
                    ChangedBits.renderItem(iconPackItem, objectsEqual2, z, (ClickAction) rememberedValue2, (ComposerImpl) composer2, 0);
                    ((ComposerImpl) composer2).end(false);
                }
                return UnitValue.INSTANCE;
            case 2:
                ProgressScope progressScope2 = (ProgressScope) p1;
                int intValue4 = ((Number) p2).intValue();
                Composer composer3 = (Composer) p3;
                int i7 = ((Number) p4).intValue();
                int i8 = i7;
                if ((i7 & 6) == 0) {
                    i8 = i7 | (((ComposerImpl) composer3).changed(progressScope2) ? 4 : 2);
                }
                int i9 = i8;
                if ((i7 & 48) == 0) {
                    i9 = i8 | (((ComposerImpl) composer3).changed(intValue4) ? 32 : 16);
                }
                if (!((ComposerImpl) composer3).W(i9 & 1, (i9 & 147) != 146)) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Favorites branch: the element at p2 becomes an image card.
                    CacheKey3 cacheKey3 = (CacheKey3) ((List) this.items).get(intValue4);
                    ((ComposerImpl) composer3).startReplaceGroup(-1950878945);
                    // The handler captures the entry and both callbacks, so a change to any one of
                    // the three rebuilds it.
                    boolean changed4 = ((ComposerImpl) composer3).changedInstance(cacheKey3) | ((ComposerImpl) composer3).changed((Action3) this.context) | ((ComposerImpl) composer3).changed((Action2) this.callback);
                    Object rememberedValue3 = ((ComposerImpl) composer3).rememberedValue();
                    if (changed4 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ResultDispatcher(cacheKey3, (Action3) this.context, (Action2) this.callback, 0);
                        ((ComposerImpl) composer3).updateRememberedValue(rememberedValue3);
                    }
                    // FavoriteImageCard receives the cached handler as its click action together
                    // with a plain Modifier.
                    UiUtils.FavoriteImageCard(cacheKey3, (ClickAction) rememberedValue3, Modifier.Companion, null, (ComposerImpl) composer3, 3456, 0);
                    ((ComposerImpl) composer3).end(false);
                }
                return UnitValue.INSTANCE;
            case 3:
                ListItemScope listItemScope2 = (ListItemScope) p1;
                int intValue5 = ((Number) p2).intValue();
                Composer composer4 = (Composer) p3;
                int intValue6 = ((Number) p4).intValue();
                int i10 = intValue6 & 6;
                int i11 = intValue6;
                if (i10 == 0) {
                    i11 = intValue6 | (((ComposerImpl) composer4).changed(listItemScope2) ? 4 : 2);
                }
                int i12 = i11;
                if ((intValue6 & 48) == 0) {
                    i12 = i11 | (((ComposerImpl) composer4).changed(intValue5) ? 32 : 16);
                }
                if (!((ComposerImpl) composer4).W(i12 & 1, (i12 & 147) != 146)) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // Layout-choice branch: the element at p2 is one home layout option.
                    HomeLayoutOption homeLayoutOption = (HomeLayoutOption) ((List) this.items).get(intValue5);
                    ((ComposerImpl) composer4).startReplaceGroup(909460145);
                    HomeLayoutOption homeLayoutOption2 = ((HomeSectionLoader2) this.context).selectedLayout;
                    // Options are compared by layoutStyle, not as whole objects. When the loader
                    // has no selected layout, equals is called with null, which by the equals
                    // contract gives false, so no option is shown as selected.
                    boolean areEqual = homeLayoutOption.layoutStyle.equals(homeLayoutOption2 != null ? homeLayoutOption2.layoutStyle : null);
                    // Every layout card gets the same fixed height of 148.
                    Modifier height = SizeModifiers.setHeight(Modifier.Companion, 148.0f);
                    boolean changed5 = ((ComposerImpl) composer4).changed((Action1) this.callback) | ((ComposerImpl) composer4).changed(homeLayoutOption);
                    Object rememberedValue4 = ((ComposerImpl) composer4).rememberedValue();
                    if (changed5 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // The handler is a DispatchTask built with tag 3 from the callback and
                        // this option. It is rebuilt when either of them changes.
                        rememberedValue4 = new DispatchTask(this.callback, homeLayoutOption, 3);
                        ((ComposerImpl) composer4).updateRememberedValue(rememberedValue4);
                    }
                    HomeSupport.HomeSectionCard(homeLayoutOption, areEqual, height, (ClickAction) rememberedValue4, (ComposerImpl) composer4, 384);
                    ((ComposerImpl) composer4).end(false);
                }
                return UnitValue.INSTANCE;
            case 4:
                // Row-editor branch. Unlike the other branches, p2 is a boolean flag rather than
                // an index.
                DataFlowScope dataFlowScope = (DataFlowScope) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                Composer composer5 = (Composer) p3;
                int intValue7 = ((Number) p4).intValue();
                // Here items and context are single objects, not lists: the row config being drawn
                // and the editor state whose sections supply its content.
                WidgetPageRowConfig widgetPageRowConfig = (WidgetPageRowConfig) this.items;
                HomePageEditorUiState homePageEditorUiState = (HomePageEditorUiState) this.context;
                int i13 = intValue7;
                if ((intValue7 & 6) == 0) {
                    i13 = (((ComposerImpl) composer5).changed(dataFlowScope) ? 4 : 2) | intValue7;
                }
                int i14 = i13;
                if ((intValue7 & 48) == 0) {
                    // The change bits for p2 come from the boolean flag, so a flip of that flag
                    // counts as a changed argument.
                    i14 = i13 | (((ComposerImpl) composer5).changed(booleanValue) ? 32 : 16);
                }
                if (!((ComposerImpl) composer5).W(i14 & 1, (i14 & 147) != 146)) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Finds, by linear search, the first section whose id equals the row's id. If
                    // none matches, null is passed on to HomePageRow as its section.
                    Iterator it = ((Iterable) homePageEditorUiState.sections).iterator();
                    Object obj;
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (SharedHelpers.objectsEqual(((HomeMediaSection) obj).id, widgetPageRowConfig.id)) {
                            break;
                        }
                    }
                    Object obj2 = obj;
                    HomeMediaSection homeMediaSection = (HomeMediaSection) obj2;
                    boolean z2 = homePageEditorUiState.isPreviewLoading;
                    Modifier createDataFlow = ParcelUtils.createDataFlow(dataFlowScope, null, null, 31);
                    // The cached handler is rebuilt only when the row config instance changes. The
                    // MutableState read from callback is captured at that moment.
                    boolean changed6 = ((ComposerImpl) composer5).changedInstance(widgetPageRowConfig);
                    MutableState mutableStateHolder = (MutableState) this.callback;
                    Object rememberedValue5 = ((ComposerImpl) composer5).rememberedValue();
                    if (changed6 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new DispatchTask(widgetPageRowConfig, mutableStateHolder, 6);
                        ((ComposerImpl) composer5).updateRememberedValue(rememberedValue5);
                    }
                    // The p2 flag sets the shadow elevation under the button shape: 8 when true
                    // and 0 when false.
                    AnimationUtils.HomePageRow(widgetPageRowConfig, homeMediaSection, z2, createDataFlow, (ClickAction) rememberedValue5, SubtitleComposablesKt.applyShadow(Modifier.Companion, booleanValue ? 8.0f : 0.0f, SmoothShapes.buttonShape), (ComposerImpl) composer5, 0);
                }
                return UnitValue.INSTANCE;
            case 5:
                ListItemScope listItemScope3 = (ListItemScope) p1;
                int intValue8 = ((Number) p2).intValue();
                Composer composer6 = (Composer) p3;
                int i15 = ((Number) p4).intValue();
                int i16 = i15;
                if ((i15 & 6) == 0) {
                    i16 = i15 | (((ComposerImpl) composer6).changed(listItemScope3) ? 4 : 2);
                }
                int i17 = i16;
                if ((i15 & 48) == 0) {
                    i17 = i16 | (((ComposerImpl) composer6).changed(intValue8) ? 32 : 16);
                }
                if (!((ComposerImpl) composer6).W(i17 & 1, (i17 & 147) != 146)) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // Offline-media branch: the element at p2 is one stored media entity.
                    OfflineMediaEntity offlineMediaEntity = (OfflineMediaEntity) ((List) this.items).get(intValue8);
                    ((ComposerImpl) composer6).startReplaceGroup(1834512236);
                    // Two handlers are cached in consecutive slots: one from the callback with tag
                    // 11 and one from the view model with tag 12. Each is rebuilt only when its
                    // own inputs or the entity change. Their order must stay fixed because
                    // remembered slots are matched by position.
                    boolean changed7 = ((ComposerImpl) composer6).changed((Action1) this.callback) | ((ComposerImpl) composer6).changedInstance(offlineMediaEntity);
                    Object rememberedValue6 = ((ComposerImpl) composer6).rememberedValue();
                    if (changed7 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new DispatchTask(this.callback, offlineMediaEntity, 11);
                        ((ComposerImpl) composer6).updateRememberedValue(rememberedValue6);
                    }
                    ClickAction clickAction = (ClickAction) rememberedValue6;
                    boolean changed8 = ((ComposerImpl) composer6).changedInstance((ProgressViewModel) this.context) | ((ComposerImpl) composer6).changedInstance(offlineMediaEntity);
                    Object rememberedValue7 = ((ComposerImpl) composer6).rememberedValue();
                    if (changed8 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new DispatchTask(this.context, offlineMediaEntity, 12);
                        ((ComposerImpl) composer6).updateRememberedValue(rememberedValue7);
                    }
                    // The card receives the callback-based handler first and the view-model-based
                    // handler second.
                    MediaScreens.OfflineMediaCard(offlineMediaEntity, clickAction, (ClickAction) rememberedValue7, null, (ComposerImpl) composer6, 0);
                    ((ComposerImpl) composer6).end(false);
                }
                return UnitValue.INSTANCE;
            case 6:
                ListItemScope listItemScope4 = (ListItemScope) p1;
                int intValue9 = ((Number) p2).intValue();
                Composer composer7 = (Composer) p3;
                int i18 = ((Number) p4).intValue();
                int i19 = i18;
                if ((i18 & 6) == 0) {
                    i19 = i18 | (((ComposerImpl) composer7).changed(listItemScope4) ? 4 : 2);
                }
                int i20 = i19;
                if ((i18 & 48) == 0) {
                    i20 = i19 | (((ComposerImpl) composer7).changed(intValue9) ? 32 : 16);
                }
                if (!((ComposerImpl) composer7).W(i20 & 1, (i20 & 147) != 146)) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // Episode branch: the element at p2 is one episode of the anime item held in
                    // callback.
                    SearchEpisodeItem searchEpisodeItem = (SearchEpisodeItem) ((List) this.items).get(intValue9);
                    ((ComposerImpl) composer7).startReplaceGroup(-96841058);
                    Modifier fillWidth2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer7;
                    // The tap handler captures the action in context, the parent anime item and
                    // this episode, so a change to any of them rebuilds it.
                    boolean changed9 = composerImpl2.changed((Action3) this.context) | composerImpl2.changedInstance((SearchAnimeItem) this.callback) | composerImpl2.changedInstance(searchEpisodeItem);
                    Object rememberedValue8 = composerImpl2.rememberedValue();
                    Object arrangementSubtitleParser2 = Composer.Companion.getEmpty();
                    if (changed9 || rememberedValue8 == arrangementSubtitleParser2) {
                        rememberedValue8 = new ItemLambda((Action3) this.context, (SearchAnimeItem) this.callback, searchEpisodeItem, 6);
                        composerImpl2.updateRememberedValue(rememberedValue8);
                    }
                    Modifier padded = PaddingModifiers.paddingSymmetric(ServerCardHelper.applyTappableWithTag(fillWidth2, false, null, null, null, (ClickAction) rememberedValue8, 15), 4.0f, 10.0f);
                    ColumnArrangement.InstanceHolder instanceHolder = ColumnArrangement.alignment;
                    VerticalBias verticalBias = ComposeDefaults.boxAlignment;
                    // This branch emits a layout node inline. It remembers a box measure policy,
                    // then creates a node or reuses the existing one, and applies the policy,
                    // composition locals, key hash and materialized modifier to it.
                    MeasurePolicy2 boxPolicy = RememberHelper.rememberBoxPolicy(instanceHolder, verticalBias, composerImpl2, 48);
                    int hashCode = Long.hashCode(composerImpl2.compositeKeyHashCode);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl2, padded);
                    composerImpl2.startReusableNode();
                    // inserting is true when this part of the composition is being built for the
                    // first time, so a new node is created. Otherwise the node from the previous
                    // pass is reused.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl2.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl2, ComposeDefaults.SetMeasurePolicy, boxPolicy);
                    StreamaUtils.setIfChanged(composerImpl2, ComposeDefaults.SetCompositionLocalMap, currentCompositionLocalMap);
                    StreamaUtils.setIfChanged(composerImpl2, ComposeDefaults.SetCompositeKeyHash, Integer.valueOf(hashCode));
                    StreamaUtils.provideDefaultSemantics(composerImpl2);
                    StreamaUtils.setIfChanged(composerImpl2, ComposeDefaults.SetModifier, materialize);
                    // The episode title takes the row's width through a weight of 1 with fill,
                    // drawn in white with the body1 text style.
                    TextKt.Text_Nvy7gAk(searchEpisodeItem.episodeTitle, new WeightSpec(1.0f, true), ColorValue.White, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl2, 6).getBody1(), composerImpl2, 384, 24960, 110584);
                    // The first end(true) closes the node group opened by startReusableNode, and
                    // the second end(false) closes the replace group. The two must stay in this
                    // order.
                    composerImpl2.end(true);
                    composerImpl2.end(false);
                }
                return UnitValue.INSTANCE;
            case 7:
                ListItemScope listItemScope5 = (ListItemScope) p1;
                int intValue10 = ((Number) p2).intValue();
                Composer composer8 = (Composer) p3;
                int i21 = ((Number) p4).intValue();
                int i22 = i21;
                if ((i21 & 6) == 0) {
                    i22 = i21 | (((ComposerImpl) composer8).changed(listItemScope5) ? 4 : 2);
                }
                int i23 = i22;
                if ((i21 & 48) == 0) {
                    i23 = i22 | (((ComposerImpl) composer8).changed(intValue10) ? 32 : 16);
                }
                if (!((ComposerImpl) composer8).W(i23 & 1, (i23 & 147) != 146)) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    // Anime search-result branch: builds a subtitle from type, episode count and
                    // year, then shows a tappable card.
                    SearchAnimeItem searchAnimeItem = (SearchAnimeItem) ((List) this.items).get(intValue10);
                    ((ComposerImpl) composer8).startReplaceGroup(1950238834);
                    // The type text falls back from typeDescription to type, and becomes null if
                    // both are blank.
                    String str2 = searchAnimeItem.typeDescription;
                    if (StringUtils.isNullOrBlank(str2)) {
                        str2 = searchAnimeItem.type;
                    }
                    if (StringUtils.isNullOrBlank(str2)) {
                        str2 = null;
                    }
                    Integer num = searchAnimeItem.episodeCount;
                    // The episode count prefers episodeCount when it is positive and otherwise
                    // uses the size of the episodes list. If the result is still zero, that part
                    // is dropped. For example, episodeCount 0 with 12 listed episodes gives 12.
                    Integer num2 = num.intValue() > 0 ? num : null;
                    if (num2 == null) {
                        num2 = Integer.valueOf(searchAnimeItem.episodes.size());
                    }
                    Integer num3 = num2.intValue() > 0 ? num2 : null;
                    String concat = num3 != null ? CommonUtils.concatIntAndString(num3.intValue(), " \u96c6") : null;
                    Integer num4 = searchAnimeItem.year;
                    // The year is kept only when it is positive.
                    Integer num5 = num4.intValue() > 0 ? num4 : null;
                    // The three parts, any of which may be null, are joined with a middle-dot
                    // separator into the subtitle.
                    String joinToString$default = ListUtils.joinToString$default(ArraysKt.asList(new String[]{str2, concat, num5 != null ? String.valueOf(num5.intValue()) : null}), " · ", null, null, null, 62);
                    Modifier fillWidth3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    PressFeedbackType pressFeedbackType = PressFeedbackType.Sink;
                    // The card background is white at 5% alpha, with white content.
                    CardColors defaultColors_dgg9oW8 = CardDefaults.INSTANCE.defaultColors_dgg9oW8(ColorValue.copyWithAlpha(ColorValue.White, 0.05f), ColorValue.White, (ComposerImpl) composer8, 438, 0);
                    ComposerImpl composerImpl3 = (ComposerImpl) composer8;
                    // The handler also captures the MutableState in context, but only the item and
                    // the callback are checked for changes. A new state object on its own
                    // therefore does not rebuild the handler.
                    boolean changed10 = composerImpl3.changedInstance(searchAnimeItem) | composerImpl3.changed((Action1) this.callback);
                    Object rememberedValue9 = composerImpl3.rememberedValue();
                    Object arrangementSubtitleParser3 = Composer.Companion.getEmpty();
                    if (changed10 || rememberedValue9 == arrangementSubtitleParser3) {
                        rememberedValue9 = new ItemLambda(searchAnimeItem, (Action1) this.callback, (MutableState) this.context, 7);
                        composerImpl3.updateRememberedValue(rememberedValue9);
                    }
                    // The card uses Sink press feedback. Its content is a composable lambda built
                    // from the item and the joined subtitle.
                    CardKt.Card_y8mjxYs(fillWidth3, 0.0f, null, defaultColors_dgg9oW8, pressFeedbackType, false, false, (ClickAction) rememberedValue9, null, ChangedBits.composableLambda(2047144789, new AnimeSearchLambda(searchAnimeItem, joinToString$default, 2), composerImpl3), composerImpl3, 805330950, 358);
                    composerImpl3.end(false);
                }
                return UnitValue.INSTANCE;
            // Branch 8 hands the raw four arguments and all three fields to the catalog-row helper
            // and returns whatever that helper returns.
            case 8:
                // Moved to StremioAddonCatalogScreen (one row of the add-on catalog).
                return StremioAddonCatalogScreen.CatalogRow((List) this.items, (State) this.callback, (StreamViewModel) this.context, p1, p2, p3, p4);
            case 9:
                ListItemScope listItemScope7 = (ListItemScope) p1;
                int intValue12 = ((Number) p2).intValue();
                Composer composer10 = (Composer) p3;
                int i27 = ((Number) p4).intValue();
                int i28 = i27;
                if ((i27 & 6) == 0) {
                    i28 = i27 | (((ComposerImpl) composer10).changed(listItemScope7) ? 4 : 2);
                }
                int i29 = i28;
                if ((i27 & 48) == 0) {
                    i29 = i28 | (((ComposerImpl) composer10).changed(intValue12) ? 32 : 16);
                }
                if (!((ComposerImpl) composer10).W(i29 & 1, (i29 & 147) != 146)) {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                } else {
                    // Media search-result branch: each element at p2 is turned into a poster card
                    // with keys derived from its type and id.
                    MediaItem3 mediaItem3 = (MediaItem3) ((List) this.items).get(intValue12);
                    ((ComposerImpl) composer10).startReplaceGroup(-1337470941);
                    String str6 = mediaItem3.mediaType;
                    int i30 = mediaItem3.id;
                    SearchResultsScope searchResultsScope = (SearchResultsScope) this.context;
                    // The media type is trimmed and lower-cased with Locale.ROOT, so ' Movie ' or
                    // 'TV' map to the Movie or Tv scope. A null or any other value keeps the scope
                    // from context.
                    String lowerCase = str6 != null ? StringUtils.trimmed(str6).toString().toLowerCase(Locale.ROOT) : null;
                    if (SharedHelpers.objectsEqual(lowerCase, "movie")) {
                        searchResultsScope = SearchResultsScope.Movie;
                    } else if (SharedHelpers.objectsEqual(lowerCase, "tv")) {
                        searchResultsScope = SearchResultsScope.Tv;
                    }
                    // The lower-cased scope name forms part of both keys. For example, a Movie
                    // item with id 42 gets 'hot:tmdb:movie:42' and 'tmdb:movie:42'.
                    String lowerCase2 = searchResultsScope.name().toLowerCase(Locale.ROOT);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer10;
                    // The action is keyed on the id and the scope ordinal only. An item whose
                    // other fields change keeps the action built earlier.
                    boolean changed12 = composerImpl4.changed(i30) | composerImpl4.changed(searchResultsScope.ordinal());
                    Object rememberedValue11 = composerImpl4.rememberedValue();
                    if (changed12 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = ItemActionFactory.create("hot:tmdb:" + lowerCase2 + ":" + i30, null, "tmdb:" + lowerCase2 + ":" + i30, ImageType.Poster);
                        composerImpl4.updateRememberedValue(rememberedValue11);
                    }
                    ItemAction itemAction = (ItemAction) rememberedValue11;
                    Action3 function3 = (Action3) this.callback;
                    // The click handler depends on the callback, the item, the scope and the
                    // action, so rebuilding the action also rebuilds the handler.
                    boolean changed13 = composerImpl4.changed(function3) | composerImpl4.changedInstance(mediaItem3) | composerImpl4.changed(searchResultsScope.ordinal()) | composerImpl4.changed(itemAction);
                    Object rememberedValue12 = composerImpl4.rememberedValue();
                    if (changed13 || rememberedValue12 == Composer.Companion.getEmpty()) {
                        rememberedValue12 = new DeferredInvocation(function3, mediaItem3, searchResultsScope, itemAction);
                        composerImpl4.updateRememberedValue(rememberedValue12);
                    }
                    MediaComponents.MediaItemCard(mediaItem3, itemAction, (ClickAction) rememberedValue12, composerImpl4, 0);
                    composerImpl4.end(false);
                }
                return UnitValue.INSTANCE;
            case 10:
                ListItemScope listItemScope8 = (ListItemScope) p1;
                int intValue13 = ((Number) p2).intValue();
                Composer composer11 = (Composer) p3;
                int i31 = ((Number) p4).intValue();
                int i32 = i31;
                if ((i31 & 6) == 0) {
                    i32 = i31 | (((ComposerImpl) composer11).changed(listItemScope8) ? 4 : 2);
                }
                int i33 = i32;
                if ((i31 & 48) == 0) {
                    i33 = i32 | (((ComposerImpl) composer11).changed(intValue13) ? 32 : 16);
                }
                if (!((ComposerImpl) composer11).W(i33 & 1, (i33 & 147) != 146)) {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                } else {
                    // Calendar branch: each element of items is itself a list that forms one week
                    // row.
                    List list = (List) ((List) this.items).get(intValue13);
                    ((ComposerImpl) composer11).startReplaceGroup(1824502277);
                    // The row height comes from the context holder's getSize, and the callback is
                    // passed on to WeekRow unchanged.
                    CalendarKt.WeekRow(list, SizeModifiers.setHeight(Modifier.Companion, ((MeasurableHolderImpl) this.context).getSize()), (Action1) this.callback, (ComposerImpl) composer11, 8);
                    ((ComposerImpl) composer11).end(false);
                }
                return UnitValue.INSTANCE;
            default:
                ListItemScope listItemScope9 = (ListItemScope) p1;
                int intValue14 = ((Number) p2).intValue();
                Composer composer12 = (Composer) p3;
                int i34 = ((Number) p4).intValue();
                int i35 = i34;
                if ((i34 & 6) == 0) {
                    i35 = i34 | (((ComposerImpl) composer12).changed(listItemScope9) ? 4 : 2);
                }
                int i36 = i35;
                if ((i34 & 48) == 0) {
                    i36 = i35 | (((ComposerImpl) composer12).changed(intValue14) ? 32 : 16);
                }
                if (!((ComposerImpl) composer12).W(i36 & 1, (i36 & 147) != 146)) {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                } else {
                    // Default branch: the element at p2 is a home media section, drawn in one of
                    // two ways depending on its kind.
                    HomeMediaSection homeMediaSection2 = (HomeMediaSection) ((List) this.items).get(intValue14);
                    ((ComposerImpl) composer12).startReplaceGroup(210092433);
                    String str7 = homeMediaSection2.layout;
                    ProgressKind progressKind = ProgressKindParser.parse(str7);
                    // Only a ContinueWatching section whose layout parses to ProgressFull becomes
                    // a continue-watching row. Every other section becomes a media row.
                    boolean z3 = homeMediaSection2.contentType == HomeSectionContentType.ContinueWatching && progressKind == ProgressKind.ProgressFull;
                    CardDensity cardDensity = CardDensity.Cozy;
                    HomeSectionKind homeSectionKind = z3 ? HomeSectionKind.ContinueWatching : HomeSectionKind.Media;
                    // The ordinal of the chosen kind selects the path. Ordinals 0 and 1 each get
                    // their own replace group with a distinct key, and any other ordinal throws.
                    int ordinal = homeSectionKind.ordinal();
                    if (ordinal == 0) {
                        ((ComposerImpl) composer12).startReplaceGroup(-1240127706);
                        Action3 function32 = (Action3) this.context;
                        ItemConfig itemConfig = ItemConfig.DEFAULT;
                        // Each path caches a SectionCallbackLambda built from the callback and the
                        // section, with tag 2 here and tag 1 in the other path. It is rebuilt when
                        // either of them changes.
                        boolean changed14 = ((ComposerImpl) composer12).changed((Action1) this.callback) | ((ComposerImpl) composer12).changed(homeMediaSection2);
                        Object rememberedValue13 = ((ComposerImpl) composer12).rememberedValue();
                        if (changed14 || rememberedValue13 == Composer.Companion.getEmpty()) {
                            rememberedValue13 = new SectionCallbackLambda(this.callback, homeMediaSection2, 2);
                            ((ComposerImpl) composer12).updateRememberedValue(rememberedValue13);
                        }
                        ItemList.renderSection(homeMediaSection2, cardDensity, function32, itemConfig, (ClickAction) rememberedValue13, false, (ComposerImpl) composer12, 48, 32);
                        ((ComposerImpl) composer12).end(false);
                    } else if (ordinal == 1) {
                        ((ComposerImpl) composer12).startReplaceGroup(-1240145503);
                        List list2 = homeMediaSection2.items;
                        Action3 function33 = (Action3) this.context;
                        String str8 = homeMediaSection2.title;
                        boolean changed15 = ((ComposerImpl) composer12).changed((Action1) this.callback) | ((ComposerImpl) composer12).changed(homeMediaSection2);
                        Object rememberedValue14 = ((ComposerImpl) composer12).rememberedValue();
                        if (changed15 || rememberedValue14 == Composer.Companion.getEmpty()) {
                            rememberedValue14 = new SectionCallbackLambda(this.callback, homeMediaSection2, 1);
                            ((ComposerImpl) composer12).updateRememberedValue(rememberedValue14);
                        }
                        // This path passes the section's item list and title on to renderItems
                        // instead of the whole section.
                        ItemList.renderItems(list2, cardDensity, function33, str8, null, null, null, false, false, (ClickAction) rememberedValue14, (ComposerImpl) composer12, 100663344, 240);
                        ((ComposerImpl) composer12).end(false);
                    } else {
                        // Any ordinal other than 0 or 1 throws the error built by
                        // invalidStateError.
                        throw BuilderUtils.invalidStateError((ComposerImpl) composer12, -1240148814, false);
                    }
                    ((ComposerImpl) composer12).end(false);
                }
                return UnitValue.INSTANCE;
        }
    }
}
