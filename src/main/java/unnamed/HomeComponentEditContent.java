/*
 * Draws the home component edit page as one scrolling column inside the scaffold padding passed as
 * receiver. The preview box shows, in priority order, a spinner while queryState is true, the
 * error in seasonState, the hero banner of uiState's list when flag is set, or sectionState's
 * section restyled by the draft's layout. Below it come the title field and layout row, the source
 * row and, for two source types, an editor. Those controls write back into detailState through
 * remembered HomeComponentDraftUpdater callbacks, and since detailState is read here, each write
 * redraws the page.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

/**
 * The home component edit page's body (PageContentLambda case 0, moved): a fixed-height preview box
 * (loading, error, item list, section preview or empty hint), then the title field and layout row
 * (not for the hero), the source row and the source's own editor.
 */
public final class HomeComponentEditContent implements Function3 {
    /** Null only means the column isn't drawn onto a backdrop layer. */
    public final LayerBackdrop backdrop;
    /**
     * Its nested-scroll connection is attached to the column, so the column's scrolling is passed
     * through it.
     */
    public final ScrollBehavior behavior;
    /** True for the hero: the preview is an item list and the title and layout rows are left out. */
    public final boolean flag;
    /**
     * Fixed at construction rather than held in state; null means no source is chosen, which
     * labels the source row "未选择" and leaves out any editor.
     */
    public final CalendarSource sourceInfo;
    public final MutableState queryState;
    public final MutableState seasonState;
    public final MutableState uiState;
    public final MutableState sectionState;
    public final MutableState detailState;
    public final MutableState scrollState;
    public final MutableState sourceState;
    /** The target of source option changes in the TMDB editor. */
    public final MutableState optionState;

