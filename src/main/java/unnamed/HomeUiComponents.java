/*
 * Compose UI for the home feature: a full-width media card, a watch-progress bar and the
 * continue-watching list screen. Each composable folds per-parameter change bits into a mask and
 * runs its body only when something changed or recomposition is forced. Each then registers a
 * restart lambda that carries its arguments, so the group can be recomposed alone. The list screen
 * resolves its view model and starts a load keyed on title. It collects screen state and blur
 * settings from flows and feeds them into the Scaffold's top bar and content lambdas.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import java.time.format.DateTimeFormatter;
import java.util.List;

import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public abstract class HomeUiComponents {
    /**
     * Created once at class load from a fixed pattern and shared by every caller.
     */
    public static final DateTimeFormatter dateFormatter;
    /**
     * A read-only list of eleven fixed strings, built at class load.
     */
    public static final List placeholderLabels;

    static {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("");
        dateFormatter = dateTimeFormatter;
        placeholderLabels = CollectionsKt.listOf(new String[]{"", "", "", "", "", "", "", "", "", "", ""});
    }

    /**
     * Hands the poster URL, an 86-unit size in whole pixels and the click action to the card's
     * content lambda.
     */
    public static final void HomeMediaCard(HomeMediaItem item, String subtitle,
                                           CallbackArg action, ItemConfig config,
                                           ClickAction onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1921727512);
        int i2 = i | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16)
                | (composerImpl.changed(config) ? 2048 : 1024) | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        // Bit 0 forces recomposition. After it, each parameter owns three bits, in the order item,
        // subtitle, action, config, onClick; a value of 2 in a slot means unchanged and 4 means
        // changed. The mask 9235 keeps the force bit plus the unchanged bits of item, subtitle,
        // config and onClick. So the body is skipped only when the masked value is exactly 9234,
        // that is, all four are unchanged and nothing forces recomposition.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 9235) != 9234)) {
            String posterOrImageUrl = item.posterOrImageUrl();
            // Converts 86 density units to whole pixels for the current density; for example,
            // density 2.0 gives 172.
            int roundToPx_0680j_4 = ContentScope.of(composerImpl.consume(UiLocals.localDensity)).roundToPx_0680j_4(86.0f);
            // The flags move item's bits into slot 0 and shift config's bits from slot 3 down to
            // slot 1, matching MediaCard's parameter order.
            MediaCardLayout.MediaCard(item, config, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                    (Function3) ChangedBits.composableLambda(-1863020141, new MediaCardContent2(onClick, posterOrImageUrl, roundToPx_0680j_4, item, subtitle), composerImpl), composerImpl, (i2 & 14) | 3456 | ((i2 >> 6) & 112), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group; otherwise the lambda replays the call
        // with the same arguments and incoming flags.
        RecomposeScope j = composerImpl.endRestartGroup();
        if (j != null) {
            j.updateScope(new HomeUiRestart(item, subtitle, action, config, onClick, i, 6));
        }
    }

    /**
     * The track is 5 units high, full width, capsule-clipped and divider-colored. The inner bar
     * has the same shape in the primary color, and its width fraction is f clamped to 0..1. So f =
     * 1.4 draws a full bar and f = -0.2 draws an empty one.
     */
    public static final void WatchProgressBar(float f, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-443830298);
        // Only f is compared: (i2 & 3) != 2 runs the body unless f reported unchanged and the
        // force bit is clear.
        int i2 = (composerImpl.changedFloat(f) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Modifier modifierApplyBackgroundColor = BackgroundModifiers.applyBackgroundColor(
                    ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 5), SmoothShapes.capsuleShape),
                    miuixTheme.getColorScheme(composerImpl, 6).getDividerLine_0d7_KjU(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicyD = BoxKt.boxMeasurePolicy(ComposeDefaults.topStart, false);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMapM = composerImpl.currentLocalMap();
            Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImpl, modifierApplyBackgroundColor);
            ComposeUiNode.Companion.getClass();
            // The inline Box's layout node is created on first insertion and reused afterwards.
            // Its measure policy, locals, key hash and modifier are then written only when they
            // differ.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicyD);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, compositionLocalMapM);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setKeyHash, Integer.valueOf(iHashCode));
            StreamaUtils.provideDefaultSemantics(composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, modifierRememberModifier);
            BoxKt.Box(BackgroundModifiers.applyBackgroundColor(ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, MathUtils.coerceInFloat(f, 0.0f, 1.0f)), 5), SmoothShapes.capsuleShape), miuixTheme.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU(), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            // Passing true closes the node group opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope j = composerImpl.endRestartGroup();
        if (j != null) {
            j.updateScope(new ProgressBarRestart(f, i));
        }
    }

    /**
     * Here title drives both the load and the server id, onBack goes to the top bar, and content
     * is passed through to the list content lambda.
     */
    public static final void HomeContinueWatchingAllScreen(String title, ClickAction onBack, Function3 content,
                                                           String key, HomeMediaViewModel viewModel,
                                                           Composer composer, int i) {
        HomeMediaViewModel homeMediaViewModel;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1068796738);
        // The viewModel slot is preset to 8192, its unchanged value, so skipping depends only on
        // title, onBack, content, key and the force bit. When all four report unchanged, the
        // masked value equals 9362 and the body is skipped.
        int i3 = i | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | (composerImpl.changedInstance(content) ? 256 : 128) | (composerImpl.changed(key) ? 2048 : 1024) | 8192;
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            composerImpl.startDefaults();
            // Defaults are computed unless bit 0 of the incoming flags is set and the composer
            // says the defaults are still valid; in that case the passed viewModel is kept.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner viewModelStoreHolderA = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // With no ViewModelStoreOwner in the composition, the screen stops through
                // throwIllegalState instead of building a view model.
                if (viewModelStoreHolderA == null) {
                    MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factoryCreateHiltViewModelFactory = ServerUiHelpers.createHiltViewModelFactory(viewModelStoreHolderA, composerImpl);
                CreationExtras creationExtras = viewModelStoreHolderA instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreHolderA).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is looked up by key with a Hilt factory. The creation extras are
                // the owner's defaults when it provides them, and empty extras otherwise.
                homeMediaViewModel = (HomeMediaViewModel) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeMediaViewModel.class), viewModelStoreHolderA, key, factoryCreateHiltViewModelFactory, creationExtras, composerImpl);
                // The value -57345 clears bits 13 to 15, the viewModel slot, because that
                // parameter now holds a resolved default.
                i3 &= -57345;
            } else {
                composerImpl.skipToGroupEnd();
                homeMediaViewModel = viewModel;
            }
            composerImpl.endDefaults();
            // (i3 & 14) == 4 means title changed. The load job is rebuilt when title or the view
            // model changes, and launchEffect restarts it with title as the key.
            boolean zI = composerImpl.changedInstance(homeMediaViewModel) | ((i3 & 14) == 4);
            Object objR = composerImpl.rememberedValue();
            Object arrangementSubtitleParser = Composer.Companion.getEmpty();
            if (zI || objR == arrangementSubtitleParser) {
                objR = new LoadJob(homeMediaViewModel, title, null, 18);
                composerImpl.updateRememberedValue(objR);
            }
            CoroutineScopeUtils.launchEffect(composerImpl, (Function2) objR, title);
            State stateValue = FlowExtKt.collectAsStateWithLifecycle(homeMediaViewModel.getState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            State mutableStateHolderCollectStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(((SettingsStore2) composerImpl.consume(PoolHolder.pool)).blurEffectFlow, (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            ScrollBehavior scrollBehaviorMiuixScrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, composerImpl, 0, 15);
            LayerBackdrop layerBackdropB = BlurEffects.rememberBlurBackdrop((GlassState) mutableStateHolderCollectStateWithLifecycle.getValue(), colorScheme.getSurface_0d7_KjU(), composerImpl);
            // Blur is applied only when the settings enable it and a backdrop was produced.
            boolean z = ((GlassState) mutableStateHolderCollectStateWithLifecycle.getValue()).enabled && layerBackdropB != null;
            String str = ((HomeContinueWatchingAllUiState) stateValue.getValue()).serverName;
            // A blank server name is treated as absent, so only a non-blank name is appended to
            // the top bar text.
            if (StringUtils.isBlank(str)) {
                str = null;
            }
            String strR = "".concat(str != null ? "".concat(str) : "");
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean z2 = (i3 & 14) == 4;
            Object objR2 = composerImpl.rememberedValue();
            // The server id is parsed from title again only when title changes; a title that
            // ServerKeys.parse rejects gives a null id.
            if (z2 || objR2 == arrangementSubtitleParser) {
                ServerScopeKey entryFlow = ServerKeys.parse(title);
                if (entryFlow != null) {
                    objR2 = entryFlow.getServerId();
                } else {
                    objR2 = null;
                }
                composerImpl.updateRememberedValue(objR2);
            }
            String workDir = (String) objR2;
            boolean zG = composerImpl.changed(context);
            Object objR3 = composerImpl.rememberedValue();
            if (zG || objR3 == arrangementSubtitleParser) {
                // The share action is remembered per Context and rebuilt when the Context changes.
                objR3 = new ShareActionFunction(context, 0);
                composerImpl.updateRememberedValue(objR3);
            }
            Function1 function1 = (Function1) objR3;
            boolean zI2 = composerImpl.changed(workDir) | composerImpl.changed(function1) | composerImpl.changed(homeMediaViewModel);
            Object objR4 = composerImpl.rememberedValue();
            if (zI2 || objR4 == arrangementSubtitleParser) {
                // ItemConfig is rebuilt when the server id, share action or view model changes.
                // Its three ViewModelAction callbacks bind the same view model with indices 0, 1
                // and 2.
                objR4 = new ItemConfig(workDir, new ViewModelAction(homeMediaViewModel, 0), new ViewModelAction(homeMediaViewModel, 1), function1, new ViewModelAction(homeMediaViewModel, 2), 32);
                composerImpl.updateRememberedValue(objR4);
            }
            // The top bar lambda receives the backdrop, blur flag, scroll behavior, colors, header
            // text and onBack. The content lambda receives the collected state, view model,
            // ItemConfig and the caller's content.
            ScaffoldKt.Scaffold_bzZsJEA(null, (Function2) ChangedBits.composableLambda(-764601478, new TopBarLambda(layerBackdropB, z, scrollBehaviorMiuixScrollBehavior, mutableStateHolderCollectStateWithLifecycle, colorScheme, strR, onBack, 1), composerImpl), null, null, 0, null, 0, null, null, ColorValue.Transparent, null, (Function3) ChangedBits.composableLambda(-1773488890, new ContinueWatchingAllContent(layerBackdropB, colorScheme, scrollBehaviorMiuixScrollBehavior, stateValue, homeMediaViewModel, (ItemConfig) objR4, content), composerImpl), composerImpl, 805306416, 48, 1533);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the passed viewModel is reused so the restart lambda
            // replays it.
            homeMediaViewModel = viewModel;
        }
        RecomposeScope j = composerImpl.endRestartGroup();
        if (j != null) {
            j.updateScope(new HomeUiRestart(title, onBack, content, key, homeMediaViewModel, i, 7));
        }
    }
}
