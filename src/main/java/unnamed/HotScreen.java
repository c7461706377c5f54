/*
 * Lays out the Hot page. resolveTabIndex maps a top-tab and sub-tab selection to one flat number.
 * BackdropContainer stacks two full-size boxes that record blur layers around the page content.
 * HotScreenContent ties the page together: it resolves HotViewModel and TraktCacheViewModel,
 * collects their state flows and two settings flows, and starts effects keyed on visibility,
 * messages and login state. It then emits a root box holding BackdropContainer with the list
 * content, a snackbar host, a row with the top tabs and the active tab's sub-tab control, and an
 * optional progress bar. Both composables compute change bits, skip their body when nothing
 * tracked changed, and leave a restart block that calls them again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.reflect.KProperty1;
import android.content.Context;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerKt;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.viewtree.ViewTree;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BlendMode;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.lantatro.streama.R;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.feature.emby.data.dto.EmbySubtitleProfileDto;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropKt;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.window.WindowDialogKt;
import androidx.compose.runtime.Composer;

/**
 * The 热门 (Hot) tab's page: the top tabs with their sub-tab rows over the selected list, and the
 * box it is laid in. Moved out of PlaybackSync (a grab-bag of unrelated helpers), which hands on here.
 */
public final class HotScreen {
    /**
     * The constructor is private and nothing in this class calls it, so the class serves only as a
     * holder for its static methods.
     */
    private HotScreen() {
    }