    public HomeComponentEditContent(LayerBackdrop backdrop, ScrollBehavior behavior, boolean flag, CalendarSource sourceInfo, MutableState queryState, MutableState seasonState, MutableState uiState, MutableState sectionState, MutableState detailState, MutableState scrollState, MutableState sourceState, MutableState optionState) {
        this.backdrop = backdrop;
        this.behavior = behavior;
        this.flag = flag;
        this.sourceInfo = sourceInfo;
        this.queryState = queryState;
        this.seasonState = seasonState;
        this.uiState = uiState;
        this.sectionState = sectionState;
        this.detailState = detailState;
        this.scrollState = scrollState;
        this.sourceState = sourceState;
        this.optionState = optionState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerParam, Object changedArg) {
        // The sentinel rememberedValue returns for a slot never written, used below so each
        // callback is built only once.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                            PaddingValues paddingProvider = (PaddingValues) receiver;
                            int changed = (Integer) changedArg;
        paddingProvider.getClass();
        // Bits 1-2 of changed describe the padding: when the caller sent neither, the composer
        // compares it with the last value and records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            changed |= ComposerImpl.wrap(composerParam).changed(paddingProvider) ? 4 : 2;
        }
        // Skipping is possible only when changed & 19 is 18; for example, changed 18 gives false
        // and shouldExecute may skip, while changed 2 gives 2 and the body runs.
        boolean shouldCompose = (changed & 19) != 18;
        ComposerImpl composer = ComposerImpl.wrap(composerParam);
        if (composer.shouldExecute(changed & 1, shouldCompose)) {
            Modifier fullSize = SizeModifiers.fillMaxSize;
            // The backdrop layer, when present, wraps the whole column. Nested scroll sits outside
            // verticalScroll so scroll deltas reach behavior, and both paddings come after the
            // scroll, so the scaffold padding and the extra 12 scroll with the content instead of
            // shrinking the viewport.
            Modifier emptyModifier = Modifier.Companion;
            // Scrollable, padded column, optionally drawn onto the backdrop layer
            Modifier columnModifier = PaddingHelper.withPadding(PaddingKt.padding(ScrollHelpers.verticalScroll(NestedScrollModifierKt.nestedScroll(fullSize.then(backdrop != null
                    ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier),
                    behavior.getNestedScrollConnection(), null), ScrollHelpers.rememberScrollState(composer), true), paddingProvider), 12.0F);
            // Children are spaced 12 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(8)), Alignment.Companion.getStart(), composer, 0);
            // The 64-bit compound key is folded to an int for the node's composite key hash.
            int hashCode = Long.hashCode(composer.currentCompoundKeyHash);
            LocalsSnapshot locals = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // A layout node is opened, created on first composition and reused afterwards. Its
            // measure policy, locals, key hash and modifier are set before any child is emitted,
            // and it stays open until the final endNode.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
                                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, columnPolicy);
                                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, locals);
            Integer integer = hashCode;
                                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, integer);
            StreamaUtils.provideDefaultSemantics(composer);
                                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
            MutableState errorState = seasonState;
            // The preview box has a fixed 220 height across the full width, so switching between
            // spinner, message and lists never moves the rows below.
            Modifier boxModifier = SizeModifiers.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 220.0F);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            MutableState loadingState = queryState;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxHash = Long.hashCode(composer.currentCompoundKeyHash);
            LocalsSnapshot boxLocals = composer.currentCompositionLocalScope();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, boxPolicy);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, boxLocals);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, (Integer) boxHash);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, boxMaterialized);
            // Preview box: loading, error, item list, section preview or empty hint
            content: {
                // Loading wins over an error, and both win over the hero and section previews, so
                // an old error stays hidden while a reload runs.
                if ((Boolean) loadingState.getValue()) {
                    // Each branch opens its own replace group key, so Compose discards the
                    // previous branch's slots when the shown case changes.
                    composer.startReplaceGroup(-275245726);
                    ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(PaddingHelper.withPadding(emptyModifier, 16.0F), null, null, 0.0F, 0.0F, composer, 6, 30);
                    composer.endReplaceGroup();
                } else if ((String) errorState.getValue() != null) {
                    composer.startReplaceGroup(-275242251);
                    String errorText = (String) errorState.getValue();
                    TextKt.Text_Nvy7gAk(errorText == null ? "加载失败" : errorText, null, MiuixTheme.INSTANCE.getColorScheme(composer, 6).getError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    composer.endReplaceGroup();
                } else if (flag) {
                    composer.startReplaceGroup(-275236614);
                    // In hero mode the preview is the banner over uiState's list, whatever
                    // sectionState holds.
                    HomeComponentPreviews.HomeHeroBanner((List) uiState.getValue(), false, fullSize, composer, 432, 0);
                    composer.endReplaceGroup();
                } else {
                    if ((HomeMediaSection) sectionState.getValue() != null) {
                        HomeMediaSection section = (HomeMediaSection) sectionState.getValue();
                        Collection collection = (Collection) (section != null ? section.items : null);
                        // A section whose item list is null or empty falls through to the empty
                        // hint below, as does a null section.
                        if (collection != null && !collection.isEmpty()) {
                            composer.startReplaceGroup(-275226951);
                            HomeMediaSection current = (HomeMediaSection) sectionState.getValue();
                            HomeMediaSection preview;
                            if (current != null) {
                                // getClass() turns a missing draft into an immediate
                                // NullPointerException.
                                HomeComponentEditDraft editDraft = (HomeComponentEditDraft) detailState.getValue();
                                editDraft.getClass();
                                String draftLayout = editDraft.layoutStyle;
                                String layout = draftLayout == null ? current.layout : draftLayout;
                                Boolean horizontal = editDraft.layoutIsHorizontal;
                                // Mask 319 leaves bits 6 and 7 clear, so only the horizontal flag
                                // and layout are replaced. Each takes the draft's value when set,
                                // else the section's own; for example, a draft with layoutStyle
                                // null keeps current.layout.
                                preview = HomeMediaSection.copy$default(current, null, null, null, null, null, null, horizontal != null ? horizontal.booleanValue() : current.horizontal, layout, null, 319);
                            } else {
                                preview = null;
                            }
                            HomeComponentPreviews.HomeMediaSectionContent(preview, false, fullSize, composer, 432);
                            composer.endReplaceGroup();
                            // Leaving the labeled block skips the empty hint, which is reached
                            // only when no section preview was drawn.
                            break content;
                        }
                    }
                    composer.startReplaceGroup(-275228621);
                    TextKt.Text_Nvy7gAk("暂无内容预览", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    composer.endReplaceGroup();
                }
            }
            // Closes the preview box, so the rows that follow become children of the column
            // instead.
            composer.endNode();
            if (!flag) {
                // Only non-hero components have a title; the else branch opens an empty group with
                // its own key, so the group structure still differs by mode.
                composer.startReplaceGroup(1922246441);
                String titleText = ((HomeComponentEditDraft) detailState.getValue()).title;
                Modifier fieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                Object onTitleChange = composer.rememberedValue();
                // Built once per slot and reused, so the text field gets the same callback on each
                // recomposition; it reads detailState when called, so reuse never sees an old
                // draft.
                if (onTitleChange == empty) {
                    onTitleChange = new HomeComponentDraftUpdater(detailState, 17);
                    composer.updateRememberedValue(onTitleChange);
                }
                TextFieldKt.TextField_PK7Qhw0_2(titleText, (Function1) onTitleChange, fieldModifier, 0L, null, 0.0F, "标题", false, false, false, null, null, null, null, null, true, 0, 0, null, null, null, null, composer, 1573296, 196608, 0, 4161464);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1922519799);
                composer.endReplaceGroup();
            }
            if (!flag) {
                composer.startReplaceGroup(1922589549);
                String layoutName = ((HomeComponentEditDraft) detailState.getValue()).layoutStyle;
                // Without a chosen layout, the default for the draft's source type is named
                // instead.
                if (layoutName == null) {
                    layoutName = HomeComponentEditPage.defaultLayout(((HomeComponentEditDraft) detailState.getValue()).sourceType);
                }
                // A registered option shows its localized variant label; an unregistered name is
                // shown as it is.
                HomeLayoutOption option = HomeLayoutRegistry.findItem(layoutName);
                String label;
                if (option == null) {
                    // The string resource read is itself composable, so both outcomes sit in
                    // replace groups of their own.
                    composer.startReplaceGroup(1922772510);
                    composer.endReplaceGroup();
                    label = null;
                } else {
                    composer.startReplaceGroup(1922772511);
                    label = StringResources.getStringRes(composer, option.variantLabelRes);
                    composer.endReplaceGroup();
                }
                if (label != null) {
                    layoutName = label;
                }
                Object onLayoutClick = composer.rememberedValue();
                if (onLayoutClick == empty) {
                    // Tapping the row runs StateActionLambda kind 1 over scrollState; like the
                    // source row's callback, it is remembered once.
                    onLayoutClick = new StateActionLambda(scrollState, 1);
                    composer.updateRememberedValue(onLayoutClick);
                }
                HomeComponentPreviews.TitleSubtitleRow("显示样式", layoutName, (Function0) onLayoutClick, composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1923060439);
                composer.endReplaceGroup();
            }
            String sourceName;
            if (sourceInfo == null || (sourceName = sourceInfo.title) == null) {
                sourceName = "未选择";
            }
            Object onSourceClick = composer.rememberedValue();
            if (onSourceClick == empty) {
                onSourceClick = new StateActionLambda(sourceState, 1);
                composer.updateRememberedValue(onSourceClick);
            }
            HomeComponentPreviews.TitleSubtitleRow("数据源", sourceName, (Function0) onSourceClick, composer, 390);
            if (sourceInfo != null) {
                composer.startReplaceGroup(1923504328);
                // Only ordinals 1 and 7 of the source type have an editor; any other type gets an
                // empty group.
                int ordinal = sourceInfo.sourceType.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 7) {
                        composer.startReplaceGroup(-630668177);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-630677448);
                        Map params = ((HomeComponentEditDraft) detailState.getValue()).params;
                        Object onParamsChange = composer.rememberedValue();
                        if (onParamsChange == empty) {
                            onParamsChange = new HomeComponentDraftUpdater(detailState, 15);
                            composer.updateRememberedValue(onParamsChange);
                        }
                        Function1 paramsCallback = (Function1) onParamsChange;
                        Object onOptionChange = composer.rememberedValue();
                        if (onOptionChange == empty) {
                            // Option changes go to optionState through kind 16, which stores the
                            // Boolean itself, while parameter changes replace the draft's params
                            // through kind 15.
                            onOptionChange = new HomeComponentDraftUpdater(optionState, 16);
                            composer.updateRememberedValue(onOptionChange);
                        }
                        TmdbSourceEditor.discoverFilterEditor(sourceInfo, params, paramsCallback, (Function1) onOptionChange, composer, 3456);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-630686052);
                    Map params = ((HomeComponentEditDraft) detailState.getValue()).params;
                    Object onParamsChange = composer.rememberedValue();
                    if (onParamsChange == empty) {
                        // Ordinal 1's editor writes through kind 14, an instance separate from
                        // kind 15's, since each call site has its own remembered slot.
                        onParamsChange = new HomeComponentDraftUpdater(detailState, 14);
                        composer.updateRememberedValue(onParamsChange);
                    }
                    HomeComponentPreviews.WidgetSection(sourceInfo, params, (Function1) onParamsChange, composer, 384);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1924209175);
                composer.endReplaceGroup();
            }
            // Closes the column opened at the start, after every child has been emitted.
            composer.endNode();
        } else {
            // With the padding unchanged and nothing else invalid, the previous output is kept as
            // it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
