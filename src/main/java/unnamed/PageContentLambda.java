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

// Composable lambda holder: case 0 renders the home component edit page, case 1 the player controls.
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
                {
                    MediaViewModel viewModel = (MediaViewModel) primary;
                    Function0 callback = (Function0) secondary;
                    Context ctx = (Context) context;
                    String text = (String) title;
                    PlayerAnimationMarker marker = (PlayerAnimationMarker) receiver;
                    vn0 composerArg = (vn0) composerParam;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException for a null receiver. The marker's value is
                    // otherwise unused.
                    marker.getClass();
                    // False only when (changed & 17) == 16. Unlike the edit page, no bits for the
                    // receiver are added first.
                    boolean shouldCompose = (changed & 17) != 16;
                    int skipBit = changed & 1;
                    yk2 composer = (yk2) composerArg;
                    if (composer.W(skipBit, shouldCompose)) {
                        PlaybackState playback = (PlaybackState) queryState.getValue();
                        PlayerControlState controlState = (PlayerControlState) uiState.getValue();
                        ListUiState listState = (ListUiState) sectionState.getValue();
                        // The value must be non-null; its scale and offsets are read directly.
                        PlayerSpeedState transform = (PlayerSpeedState) detailState.getValue();
                        // Video counts as transformed once zoomed or moved noticeably
                        boolean transformed = transform.scale > 1.01F || Math.abs(transform.offsetX) > 0.5F || Math.abs(transform.offsetY) > 0.5F;
                        // Every handler bound to the view model is rebuilt when
                        // composer.i(viewModel) is true. Otherwise a new view model would keep
                        // handlers pointing at the previous one.
                        boolean drawerStale = composer.i(viewModel);
                        Object drawerRef = composer.R();
                        if (drawerStale || drawerRef == empty) {
                            // The name and descriptor strings identify the referenced function and
                            // are kept in step with toggleEpisodeDrawer's real signature.
                            drawerRef = new FunctionReferenceBase(0, viewModel, PlaybackSync.class, "toggleEpisodeDrawer", "toggleEpisodeDrawer(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 18);
                            composer.p0(drawerRef);
                        }
                        ln3 toggleEpisodeDrawer = (ln3) drawerRef;
                        boolean speedStale = composer.i(viewModel);
                        Object speedRef = composer.R();
                        if (speedStale || speedRef == empty) {
                            speedRef = new LambdaDispatcher4(1, viewModel, PlaybackControlsKt.class, "setPlaybackSpeed", "setPlaybackSpeed(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;F)V", 1, 14);
                            composer.p0(speedRef);
                        }
                        ln3 setPlaybackSpeed = (ln3) speedRef;
                        boolean lockStale = composer.i(viewModel);
                        Object lockRef = composer.R();
                        if (lockStale || lockRef == empty) {
                            lockRef = new FunctionReferenceBase(0, viewModel, PlaybackSync.class, "toggleScreenLock", "toggleScreenLock(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 29);
                            composer.p0(lockRef);
                        }
                        ln3 toggleScreenLock = (ln3) lockRef;
                        boolean orientationStale = composer.i(viewModel);
                        Object orientationRef = composer.R();
                        if (orientationStale || orientationRef == empty) {
                            orientationRef = new DismissCallback(0, viewModel, PlaybackSync.class, "cycleOrientation", "cycleOrientation(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 0);
                            composer.p0(orientationRef);
                        }
                        ln3 cycleOrientation = (ln3) orientationRef;
                        boolean multiServerStale = composer.i(viewModel);
                        Object multiServerRef = composer.R();
                        if (multiServerStale || multiServerRef == empty) {
                            multiServerRef = new LambdaDispatcher4(1, viewModel, MediaViewModel.class, "switchMultiServerSource", "switchMultiServerSource(Ljava/lang/String;)V", 0, 19);
                            composer.p0(multiServerRef);
                        }
                        ln3 switchMultiServerSource = (ln3) multiServerRef;
                        boolean versionStale = composer.i(viewModel);
                        Object versionRef = composer.R();
                        if (versionStale || versionRef == empty) {
                            versionRef = new LambdaDispatcher4(1, viewModel, MediaViewModel.class, "switchVideoVersion", "switchVideoVersion(Ljava/lang/String;)V", 0, 20);
                            composer.p0(versionRef);
                        }
                        ln3 switchVideoVersion = (ln3) versionRef;
                        boolean lineStale = composer.i(viewModel);
                        Object lineRef = composer.R();
                        if (lineStale || lineRef == empty) {
                            lineRef = new LambdaDispatcher4(1, viewModel, MediaViewModel.class, "switchServerLine", "switchServerLine(Ljava/lang/String;)V", 0, 21);
                            composer.p0(lineRef);
                        }
                        ln3 switchServerLine = (ln3) lineRef;
                        boolean engineStale = composer.i(viewModel);
                        Object engineRef = composer.R();
                        if (engineStale || engineRef == empty) {
                            engineRef = new LambdaDispatcher4(1, viewModel, MediaViewModel.class, "switchPlaybackEngine", "switchPlaybackEngine(Lcom/lantatro/streama/core/player/EngineType;)V", 0, 22);
                            composer.p0(engineRef);
                        }
                        ln3 switchPlaybackEngine = (ln3) engineRef;
                        boolean backwardStale = composer.i(viewModel);
                        Object backwardRef = composer.R();
                        if (backwardStale || backwardRef == empty) {
                            backwardRef = new DismissCallback(0, viewModel, PlaybackControlsKt.class, "seekBackward", "seekBackward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 1);
                            composer.p0(backwardRef);
                        }
                        ln3 seekBackward = (ln3) backwardRef;
                        boolean forwardStale = composer.i(viewModel);
                        Object forwardRef = composer.R();
                        if (forwardStale || forwardRef == empty) {
                            forwardRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "seekForward", "seekForward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 19);
                            composer.p0(forwardRef);
                        }
                        ln3 seekForward = (ln3) forwardRef;
                        boolean previousStale = composer.i(viewModel);
                        Object previousRef = composer.R();
                        if (previousStale || previousRef == empty) {
                            previousRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "playPrevious", "playPrevious(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 20);
                            composer.p0(previousRef);
                        }
                        ln3 playPrevious = (ln3) previousRef;
                        boolean nextStale = composer.i(viewModel);
                        Object nextRef = composer.R();
                        if (nextStale || nextRef == empty) {
                            nextRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "playNext", "playNext(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 21);
                            composer.p0(nextRef);
                        }
                        ln3 playNext = (ln3) nextRef;
                        boolean seekStartStale = composer.i(viewModel);
                        Object seekStartRef = composer.R();
                        if (seekStartStale || seekStartRef == empty) {
                            seekStartRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "onSeekStarted", "onSeekStarted(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 22);
                            composer.p0(seekStartRef);
                        }
                        ln3 onSeekStarted = (ln3) seekStartRef;
                        boolean seekPreviewStale = composer.i(viewModel);
                        Object seekPreviewRef = composer.R();
                        if (seekPreviewStale || seekPreviewRef == empty) {
                            seekPreviewRef = new LambdaDispatcher4(1, viewModel, PlaybackControlsKt.class, "onSeekPreviewChanged", "onSeekPreviewChanged(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;J)V", 1, 12);
                            composer.p0(seekPreviewRef);
                        }
                        ln3 onSeekPreviewChanged = (ln3) seekPreviewRef;
                        boolean seekFinishStale = composer.i(viewModel);
                        Object seekFinishRef = composer.R();
                        if (seekFinishStale || seekFinishRef == empty) {
                            seekFinishRef = new LambdaDispatcher4(1, viewModel, PlaybackControlsKt.class, "onSeekFinished", "onSeekFinished(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;J)V", 1, 13);
                            composer.p0(seekFinishRef);
                        }
                        ln3 onSeekFinished = (ln3) seekFinishRef;
                        boolean fastStartStale = composer.i(viewModel);
                        Object fastStartRef = composer.R();
                        if (fastStartStale || fastStartRef == empty) {
                            fastStartRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "startTemporaryFastForward", "startTemporaryFastForward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 23);
                            composer.p0(fastStartRef);
                        }
                        ln3 startTemporaryFastForward = (ln3) fastStartRef;
                        boolean fastStopStale = composer.i(viewModel);
                        Object fastStopRef = composer.R();
                        if (fastStopStale || fastStopRef == empty) {
                            fastStopRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "stopTemporaryFastForward", "stopTemporaryFastForward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 24);
                            composer.p0(fastStopRef);
                        }
                        ln3 stopTemporaryFastForward = (ln3) fastStopRef;
                        boolean skipStale = composer.i(viewModel);
                        Object skipRef = composer.R();
                        if (skipStale || skipRef == empty) {
                            skipRef = new FunctionReferenceBase(0, viewModel, FrameClockLookup.class, "skipCurrentSegment", "skipCurrentSegment(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 25);
                            composer.p0(skipRef);
                        }
                        ln3 skipCurrentSegment = (ln3) skipRef;
                        boolean countdownStale = composer.i(viewModel);
                        Object countdownRef = composer.R();
                        if (countdownStale || countdownRef == empty) {
                            countdownRef = new FunctionReferenceBase(0, viewModel, FrameClockLookup.class, "cancelSkipCountdown", "cancelSkipCountdown(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 26);
                            composer.p0(countdownRef);
                        }
                        ln3 cancelSkipCountdown = (ln3) countdownRef;
                        boolean autoNextStale = composer.i(viewModel);
                        Object autoNextRef = composer.R();
                        if (autoNextStale || autoNextRef == empty) {
                            autoNextRef = new FunctionReferenceBase(0, viewModel, FrameClockLookup.class, "cancelAutoNext", "cancelAutoNext(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 27);
                            composer.p0(autoNextRef);
                        }
                        ln3 cancelAutoNext = (ln3) autoNextRef;
                        boolean chapterStale = composer.i(viewModel);
                        Object chapterRef = composer.R();
                        if (chapterStale || chapterRef == empty) {
                            chapterRef = new LambdaDispatcher4(1, viewModel, PlaybackControlsKt.class, "seekToChapter", "seekToChapter(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;J)V", 1, 15);
                            composer.p0(chapterRef);
                        }
                        ln3 seekToChapter = (ln3) chapterRef;
                        boolean traktStale = composer.i(viewModel);
                        Object traktRef = composer.R();
                        if (traktStale || traktRef == empty) {
                            traktRef = new FunctionReferenceBase(0, viewModel, TraktPlaybackUtils.class, "seekToTraktProgress", "seekToTraktProgress(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 28);
                            composer.p0(traktRef);
                        }
                        ln3 seekToTraktProgress = (ln3) traktRef;
                        boolean aspectStale = composer.i(viewModel);
                        Object aspectRef = composer.R();
                        if (aspectStale || aspectRef == empty) {
                            aspectRef = new LambdaDispatcher4(1, viewModel, PlaybackControlsKt.class, "setAspectRatio", "setAspectRatio(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;)V", 1, 16);
                            composer.p0(aspectRef);
                        }
                        ln3 setAspectRatio = (ln3) aspectRef;
                        boolean decoderStale = composer.i(viewModel);
                        Object decoderRef = composer.R();
                        if (decoderStale || decoderRef == empty) {
                            decoderRef = new LambdaDispatcher4(1, viewModel, PlaybackControlsKt.class, "setMpvDecoderMode", "setMpvDecoderMode(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;)V", 1, 17);
                            composer.p0(decoderRef);
                        }
                        ln3 setMpvDecoderMode = (ln3) decoderRef;
                        // Also checks the callback, because ActionCallbacks captures it along with
                        // the view model and scrollState.
                        boolean callbackStale = composer.i(viewModel) | composer.g(callback);
                        Object callbackRef = composer.R();
                        if (callbackStale || callbackRef == empty) {
                            callbackRef = new ActionCallbacks(viewModel, callback, scrollState, 1);
                            composer.p0(callbackRef);
                        }
                        Function0 callbackAction = (Function0) callbackRef;
                        boolean task3Stale = composer.i(viewModel);
                        Object task3Ref = composer.R();
                        if (task3Stale || task3Ref == empty) {
                            // The six PlayerActionTask handlers differ only in their integer
                            // selector, from 3 through 8, and are passed to PlayerControlActions
                            // in that order.
                            task3Ref = new PlayerActionTask(viewModel, 3);
                            composer.p0(task3Ref);
                        }
                        Function0 playerTask3 = (Function0) task3Ref;
                        boolean task4Stale = composer.i(viewModel);
                        Object task4Ref = composer.R();
                        if (task4Stale || task4Ref == empty) {
                            task4Ref = new PlayerActionTask(viewModel, 4);
                            composer.p0(task4Ref);
                        }
                        Function0 playerTask4 = (Function0) task4Ref;
                        boolean task5Stale = composer.i(viewModel);
                        Object task5Ref = composer.R();
                        if (task5Stale || task5Ref == empty) {
                            task5Ref = new PlayerActionTask(viewModel, 5);
                            composer.p0(task5Ref);
                        }
                        Function0 playerTask5 = (Function0) task5Ref;
                        boolean task6Stale = composer.i(viewModel);
                        Object task6Ref = composer.R();
                        if (task6Stale || task6Ref == empty) {
                            task6Ref = new PlayerActionTask(viewModel, 6);
                            composer.p0(task6Ref);
                        }
                        Function0 playerTask6 = (Function0) task6Ref;
                        boolean task7Stale = composer.i(viewModel);
                        Object task7Ref = composer.R();
                        if (task7Stale || task7Ref == empty) {
                            task7Ref = new PlayerActionTask(viewModel, 7);
                            composer.p0(task7Ref);
                        }
                        Function0 playerTask7 = (Function0) task7Ref;
                        boolean task8Stale = composer.i(viewModel);
                        Object task8Ref = composer.R();
                        if (task8Stale || task8Ref == empty) {
                            task8Ref = new PlayerActionTask(viewModel, 8);
                            composer.p0(task8Ref);
                        }
                        Function0 playerTask8 = (Function0) task8Ref;
                        Function0 onToggleEpisodeDrawer = (Function0) toggleEpisodeDrawer;
                        Function1 onPlaybackSpeed = (Function1) setPlaybackSpeed;
                        Function0 onToggleScreenLock = (Function0) toggleScreenLock;
                        Function0 onCycleOrientation = (Function0) cycleOrientation;
                        // Depends only on ctx and queryState, since the view model isn't captured.
                        boolean contextStale = composer.i(ctx) | composer.g(queryState);
                        Object contextRef = composer.R();
                        if (contextStale || contextRef == empty) {
                            contextRef = new MultiActionThunk(ctx, queryState, 6);
                            composer.p0(contextRef);
                        }
                        Function0 contextAction = (Function0) contextRef;
                        // Rebuilt if the view model, the context or the title text changes,
                        // because all three are captured.
                        boolean textStale = composer.i(viewModel) | composer.i(ctx) | composer.g(text);
                        Object textRef = composer.R();
                        if (textStale || textRef == empty) {
                            textRef = new ContextActionCallback(viewModel, ctx, text, 1);
                            composer.p0(textRef);
                        }
                        Function0 textAction = (Function0) textRef;
                        Function1 onMultiServerSource = (Function1) switchMultiServerSource;
                        Function1 onVideoVersion = (Function1) switchVideoVersion;
                        Function1 onServerLine = (Function1) switchServerLine;
                        Function1 onPlaybackEngine = (Function1) switchPlaybackEngine;
                        // The view model and queryState are both captured, so a change in either
                        // one rebuilds the handler.
                        boolean queryStale = composer.g(queryState) | composer.i(viewModel);
                        Object queryRef = composer.R();
                        if (queryStale || queryRef == empty) {
                            queryRef = new PlayerActionInvoker(viewModel, queryState, 4);
                            composer.p0(queryRef);
                        }
                        Function0 queryAction = (Function0) queryRef;
                        Function0 onSeekBackward = (Function0) seekBackward;
                        Function0 onSeekForward = (Function0) seekForward;
                        Function0 onPlayPrevious = (Function0) playPrevious;
                        Function0 onPlayNext = (Function0) playNext;
                        Function0 onSeekStart = (Function0) onSeekStarted;
                        Function1 onSeekPreview = (Function1) onSeekPreviewChanged;
                        Function1 onSeekFinish = (Function1) onSeekFinished;
                        Function0 onFastForwardStart = (Function0) startTemporaryFastForward;
                        Function0 onFastForwardStop = (Function0) stopTemporaryFastForward;
                        Function0 onSkipSegment = (Function0) skipCurrentSegment;
                        Function0 onCancelSkipCountdown = (Function0) cancelSkipCountdown;
                        Function0 onCancelAutoNext = (Function0) cancelAutoNext;
                        Function1 onSeekToChapter = (Function1) seekToChapter;
                        Function0 onSeekToTraktProgress = (Function0) seekToTraktProgress;
                        Function1 onAspectRatio = (Function1) setAspectRatio;
                        Function1 onMpvDecoderMode = (Function1) setMpvDecoderMode;
                        boolean detailStale = composer.i(viewModel);
                        Object detailRef = composer.R();
                        if (detailStale || detailRef == empty) {
                            detailRef = new PlayerActionInvoker(viewModel, detailState, 2);
                            composer.p0(detailRef);
                        }
                        Function0 detailAction = (Function0) detailRef;
                        // The view model and seasonState are both captured, so a change in either
                        // one rebuilds the handler.
                        boolean seasonStale = composer.i(viewModel) | composer.g(seasonState);
                        Object seasonRef = composer.R();
                        if (seasonStale || seasonRef == empty) {
                            seasonRef = new PlayerActionInvoker(viewModel, seasonState, 3);
                            composer.p0(seasonRef);
                        }
                        Function0 seasonAction = (Function0) seasonRef;
                        // The arguments are positional and many share the same hj2 or jj2 type, so
                        // swapping two of them still compiles but wires the wrong action to a
                        // control.
                        PlayerControlActions actions = new PlayerControlActions(callbackAction, playerTask3, playerTask4, playerTask5, playerTask6, playerTask7, playerTask8, onToggleEpisodeDrawer, onPlaybackSpeed, onToggleScreenLock, onCycleOrientation, contextAction, textAction, onMultiServerSource, onVideoVersion, onServerLine, onPlaybackEngine, queryAction, onSeekBackward, onSeekForward, onPlayPrevious, onPlayNext, onSeekStart, onSeekPreview, onSeekFinish, onFastForwardStart, onFastForwardStop, onSkipSegment, onCancelSkipCountdown, onCancelAutoNext, onSeekToChapter, onSeekToTraktProgress, onAspectRatio, onMpvDecoderMode, detailAction, seasonAction);
                        // The state value must be non-null; only its active flag is used.
                        boolean active = ((RenderStateData) sourceState.getValue()).active;
                        // The overlay receives the inverse of flag.
                        boolean notFlagged = !flag;
                        boolean autoHideStale = composer.i(viewModel);
                        Object autoHideRef = composer.R();
                        if (autoHideStale || autoHideRef == empty) {
                            autoHideRef = new LambdaDispatcher4(1, viewModel, PlaybackSync.class, "setAutoHidePaused", "setAutoHidePaused(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Z)V", 1, 18);
                            composer.p0(autoHideRef);
                        }
                        // The auto-hide handler is created like the others but passed straight to
                        // the overlay instead of through PlayerControlActions.
                        PlayerComponentsKt.playerOverlay(playback, controlState, listState, actions, transformed, active, notFlagged, (Function1) (ln3) autoHideRef, composer, 576);
                    } else {
                        // Taken when W(...) returns false; no handlers are created or updated in
                        // this branch.
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