    /**
     * Maps the selection to a flat index. Top-tab ordinal 0 gives 20 or 21 from its sub-tab,
     * ordinal 2 gives 10 to 12, and ordinal 1 gives 0.
     */
    public static final int resolveTabIndex(HotTabSelection selection) {
        // Top-tab ordinal 0 skips the outer if and is handled at the bottom by reading
        // traktSubTab. Ordinal 2 reads favoritesSubTab instead. index starts at 0, and only these
        // two ordinals add an offset to it.
        int ordinal = selection.topTab.ordinal();
        int index = 0;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    int subOrdinal = selection.favoritesSubTab.ordinal();
                    // Favorites sub-tab ordinal 0 maps to 1 and ordinal 1 maps to 0 before the
                    // +10. The results are therefore 11, 10 and 12 for ordinals 0, 1 and 2.
                    if (subOrdinal != 0) {
                        if (subOrdinal != 1) {
                            if (subOrdinal != 2) {
                                // Unknown ordinals are reported. The return 0 after each report is
                                // reached only if the report returns.
                                Logger2.throwNoWhenBranch();
                                return 0;
                            }
                            // Only favorites sub-tab ordinal 2 reaches this assignment. Ordinal 1
                            // falls out of the inner if with index still 0.
                            index = 2;
                        }
                    } else {
                        index = 1;
                    }
                    // Adding 10 keeps every favorites result within 10 to 12. That range stays
                    // apart from the Trakt range of 20 to 21 and from the 0 returned for top-tab
                    // ordinal 1.
                    index += 10;
                    return index;
                }
                // This report is reached only for top-tab ordinals other than 0, 1 and 2. Ordinal
                // 1 goes straight to the return 0 below, and so does this path if the report
                // returns.
                Logger2.throwNoWhenBranch();
            }
            return 0;
        }
        // Sub-tab ordinal 0 gives 20 and ordinal 1 gives 21.
        int subOrdinal = selection.traktSubTab.ordinal();
        if (subOrdinal != 0) {
            if (subOrdinal != 1) {
                // Trakt sub-tab ordinals other than 0 and 1 are reported here in the same way as
                // the favorites branch.
                Logger2.throwNoWhenBranch();
                return 0;
            }
            index = 1;
        }
        index += 20;
        return index;
    }

    /**
     * Two nested full-size boxes. The outer one records progressiveBlurBackdrop, and the inner one
     * records blurBackdrop and paints containerColor behind the content.
     */
    public static final void BackdropContainer(LayerBackdrop blurBackdrop, LayerBackdrop progressiveBlurBackdrop, GlassState blurState, float blurMaxRadius, long containerColor, ArrangementSpec content, UiComposer composer, int $changed) {
        // The composer is cast to UiComposerImpl so that its group, node and remember calls can be
        // made directly. An argument that is not a UiComposerImpl fails here with a
        // ClassCastException.
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        // The restart group is keyed by this fixed integer and is closed by endRestartGroup near
        // the end of the method. Each start call below is paired with an end call so the group
        // tree stays balanced.
        composerImplStartRestartGroup.startRestartGroup(-1063056833);
        // Each argument has a 3-bit slot above bit 0. A changed argument contributes 4, 32, 256,
        // 2048 or 16384, and an unchanged one contributes 2, 16, 128, 1024 or 8192. These are
        // OR-ed onto the caller's bits. Example: if blurBackdrop changed, its slot holds 4 instead
        // of 2, so unless $changed already set 2 the masked value differs from 74898 and the body
        // runs.
        int $dirty = $changed | (composerImplStartRestartGroup.changed(blurBackdrop) ? 4 : 2) | (composerImplStartRestartGroup.changed(progressiveBlurBackdrop) ? 32 : 16) | (composerImplStartRestartGroup.changed(blurState) ? 256 : 128) | (composerImplStartRestartGroup.changed(blurMaxRadius) ? 2048 : 1024) | (composerImplStartRestartGroup.changed(containerColor) ? 16384 : 8192);
        // 74898 means every tracked argument reports unchanged. content has no change bits here,
        // so a new content lambda alone does not rerun this body.
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, (74899 & $dirty) != 74898)) {
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier.Companion companion = Modifier.Companion;
            // When progressiveBlurBackdrop is null, then(Modifier.Companion) leaves the chain as
            // fillMaxSize alone. Otherwise the layerBackdrop modifier is appended after the size.
            Modifier modifierThen = fillMaxSize.then(progressiveBlurBackdrop != null ? LayerBackdropModifierKt.layerBackdrop(companion, progressiveBlurBackdrop) : companion);
            BoxAlignment center = AppUtils.center;
            BoxPolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(center, false);
            // The key hash, the current locals and the remembered modifier are read before the
            // node starts. The setters below write them onto the node once createNode or useNode
            // has made it current.
            int hash = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, modifierThen);
            // A node is created only on an inserting pass. Later passes call useNode to move onto
            // the existing node, and each setIfChanged call then writes the measure policy,
            // locals, key hash and modifier to it.
            composerImplStartRestartGroup.startReusableNode();
            boolean inserting = composerImplStartRestartGroup.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImplStartRestartGroup.createNode(factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = AppUtils.setKeyHash;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setKeyHash, hashValue);
            // Only the outer box in this method calls provideDefaultSemantics. The inner box below
            // sets its key hash through StringBuilderUtil.setCompositeKeyHash and makes no such
            // call.
            ComposeSetter.provideDefaultSemantics(composerImplStartRestartGroup);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier);
            // In the inner chain, fillMaxSize comes first, then layerBackdrop (only when
            // blurBackdrop is non-null), then a background of containerColor in a rectangle shape.
            Modifier innerModifier = BackgroundModifiers.applyBackgroundColor(fillMaxSize.then(blurBackdrop != null ? LayerBackdropModifierKt.layerBackdrop(companion, blurBackdrop) : companion), containerColor, RectangleShapeKt.getRectangleShape());
            // The inner box gets its own remembered measure policy but uses the same centre
            // alignment as the outer box.
            BoxPolicy innerPolicy = BoxLayout.rememberBoxMeasurePolicy(center, false);
            int hash2 = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier2 = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, innerModifier);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, innerPolicy);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap2);
            StringBuilderUtil.setCompositeKeyHash(hash2, composerImplStartRestartGroup, setKeyHash, composerImplStartRestartGroup);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier2);
            // content is invoked while the inner node is open, so everything it emits becomes a
            // child of the inner box. The end(true) right after it closes that node.
            content.invoke(composerImplStartRestartGroup, 6);
            composerImplStartRestartGroup.end(true);
            // blurMaxRadius is used as the height of a full-width progressive-blur strip drawn
            // after the content.
            if (blurBackdrop != null) {
                // The strip is emitted after the inner box has closed, so it is a sibling of the
                // content box inside the outer box, not a child of the content box.
                // applyProgressiveBlur is given blurBackdrop and blurState.
                composerImplStartRestartGroup.startReplaceGroup(884413043);
                BoxLayout.Box(BackdropBlurKt.applyProgressiveBlur(SizeModifiers.height(SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(companion, center), 1.0f), blurMaxRadius), blurBackdrop, blurState, composerImplStartRestartGroup, 0), composerImplStartRestartGroup, 0);
                composerImplStartRestartGroup.end(false);
            } else {
                // The empty replace group matches the other branch's group structure. Toggling
                // blurBackdrop between null and non-null therefore replaces only this group.
                composerImplStartRestartGroup.startReplaceGroup(884772457);
                composerImplStartRestartGroup.end(false);
            }
            // This closes the outer box node. It must come after the strip group so that the strip
            // stays inside the outer box.
            composerImplStartRestartGroup.end(true);
        } else {
            // When nothing tracked has changed, skipToGroupEnd keeps the previous output of this
            // whole group, including both boxes and the strip.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block reruns this method with the same
        // arguments. Bit 1 is OR-ed into $changed before updateChangedFlags processes it.
        RestartScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (c, ch) -> { BackdropContainer(blurBackdrop, progressiveBlurBackdrop, blurState, blurMaxRadius, containerColor, content, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Hot screen: a top tab bar, a sub-tab row per tab, a loading bar, toasts and a login tip,
     * laid over the blurred content area.
     */
    public static final void HotScreenContent(boolean isShowing, Function6 favoritesBlurState, Function8 playlistDialogState, Function7 downloadDialogState, ClickAction handleOpenHistory, Function1 onClickTopMoviePreview,
                                              Function1 onMoreClick, Function2 onPlay, Function1 onItemClick, Function3 onFavoriteToggle,
                                              HotViewModel viewModel, TraktCacheViewModel loginViewModel, UiComposer composer, int $changed) {
        // As in BackdropContainer, the composer must be a UiComposerImpl.
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(406376827);
        // Only six arguments get change bits here. isShowing gives 4 or 2, downloadDialogState
        // 2048 or 1024, onClickTopMoviePreview 131072 or 65536, onMoreClick 1048576 or 524288,
        // onPlay 8388608 or 4194304, and onFavoriteToggle 536870912 or 268435456. All other
        // arguments contribute only what $changed already holds.
        int $dirty = $changed | (composerImplStartRestartGroup.changed(isShowing) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(downloadDialogState) ? 2048 : 1024) | (composerImplStartRestartGroup.changedInstance(onClickTopMoviePreview) ? 131072 : 65536) | (composerImplStartRestartGroup.changedInstance(onMoreClick) ? 1048576 : 524288) | (composerImplStartRestartGroup.changedInstance(onPlay) ? 8388608 : 4194304) | (composerImplStartRestartGroup.changedInstance(onFavoriteToggle) ? 536870912 : 268435456);
        HotViewModel resolvedViewModel;
        // 306775186 means every tracked slot reports unchanged. The body is skipped only then, and
        // only when bit 0 is clear. Parameters without change bits here cannot trigger a rerun by
        // themselves.
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, (0x12490493 & $dirty) != 306775186)) {
            // startDefaults and endDefaults bracket the parameter-default step. The view-model
            // resolution must stay between them so that a skipped defaults group still restores
            // the values passed in.
            composerImplStartRestartGroup.startDefaults();
            TraktCacheViewModel resolvedLoginViewModel;
            // When the caller supplied the view models and defaults are still valid, they are
            // reused. Otherwise both are resolved from the current ViewModelStoreOwner.
            if (($changed & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                resolvedViewModel = viewModel;
                resolvedLoginViewModel = loginViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImplStartRestartGroup, LocalViewModelStoreOwner.$stable);
                // Without an owner the state error is raised, and this call stops before any
                // layout is emitted.
                if (owner == null) {
                    Logger2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // An owner that implements HasDefaultViewModelProviderFactory supplies its own
                // creation extras. Any other owner gets CreationExtras.Empty together with the
                // factory from ServerUiHelpers.defaultFactory.
                ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImplStartRestartGroup);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (HotViewModel) Checks.resolveViewModel(HotViewModel.class, owner, null, factory, extras, composerImplStartRestartGroup);
                // The login view model gets its own owner lookup, and both lookups read the same
                // composition local.
                ViewModelStoreOwner loginOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImplStartRestartGroup, LocalViewModelStoreOwner.$stable);
                if (loginOwner == null) {
                    Logger2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory loginFactory = ServerUiHelpers.defaultFactory(loginOwner, composerImplStartRestartGroup);
                CreationExtras loginExtras = loginOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) loginOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedLoginViewModel = (TraktCacheViewModel) Checks.resolveViewModel(TraktCacheViewModel.class, loginOwner, null, loginFactory, loginExtras, composerImplStartRestartGroup);
            }
            composerImplStartRestartGroup.endDefaults();
            // Both view-model state flows are collected into State objects with a null context
            // argument. The body reads them through getValue() many times, and each read sees the
            // latest collected value.
            State uiState = SnapshotStateKt.collectAsState(resolvedViewModel.getState(), null, composerImplStartRestartGroup, 0, 1);
            State userState = SnapshotStateKt.collectAsState(resolvedLoginViewModel.getState(), null, composerImplStartRestartGroup, 0, 1);
            // listPalette supplies the page background, which feeds both backdrops and the
            // container colour. It also supplies the tab and track colours that the progress bar
            // uses.
            HotPalette listPalette = UiComponents.createPaletteColors(composerImplStartRestartGroup);
            long pageBg = listPalette.background;
            SettingsStore2 settings = (SettingsStore2) composerImplStartRestartGroup.consume(CompositionLocals.localSettings);
            State blurState = SnapshotStateKt.collectAsState(settings.blurEffectFlow, null, composerImplStartRestartGroup, 0, 1);
            State runtimeBlurEnabled = SnapshotStateKt.collectAsState(settings.enabledFlow, null, composerImplStartRestartGroup, 0, 1);
            // Two backdrops are remembered from the same blur setting and background. rootBackdrop
            // becomes BackdropContainer's inner blurBackdrop. contentBackdrop becomes its outer
            // layer, and every tab row and the history button below also receive it.
            LayerBackdrop rootBackdrop = BlurEffects.rememberBlurBackdrop((GlassState) blurState.getValue(), pageBg, composerImplStartRestartGroup);
            LayerBackdrop contentBackdrop = BlurEffects.rememberBlurBackdrop((GlassState) blurState.getValue(), pageBg, composerImplStartRestartGroup);
            // Each rememberedValue call reads the next slot of this group, so these remember
            // blocks must run in the same order on every pass. The snackbar state has no key and
            // is created only when its slot is empty.
            Object remembered = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new SnackbarHostState();
                composerImplStartRestartGroup.updateRememberedValue(remembered);
            }
            // cornerGlowState is the single SnackbarHostState shared by the page-message effect,
            // the Trakt-toast effect and the SnackbarHost further down.
            SnackbarHostState cornerGlowState = (SnackbarHostState) remembered;
            Density density = (Density) composerImplStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            composerImplStartRestartGroup.startReplaceGroup(-313812776);
            // The status-bar top inset in pixels is divided by density to get dp. For example, 63
            // px at density 2.625 gives 24.
            float topBarInset = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composerImplStartRestartGroup, 6).getTop(density) / density.getDensity();
            composerImplStartRestartGroup.end(false);
            Configuration configuration = (Configuration) composerImplStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            ScreenOrientation landscape = ScreenOrientation.Landscape;
            // A square screen counts as portrait, because the test is strictly greater-than.
            ScreenOrientation screenOrientation = screenWidthDp > screenHeightDp ? landscape : ScreenOrientation.Portrait;
            // Worked case: 800 by 400 dp with runtime blur off is landscape, which selects the
            // rail and gives 40. Turning blur on, or using 400 by 800, gives 120.
            boolean runtimeBlur = (Boolean) runtimeBlurEnabled.getValue();
            NavigationMode rail = NavigationMode.Rail;
            // The rail layout (landscape with runtime blur off) gets 40 of bottom padding. The
            // bottom-bar layout gets 120.
            float bottomPadding = (screenOrientation == landscape && !runtimeBlur ? rail : NavigationMode.BottomBar) == rail ? 40 : 120;
            WatchSource trakt = WatchSource.Trakt;
            // Both tab flags are ints that hold 1 or 0. Together they choose which sub-tab control
            // the row below emits.
            int isTraktTab = ((FavoritesUiState) uiState.getValue()).activeTab == trakt ? 1 : 0;
            WatchSource favorites = WatchSource.Favorites;
            int isFavoritesTab = ((FavoritesUiState) uiState.getValue()).activeTab == favorites ? 1 : 0;
            // Vertical layout chain: a 24 top inset puts the tabs at 36, the tabs' bottom at 76,
            // and the content start at 94.
            float topFloatingInset = topBarInset + 12.0f;
            float tabsBottom = topFloatingInset + 40.0f;
            float contentTop = tabsBottom + 18.0f;
            WatchSource continueWatching = WatchSource.ContinueWatching;
            boolean groupedHistory;
            // The back handler is active only while continue watching shows history grouped by
            // source. It then calls showAggregateHistory.
            if (((FavoritesUiState) uiState.getValue()).activeTab == continueWatching && ((FavoritesUiState) uiState.getValue()).historyMode == HistoryGroupMode.GroupedBySource) {
                groupedHistory = true;
            } else {
                groupedHistory = false;
            }
            // showAggregate is rebuilt only when the view-model instance changes. BackHandler
            // receives it with groupedHistory as its enabled flag.
            boolean invalid = composerImplStartRestartGroup.changedInstance(resolvedViewModel);
            Object showAggregate = composerImplStartRestartGroup.rememberedValue();
            if (invalid || showAggregate == empty) {
                showAggregate = HotScreenEffects.showAggregateHistory(resolvedViewModel);
                composerImplStartRestartGroup.updateRememberedValue(showAggregate);
            }
            BackHandlerKt.BackHandler(groupedHistory, (Function0) showAggregate, composerImplStartRestartGroup, 0, 0);
            // 2048 is the changed bit set above for downloadDialogState. The callbacks are
            // therefore rebuilt when it or the view model instance changes.
            boolean invalid2 = composerImplStartRestartGroup.changedInstance(resolvedViewModel) | (($dirty & 0x1c00) == 2048);
            Object remembered2 = composerImplStartRestartGroup.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new HotScreenCallbacks(resolvedViewModel, playlistDialogState, downloadDialogState);
                composerImplStartRestartGroup.updateRememberedValue(remembered2);
            }
            // callbacks is not used directly here. It travels into the page content through
            // contentArgs, built with the playlist and download dialog states.
            Function9 callbacks = (Function9) remembered2;
            int tabOrdinal = ((FavoritesUiState) uiState.getValue()).activeTab.ordinal();
            boolean contentAvailable;
            // Availability is chosen by tab ordinal (Trakt, ContinueWatching, Favorites): 0 reads
            // historyAvailable, 1 continueWatchingLoaded, and 2 favoritesLoaded. Any other ordinal is reported and
            // ends this call.
            if (tabOrdinal != 0) {
                if (tabOrdinal != 1) {
                    if (tabOrdinal != 2) {
                        Logger2.throwNoWhenBranch();
                        return;
                    }
                    contentAvailable = ((FavoritesUiState) uiState.getValue()).favoritesLoaded;
                } else {
                    contentAvailable = ((FavoritesUiState) uiState.getValue()).continueWatchingLoaded;
                }
            } else {
                contentAvailable = ((FavoritesUiState) uiState.getValue()).historyAvailable;
            }
            // Loading uses the same three-way choice by ordinal as availability. Ordinals 1 and 2
            // read that tab's own loading flag.
            int loadingOrdinal = ((FavoritesUiState) uiState.getValue()).activeTab.ordinal();
            boolean loading;
            if (loadingOrdinal != 0) {
                if (loadingOrdinal != 1) {
                    if (loadingOrdinal != 2) {
                        Logger2.throwNoWhenBranch();
                        return;
                    }
                    loading = ((FavoritesUiState) uiState.getValue()).favoritesLoading;
                } else {
                    loading = ((FavoritesUiState) uiState.getValue()).continueWatchingLoading;
                }
            } else {
                // For ordinal 0, loading comes from the login state, and only a success state that
                // is syncing counts.
                TraktSyncState userValue = (TraktSyncState) userState.getValue();
                SuccessState2 success = userValue instanceof SuccessState2 ? (SuccessState2) userValue : null;
                loading = success != null && success.isSyncing;
            }
            // The login sync effect is told the Trakt tab is visible only while the screen is
            // showing and that tab is active.
            boolean traktVisible = isShowing && ((FavoritesUiState) uiState.getValue()).activeTab == trakt;
            HotScreenEffects.loginSyncEffect(resolvedLoginViewModel, traktVisible, composerImplStartRestartGroup, 8);
            Boolean showingKey = isShowing;
            int showingBits = $dirty & 14;
            // showingBits == 4 means isShowing changed, so the effect is rebuilt for the new
            // value.
            boolean invalid3 = (showingBits == 4) | composerImplStartRestartGroup.changedInstance(resolvedViewModel);
            Object remembered3 = composerImplStartRestartGroup.rememberedValue();
            if (invalid3 || remembered3 == empty) {
                remembered3 = HotScreenEffects.refreshOnShow(isShowing, resolvedViewModel);
                composerImplStartRestartGroup.updateRememberedValue(remembered3);
            }
            // The effect is keyed on isShowing. Each change of that value cancels the running
            // coroutine and starts the newly remembered block.
            EffectsKt.LaunchedEffect(showingKey, (Function2) remembered3, composerImplStartRestartGroup, 0);
            // The key here is the state's error field. The message block is rebuilt when uiState
            // or the view-model instance changes, and it posts through cornerGlowState.
            String searchQuery = ((FavoritesUiState) uiState.getValue()).error;
            boolean invalid4 = composerImplStartRestartGroup.changed(uiState) | composerImplStartRestartGroup.changedInstance(resolvedViewModel);
            Object remembered4 = composerImplStartRestartGroup.rememberedValue();
            if (invalid4 || remembered4 == empty) {
                remembered4 = HotScreenEffects.pageMessage(cornerGlowState, resolvedViewModel, uiState);
                composerImplStartRestartGroup.updateRememberedValue(remembered4);
            }
            // Relaunched whenever the search query changes.
            EffectsKt.LaunchedEffect(searchQuery, (Function2) remembered4, composerImplStartRestartGroup, 0);
            TraktSyncState userValue2 = (TraktSyncState) userState.getValue();
            SuccessState2 success2 = userValue2 instanceof SuccessState2 ? (SuccessState2) userValue2 : null;
            // toastMessage is null unless the login state is a success state. The toast block
            // receives userState itself rather than this snapshot.
            String toastMessage = success2 != null ? success2.toastMessage : null;
            boolean invalid5 = composerImplStartRestartGroup.changed(userState) | composerImplStartRestartGroup.changedInstance(resolvedLoginViewModel);
            Object remembered5 = composerImplStartRestartGroup.rememberedValue();
            if (invalid5 || remembered5 == empty) {
                remembered5 = HotScreenEffects.traktToast(cornerGlowState, resolvedLoginViewModel, userState);
                composerImplStartRestartGroup.updateRememberedValue(remembered5);
            }
            // Relaunched for each new toast message, with null also serving as a key.
            EffectsKt.LaunchedEffect(toastMessage, (Function2) remembered5, composerImplStartRestartGroup, 0);
            TraktSyncState userValue3 = (TraktSyncState) userState.getValue();
            // traktAvailability restarts when either the login state value or historyAvailable
            // changes, because both values are keys of the two-key LaunchedEffect below.
            Boolean continueAvailable = ((FavoritesUiState) uiState.getValue()).historyAvailable;
            boolean invalid6 = composerImplStartRestartGroup.changed(uiState) | composerImplStartRestartGroup.changed(userState) | composerImplStartRestartGroup.changedInstance(resolvedViewModel);
            Object remembered6 = composerImplStartRestartGroup.rememberedValue();
            if (invalid6 || remembered6 == empty) {
                remembered6 = HotScreenEffects.traktAvailability(resolvedViewModel, userState);
                composerImplStartRestartGroup.updateRememberedValue(remembered6);
            }
            EffectsKt.LaunchedEffect(userValue3, continueAvailable, (Function2) remembered6, composerImplStartRestartGroup, 0);
            Object[] objArr = new Object[0];
            Object remembered7 = composerImplStartRestartGroup.rememberedValue();
            if (remembered7 == empty) {
                // The initial value of the saveable state comes from this factory, which is
                // remembered once with no keys. rememberSaveable gets an empty key array, so no
                // key change can reset it.
                remembered7 = new LazyProviderFactory(24);
                composerImplStartRestartGroup.updateRememberedValue(remembered7);
            }
            // The dismissed flag is kept with rememberSaveable. The login tip shows only while the
            // screen is showing and the tip has not been dismissed.
            MutableState dismissed = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) remembered7, composerImplStartRestartGroup, 48);
            Boolean showingKey2 = isShowing;
            Boolean dismissedValue = (Boolean) dismissed.getValue();
            boolean invalid7 = (showingBits == 4) | composerImplStartRestartGroup.changed(dismissed);
            Object remembered8 = composerImplStartRestartGroup.rememberedValue();
            if (invalid7 || remembered8 == empty) {
                // dismissLoginTip captures isShowing and the dismissed state. It is rebuilt when
                // isShowing changes or the MutableState instance differs. The effect relaunches
                // when isShowing or the dismissed value changes.
                remembered8 = HotScreenEffects.dismissLoginTip(isShowing, dismissed);
                composerImplStartRestartGroup.updateRememberedValue(remembered8);
            }
            EffectsKt.LaunchedEffect(showingKey2, dismissedValue, (Function2) remembered8, composerImplStartRestartGroup, 0);
            boolean showLoginTip = isShowing && !(Boolean) dismissed.getValue();
            // The root box fills the screen and centres its children. Everything from
            // BackdropContainer down to the progress bar is emitted inside it, in the order
            // written below.
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            BoxAlignment center = AppUtils.center;
            BoxPolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(center, false);
            int compositeKeyHash = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, fillMaxSize);
            composerImplStartRestartGroup.startReusableNode();
            boolean inserting = composerImplStartRestartGroup.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImplStartRestartGroup.createNode(factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap);
            Integer hashValue = compositeKeyHash;
            Function2 setKeyHash = AppUtils.setKeyHash;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setKeyHash, hashValue);
            ComposeSetter.provideDefaultSemantics(composerImplStartRestartGroup);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier);
            GlassState blurValue = (GlassState) blurState.getValue();
            long containerColor = listPalette.background;
            // contentArgs bundles every value the page-content lambda needs: availability, both
            // states and view models, visibility, the login-tip flag, contentTop, bottomPadding
            // and the callbacks.
            HotContentArgs contentArgs = new HotContentArgs(contentAvailable, uiState, resolvedViewModel, resolvedLoginViewModel, isShowing, showLoginTip, contentTop, bottomPadding, callbacks, playlistDialogState, onPlay, onClickTopMoviePreview, onMoreClick, favoritesBlurState, onItemClick, onFavoriteToggle, userState);
            // contentTop is passed as blurMaxRadius, which BackdropContainer uses as the height of
            // its blur strip.
            BackdropContainer(rootBackdrop, contentBackdrop, blurValue, contentTop, containerColor, new ArrangementSpec(ChangedBits.rememberComposableLambda(608286061, contentArgs, composerImplStartRestartGroup).lambda), composerImplStartRestartGroup, 196608);
            // 196608 is 65536 + 131072, and its 65536 bit matches the content slot bit in
            // BackdropContainer's skip mask. The snackbar host that follows is bottom-centred in
            // the root box with 96 of padding.
            BoxAlignment toastAlignment = AppUtils.BottomCenter;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            SnackbarKt.SnackbarHost(cornerGlowState, PaddingModifiers.paddingEdges(boxScope.align(companion, toastAlignment), 0.0f, 0.0f, 0.0f, 96.0f, 7), false, null, composerImplStartRestartGroup, 6, 4);
            // The top row starts topFloatingInset down, with 12 on each side. It spreads its
            // children with SpaceBetween: the top tab row first, then whichever sub-tab control
            // applies.
            Modifier rowModifier = PaddingModifiers.paddingEdges(SizeKt.fillMaxWidth(boxScope.align(companion, center), 1.0f), 12.0f, topFloatingInset, 12.0f, 0.0f, 8);
            VerticalAlignment centerVertically = AppUtils.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImplStartRestartGroup, 54);
            int compositeKeyHash2 = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier2 = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, rowModifier);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, rowPolicy);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap2);
            StringBuilderUtil.setCompositeKeyHash(compositeKeyHash2, composerImplStartRestartGroup, setKeyHash, composerImplStartRestartGroup);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier2);
            // The top tabs are listed as continue watching, favorites and Trakt. The Trakt label
            // is a literal string, while the other two labels come from string resources.
            HotTopTabSpec[] topTabs = new HotTopTabSpec[3];
            String continueLabel = StringResources.getStringRes(composerImplStartRestartGroup, R.string.hot_tab_continue_watching);
            ImageVector continueIcon = (ImageVector) ThemeTokens.providerToken28.getValue();
            topTabs[0] = new HotTopTabSpec(continueWatching, continueLabel, continueIcon);
            String favoritesLabel = StringResources.getStringRes(composerImplStartRestartGroup, R.string.hot_tab_favorites);
            ImageVector favoritesIcon = (ImageVector) ThemeTokens.providerToken26.getValue();
            topTabs[1] = new HotTopTabSpec(favorites, favoritesLabel, favoritesIcon);
            // tvIcon is read here for the Trakt tab and read again for the favorites Series
            // sub-tab.
            LazyValue tvIcon = ThemeTokens.resourceToken0;
            ImageVector traktIcon = (ImageVector) tvIcon.getValue();
            topTabs[2] = new HotTopTabSpec(trakt, "Trakt", traktIcon);
            List options = CollectionUtils2.listOf(topTabs);
            WatchSource selectedTab = ((FavoritesUiState) uiState.getValue()).activeTab;
            // Each tab callback is remembered per view-model instance, so it is rebuilt only when
            // resolvedViewModel changes.
            boolean invalid9 = composerImplStartRestartGroup.changedInstance(resolvedViewModel);
            Object remembered9 = composerImplStartRestartGroup.rememberedValue();
            if (invalid9 || remembered9 == empty) {
                remembered9 = HotScreenEffects.onTopTabSelected(resolvedViewModel);
                composerImplStartRestartGroup.updateRememberedValue(remembered9);
            }
            Function1 onTopTabSelected = (Function1) remembered9;
            KProperty1 iconPropertyFirst = HotTabProperties.topLabel;
            IconProperty iconProperty = IconProperty.ICON;
            KProperty1 labelProperty = HotTabProperties.topKey;
            boolean invalid10 = composerImplStartRestartGroup.changedInstance(resolvedViewModel);
            Object remembered10 = composerImplStartRestartGroup.rememberedValue();
            if (invalid10 || remembered10 == empty) {
                remembered10 = HotScreenEffects.onTopTabLongClick(resolvedViewModel);
                composerImplStartRestartGroup.updateRememberedValue(remembered10);
            }
            // The long-click handler goes into TabRowWithIcons' eleventh argument. Both sub-tab
            // rows pass null in that position.
            Function1 onHotTabPageVisible = (Function1) remembered10;
            // Writing the resolved view model back lets the restart block receive it instead of
            // the original argument.
            loginViewModel = resolvedLoginViewModel;
            // The top row passes 170 and 18. The Trakt sub-tabs pass 120 and 17, and the favorites
            // sub-tabs pass 170 and 17.
            UiComponents.TabRowWithIcons(contentBackdrop, options, selectedTab, onTopTabSelected, iconPropertyFirst, iconProperty, labelProperty, 170.0f, 18.0f, null, onHotTabPageVisible, composerImplStartRestartGroup, 918552576, 8192);
            // The sub-tab row shows two Trakt sub-tabs, three favorites sub-tabs, or the history
            // mode toggle for continue watching. Any other tab gets an empty group.
            if (isTraktTab != 0) {
                // Each branch uses its own replace-group key. Switching the active tab therefore
                // swaps the whole sub-tab group instead of reusing slots from another branch.
                composerImplStartRestartGroup.startReplaceGroup(442098115);
                TabSpecItem[] traktTabs = new TabSpecItem[2];
                String calendarLabel = StringResources.getStringRes(composerImplStartRestartGroup, R.string.hot_subtab_calendar);
                ImageVector calendarIcon = (ImageVector) ThemeTokens.resourceToken2.getValue();
                traktTabs[0] = new TabSpecItem(TraktSubTab.Calendar, calendarLabel, calendarIcon);
                String watchlistLabel = StringResources.getStringRes(composerImplStartRestartGroup, R.string.hot_subtab_watchlist);
                // Watchlist here and Movies below both take their icon from outlineColors().
                ImageVector watchlistIcon = ThemeTokens.outlineColors();
                traktTabs[1] = new TabSpecItem(TraktSubTab.Watchlist, watchlistLabel, watchlistIcon);
                List options2 = CollectionUtils2.listOf(traktTabs);
                TraktSubTab traktSubTab = ((FavoritesUiState) uiState.getValue()).traktSubTab;
                boolean invalid11 = composerImplStartRestartGroup.changedInstance(resolvedViewModel);
                Object remembered11 = composerImplStartRestartGroup.rememberedValue();
                if (invalid11 || remembered11 == empty) {
                    remembered11 = HotScreenEffects.onTraktSubTabSelected(resolvedViewModel);
                    composerImplStartRestartGroup.updateRememberedValue(remembered11);
                }
                UiComponents.TabRowWithIcons(contentBackdrop, options2, traktSubTab, (Function1) remembered11, HotTabProperties.traktLabel, HotTabProperties.traktIcon, HotTabProperties.traktKey, 120.0f, 17.0f, null, null, composerImplStartRestartGroup, 918552576, 24576);
                composerImplStartRestartGroup.end(false);
            } else if (isFavoritesTab != 0) {
                composerImplStartRestartGroup.startReplaceGroup(442874727);
                SeriesTabSpec[] favoritesTabs = new SeriesTabSpec[3];
                String seriesLabel = StringResources.getStringRes(composerImplStartRestartGroup, R.string.hot_subtab_series);
                ImageVector seriesIcon = (ImageVector) tvIcon.getValue();
                favoritesTabs[0] = new SeriesTabSpec(FavoritesSubTab.Series, seriesLabel, seriesIcon);
                String moviesLabel = StringResources.getStringRes(composerImplStartRestartGroup, R.string.hot_subtab_movies);
                ImageVector moviesIcon = ThemeTokens.outlineColors();
                favoritesTabs[1] = new SeriesTabSpec(FavoritesSubTab.Movies, moviesLabel, moviesIcon);
                String peopleLabel = StringResources.getStringRes(composerImplStartRestartGroup, R.string.hot_subtab_people);
                ImageVector peopleIcon = (ImageVector) ThemeTokens.resourceToken5.getValue();
                favoritesTabs[2] = new SeriesTabSpec(FavoritesSubTab.People, peopleLabel, peopleIcon);
                List options3 = CollectionUtils2.listOf(favoritesTabs);
                FavoritesSubTab favoritesSubTab = ((FavoritesUiState) uiState.getValue()).favoritesSubTab;
                boolean invalid12 = composerImplStartRestartGroup.changedInstance(resolvedViewModel);
                Object remembered12 = composerImplStartRestartGroup.rememberedValue();
                if (invalid12 || remembered12 == empty) {
                    remembered12 = HotScreenEffects.onFavoritesSubTabSelected(resolvedViewModel);
                    composerImplStartRestartGroup.updateRememberedValue(remembered12);
                }
                UiComponents.TabRowWithIcons(contentBackdrop, options3, favoritesSubTab, (Function1) remembered12, HotTabProperties.favoritesLabel, HotTabProperties.favoritesIcon, HotTabProperties.favoritesKey, 170.0f, 17.0f, null, null, composerImplStartRestartGroup, 918552576, 24576);
                composerImplStartRestartGroup.end(false);
            } else if (((FavoritesUiState) uiState.getValue()).activeTab == continueWatching) {
                composerImplStartRestartGroup.startReplaceGroup(443694150);
                HistoryGroupMode historyMode = ((FavoritesUiState) uiState.getValue()).historyMode;
                boolean invalid13 = composerImplStartRestartGroup.changedInstance(resolvedViewModel);
                Object remembered13 = composerImplStartRestartGroup.rememberedValue();
                if (invalid13 || remembered13 == empty) {
                    remembered13 = HotScreenEffects.toggleHistoryMode(resolvedViewModel);
                    composerImplStartRestartGroup.updateRememberedValue(remembered13);
                }
                // The button shows historyMode and calls toggleHistoryMode. Grouped mode is also
                // the condition that enables the back handler above.
                HotHistoryUi.historyModeButton(historyMode, contentBackdrop, (ClickAction) remembered13, composerImplStartRestartGroup, 0);
                composerImplStartRestartGroup.end(false);
            } else {
                composerImplStartRestartGroup.startReplaceGroup(443919985);
                composerImplStartRestartGroup.end(false);
            }
            // This closes the top row node, so the progress bar that follows is a child of the
            // root box.
            composerImplStartRestartGroup.end(true);
            // While the active tab is loading, a 170 x 2 progress bar sits 6 below the tab row.
            if (loading) {
                composerImplStartRestartGroup.startReplaceGroup(-1782450412);
                // Worked case: with a 24 inset, tabsBottom is 76, so the bar gets 82 of top
                // padding and 12 of start padding.
                ProgressIndicatorKt.LinearProgressIndicator__jt2gSs(SizeModifiers.height(SizeModifiers.width(PaddingModifiers.paddingEdges(boxScope.align(companion, center), 12.0f, tabsBottom + 6.0f, 0.0f, 0.0f, 12), 170.0f), 2.0f), null, ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(listPalette.tabSelectedContent, 0L, listPalette.progressTrack, composerImplStartRestartGroup, 3072, 2), 0.0f, composerImplStartRestartGroup, 0, 10);
                composerImplStartRestartGroup.end(false);
            } else {
                composerImplStartRestartGroup.startReplaceGroup(-1781811347);
                composerImplStartRestartGroup.end(false);
            }
            // This closes the root box opened before BackdropContainer.
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            // On a skipped pass, the view model argument is handed to the restart block unchanged.
            resolvedViewModel = viewModel;
        }
        // On the executing path this holds the login view model written back above. On the skipped
        // path it is still the argument.
        TraktCacheViewModel finalLoginViewModel = loginViewModel;
        RestartScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the resolved view models as arguments, together with the
            // original $changed and every callback unchanged.
            endRestartGroup.block = new HotScreenLambda(isShowing, favoritesBlurState, playlistDialogState, downloadDialogState, handleOpenHistory, onClickTopMoviePreview, onMoreClick, onPlay, onItemClick, onFavoriteToggle, resolvedViewModel, finalLoginViewModel, $changed);
        }
    }
}
