/*
 * Compose UI for importing icon packs: a preset list of packs, a row showing one pack with an
 * import label, a full screen and a card. Every function follows the same composer protocol. It
 * opens a restart group and folds parameter change checks into a bit mask. It then either emits
 * content or skips to the group end, and finally registers an IconSourceRestart so the composer
 * can run it again. ImportScreen resolves a NodeViewModel and collects its state and the blur
 * setting in a lifecycle-aware way. It lays out a Scaffold with a top bar, content and a snackbar
 * host.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public abstract class IconSourceScreens {

    // 预设图标包列表
    public static final List iconSources =
            CollectionsKt.listOf(new PresetIconPack[]{
                    new PresetIconPack("晨光图标", "https://raw.githubusercontent.com/morning-icons/IconLibrary/main/Emby-Icon.json"),
                    new PresetIconPack("北辰透明图标", "https://polaris-icons.example/Polaris-Emby.json"),
                    new PresetIconPack("青松（FW）透明图标", "https://raw.githubusercontent.com/pine-icons/pine-icons/main/Icons/Forward/tubiao.json"),
                    new PresetIconPack("远山·emby透明图标", "https://raw.githubusercontent.com/mountain-icons/Player-Icon/refs/heads/master/invisible.json"),
                    new PresetIconPack("青松图标", "https://raw.githubusercontent.com/pine-icons/pine-icons/main/Icons/collection/tubiao.json"),
                    new PresetIconPack("FW自传图标", "https://gist.githubusercontent.com/cloud-icons/0123456789abcdef0123456789abcdef/raw/icons.json"),
                    new PresetIconPack("细雨圆形图标", "https://raw.githubusercontent.com/drizzle-icons/icons/main/Fileball/Yuan/tubiao.json"),
                    new PresetIconPack("细雨方形图标", "https://raw.githubusercontent.com/drizzle-icons/icons/main/Fileball/Fang/tubiao.json"),
                    new PresetIconPack("星河图标", "https://raw.githubusercontent.com/galaxy-icons/QuanX-icon-rule/refs/heads/main/emby-icon.json"),
                    new PresetIconPack("海风自制图标", "https://raw.githubusercontent.com/seabreeze-icons/icons/refs/heads/main/icon.json")
            });

    /**
     * Row for one preset pack, with its name on one side and an import label on the other; tapping
     * runs clickAction unless z marks an import in progress.
     */
    public static final void ImportItem(
            PresetIconPack item, boolean z, ClickAction clickAction, UiComposer composer, int i
    ) {
        UiComposerImpl h = (UiComposerImpl) composer;
        // The fixed group key lets the composer match this call's slots across recompositions.
        h.startRestartGroup(733138058);
        // Change mask, three bits per parameter: 4, 32 or 256 when item, z or clickAction changed,
        // and 2, 16 or 128 when unchanged, OR'd with the caller's flags i; all unchanged with i=0
        // gives 146.
        int i2 = i | (h.changed(item) ? 4 : 2) | (h.changedBoolean(z) ? 32 : 16)
                | (h.changedInstance(clickAction) ? 256 : 128);
        // 147 keeps bit 0 and the three unchanged bits, so the second argument is false only when
        // the masked value is 146 (every parameter unchanged, bit 0 clear); when shouldExecute
        // says no, skipToGroupEnd keeps the previous output.
        if (h.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Colors colorScheme = miuixTheme.getColorScheme(h, 6);
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Clicking is enabled only while no import is running.
            boolean z2 = !z;
            // 896 isolates clickAction's three bits, and a value of 256 means it changed, so the
            // cached click lambda must be replaced.
            boolean z3 = (i2 & 896) == 256;
            Object remembered = h.rememberedValue();
            // The click lambda is rebuilt only for a new clickAction or on first composition, so
            // unchanged recompositions hand the same instance to clickable.
            if (z3 || remembered == Composer.Companion.getEmpty()) {
                remembered = (ClickAction) clickAction::invoke;
                h.updateRememberedValue(remembered);
            }
            Modifier rowModifier = PaddingModifiers.padding(ComposeCalls.clickable(fullWidth, z2, null, null, null, (ClickAction) remembered, 14), 0.0f, 6.0f, 1);
            VerticalAlignment verticalBias = ComposeDefaults.CENTER_VERTICALLY;
            UiComposerImpl composerImpl = h;
            MeasurePolicy2 measurePolicy2 = RememberHelper.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalBias, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposerHelpers.COMPANION.getClass();
            // Opens the row's layout node: while inserting a new node is created, otherwise the
            // existing one is reused, and in both cases measure policy, composition locals, key
            // and modifier are written before the children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.set(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy2);
            StreamaUtils.set(composerImpl, ComposeDefaults.SET_LOCAL_MAP, localMap);
            StreamaUtils.set(composerImpl, ComposeDefaults.SET_COMPOSITE_KEY, Integer.valueOf(hashCode));
            StreamaUtils.syncCompositeKey(composerImpl);
            StreamaUtils.set(composerImpl, ComposeDefaults.SET_MODIFIER, materialized);
            String str = item.name;
            TextStyle body1 = miuixTheme.getTextStyles(composerImpl, 6).getBody1();
            TextKt.Text_Nvy7gAk(str, null, colorScheme.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, body1, composerImpl, 0, 0, 131066);
            // The label and its colour both follow z: the busy text in the muted variant colour
            // while importing, the idle text in the primary colour otherwise.
            String str2 = z ? "导入中..." : "导入";
            TextStyle footnote1 = miuixTheme.getTextStyles(composerImpl, 6).getFootnote1();
            TextKt.Text_Nvy7gAk(str2, null,
                    z ? colorScheme.getOnSurfaceContainerVariant_0d7_KjU() : colorScheme.getPrimary_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    footnote1, composerImpl, 0, 0, 131066);
            // Closes the node opened by startReusableNode, and must stay paired with it.
            composerImpl.end(true);
        } else {
            h.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart is registered; otherwise the scope
        // gets an IconSourceRestart with tag 0 holding this call's arguments.
        RecomposeScope scope = h.endRestartGroup();
        if (scope != null) {
            // The arguments go in as item, clickAction, z, which is not the parameter order.
            scope.updateScope(new IconSourceRestart(item, clickAction, z, i, 0));
        }
    }

    /**
     * Full import screen; the nodeViewModel argument is used only when the caller flags it as
     * supplied, otherwise the defaults block resolves one.
     */
    public static final void ImportScreen(
            final ClickAction clickAction, final NodeViewModel nodeViewModel, UiComposer composer, final int i
    ) {
        UiComposerImpl h = (UiComposerImpl) composer;
        h.startRestartGroup(777591172);
        // The view model slot is always flagged 16 (unchanged), so (i2 & 19) != 18 is false only
        // when clickAction is unchanged and bit 0 is clear.
        int i2 = (h.changedInstance(clickAction) ? 4 : 2) | i | 16;
        NodeViewModel resolvedViewModel;
        if (h.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Defaults block: when bit 0 of i is set and defaults are still valid, the passed
            // nodeViewModel is kept; otherwise one is resolved from LocalViewModelStoreOwner.
            h.startDefaults();
            NodeViewModel nodeViewModel2;
            if ((i & 1) != 0 && !h.getDefaultsInvalid()) {
                h.skipToGroupEnd();
                nodeViewModel2 = nodeViewModel;
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(h, LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    // Without an owner no view model can be obtained, so the error goes through
                    // throwIllegalState and nothing is composed.
                    MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory comes from ServerUiHelpers.createHiltViewModelFactory for this
                // owner; creation extras are the owner's defaults when it offers them, else
                // CreationExtras.Empty.
                ViewModelProvider.Factory createHiltViewModelFactory = ServerUiHelpers.createHiltViewModelFactory(current, h);
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                nodeViewModel2 = (NodeViewModel) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(NodeViewModel.class), current, null, createHiltViewModelFactory, extras, h);
            }
            h.endDefaults();
            final NodeViewModel nodeViewModel3 = nodeViewModel2;
            // Both this state and the blur setting from LOCAL_SETTINGS are collected in a
            // lifecycle-aware way, so recomposition follows the view model and the setting.
            State collectStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(nodeViewModel3.getState(), (LifecycleOwner) null, null, null, h, 0, 7);
            ScrollState rememberScrollState = ScrollHelpers.rememberScrollState(h);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Colors colorScheme = miuixTheme.getColorScheme(h, 6);
            State collectStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle(((SettingsStore2) h.consume(PoolHolder.LOCAL_SETTINGS)).blurEffectFlow, (LifecycleOwner) null, null, null, h, 0, 7);
            ScrollBehavior scrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, h, 0, 15);
            LayerBackdrop rememberBlurBackdrop = BlurEffects.rememberBlurBackdrop((GlassState) collectStateWithLifecycle2.getValue(), colorScheme.getSurface_0d7_KjU(), h);
            // Blur is used only when the glass setting is enabled and a backdrop was actually
            // created; a null backdrop turns it off even when the setting is on.
            boolean z = ((GlassState) collectStateWithLifecycle2.getValue()).enabled && rememberBlurBackdrop != null;
            Object remembered = h.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // SnackbarHostState is created on first composition only and reused after that, so
            // queued snackbars survive recomposition.
            if (remembered == empty) {
                remembered = new SnackbarHostState();
                h.updateRememberedValue(remembered);
            }
            final SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
            String str = ((IconPackImportUiState) collectStateWithLifecycle.getValue()).getMessage();
            // The effect lambda is rebuilt when the collected state object or the view model
            // instance changes; launchedEffect is keyed on the current message, so a new message
            // restarts it.
            boolean i3 = h.changed(collectStateWithLifecycle) | h.changedInstance(nodeViewModel3);
            Object remembered2 = h.rememberedValue();
            if (i3 || remembered2 == empty) {
                Function2 suspendCaseLambda = IconPackMessages.effect(snackbarHostState, nodeViewModel3, collectStateWithLifecycle);
                h.updateRememberedValue(suspendCaseLambda);
                remembered2 = suspendCaseLambda;
            }
            CoroutineScopeUtils.launchedEffect(h, (Function2) remembered2, str);
            Modifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            // The root Box fills the screen with top-start alignment; the Scaffold and the
            // SnackbarHost are its children, so the snackbar sits over the content at the bottom
            // centre.
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.TOP_START, false);
            int hashCode = Long.hashCode(h.compoundKeyHash);
            CompositionLocalMap localMap = h.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(h, fillSize);
            ComposerHelpers.COMPANION.getClass();
            h.startReusableNode();
            if (h.inserting) {
                h.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                h.useNode();
            }
            StreamaUtils.set(h, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy);
            StreamaUtils.set(h, ComposeDefaults.SET_LOCAL_MAP, localMap);
            StreamaUtils.set(h, ComposeDefaults.SET_COMPOSITE_KEY, Integer.valueOf(hashCode));
            StreamaUtils.syncCompositeKey(h);
            StreamaUtils.set(h, ComposeDefaults.SET_MODIFIER, materialized);
            Modifier background = BackgroundModifiers.background(Modifier.Companion, colorScheme.getSurface_0d7_KjU(), RectangleShapeKt.getRectangleShape());
            final LayerBackdrop layerBackdrop = rememberBlurBackdrop;
            boolean z2 = z;
            // Scaffold with a transparent container and zero window insets; the top bar lambda
            // receives the backdrop, the blur flag, the scroll behavior and clickAction, and the
            // content lambda receives the scroll state, the view model and the collected state.
            ScaffoldKt.Scaffold_bzZsJEA(background, (Function2) ChangedBits.composableLambda(-1019187762, new TopBarLambda(layerBackdrop, z2, scrollBehavior, collectStateWithLifecycle2, colorScheme, "图标包", clickAction, 0), h), null, null, 0, null, 0, null, null, ColorValue.Transparent, WindowInsetsKt.WindowInsets(0, 0, 0, 0), (Function3) ChangedBits.composableLambda(2065040834, new IconPackImportContent(layerBackdrop, scrollBehavior, rememberScrollState, nodeViewModel3, collectStateWithLifecycle, colorScheme), h), h, 805306416, 48, 508);
            SnackbarKt.SnackbarHost(snackbarHostState, BoxLayout.INSTANCE.align(Modifier.Companion, ComposeDefaults.BOTTOM_CENTER), false, null, h, 6, 12);
            h.end(true);
            // The resolved view model, not the parameter, is what the restart scope below
            // receives.
            resolvedViewModel = nodeViewModel3;
        } else {
            h.skipToGroupEnd();
            resolvedViewModel = nodeViewModel;
        }
        RecomposeScope scope = h.endRestartGroup();
        if (scope != null) {
            // Tag 1 here, against 0 in ImportItem and 2 in SourceCard.
            scope.updateScope(new IconSourceRestart(clickAction, resolvedViewModel, null, i, 1));
        }
    }

    /**
     * Full-width card for a PackItem, coloured with the theme's high surface container and
     * onSurface colours; its content lambda receives clickAction, the item and the colour scheme.
     */
    public static final void SourceCard(
            final PackItem sourceInfo, final ClickAction clickAction, UiComposer composer, final int i
    ) {
        UiComposerImpl h = (UiComposerImpl) composer;
        h.startRestartGroup(-1651177735);
        // 4 or 2 for sourceInfo, 32 or 16 for clickAction; (i2 & 19) != 18 is false only when both
        // are unchanged and bit 0 is clear.
        int i2 = (h.changed(sourceInfo) ? 4 : 2) | i | (h.changedInstance(clickAction) ? 32 : 16);
        if (h.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Colors colorScheme = miuixTheme.getColorScheme(h, 6);
            final CardColors cardColors = new CardColors(colorScheme.getSurfaceContainerHigh_0d7_KjU(), colorScheme.getOnSurface_0d7_KjU(), null);
            CardKt.Card_EUb7tLY(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, null, cardColors,
                    (Function3) ChangedBits.composableLambda(792594666, new IconPackCardContent(clickAction, sourceInfo, colorScheme), h), h, 24582, 6);
        } else {
            h.skipToGroupEnd();
        }
        RecomposeScope scope = h.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconSourceRestart(sourceInfo, clickAction, null, i, 2));
        }
    }

}
