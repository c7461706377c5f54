/*
 * Draws the full-screen player overlay as a Compose content lambda that takes padding, a composer
 * and change bits. It builds a black outer box holding an inner box with the video surface and an
 * optional gesture view. It then stacks the controls, onboarding hint, cast panel and device
 * picker, lock overlay, seek and fast-forward indicators, episode dialogs, side and bottom panels,
 * error dialogs and a snackbar host. Every state and callback is captured at construction, and
 * `invoke` reads the state values during composition. Callbacks are cached in remembered slots, so
 * the order of those slot reads must be the same on every composition.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Function;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.view.View;
import android.content.Context;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.lantatro.streama.R;

import java.time.format.DateTimeFormatter;
import java.util.List;

import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.window.WindowDialogKt;
import androidx.compose.runtime.Composer;

/**
 * Implements `Function3`, so a host can pass an instance wherever a three-argument composable body
 * is expected. All inputs are public final fields fixed for the instance's lifetime; only the
 * values inside the `MutableState` and `State` holders change between compositions.
 */
public final class PlayerOverlayContent implements Function3 {
    public final PlayerNavigator navigator;
    public final MediaViewModel playbackController;
    public final MutableState sidePanelState;
    public final MutableState brightnessState;
    public final MutableState volumeState;
    public final MutableState speedState;
    /**
     * Drives the visibility animation of the main controls overlay; changing it requires a new
     * instance because the field is final.
     */
    public final boolean isVisible;
    /**
     * Selects whether the cast control panel is composed; when false, an empty placeholder group
     * is emitted instead.
     */
    public final boolean isCasting;
    public final MutableState titleState;
    public final MutableState castPickerVisibleState;
    public final SnackbarHostState snackbarState;
    /**
     * Passed to `ZoomLayerBlock`, whose block becomes the `graphicsLayer` applied to the video
     * surface; a different instance here causes that block to be rebuilt.
     */
    public final ZoomLayerTransform surfaceHolder;
    /**
     * May be null; when present it is embedded above the video surface through
     * `GestureLayer.render`, otherwise nothing is composed in its place.
     */
    public final View gestureOverlay;
    public final MutableState contentState;
    public final MutableState uiState;
    public final MutableState progressState;
    public final MutableState gestureState;
    public final ClickAction onTapDown;
    public final Context context;
    public final String mediaId;
    public final MutableState episodeState;
    public final MutableState castState;
    /**
     * Declared as read-only `State` although the constructor receives a `MutableState`; only its
     * value is read, to list devices in the cast picker.
     */
    public final State castDevicesState;
    public final ClickAction panelCallback;
    /**
     * Also narrowed to `State` and only handed to the side panel content lambda.
     */
    public final State panelExtraState;
    public final MutableState errorDetailsState;
    public final PlaybackLogger errorDialogHelper;

