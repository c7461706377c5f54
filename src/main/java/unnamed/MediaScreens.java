/*
 * Three composables written directly against the Compose runtime. Each opens a restart group,
 * skips its body when the changed flags allow, and registers a restart lambda that carries its
 * arguments. ScaffoldScreen resolves two Hilt view models when defaults are needed, collects their
 * flows plus the blur setting, and feeds shared state into the top bar and content lambdas of a
 * Scaffold. OfflineMediaCard wraps an offline media entity in a pressable card whose content
 * lambda gets the menu action. TextListColumn lays out a row of equal-width text items, highlights
 * the selected index and reports taps by index.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import com.lantatro.streama.core.database.entity.OfflineMediaEntity;

import java.util.List;

import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public abstract class MediaScreens {
    /**
     * progressViewModel and downloadViewModel act as defaults. They are resolved from the
     * ViewModelStoreOwner unless the caller's bit 0 says they were supplied and the defaults are
     * still valid.
     */
    public static final void ScaffoldScreen(ClickAction onBackClick, Function1 content, int backgroundColor, OfflineMediaHandler progressViewModel, DownloadViewModel downloadViewModel, Composer composer, int i) {
        // getClass throws NullPointerException on null, so both required arguments must be
        // non-null.
        onBackClick.getClass();
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1975310396);
        // The two lambdas get flag 4 when they differ from the last composition and 2 when they
        // are the same. 0x2400 marks the two view-model slots. The flag for backgroundColor comes
        // only from the caller's i.
        int i2 = i | (composerImpl.changedInstance(onBackClick) ? 4 : 2) | (composerImpl.changedInstance(content) ? 32 : 16) | 0x2400;
        boolean z = true;
        OfflineMediaHandler progressViewModel1;
        DownloadViewModel downloadViewModel1;
        // The body runs unless bit 0 is clear and the bits under mask 0x2493 read 0x2492, that is,
        // the low bit of each of the five parameter slots is set.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // Inside the startDefaults and endDefaults pair, caller bit 0 with valid defaults
            // keeps the passed view models. Otherwise both are resolved afresh.
            if ((i & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                progressViewModel1 = progressViewModel;
                downloadViewModel1 = downloadViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    // Reports the missing owner as an illegal state, and nothing below runs
                    // without an owner.
                    MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The view model comes from the current owner through a Hilt factory. It uses the
                // owner's default creation extras, or empty extras when the owner does not provide
                // them.
                ViewModelProvider.Factory createHiltViewModelFactory = ServerUiHelpers.createHiltViewModelFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                progressViewModel1 = (OfflineMediaHandler) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(OfflineMediaHandler.class), owner, null, createHiltViewModelFactory, extras, composerImpl);
                // The owner is looked up again for the second view model, with the same handling
                // when it is missing.
                ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (owner2 == null) {
                    MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory createHiltViewModelFactory2 = ServerUiHelpers.createHiltViewModelFactory(owner2, composerImpl);
                CreationExtras extras2 = owner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                downloadViewModel1 = (DownloadViewModel) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(DownloadViewModel.class), owner2, null, createHiltViewModelFactory2, extras2, composerImpl);
            }
            composerImpl.endDefaults();
            // Four flows are collected as lifecycle-aware State: progress state, download UI
            // state, download config, and the blur setting from LOCAL_SETTINGS. Reading any of
            // them later recomposes on change.
            State collectStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(progressViewModel1.getState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            State collectStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle(downloadViewModel1.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            State collectStateWithLifecycle3 = FlowExtKt.collectAsStateWithLifecycle(downloadViewModel1.getDownloadConfig(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            State collectStateWithLifecycle4 = FlowExtKt.collectAsStateWithLifecycle(((SettingsStore2) composerImpl.consume(PoolHolder.LOCAL_SETTINGS)).blurEffectFlow, (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            ScrollBehavior topAppBarScrollBehaviorWithObserver = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, composerImpl, 0, 15);
            // The blur backdrop is built from the blur setting and the surface color, and it may
            // be null.
            LayerBackdrop backdrop = BlurEffects.rememberBlurBackdrop((GlassState) collectStateWithLifecycle4.getValue(), colorScheme.getSurface_0d7_KjU(), composerImpl);
            // z ends up true only when blur is enabled and a backdrop exists. The top bar receives
            // this value.
            if (!((GlassState) collectStateWithLifecycle4.getValue()).enabled || backdrop == null) {
                z = false;
            }
            // Empty inputs mean no input change ever resets the saved state. Its initializer is
            // remembered once, built from backgroundColor, and used when nothing has been saved.
            Object[] inputs = new Object[0];
            Object o = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = new Logger2(backgroundColor, 2);
                composerImpl.updateRememberedValue(o);
            }
            MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) o, composerImpl, 0);
            // A remembered Boolean state starting at false. It survives recomposition but, unlike
            // savedState, is not saveable.
            Object o1 = composerImpl.rememberedValue();
            if (o1 == empty) {
                o1 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(o1);
            }
            MutableState toggleState = (MutableState) o1;
            final long surface_0d7_KjU = colorScheme.getSurface_0d7_KjU();
            // The Scaffold uses the surface color as background. The top bar and content lambdas
            // both get the backdrop, scroll behavior, color scheme, savedState and toggleState, so
            // a change made through one is seen by the other. The content lambda also gets the
            // collected states, both view models and the caller's content function.
            ScaffoldKt.Scaffold_bzZsJEA(null,
                    (Function2) ComposableLambdas.rememberComposableLambda(-1925988984,
                            new OfflineDownloadsTopBar(backdrop, z, topAppBarScrollBehaviorWithObserver, collectStateWithLifecycle4, colorScheme, onBackClick, savedState, toggleState),
                            composerImpl), null, null, 0, null, 0, null, null, surface_0d7_KjU, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.rememberComposableLambda(-1590364548,
                            new OfflineDownloadsContent(backdrop, topAppBarScrollBehaviorWithObserver, colorScheme, savedState, collectStateWithLifecycle2, downloadViewModel1, collectStateWithLifecycle, content, progressViewModel1, toggleState, collectStateWithLifecycle3),
                            composerImpl), composerImpl, 48, 48,
                    1533);
        } else {
            composerImpl.skipToGroupEnd();
            progressViewModel1 = progressViewModel;
            downloadViewModel1 = downloadViewModel;
        }
        // When a scope is returned, its restart lambda calls the screen again with the same
        // arguments and the view models chosen above.
        RecomposeScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope(new OfflineDownloadsRestart(onBackClick, content, backgroundColor, progressViewModel1, downloadViewModel1, i));
        }
    }

    public static final void OfflineMediaCard(final OfflineMediaEntity media, final ClickAction onClick, final ClickAction onMenuClick, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(180357097);
        // The flags for media, onClick and onMenuClick use 4/2, 32/16 and 256/128 for
        // changed/same, and 0xc00 sets the modifier slot.
        int i2 = i | (composerImpl.changedInstance(media) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedInstance(onMenuClick) ? 256 : 128) | 0xc00;
        Modifier modifier2;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Colors colorScheme = theme.getColorScheme(composerImpl, 6);
            Modifier.Companion companion = Modifier.Companion;
            Modifier d = SizeKt.fillMaxWidth(companion, 1.0f);
            SmoothRoundedCornerShape smoothRoundedCornerShape = SmoothShapes.cardShape;
            // The value 20 and the fixed true and false arguments go to Card as they stand. The
            // card uses surfaceContainer with onSurface for its content, and Sink press feedback.
            float f = 20;
            long surfaceContainer = theme.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU();
            long onSurface = theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            // i2 << 18 & 0x1c00000 moves onClick's flags from bits 4 to 6 into bits 22 to 24, the
            // eighth slot, where Card takes onClick.
            CardKt.Card_y8mjxYs(d, f, null,
                    CardDefaults.INSTANCE.defaultColors_dgg9oW8(surfaceContainer, onSurface, composerImpl, 384, 0),
                    PressFeedbackType.Sink, true, false, onClick, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.rememberComposableLambda(-1806009549, new OfflineMediaCardContent(onMenuClick, media, colorScheme), composerImpl),
                    composerImpl, i2 << 18 & 0x1c00000 | 0x30036000, 324);
            // After a run, the restart lambda receives Modifier.Companion. After a skip, it
            // receives the passed modifier.
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope(new OfflineMediaCardRestart(media, onClick, onMenuClick, modifier2, i));
        }
    }

    /**
     * Row of text items in which the item at selectedIndex is filled with the primary color, and
     * tapping item k calls onItemClick with k. A selectedIndex outside the list highlights
     * nothing: with items A, B, C, selectedIndex 1 highlights B and 3 highlights none.
     */
    public static final void TextListColumn(final List items, final int selectedIndex, final Function1 onItemClick, Modifier modifier, Composer composer, int i) {
        Function2 setModifier = ComposeDefaults.setModifier;
        Function2 setKeyHash = ComposeDefaults.setKeyHash;
        Function2 setLocalMap = ComposeDefaults.setLocalMap;
        Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
        androidx.compose.ui.graphics.Shape shape = RectangleShapeKt.getRectangleShape();
        onItemClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1032235569);
        // No flag is computed here for items. selectedIndex, onItemClick and modifier use 32/16,
        // 256/128 and 2048/1024 for changed/same.
        int i2 = i | (composerImpl.changedInt(selectedIndex) ? 32 : 16) | (composerImpl.changedInstance(onItemClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            // The outer container takes the full width of the passed modifier, is clipped to the
            // button shape, is filled with surfaceContainerHigh and is padded by 4.
            Modifier gk2 = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0f), SmoothShapes.buttonShape), colorScheme.getSurfaceContainerHigh_0d7_KjU(), shape),
                    4.0f);
            // Children are spaced 4 apart and vertically centered.
            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(new SpacedArrangement(4.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier x = ComposedModifierKt.materializeModifier(composerImpl, gk2);
            ComposerHelpers.companion.getClass();
            // Emits the row node directly: createNode while the composer is inserting new content,
            // useNode when reusing the existing node. Measure policy, locals, key hash and
            // modifier are then set in that order.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            StreamaUtils.set(composerImpl, setLocalMap, localMap);
            StreamaUtils.set(composerImpl, setKeyHash, hashCode);
            StreamaUtils.applyUpdates(composerImpl);
            StreamaUtils.set(composerImpl, setModifier, x);
            // The loop's children sit in one replace group, which end(false) closes after the
            // loop.
            composerImpl.startReplaceGroup(-440779080);
            int index = 0;
            for (Object item : items) {
                int nextIndex = index + 1;
                // index turns negative only after passing Integer.MAX_VALUE items, and that case
                // is reported as an index overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) item;
                boolean z = index == selectedIndex;
                // Each item gets an equal weight of the row width and a height of 38, clipped to
                // the button shape. It is filled with primary when selected and transparent
                // otherwise.
                Modifier o = BackgroundModifiers.background(ClipKt.clip(SizeModifiers.height(new WeightSpec(1.0f, true), 38.0f), SmoothShapes.buttonShape),
                        z ? colorScheme.getPrimary_0d7_KjU() : ColorValue.Transparent, shape);
                // The tap handler is rebuilt when onItemClick's flags report it different (slot
                // bits 0x380 equal 256) or when the index changed. Otherwise the remembered
                // handler is reused.
                boolean e = (i2 & 0x380) == 256 | composerImpl.changedInt(index);
                Object callback = composerImpl.rememberedValue();
                if (e || callback == Composer.Companion.getEmpty()) {
                    callback = new TabIndexClick(onItemClick, index);
                    composerImpl.updateRememberedValue(callback);
                }
                Modifier withHapticClick = ComposeCalls.clickable(o, false, null, null, null, (ClickAction) callback, 15);
                // Each item is its own Box node with centered content, emitted the same way as the
                // row.
                MeasurePolicy bc = BoxLayouts.boxMeasurePolicy(ComposeDefaults.center, false);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier gk3 = ComposedModifierKt.materializeModifier(composerImpl, withHapticClick);
                ComposerHelpers.companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                StreamaUtils.set(composerImpl, setMeasurePolicy, bc);
                StreamaUtils.set(composerImpl, setLocalMap, localMap2);
                StreamaUtils.set(composerImpl, setKeyHash, hashCode2);
                StreamaUtils.applyUpdates(composerImpl);
                StreamaUtils.set(composerImpl, setModifier, gk3);
                androidx.compose.ui.text.TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
                // Selected text is onPrimary and semi-bold; other items are onSurface at normal
                // weight. All use the theme's body1 style.
                TextKt.Text_Nvy7gAk(str, null, z ? colorScheme.getOnPrimary_0d7_KjU() : colorScheme.getOnSurface_0d7_KjU(), null, 0L,
                        null, z ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, 0, 0,
                        131002);
                // Closes this item's node.
                composerImpl.end(true);
                index = nextIndex;
            }
            // end(false) closes the replace group, and end(true) closes the row node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The restart lambda calls TextListColumn again with the same items, index, callback,
            // modifier and flags.
            v.updateScope(new TextListColumnRestart(items, selectedIndex, onItemClick, modifier, i));
        }
    }

}
