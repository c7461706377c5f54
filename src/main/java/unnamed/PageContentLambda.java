package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import android.content.Context;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Composable lambda holder: case 0 renders the home component edit page, case 1 the player controls (PlayerControlsContent).
public final class PageContentLambda implements yj2 {
    /**
     * Set once by the constructor that built this holder: 0 for the home component edit page, 1
     * for the player controls. invoke() casts the Object fields by this value, so it must match
     * the constructor used.
     */
    public final int switchId;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    /**
     * Holds a MediaSourceInfo (possibly null) when switchId is 0 and an Android Context when it is
     * 1.
     */
    public final Object context;
    public final MutableState queryState;
    public final MutableState seasonState;
    public final MutableState uiState;
    public final MutableState sectionState;
    public final MutableState detailState;
    public final MutableState scrollState;
    public final MutableState sourceState;
    /**
     * Despite its name, this holds a MutableState when switchId is 0 (read back as optionState) and the
     * title String when it is 1.
     */
    public final Object title;

    /**
     * Edit-page variant. A null backdrop only means the column isn't drawn onto a backdrop layer;
     * the other state holders are read without null checks.
     */
    public PageContentLambda(LayerBackdrop backdrop, ScrollBehavior behavior, boolean flag, MediaSourceInfo context, MutableState queryState, MutableState seasonState, MutableState uiState, MutableState sectionState, MutableState detailState, MutableState scrollState, MutableState sourceState, MutableState title) {
        this.switchId = 0;
        this.primary = backdrop;
        this.secondary = behavior;
        this.flag = flag;
        this.context = context;
        this.queryState = queryState;
        this.seasonState = seasonState;
        this.uiState = uiState;
        this.sectionState = sectionState;
        this.detailState = detailState;
        this.scrollState = scrollState;
        this.sourceState = sourceState;
        this.title = title;
    }