    /**
     * Stores every argument into its field as given, with no checks, so null handling is left to
     * the places where each value is read during composition.
     */
    public PlayerOverlayContent(PlayerNavigator navigator, MediaViewModel playbackController,
            MutableState sidePanelState, MutableState brightnessState, MutableState volumeState,
            MutableState speedState, boolean isVisible, boolean isCasting, MutableState titleState,
            MutableState castPickerVisibleState, SnackbarHostState snackbarState,
            ZoomLayerTransform surfaceHolder, View gestureOverlay, MutableState contentState,
            MutableState uiState, MutableState progressState, MutableState gestureState,
            ClickAction onTapDown, Context context, String mediaId, MutableState episodeState,
            MutableState castState, MutableState castDevicesState, ClickAction panelCallback,
            MutableState panelExtraState, MutableState errorDetailsState,
            PlaybackLogger errorDialogHelper) {
        this.navigator = navigator;
        this.playbackController = playbackController;
        this.sidePanelState = sidePanelState;
        this.brightnessState = brightnessState;
        this.volumeState = volumeState;
        this.speedState = speedState;
        this.isVisible = isVisible;
        this.isCasting = isCasting;
        this.titleState = titleState;
        this.castPickerVisibleState = castPickerVisibleState;
        this.snackbarState = snackbarState;
        this.surfaceHolder = surfaceHolder;
        this.gestureOverlay = gestureOverlay;
        this.contentState = contentState;
        this.uiState = uiState;
        this.progressState = progressState;
        this.gestureState = gestureState;
        this.onTapDown = onTapDown;
        this.context = context;
        this.mediaId = mediaId;
        this.episodeState = episodeState;
        this.castState = castState;
        this.castDevicesState = castDevicesState;
        this.panelCallback = panelCallback;
        this.panelExtraState = panelExtraState;
        this.errorDetailsState = errorDetailsState;
        this.errorDialogHelper = errorDialogHelper;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedBits) {
        // The three arguments arrive untyped through `Function3` and are cast to padding, composer
        // and change bits; a wrong argument type fails here with a ClassCastException.
        PaddingValues paddingValues = (PaddingValues) scope;
        ComposerApi composerApi = (ComposerApi) composer;
        int intValue = (Integer) changedBits;
        // `getClass()` serves only to throw NullPointerException if the padding argument is null;
        // the padding value is not otherwise read.
        paddingValues.getClass();
        // `shouldUpdate` is false only when bit 4 is set and bit 0 is clear. For example, bits 16
        // give 16 & 17 = 16, so it is false; bits 17 give 17, so it is true; bits 0 give 0, so it
        // is true.
        boolean shouldUpdate = (intValue & 0x11) != 16;
        int bit = intValue & 1;
        ComposerRuntime impl = (ComposerRuntime) composerApi;
        // When the composer reports that this body need not run, the else branch skips to the
        // group end and the whole previous output stays as it was.
        if (impl.shouldExecute(bit, shouldUpdate)) {
            // Outer full-size box with the background
            Modifier fillModifier = SizeModifiers.fullSize;
            int colorFlags = ColorAlpha.flags;
            // Outer box fills the available size with a black rectangle, so any area the video
            // does not cover shows black.
            Modifier modifier = BackgroundModifiers.background(fillModifier, ColorAlpha.Black, RectangleShapeKt.getRectangleShape());

            BoxAlignment contentAlignment = AppUtils.contentAlignment;

            // Box layout policy with the shared content alignment; the false argument is passed
            // unchanged to `BoxLayouts.measurePolicy`.
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(contentAlignment, false);
            int hash = Long.hashCode(impl.currentCompoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getClass();
            // A reusable UI node is started. On first insertion a new node is built from the
            // companion's constructor; on later compositions the existing node at this position is
            // reused with `useNode`.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            // The measure policy, composition locals and compound key hash are written to the node
            // before the materialized modifier; all of these are read before the node is started.
            NodeSetters.set(impl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            NodeSetters.set(impl, setLocalMap, localMap);
            Integer integer = hash;
            Function2 setHash = AppUtils.setCompositeKeyHash;
            NodeSetters.set(impl, setHash, integer);
            NodeSetters.finishUpdate(impl);
            Function2 setModifier = AppUtils.setModifier;
            NodeSetters.set(impl, setModifier, composedModifier);

            // Inner box holding the video surface and the gesture layer
            Modifier modifier2 = Modifier.Companion.then(fillModifier);
            LayoutPolicy measurePolicy1 = BoxLayouts.measurePolicy(contentAlignment, false);
            int hash1 = Long.hashCode(impl.currentCompoundKeyHash);
            CompositionLocalMap localMap1 = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier3 = ComposedModifierKt.materializeModifier(impl, modifier2);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetters.set(impl, setMeasurePolicy, measurePolicy1);
            NodeSetters.set(impl, setLocalMap, localMap1);
            BuilderUtils.setCompositeKeyHash(hash1, impl, setHash, impl);
            NodeSetters.set(impl, setModifier, composedModifier3);
            MutableState contentHolder = this.contentState;
            // The surface group is keyed by the current engine type, so switching engines gives
            // the surface a new group identity, and values remembered inside it are recreated
            // rather than reused.
            impl.startMovableGroup(1743909811, ((ListUiState) contentHolder.getValue()).engineType);
            EngineType engineType = ((ListUiState) contentHolder.getValue()).engineType;
            PlaybackPreferences settings = ((ListUiState) contentHolder.getValue()).settings;
            MediaViewModel viewModel = this.playbackController;
            boolean attachChanged = impl.changedInstance(viewModel);
            Object attachRef = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Shared remember pattern: a slot's stored value is reused unless the composer reports
            // a changed input or the slot is still empty, in which case a new object is built and
            // stored. A stable reference keeps `playerSurface` from seeing a new callback on every
            // recomposition.
            if (attachChanged || attachRef == empty) {
                // A bound reference to the view model's `attachSurface(View)` method; the paired
                // `detachSurface` reference below is built the same way, each in its own slot.
                NavigatorFunction reference = new NavigatorFunction(1, viewModel, MediaViewModel.class, "attachSurface", "attachSurface(Landroid/view/View;)V", 0, 7);
                impl.updateRememberedValue(reference);
                attachRef = reference;
            }
            Function1 attachSurface = (Function1) (MethodRef) attachRef;
            boolean detachChanged = impl.changedInstance(viewModel);
            Object detachRef = impl.rememberedValue();
            if (detachChanged || detachRef == empty) {
                NavigatorFunction reference = new NavigatorFunction(1, viewModel, MediaViewModel.class, "detachSurface", "detachSurface(Landroid/view/View;)V", 0, 8);
                impl.updateRememberedValue(reference);
                detachRef = reference;
            }
            Function1 detachSurface = (Function1) (MethodRef) detachRef;
            ZoomLayerTransform zoomTransform = this.surfaceHolder;
            // The layer block is keyed on the zoom transform with `changed`, so it is rebuilt when
            // the transform differs from the one stored in the slot.
            boolean zoomChanged = impl.changed(zoomTransform);
            Object layerBlock = impl.rememberedValue();
            if (zoomChanged || layerBlock == empty) {
                layerBlock = new ZoomLayerBlock(zoomTransform);
                impl.updateRememberedValue(layerBlock);
            }
            // The surface gets the engine type, both surface callbacks and a full-size modifier
            // whose graphics layer applies the zoom transform.
            PlayerRouteScreenKt.playerSurface(engineType, attachSurface, detachSurface, GraphicsLayerModifierKt.graphicsLayer(fillModifier, (Function1) layerBlock), impl, 0);
            impl.endReplaceableGroup(false);
            View overlay = this.gestureOverlay;
            // Each branch opens its own replaceable group with a distinct key, so the slot layout
            // after this point lines up whether or not the gesture view exists.
            if (overlay != null) {
                impl.startReplaceableGroup(-1772609345);
                // Keyed on the view instance, so a different gesture view starts a fresh group and
                // a fresh remembered `GestureLambda`.
                impl.startMovableGroup(1743934915, overlay);
                boolean overlayChanged = impl.changedInstance(overlay);
                Object overlayBlock = impl.rememberedValue();
                if (overlayChanged || overlayBlock == empty) {
                    overlayBlock = new GestureLambda(overlay, 0);
                    impl.updateRememberedValue(overlayBlock);
                }
                GestureLayer.render((Function1) overlayBlock, fillModifier, null, impl, 48);
                impl.endReplaceableGroup(false);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(-1772342187);
                impl.endReplaceableGroup(false);
            }
            // Closes the inner box node; everything composed after this is a sibling of the inner
            // box inside the outer box.
            impl.endReplaceableGroup(true);

            // Playback controls with their remembered callbacks
            MutableState uiHolder = this.uiState;
            PlayerControlState value = (PlayerControlState) uiHolder.getValue();
            value.getClass();
            // Controls accept input only when neither lock flag is set; for example,
            // `isScreenLocked` true with `isOverlayLocked` false gives false.
            boolean controlsEnabled = !value.isScreenLocked && !value.isOverlayLocked;
            MutableState progressHolder = this.progressState;
            // Position and duration are read from the progress state each composition, so progress
            // updates recompose this body and reach the controls.
            long positionMs = ((PlaybackState) progressHolder.getValue()).positionMs;
            long durationMs = ((PlaybackState) progressHolder.getValue()).durationMs;
            PlayerNavigator navigator = this.navigator;
            boolean navigatorChanged = impl.changedInstance(navigator);
            Object navigateRef = impl.rememberedValue();
            if (navigatorChanged || navigateRef == empty) {
                // The back action is keyed on the navigator instance alone; the view model does
                // not affect it.
                navigateRef = new PlayerBackAction(navigator);
                impl.updateRememberedValue(navigateRef);
            }
            ClickAction navigateAction = (ClickAction) navigateRef;
            boolean hintVisible = ((PlayerControlState) uiHolder.getValue()).showGestureOnboarding;
            boolean toggleChanged = impl.changedInstance(viewModel);
            Object toggleOverlayRef = impl.rememberedValue();
            if (toggleChanged || toggleOverlayRef == empty) {
                // Bound to a static `toggleOverlay` on `SettingsRouter` with the view model as its
                // receiver argument; the lock overlay later builds a second reference to the same
                // function in its own slot.
                DismissCallback reference = new DismissCallback(0, viewModel, SettingsRouter.class, "toggleOverlay", "toggleOverlay(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 7);
                impl.updateRememberedValue(reference);
                toggleOverlayRef = reference;
            }
            ClickAction toggleOverlay = (ClickAction) (MethodRef) toggleOverlayRef;
            MutableState sidePanel = this.sidePanelState;
            // The non-short-circuit `|` makes every `changed` and `changedInstance` call run, so
            // each one reads its slot in order; `||` could skip later calls and shift the slots
            // that follow.
            boolean sidePanelChanged = impl.changed(sidePanel) | impl.changedInstance(viewModel);
            MutableState brightness = this.brightnessState;
            boolean brightnessChanged = sidePanelChanged | impl.changed(brightness);
            Object brightnessRef = impl.rememberedValue();
            if (brightnessChanged || brightnessRef == empty) {
                // The brightness, volume and speed toggles share `SidePanelToggle`, differing only
                // in the state they capture and the trailing selector 0, 1 or 2. Each is rebuilt
                // if the side panel state, the view model or its own state changes.
                brightnessRef = new SidePanelToggle(viewModel, sidePanel, brightness, 0);
                impl.updateRememberedValue(brightnessRef);
            }
            ClickAction onBrightnessClick = (ClickAction) brightnessRef;
            boolean volumePanelChanged = impl.changed(sidePanel) | impl.changedInstance(viewModel);
            MutableState volume = this.volumeState;
            boolean volumeChanged = volumePanelChanged | impl.changed(volume);
            Object volumeRef = impl.rememberedValue();
            if (volumeChanged || volumeRef == empty) {
                volumeRef = new SidePanelToggle(viewModel, sidePanel, volume, 1);
                impl.updateRememberedValue(volumeRef);
            }
            ClickAction onVolumeClick = (ClickAction) volumeRef;
            boolean speedPanelChanged = impl.changed(sidePanel) | impl.changedInstance(viewModel);
            MutableState speed = this.speedState;
            boolean speedChanged = speedPanelChanged | impl.changed(speed);
            Object speedRef = impl.rememberedValue();
            if (speedChanged || speedRef == empty) {
                speedRef = new SidePanelToggle(viewModel, sidePanel, speed, 2);
                impl.updateRememberedValue(speedRef);
            }
            ClickAction onSpeedClick = (ClickAction) speedRef;
            boolean startFastForwardChanged = impl.changedInstance(viewModel);
            Object startFastForwardRef = impl.rememberedValue();
            if (startFastForwardChanged || startFastForwardRef == empty) {
                // Start and stop of the temporary fast-forward are separate references to static
                // functions on `PlaybackControlsKt`, each taking the view model.
                DismissCallback reference = new DismissCallback(0, viewModel, PlaybackControlsKt.class, "startTemporaryFastForward", "startTemporaryFastForward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 21);
                impl.updateRememberedValue(reference);
                startFastForwardRef = reference;
            }
            ClickAction startFastForward = (ClickAction) (MethodRef) startFastForwardRef;
            boolean stopFastForwardChanged = impl.changedInstance(viewModel);
            Object stopFastForwardRef = impl.rememberedValue();
            if (stopFastForwardChanged || stopFastForwardRef == empty) {
                DismissCallback reference = new DismissCallback(0, viewModel, PlaybackControlsKt.class, "stopTemporaryFastForward", "stopTemporaryFastForward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 22);
                impl.updateRememberedValue(reference);
                stopFastForwardRef = reference;
            }
            ClickAction stopFastForward = (ClickAction) (MethodRef) stopFastForwardRef;
            boolean adjustSpeedChanged = impl.changedInstance(viewModel);
            Object adjustSpeedRef = impl.rememberedValue();
            if (adjustSpeedChanged || adjustSpeedRef == empty) {
                // Speed adjustment takes a float argument, and the seek-preview reference below
                // takes a long, so these are passed to the controls as `Function1` rather than
                // `ClickAction`.
                PlaybackFunction reference = new PlaybackFunction(1, viewModel, PlaybackControlsKt.class, "adjustTemporaryFastForwardSpeed", "adjustTemporaryFastForwardSpeed(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;F)V", 1, 20);
                impl.updateRememberedValue(reference);
                adjustSpeedRef = reference;
            }
            Function1 adjustFastForwardSpeed = (Function1) (MethodRef) adjustSpeedRef;
            boolean gestureBrightnessChanged = impl.changedInstance(viewModel);
            Object gestureBrightnessRef = impl.rememberedValue();
            if (gestureBrightnessChanged || gestureBrightnessRef == empty) {
                NavigatorFunction reference = new NavigatorFunction(1, viewModel, SettingsRouter.class, "onGestureBrightness", "onGestureBrightness(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;F)V", 1, 9);
                impl.updateRememberedValue(reference);
                gestureBrightnessRef = reference;
            }
            Function1 onGestureBrightness = (Function1) (MethodRef) gestureBrightnessRef;
            boolean combinedChanged = impl.changedInstance(navigator) | impl.changedInstance(viewModel);
            Object combinedRef = impl.rememberedValue();
            if (combinedChanged || combinedRef == empty) {
                // Built from both the navigator and the view model and rebuilt when either
                // instance changes; the controls receive it only as a generic `Function`.
                combinedRef = new VolumeGestureAction(navigator, viewModel);
                impl.updateRememberedValue(combinedRef);
            }
            Function combinedAction = (Function) combinedRef;
            boolean seekPreviewChanged = impl.changedInstance(viewModel);
            Object seekPreviewRef = impl.rememberedValue();
            if (seekPreviewChanged || seekPreviewRef == empty) {
                NavigatorFunction reference = new NavigatorFunction(1, viewModel, SettingsRouter.class, "onGestureSeekPreview", "onGestureSeekPreview(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;J)V", 1, 10);
                impl.updateRememberedValue(reference);
                seekPreviewRef = reference;
            }
            Function1 onSeekPreview = (Function1) (MethodRef) seekPreviewRef;
            boolean seekFinishedChanged = impl.changedInstance(viewModel);
            Object seekFinishedRef = impl.rememberedValue();
            if (seekFinishedChanged || seekFinishedRef == empty) {
                // Seek-finished takes a boolean; preview and finish are separate callbacks, so a
                // gesture can report previews before it completes.
                NavigatorFunction reference = new NavigatorFunction(1, viewModel, SettingsRouter.class, "onGestureSeekFinished", "onGestureSeekFinished(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Z)V", 1, 11);
                impl.updateRememberedValue(reference);
                seekFinishedRef = reference;
            }
            Function1 onSeekFinished = (Function1) (MethodRef) seekFinishedRef;
            boolean clearOverlayChanged = impl.changedInstance(viewModel);
            Object clearOverlayRef = impl.rememberedValue();
            if (clearOverlayChanged || clearOverlayRef == empty) {
                DismissCallback reference = new DismissCallback(0, viewModel, SettingsRouter.class, "clearGestureOverlay", "clearGestureOverlay(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 17);
                impl.updateRememberedValue(reference);
                clearOverlayRef = reference;
            }
            ClickAction clearGestureOverlay = (ClickAction) (MethodRef) clearOverlayRef;
            boolean gestureChanged = impl.changedInstance(viewModel);
            Object gestureRef = impl.rememberedValue();
            MutableState gestureHolder = this.gestureState;
            if (gestureChanged || gestureRef == empty) {
                // The zoom gesture handler captures the gesture state holder but is keyed only on
                // the view model instance.
                gestureRef = new ZoomGesture(viewModel, gestureHolder);
                impl.updateRememberedValue(gestureRef);
            }
            // All callbacks built above are handed over in one call, so adding or removing a
            // remembered callback changes the slot order for every later remember in this body.
            SpeedSelector.render(controlsEnabled, positionMs, durationMs, navigateAction, hintVisible, toggleOverlay, onBrightnessClick, onVolumeClick, onSpeedClick, startFastForward, stopFastForward, adjustFastForwardSpeed, onGestureBrightness, combinedAction, onSeekPreview, onSeekFinished, clearGestureOverlay, (GestureCallback) gestureRef, null, impl, 0);

            // Hint shown near the top of the screen
            boolean hintShown = ((PlayerControlState) uiHolder.getValue()).showGestureOnboarding;
            EnterTransition hintEnter = OverlayTransitions.fadeIn(null, 3);
            Object slideInOffset = impl.rememberedValue();
            // The slide offset is remembered with no inputs, so it is created once on first
            // composition and reused for the life of this group.
            if (slideInOffset == empty) {
                slideInOffset = new OverlaySlideOffset(5);
                impl.updateRememberedValue(slideInOffset);
            }
            EnterTransition hintEnterFull = hintEnter.plus(OverlayTransitions.slideInVertically((Function1) slideInOffset));
            ExitTransition hintExit = OverlayTransitions.fadeOut(null, 3);
            Object slideOutOffset = impl.rememberedValue();
            if (slideOutOffset == empty) {
                slideOutOffset = new OverlaySlideOffset(6);
                impl.updateRememberedValue(slideOutOffset);
            }
            ExitTransition hintExitFull = hintExit.plus(OverlayTransitions.slideOutVertically((Function1) slideOutOffset));
            BoxAlignment topAlignment = AppUtils.overlayTopAlignment;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier baseModifier = Modifier.Companion;
            // The hint is aligned to the box's top alignment and padded 24 from the top; its
            // content lambda reads the UI state itself through `OverlaySectionLambda`.
            ItemList.animateVisibility(hintShown, PaddingHelper.padding(boxScope.align(baseModifier, topAlignment), 0.0f, 24.0f, 0.0f, 0.0f, 13), hintEnterFull, hintExitFull, null, ChangedBits.rememberComposableLambda(-202332641, new OverlaySectionLambda(uiHolder, 13), impl), impl, 200064, 16);

            // Main controls overlay
            EnterTransition controlsEnter = OverlayTransitions.fadeIn(OverlayTransitions.tween(220, 0, null, 6), 2);
            ExitTransition controlsExit = OverlayTransitions.fadeOut(OverlayTransitions.tween(600, 0, null, 6), 2);
            MutableState castStateRef;
            boolean casting;
            ClickAction tapDown;
            MutableState castPickerVisible;
            MutableState contentRef;
            MutableState episode;
            MutableState progressRef;
            // Several locals are assigned inside this argument list, such as `casting`,
            // `castPickerVisible`, `contentRef`, `episode`, `progressRef` and `castStateRef`. The
            // cast, picker and dialog sections below reuse them, so the assignments must stay
            // ahead of those sections.
            ComposableBlock controlsContent = ChangedBits.rememberComposableLambda(1044112598, new PlayerControlsContent(viewModel, tapDown = this.onTapDown, context, progressRef = progressHolder, mediaId, castPickerVisible = this.castPickerVisibleState, casting = this.isCasting, uiHolder, contentRef = contentHolder, gestureHolder, episode = this.episodeState, castStateRef = this.castState), impl);
            ItemList.animateVisibility(isVisible, null, controlsEnter, controlsExit, null, controlsContent, impl, 200064, 18);

            // Cast controls
            if (casting) {
                impl.startReplaceableGroup(303651275);
                RemotePlaybackState castStatus = (RemotePlaybackState) castStateRef.getValue();
                List episodes = ((ListUiState) contentRef.getValue()).episodes;
                PlaylistItem currentEpisode = (PlaylistItem) ListUtils.getOrNull(((ListUiState) contentRef.getValue()).episodeIndex, episodes);
                String castTitle;
                // The panel title is the current episode's display name. If the lookup yields no
                // episode, or its display name is null, the title from the content state is used
                // instead.
                if (currentEpisode == null || (castTitle = currentEpisode.displayName) == null) {
                    castTitle = ((ListUiState) contentRef.getValue()).title;
                }
                boolean playPauseChanged = impl.changedInstance(viewModel);
                Object playPauseRef = impl.rememberedValue();
                if (playPauseChanged || playPauseRef == empty) {
                    DismissCallback reference = new DismissCallback(0, viewModel, MediaViewModel.class, "castTogglePlayPause", "castTogglePlayPause()V", 0, 2);
                    impl.updateRememberedValue(reference);
                    playPauseRef = reference;
                }
                ClickAction castTogglePlayPause = (ClickAction) (MethodRef) playPauseRef;
                boolean castSeekChanged = impl.changedInstance(viewModel);
                Object castSeekRef = impl.rememberedValue();
                if (castSeekChanged || castSeekRef == empty) {
                    // Cast seek takes a long target, so it is a `Function1` while play and pause
                    // is a plain click action.
                    NavigatorFunction reference = new NavigatorFunction(1, viewModel, MediaViewModel.class, "castSeekTo", "castSeekTo(J)V", 0, 23);
                    impl.updateRememberedValue(reference);
                    castSeekRef = reference;
                }
                Function1 castSeekTo = (Function1) (MethodRef) castSeekRef;
                boolean stopCastingChanged = impl.changedInstance(viewModel);
                Object stopCastingRef = impl.rememberedValue();
                if (stopCastingChanged || stopCastingRef == empty) {
                    DismissCallback reference = new DismissCallback(0, viewModel, MediaViewModel.class, "stopCastingResumeLocal", "stopCastingResumeLocal()V", 0, 3);
                    impl.updateRememberedValue(reference);
                    stopCastingRef = reference;
                }
                ClickAction stopCasting = (ClickAction) (MethodRef) stopCastingRef;
                boolean stopCastingDismissChanged = impl.changedInstance(viewModel);
                Object stopCastingDismissRef = impl.rememberedValue();
                if (stopCastingDismissChanged || stopCastingDismissRef == empty) {
                    // A second `stopCastingResumeLocal` reference is stored in its own slot and
                    // passed as the panel's dismiss action, so dismissing the panel behaves like
                    // the explicit stop button.
                    stopCastingDismissRef = new DismissCallback(0, viewModel, MediaViewModel.class, "stopCastingResumeLocal", "stopCastingResumeLocal()V", 0, 4);
                    impl.updateRememberedValue(stopCastingDismissRef);
                }
                CastDialogs.castControlPanel(castStatus, castTitle, castTogglePlayPause, castSeekTo, stopCasting, (ClickAction) (MethodRef) stopCastingDismissRef, impl, 0);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(304158683);
                impl.endReplaceableGroup(false);
            }

            // Cast device picker
            if ((Boolean) castPickerVisible.getValue()) {
                impl.startReplaceableGroup(304226046);
                List devices = (List) castDevicesState.getValue();
                RemotePlaybackState pickerCastStatus = (RemotePlaybackState) castStateRef.getValue();
                MutableState title = this.titleState;
                String titleValue = (String) title.getValue();
                // Selecting a device captures the title state and the picker flag, so the handler
                // is rebuilt when either holder or the view model changes.
                boolean selectChanged = impl.changed(title) | impl.changedInstance(viewModel) | impl.changed(castPickerVisible);
                Object selectRef = impl.rememberedValue();
                if (selectChanged || selectRef == empty) {
                    selectRef = new CastDeviceSelect(viewModel, title, castPickerVisible);
                    impl.updateRememberedValue(selectRef);
                }
                Function1 onSelect = (Function1) selectRef;
                boolean dismissChanged = impl.changedInstance(viewModel) | impl.changed(castPickerVisible);
                Object dismissRef = impl.rememberedValue();
                if (dismissChanged || dismissRef == empty) {
                    // The dismiss and disconnect actions share `CastPickerAction` and differ by
                    // the trailing 0 or 1; both capture the picker flag so they can act on it.
                    dismissRef = new CastPickerAction(viewModel, castPickerVisible, 0);
                    impl.updateRememberedValue(dismissRef);
                }
                ClickAction onPickerDismiss = (ClickAction) dismissRef;
                boolean disconnectChanged = impl.changed(castPickerVisible) | impl.changedInstance(viewModel);
                Object disconnectRef = impl.rememberedValue();
                if (disconnectChanged || disconnectRef == empty) {
                    disconnectRef = new CastPickerAction(viewModel, castPickerVisible, 1);
                    impl.updateRememberedValue(disconnectRef);
                }
                CastDialogs.castDeviceDialog(devices, pickerCastStatus, titleValue, onSelect, onPickerDismiss, (ClickAction) disconnectRef, impl, 0);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(305268731);
                impl.endReplaceableGroup(false);
            }

            // Screen lock overlay
            boolean lockedNow = ((PlayerControlState) uiHolder.getValue()).isScreenLocked;
            boolean lockButtonShown = ((PlayerControlState) uiHolder.getValue()).overlayVisible;
            boolean lockToggleChanged = impl.changedInstance(viewModel);
            Object lockToggleOverlayRef = impl.rememberedValue();
            if (lockToggleChanged || lockToggleOverlayRef == empty) {
                DismissCallback reference = new DismissCallback(0, viewModel, SettingsRouter.class, "toggleOverlay", "toggleOverlay(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 5);
                impl.updateRememberedValue(reference);
                lockToggleOverlayRef = reference;
            }
            ClickAction toggleOverlayForLock = (ClickAction) (MethodRef) lockToggleOverlayRef;
            boolean screenLockChanged = impl.changedInstance(viewModel);
            Object screenLockRef = impl.rememberedValue();
            if (screenLockChanged || screenLockRef == empty) {
                DismissCallback reference = new DismissCallback(0, viewModel, SettingsRouter.class, "toggleScreenLock", "toggleScreenLock(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 6);
                impl.updateRememberedValue(reference);
                screenLockRef = reference;
            }
            LockOverlay.render(lockedNow, lockButtonShown, toggleOverlayForLock, (ClickAction) (MethodRef) screenLockRef, null, impl, 0);
            GestureOverlayState overlayDecor = ((PlayerControlState) uiHolder.getValue()).gestureOverlay;
            // A non-null gesture overlay decoration is drawn below the top edge with padding 60,
            // which places it below the onboarding hint's padding of 24.
            if (overlayDecor == null) {
                impl.startReplaceableGroup(305578327);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(305578328);
                SeekFeedbackPanel.render(overlayDecor, PaddingHelper.padding(boxScope.align(baseModifier, topAlignment), 0.0f, 60.0f, 0.0f, 0.0f, 13), impl, 0);
                impl.endReplaceableGroup(false);
            }

            // Seek feedback, placed on the side of the seek direction
            boolean seekFeedbackVisible = ((PlayerControlState) uiHolder.getValue()).seekFeedback != null;
            EnterTransition seekEnter = OverlayTransitions.fadeIn(null, 3).plus(OverlayTransitions.scaleIn(null, 0.8f, 5));
            ExitTransition seekExit = OverlayTransitions.fadeOut(null, 3).plus(OverlayTransitions.scaleOut(null, 0.8f, 5));
            SeekFeedback seekFeedback = ((PlayerControlState) uiHolder.getValue()).seekFeedback;
            MutableState uiRef;
            ItemList.animateVisibility(seekFeedbackVisible, boxScope.align(baseModifier, (seekFeedback != null ? seekFeedback.direction : null) == SeekDirection.FORWARD ? AppUtils.seekForwardAlignment : AppUtils.seekBackAlignment), seekEnter, seekExit, null, ChangedBits.rememberComposableLambda(777062807, new OverlaySectionLambda(uiRef = uiHolder, 14), impl), impl, 200064, 16);

            // Temporary fast-forward indicator
            boolean fastForwardShown = ((PlaybackState) progressRef.getValue()).fastForwardActive;
            EnterTransition fastForwardEnter = OverlayTransitions.fadeIn(null, 3);
            ExitTransition fastForwardExit = OverlayTransitions.fadeOut(null, 3);
            MutableState progressAlias;
            ItemList.animateVisibility(fastForwardShown, boxScope.align(baseModifier, AppUtils.speedIndicatorAlignment), fastForwardEnter, fastForwardExit, null, ChangedBits.rememberComposableLambda(510013016, new OverlaySectionLambda(progressAlias = progressRef, 15), impl), impl, 200064, 16);

            // Episode info dialog
            boolean episodeInfoShown = ((PlayerControlState) uiRef.getValue()).episodeInfoDialogVisible;
            List episodeList = ((ListUiState) contentRef.getValue()).episodes;
            PlaylistItem shownEpisode = (PlaylistItem) ListUtils.getOrNull(((ListUiState) contentRef.getValue()).episodeIndex, episodeList);
            boolean closeInfoChanged = impl.changedInstance(viewModel);
            Object closeInfoRef = impl.rememberedValue();
            if (closeInfoChanged || closeInfoRef == empty) {
                DismissCallback reference = new DismissCallback(0, viewModel, SettingsRouter.class, "closeEpisodeInfoDialog", "closeEpisodeInfoDialog(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 8);
                impl.updateRememberedValue(reference);
                closeInfoRef = reference;
            }
            EpisodeInfoDialog.render(episodeInfoShown, shownEpisode, (ClickAction) (MethodRef) closeInfoRef, impl, 0);

            // Bottom panel
            boolean bottomPanelShown = ((PlayerControlState) uiRef.getValue()).episodeDrawerVisible;
            EnterTransition bottomEnter = OverlayTransitions.fadeIn(null, 3);
            Object bottomSlideInRef = impl.rememberedValue();
            if (bottomSlideInRef == empty) {
                bottomSlideInRef = new OverlaySlideOffset(26);
                impl.updateRememberedValue(bottomSlideInRef);
            }
            EnterTransition bottomEnterFull = bottomEnter.plus(OverlayTransitions.slideInHorizontally((Function1) bottomSlideInRef));
            ExitTransition bottomExit = OverlayTransitions.fadeOut(null, 3);
            Object bottomSlideOutRef = impl.rememberedValue();
            if (bottomSlideOutRef == empty) {
                bottomSlideOutRef = new OverlaySlideOffset(26);
                impl.updateRememberedValue(bottomSlideOutRef);
            }
            ItemList.animateVisibility(bottomPanelShown, null, bottomEnterFull, bottomExit.plus(OverlayTransitions.slideOutHorizontally((Function1) bottomSlideOutRef)), null, ChangedBits.rememberComposableLambda(242963225, new PlayerEpisodeDrawer(viewModel, contentRef), impl), impl, 200064, 18);

            // Side panel
            boolean sidePanelShown = ((PlayerControlState) uiRef.getValue()).activePanel != PlayerPanelType.NONE;
            EnterTransition sideEnter = OverlayTransitions.fadeIn(null, 3);
            Object sideSlideInRef = impl.rememberedValue();
            if (sideSlideInRef == empty) {
                sideSlideInRef = new OverlaySlideOffset(26);
                impl.updateRememberedValue(sideSlideInRef);
            }
            EnterTransition sideEnterFull = sideEnter.plus(OverlayTransitions.slideInHorizontally((Function1) sideSlideInRef));
            ExitTransition sideExit = OverlayTransitions.fadeOut(null, 3);
            Object sideSlideOutRef = impl.rememberedValue();
            if (sideSlideOutRef == empty) {
                sideSlideOutRef = new OverlaySlideOffset(26);
                impl.updateRememberedValue(sideSlideOutRef);
            }
            ExitTransition sideExitFull = sideExit.plus(OverlayTransitions.slideOutHorizontally((Function1) sideSlideOutRef));
            PlayerOverlayStyleLambda sidePanelContent = new PlayerOverlayStyleLambda(panelCallback, uiRef, contentRef, progressAlias, viewModel, panelExtraState);
            State uiView = uiRef;
            ItemList.animateVisibility(sidePanelShown, null, sideEnterFull, sideExitFull, null, ChangedBits.rememberComposableLambda(-24086566, sidePanelContent, impl), impl, 200064, 18);

            // Software decoder fallback notice
            if (((PlayerControlState) uiView.getValue()).softwareDecoderFallbackRequired) {
                impl.startReplaceableGroup(319535117);
                String fallbackTitle = StringResources.stringResource(impl, R.string.player_mpv_software_fallback_title);
                String fallbackMessage = StringResources.stringResource(impl, R.string.player_mpv_software_fallback_message);
                PlayerController controller = viewModel.getAppState$streama();
                boolean controllerChanged = impl.changedInstance(controller);
                Object dismissFallbackRef = impl.rememberedValue();
                // Keyed on the controller instance rather than the view model, so a different
                // controller from the view model refreshes the dismiss reference.
                if (controllerChanged || dismissFallbackRef == empty) {
                    DismissCallback reference = new DismissCallback(0, controller, PlayerController.class, "dismissSoftwareDecoderFallback", "dismissSoftwareDecoderFallback()V", 0, 19);
                    impl.updateRememberedValue(reference);
                    dismissFallbackRef = reference;
                }
                MethodRef dismissFallback = (MethodRef) dismissFallbackRef;
                WindowDialogKt.WindowDialog_LDIEPSc(true, null, fallbackTitle, 0L, fallbackMessage, 0L, MiuixTheme.INSTANCE.getColorScheme(impl, 6).getBackground_0d7_KjU(), false, (ClickAction) dismissFallback, null, 0L, 0L, false, 0.0f, null, null, (Function2) ChangedBits.rememberComposableLambda(1088269148, new PlayerFunction2(viewModel, 1), impl), impl, 6, 1572864, 65194);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(320815355);
                impl.endReplaceableGroup(false);
            }

            // Playback error dialog
            String errorMessage = ((PlayerControlState) uiView.getValue()).errorMessage;
            if (errorMessage == null) {
                impl.startReplaceableGroup(320924257);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(320924258);
                EngineType currentEngine = ((ListUiState) contentRef.getValue()).engineType;
                PlaybackPreferences currentSettings = ((ListUiState) contentRef.getValue()).settings;
                DateTimeFormatter formatter = PlaybackLogShare.formatter;
                currentEngine.getClass();
                currentSettings.getClass();
                // The logging flag is chosen by engine ordinal: 0 reads `exoPlaybackLogEnabled`
                // and 1 reads `mpvPlaybackLogEnabled`. Any other ordinal calls
                // `Logger2.noBranchMatched` and returns null from `invoke`.
                int ordinal = currentEngine.ordinal();
                boolean engineFlag;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger2.noBranchMatched();
                        return null;
                    }
                    engineFlag = currentSettings.mpvPlaybackLogEnabled;
                } else {
                    engineFlag = currentSettings.exoPlaybackLogEnabled;
                }
                String failedTitle = StringResources.stringResource(impl, R.string.player_playback_failed);
                long background_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(impl, 6).getBackground_0d7_KjU();
                boolean dismissErrorChanged = impl.changedInstance(viewModel);
                Object dismissErrorRef = impl.rememberedValue();
                if (dismissErrorChanged || dismissErrorRef == empty) {
                    dismissErrorRef = new ErrorDismissAction(viewModel);
                    impl.updateRememberedValue(dismissErrorRef);
                }
                // The dialog body receives the view model, the chosen logging flag, the content
                // and error-detail states, the logger helper, the tap-down action and the episode
                // state.
                WindowDialogKt.WindowDialog_LDIEPSc(true, null, failedTitle, 0L, errorMessage, 0L, background_0d7_KjU, false, (ClickAction) dismissErrorRef, null, 0L, 0L, false, 0.0f, null, null, (Function2) ChangedBits.rememberComposableLambda(1446766270, new MediaInfoSectionState(viewModel, engineFlag, contentRef, errorDetailsState, errorDialogHelper, tapDown, episode), impl), impl, 6, 1572864, 65194);
                impl.endReplaceableGroup(false);
            }
            // The snackbar host is composed last, so it is placed above every earlier child of the
            // outer box.
            Modifier snackbarModifier = boxScope.align(baseModifier, AppUtils.snackbarAlignment);
            SnackbarKt.SnackbarHost(this.snackbarState, snackbarModifier, false, null, impl, 6, 12);
            // Closes the outer box node opened at the start; node starts and ends must stay paired
            // in this order.
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        // Always returns `Unit`, as a composable body passed through `Function3` must.
        return Unit.INSTANCE;
    }
}