    /**
     * Player-controls variant. The parameter order differs from the first constructor, so check
     * which field each argument lands in before reordering.
     */
    public PageContentLambda(MediaViewModel viewModel, Function0 callback, Context ctx, MutableState queryState, String text, MutableState seasonState, boolean flag, MutableState uiState, MutableState sectionState, MutableState detailState, MutableState scrollState, MutableState sourceState) {
        this.switchId = 1;
        this.primary = viewModel;
        this.secondary = callback;
        this.context = ctx;
        this.queryState = queryState;
        this.title = text;
        this.seasonState = seasonState;
        this.flag = flag;
        this.uiState = uiState;
        this.sectionState = sectionState;
        this.detailState = detailState;
        this.scrollState = scrollState;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerParam, Object changedArg) {
        // Slot reads below are compared with this marker; a handler is only created when the read
        // gives it back or a dependency check is true.
        Object empty = Composer.Companion.getEmpty();
        // Any switchId other than 0 takes the player-controls branch.
        switch (switchId) {
            case 0:
                {
                    LayerBackdrop backdrop = (LayerBackdrop) primary;
                    ScrollBehavior behavior = (ScrollBehavior) secondary;
                    MediaSourceInfo sourceInfo = (MediaSourceInfo) context;
                    // Only passed on as the target of source option changes in the ordinal 7
                    // editor.
                    MutableState optionState = (MutableState) title;
                    PaddingValues paddingProvider = (PaddingValues) receiver;
                    vn0 composerArg = (vn0) composerParam;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException at once if the receiver is null.
                    paddingProvider.getClass();
                    // Only when neither bit 2 nor bit 4 is already set, adds 4 or 2 depending on
                    // composer.g(paddingProvider).
                    if ((changed & 6) == 0) {
                        changed |= ((yk2) composerArg).g(paddingProvider) ? 4 : 2;
                    }
                    // False only when (changed & 19) == 18. For example, 2 | 16 = 18 gives false,
                    // while 4 | 16 = 20, and 20 & 19 = 16, gives true.
                    boolean shouldCompose = (changed & 19) != 18;
                    yk2 composer = (yk2) composerArg;
                    if (composer.W(changed & 1, shouldCompose)) {
                        Modifier fullSize = SizeModifiers.FULL_SIZE;
                        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                        // Scrollable, padded column, optionally drawn onto the backdrop layer
                        Modifier columnModifier = PaddingHelper.withPadding(PaddingHelper.withInsets(SizeFactory.scrollable(ItemList.withNestedScroll(fullSize.then(backdrop != null
                                ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier),
                                behavior.getNestedScrollConnection(), null), SizeFactory.rememberScroll(composer), true), paddingProvider), 12.0F);
                        mj0 columnPolicy = KotlinCore.columnPolicy(new SpacingArrangement(12.0F, true, new AlignmentSelector(8)), AppUtils.COLUMN_ALIGNMENT, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        ab5 locals = composer.m();
                        Modifier materialized = FrameClockLookup.rememberModifier(composer, columnModifier);
                        Dispatchers2.COMPANION.getClass();
                        // The column opened here is closed by the r(true) at the end of this
                        // branch, after all rows have been emitted.
                        composer.j0();
                        boolean inserting = composer.S;
                        Function0 constructor = NodeConstructors.CONSTRUCTOR;
                        // The two arms must stay paired: l(constructor) when composer.S is set,
                        // s0() otherwise, for both the column and the box.
                        if (inserting) {
                            composer.l(constructor);
                        } else {
                            composer.s0();
                        }
                        ComposeSetter setPolicy = AppUtils.SET_MEASURE_POLICY;
                        StreamaUtils.update(composer, setPolicy, columnPolicy);
                        ComposeSetter setLocals = AppUtils.SET_LOCALS;
                        StreamaUtils.update(composer, setLocals, locals);
                        Integer integer = hashCode;
                        ComposeSetter setHash = AppUtils.SET_HASH;
                        StreamaUtils.update(composer, setHash, integer);
                        StreamaUtils.prepare(composer);
                        ComposeSetter setModifier = AppUtils.SET_MODIFIER;
                        StreamaUtils.update(composer, setModifier, materialized);
                        b27 errorState = seasonState;
                        // Full width and a fixed height of 220, so switching between loading,
                        // error and content never changes the height of this area.
                        Modifier boxModifier = SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, 1.0F), 220.0F);
                        y00 boxAlignment = AppUtils.BOX_ALIGNMENT;
                        b27 loadingState = queryState;
                        bc4 boxPolicy = d30.d(boxAlignment, false);
                        int boxHash = Long.hashCode(composer.T);
                        ab5 boxLocals = composer.m();
                        Modifier boxMaterialized = FrameClockLookup.rememberModifier(composer, boxModifier);
                        // This second node is closed by the r(true) right after the content block,
                        // before the title row starts.
                        composer.j0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.s0();
                        }
                        StreamaUtils.update(composer, setPolicy, boxPolicy);
                        StreamaUtils.update(composer, setLocals, boxLocals);
                        BuilderUtils.applyHash(boxHash, composer, setHash, composer);
                        StreamaUtils.update(composer, setModifier, boxMaterialized);
                        // Preview box: loading, error, item list, section preview or empty hint
                        content: {
                            if ((Boolean) loadingState.getValue()) {
                                // Every f0 in this method is matched by an r(false) on each path
                                // out of its branch. Keep the pairing when adding or removing
                                // branches.
                                composer.f0(-275245726);
                                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(PaddingHelper.withPadding(emptyModifier, 16.0F), null, null, 0.0F, 0.0F, composer, 6, 30);
                                composer.r(false);
                            } else if ((String) errorState.getValue() != null) {
                                composer.f0(-275242251);
                                // The value is read a second time. The fallback text only shows if
                                // it became null between the two reads.
                                String errorText = (String) errorState.getValue();
                                TextKt.Text_Nvy7gAk(errorText == null ? "加载失败" : errorText, null, MiuixTheme.INSTANCE.getColorScheme(composer, 6).getError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                                composer.r(false);
                            } else if (flag) {
                                composer.f0(-275236614);
                                AnimationUtils.itemsPreview((List) uiState.getValue(), false, fullSize, composer, 432, 0);
                                composer.r(false);
                            } else {
                                // A null section, or a section whose items are null or empty,
                                // falls through to the empty-content hint below.
                                if ((HomeMediaSection) sectionState.getValue() != null) {
                                    HomeMediaSection section = (HomeMediaSection) sectionState.getValue();
                                    Collection collection = (Collection) (section != null ? section.items : null);
                                    if (collection != null && !collection.isEmpty()) {
                                        composer.f0(-275226951);
                                        HomeMediaSection current = (HomeMediaSection) sectionState.getValue();
                                        HomeMediaSection preview;
                                        if (current != null) {
                                            // The draft must be non-null; getClass() throws
                                            // otherwise.
                                            HomeComponentEditDraft editDraft = (HomeComponentEditDraft) detailState.getValue();
                                            editDraft.getClass();
                                            String draftLayout = editDraft.layout;
                                            // Draft values override the section only where set. A
                                            // null layout keeps current.layout, and a null enabled
                                            // keeps current.enabled.
                                            String layout = draftLayout == null ? current.layout : draftLayout;
                                            Boolean enabled = editDraft.enabled;
                                            preview = HomeMediaSection.copy$default(current, null, null, null, null, null, null, enabled != null ? enabled.booleanValue() : current.enabled, layout, null, 319);
                                        } else {
                                            preview = null;
                                        }
                                        AnimationUtils.sectionPreview(preview, false, fullSize, composer, 432);
                                        // Must come before the break, because leaving the labeled
                                        // block skips the r(false) calls further down.
                                        composer.r(false);
                                        break content;
                                    }
                                }
                                composer.f0(-275228621);
                                TextKt.Text_Nvy7gAk("暂无内容预览", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                                composer.r(false);
                            }
                        }
                        // Closes the fixed-height box; the rows below go into the column.
                        composer.r(true);
                        // The title and layout rows are only shown when flag is false. Otherwise
                        // an empty f0/r pair is still emitted, so both arms have the same shape.
                        if (!flag) {
                            composer.f0(1922246441);
                            // The draft is read without a null check here and in the rows below.
                            String titleText = ((HomeComponentEditDraft) detailState.getValue()).title;
                            Modifier fieldModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                            Object onTitleChange = composer.R();
                            if (onTitleChange == empty) {
                                // Created only on the first pass and then reused; it captures only
                                // detailState.
                                onTitleChange = new StateUpdater(detailState, 17);
                                composer.p0(onTitleChange);
                            }
                            TextFieldKt.TextField_PK7Qhw0_2(titleText, (Function1) onTitleChange, fieldModifier, 0L, null, 0.0F, "标题", false, false, false, null, null, null, null, null, true, 0, 0, null, null, null, null, composer, 1573296, 196608, 0, 4161464);
                            composer.r(false);
                        } else {
                            composer.f0(1922519799);
                            composer.r(false);
                        }
                        if (!flag) {
                            composer.f0(1922589549);
                            // A null draft layout falls back to DtoMapper.defaultLayout for the
                            // draft's kind.
                            String layoutName = ((HomeComponentEditDraft) detailState.getValue()).layout;
                            if (layoutName == null) {
                                layoutName = DtoMapper.defaultLayout(((HomeComponentEditDraft) detailState.getValue()).kind());
                            }
                            // If the registry has no option for this name, the raw layout name is
                            // shown instead of a label.
                            HomeLayoutOption option = HomeLayoutRegistry.findItem(layoutName);
                            String label;
                            if (option == null) {
                                // Both outcomes emit their own f0/r pair, so the number of groups
                                // doesn't change with whether an option was found.
                                composer.f0(1922772510);
                                composer.r(false);
                                label = null;
                            } else {
                                composer.f0(1922772511);
                                label = PlayerHelpers.stringOf(composer, option.label);
                                composer.r(false);
                            }
                            if (label != null) {
                                layoutName = label;
                            }
                            Object onLayoutClick = composer.R();
                            if (onLayoutClick == empty) {
                                onLayoutClick = new StateClickHandler(scrollState, 5);
                                composer.p0(onLayoutClick);
                            }
                            AnimationUtils.optionRow("显示样式", layoutName, (Function0) onLayoutClick, composer, 390);
                            composer.r(false);
                        } else {
                            composer.f0(1923060439);
                            composer.r(false);
                        }
                        String sourceName;
                        // A missing source and a source without a display name show the same
                        // placeholder text.
                        if (sourceInfo == null || (sourceName = sourceInfo.displayName) == null) {
                            sourceName = "未选择";
                        }
                        Object onSourceClick = composer.R();
                        if (onSourceClick == empty) {
                            onSourceClick = new StateClickHandler(sourceState, 6);
                            composer.p0(onSourceClick);
                        }
                        AnimationUtils.optionRow("数据源", sourceName, (Function0) onSourceClick, composer, 390);
                        // Source-specific editors are only shown once a source is chosen.
                        if (sourceInfo != null) {
                            composer.f0(1923504328);
                            // sourceInfo.type must be non-null. Only ordinals 1 and 7 get an
                            // editor; every other ordinal emits an empty group.
                            int ordinal = sourceInfo.type.ordinal();
                            if (ordinal != 1) {
                                if (ordinal != 7) {
                                    composer.f0(-630668177);
                                    composer.r(false);
                                } else {
                                    composer.f0(-630677448);
                                    Map params = ((HomeComponentEditDraft) detailState.getValue()).params;
                                    Object onParamsChange = composer.R();
                                    if (onParamsChange == empty) {
                                        // Ordinal 7 uses two handlers: parameter edits go to
                                        // detailState and option changes go to optionState.
                                        onParamsChange = new StateUpdater(detailState, 15);
                                        composer.p0(onParamsChange);
                                    }
                                    Function1 paramsCallback = (Function1) onParamsChange;
                                    Object onOptionChange = composer.R();
                                    if (onOptionChange == empty) {
                                        onOptionChange = new StateUpdater(optionState, 16);
                                        composer.p0(onOptionChange);
                                    }
                                    MathUtils.sourceEditor(sourceInfo, params, paramsCallback, (Function1) onOptionChange, composer, 3456);
                                    composer.r(false);
                                }
                            } else {
                                composer.f0(-630686052);
                                Map params = ((HomeComponentEditDraft) detailState.getValue()).params;
                                Object onParamsChange = composer.R();
                                if (onParamsChange == empty) {
                                    // Ordinal 1 edits only the draft params, through a different
                                    // StateUpdater variant than ordinal 7.
                                    onParamsChange = new StateUpdater(detailState, 14);
                                    composer.p0(onParamsChange);
                                }
                                AnimationUtils.sourceOptions(sourceInfo, params, (Function1) onParamsChange, composer, 384);
                                composer.r(false);
                            }
                            composer.r(false);
                        } else {
                            composer.f0(1924209175);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        // Taken when W(...) returns false; nothing in this branch is emitted.
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The player controls moved to PlayerControlsContent.
                return new PlayerControlsContent((MediaViewModel) primary, (Function0) secondary, (Context) context, queryState, (String) title, seasonState, flag, uiState, sectionState, detailState, scrollState, sourceState).invoke(receiver, composerParam, changedArg);
        }
    }
}
