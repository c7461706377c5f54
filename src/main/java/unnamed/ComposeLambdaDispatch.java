/*
 * Implements one two-argument callback whose behaviour is chosen by an integer kind fixed at
 * construction, with up to three captured objects held in first, second and third. Most kinds
 * treat the call arguments as a composer and an int flag word, and either emit UI into that
 * composer or forward all five values to another composable function. Kind 16 instead receives a
 * history item and a resume token, and the fallback branch receives two floats and moves a scroll
 * offset. Several bodies build a layout node by hand: pick a measure policy, open a reusable node,
 * create or reuse it, set its properties, emit children and close the group. Callbacks made inside
 * bodies are cached with rememberedValue and updateRememberedValue so recompositions reuse them
 * until their keys change; the instance itself never changes after construction.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draw.ClipKt;
import coil.compose.SingletonAsyncImageKt;

import com.lantatro.streama.MainActivity;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.feature.home.widget.WidgetPageIcon$BuiltIn;
import com.lantatro.streama.feature.home.widget.WidgetPageIcon$Image;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.NavigationRailKt;
import top.yukonga.miuix.kmp.basic.NavigationRailState;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import top.yukonga.miuix.kmp.nav.core.NavEntry;
import top.yukonga.miuix.kmp.nav.state.NavSaveableStateHolder;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;

/**
 * Shared two-argument lambda; {@code kind} selects which captured body runs.
 */
public final class ComposeLambdaDispatch implements TwoArgLambda {
    /**
     * Selects the branch taken by invoke; values 0 to 28 have their own case, and any other value,
     * including negatives, falls through to the scroll branch.
     */
    public final int kind;
    /**
     * The types of the three captured values depend on kind and are cast without checks in invoke,
     * so a kind paired with the wrong payload fails with ClassCastException only when invoked, not
     * when constructed.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor with kind as the second argument; the three captured values are stored
     * in the order given.
     */
    public ComposeLambdaDispatch(int unusedTag, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same result as the other general constructor, with kind passed last; for equal kind and
     * values both forms build identical instances.
     */
    public ComposeLambdaDispatch(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 21 and stores the rail state in second with the two strings in first and third,
     * the slots case 21 reads them from.
     */
    public ComposeLambdaDispatch(NavigationRailState second, String first, String third) {
        kind = 21;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes kind 27, putting the entity in second, the metadata in third and the title string in
     * first, matching the casts in case 27.
     */
    public ComposeLambdaDispatch(ScriptSourceEntity second, WidgetMetadata third, String first, int unusedTag) {
        kind = 27;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * For composable kinds p1 is the composer and p2 the changed-flags int. Branches 5, 6, 7, 20
     * and 21 return whatever their forwarded call returns; every other branch returns
     * UnitResult.INSTANCE. Casting p2 to Integer or Float means a null flag value fails with
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Stays null unless case 0 finds a built-in icon; no other branch reads it.
        String iconName = null;
        Modifier.Companion modifier = Modifier.Companion;
        // Factory that hand-built layout nodes use only while the composer is inserting new
        // content.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Value rememberedValue yields for a slot with nothing cached yet; each remember check
        // compares against it by identity to decide whether to build a new callback.
        EmptySentinel empty = Composer.Companion.getEmpty();
        // Always false, so the ternaries that use it reduce to the plain test (flags & 3) != 2.
        boolean fallback = false;
        UnitResult unit = UnitResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Centred box holding either a remote image or a vector icon.
            case 0:
                {
                    String imageUrl = (String) first;
                    PageIcon icon = (PageIcon) second;
                    ImageVector painter = (ImageVector) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    int intValue = (Integer) p2;
                    // The body may be skipped only when the low two flag bits equal 2; for example
                    // flags 6 give 6 & 3 = 2 and shouldRun false, while flags 5 give 1 and
                    // shouldRun true. The lowest bit is passed on to shouldExecute separately.
                    boolean shouldRun = (intValue & 3) != 2;
                    GroupComposer composerImpl = (GroupComposer) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        AndroidUiMeasureAndLayout measurePolicy = BoxLayouts.boxPolicy(AppUtils.CENTER, false);
                        // Long.hashCode folds the 64-bit key to int by XOR of its halves, so a key
                        // whose upper and lower 32 bits match yields 0.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        // Only dereferences the singleton and discards the Class; a null reference
                        // here would throw before the node is opened.
                        Dispatchers2.INSTANCE.getClass();
                        // Opening the reusable node must come before createNode or useNode, and
                        // the property setters below must come after, since they target the node
                        // just opened.
                        composerImpl.startReusableNode();
                        // While inserting, a new node is built with the factory; otherwise the
                        // node already in this slot is reused and receives the same setters.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MEASURE_POLICY, measurePolicy);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_LOCALS, locals);
                        Integer keyHash = hashCode;
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_KEY_HASH, keyHash);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MODIFIER, materialized);
                        // Without an explicit URL, fall back to the icon's own image URL.
                        if (imageUrl == null) {
                            // Only an Image icon carries a URL; a BuiltIn icon or a null icon
                            // fails the instanceof test and leaves imageUrl null.
                            WidgetPageIcon$Image image;
                            if (icon instanceof WidgetPageIcon$Image) {
                                image = (WidgetPageIcon$Image) icon;
                            } else {
                                image = null;
                            }
                            if (image != null) {
                                imageUrl = image.url;
                            } else {
                                imageUrl = null;
                            }
                        }
                        // A URL that StringUtils.isBlank rejects takes the icon branch just as
                        // null does, so a captured "  " shows the icon.
                        if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                            // The two branches use different replace-group keys so switching
                            // between image and icon replaces the group's content instead of
                            // reusing the other branch's slots.
                            composerImpl.startReplaceGroup(-389559672);
                            // The image fills the box less 4 dp padding on every side, is clipped
                            // to the default corner shape and cropped to fill.
                            SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageUrl, null,
                                    ClipKt.clip(PaddingHelper.paddingAll(SizeModifiers.FILL_MAX_SIZE, 4.0F), CornerShapes.DEFAULT), null,
                                    null, null, ContentScales.CROP, 0.0F, null, 0, false, null, composerImpl, 1572912, 0, 4024);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-389239070);
                            WidgetPageIcon$BuiltIn builtIn;
                            if (icon instanceof WidgetPageIcon$BuiltIn) {
                                builtIn = (WidgetPageIcon$BuiltIn) icon;
                            } else {
                                builtIn = null;
                            }
                            // A BuiltIn named "movie" or "library" swaps the painter below; any
                            // other name, or no BuiltIn at all, keeps the vector captured in
                            // third.
                            if (builtIn != null) {
                                iconName = builtIn.name;
                            }
                            if (SharedHelpers.areEqual(iconName, "movie")) {
                                painter = ThemeTokens.outlineColors();
                            } else if (SharedHelpers.areEqual(iconName, "library")) {
                                painter = (ImageVector) ThemeTokens.LIBRARY_ICON.getValue();
                            }
                            // The icon is drawn at 18 dp and tinted with the theme's onBackground
                            // colour.
                            long onBackground_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6)
                                    .getOnBackground_0d7_KjU();
                            IconKt.Icon_ww6aTOc_2(painter, null, SizeModifiers.size(modifier, 18.0F), onBackground_0d7_KjU, composerImpl, 432, 0);
                            composerImpl.endGroup(false);
                        }
                        // endGroup(true) closes the node opened by startReusableNode, while the
                        // endGroup(false) calls above close only the replace groups.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Activity root content: a system-bar effect, a launched import effect, the main
            // content, an animated overlay and the import dialog, all inside a full-size box.
            case 1:
                {
                    MainActivity activity = (MainActivity) first;
                    ValueState dialogVisible = (MutableState) second;
                    ValueState dialogState = (ValueState) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    int intValue = (Integer) p2;
                    int stable = MainActivity.STABLE;
                    boolean shouldRun = (intValue & 3) != 2;
                    GroupComposer composerImpl = (GroupComposer) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        boolean lightBackground;
                        // A background luminance of 0.5 or more counts as light; exactly 0.5 is
                        // treated as light.
                        if (ColorMath.luminance(MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU()) >= 0.5F) {
                            lightBackground = true;
                        } else {
                            lightBackground = false;
                        }
                        // Bitwise | rather than || makes both changed calls run on every pass, so
                        // each records its value in its slot and the slot sequence stays aligned
                        // between compositions.
                        boolean barsChanged = composerImpl.changed(lightBackground) | composerImpl.changedInstance(activity);
                        Object barsEffect = composerImpl.rememberedValue();
                        if (barsChanged || barsEffect == empty) {
                            barsEffect = new FlagLambda(lightBackground, activity, 2);
                            composerImpl.updateRememberedValue(barsEffect);
                        }
                        // The cached bar lambda from FlagLambda kind 2 is handed to
                        // EffectUtils.sideEffect each time this body executes.
                        EffectUtils.sideEffect((NoArgLambda) barsEffect, composerImpl);
                        AddonImportViewModel viewModel = activity.importViewModel();
                        boolean activityChanged = composerImpl.changedInstance(activity);
                        Object launchBlock = composerImpl.rememberedValue();
                        if (activityChanged || launchBlock == empty) {
                            launchBlock = new ActivityCoroutineLambda(activity, null, 1);
                            composerImpl.updateRememberedValue(launchBlock);
                        }
                        // viewModel is passed as the effect's key alongside the cached
                        // ActivityCoroutineLambda, which is rebuilt only when the activity
                        // instance changes.
                        EffectUtils.launchedEffect(composerImpl, (TwoArgLambda) launchBlock, viewModel);
                        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        AndroidUiMeasureAndLayout measurePolicy = BoxLayouts.boxPolicy(AppUtils.TOP_START, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                        Dispatchers2.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MEASURE_POLICY, measurePolicy);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_LOCALS, locals);
                        Integer keyHash = hashCode;
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_KEY_HASH, keyHash);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MODIFIER, materialized);
                        // The current video URI and the stremio URL read from the activity's
                        // states go to MainContent together with two cached ActivityActionLambda
                        // actions, kinds 0 and 1.
                        String videoUri = (String) activity.videoUriState.getValue();
                        boolean videoChanged = composerImpl.changedInstance(activity);
                        Object onVideo = composerImpl.rememberedValue();
                        if (videoChanged || onVideo == empty) {
                            onVideo = new ActivityActionLambda(activity, 0);
                            composerImpl.updateRememberedValue(onVideo);
                        }
                        NoArgLambda videoAction = (NoArgLambda) onVideo;
                        String stremioUrl = (String) activity.stremioUrlState.getValue();
                        boolean stremioChanged = composerImpl.changedInstance(activity);
                        Object onStremio = composerImpl.rememberedValue();
                        if (stremioChanged || onStremio == empty) {
                            onStremio = new ActivityActionLambda(activity, 1);
                            composerImpl.updateRememberedValue(onStremio);
                        }
                        MainScreen.MainContent(0, composerImpl, videoAction, (NoArgLambda) onStremio, videoUri, stremioUrl);
                        // The overlay's visibility follows the Boolean held in dialogVisible and
                        // uses fade-in and fade-out transitions; its content is a remembered
                        // ActivityContentLambda kind 2.
                        ItemList.animatedVisibility((Boolean) dialogVisible.getValue(), null, Formatter2.fadeIn(null, 3), Formatter2.fadeOut(null, 3), null,
                                ComposableLambdas.rememberLambda(-479990106, new ActivityContentLambda(activity, 2), composerImpl), composerImpl, 200064, 18);
                        PlayerState playerState = (PlayerState) dialogState.getValue();
                        AddonImportViewModel dismissTarget = activity.importViewModel();
                        boolean dismissChanged = composerImpl.changedInstance(dismissTarget);
                        Object onDismiss = composerImpl.rememberedValue();
                        if (dismissChanged || onDismiss == empty) {
                            // Dismiss and confirm are cached as bound references to the import
                            // view model current at build time; a different view model instance
                            // rebuilds them.
                            BoundMethodReference dismissReference = new BoundMethodReference(0, dismissTarget, AddonImportViewModel.class, "dismiss", "dismiss()V", 0, 11);
                            composerImpl.updateRememberedValue(dismissReference);
                            onDismiss = dismissReference;
                        }
                        NoArgLambda dismiss = (NoArgLambda) (FunctionRef) onDismiss;
                        AddonImportViewModel confirmTarget = activity.importViewModel();
                        boolean confirmChanged = composerImpl.changedInstance(confirmTarget);
                        Object onConfirm = composerImpl.rememberedValue();
                        if (confirmChanged || onConfirm == empty) {
                            onConfirm = new BoundMethodReference(0, confirmTarget, AddonImportViewModel.class, "confirm", "confirm()V", 0, 12);
                            composerImpl.updateRememberedValue(onConfirm);
                        }
                        // The dialog receives the value of dialogState cast to PlayerState plus
                        // the two cached references.
                        ImportDialogs.ShowImportDialog(playerState, dismiss, (NoArgLambda) (FunctionRef) onConfirm, composerImpl, 0);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // One labelled text field; its extra text comes from map under "primaryLineName", and
            // a missing key gives null.
            case 2:
                {
                    String value = (String) first;
                    OneArgLambda onChange = (OneArgLambda) second;
                    Map map = (Map) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int skipFlag = intValue & 1;
                    GroupComposer composerImpl = (GroupComposer) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        SettingsLayout.LabeledTextField(0, 384, 24, composerImpl, onChange, value, "\u9ed8\u8ba4\u4e3b\u7ebf\u8def",
                                (String) map.get("primaryLineName"));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Hosts content in a box whose size changes are reported to sizeState through
                    // onSizeChanged on the captured base modifier.
                    Modifier baseModifier = (Modifier) first;
                    MutableState sizeState = (MutableState) second;
                    ComposableContent content = (ComposableContent) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 3) != 2;
                    GroupComposer composerImpl = (GroupComposer) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // Remembered without keys, so the listener is built on first composition
                        // and reused on every later one.
                        Object sizeListener = composerImpl.rememberedValue();
                        if (sizeListener == empty) {
                            sizeListener = new StateLambda(sizeState, 12);
                            composerImpl.updateRememberedValue(sizeListener);
                        }
                        Modifier sized = FrameClockLookup.onSizeChanged(baseModifier, (OneArgLambda) sizeListener);
                        // The size-reporting modifier chain is materialized for this node, so the
                        // listener measures this box.
                        AndroidUiMeasureAndLayout measurePolicy = BoxLayouts.boxPolicy(AppUtils.TOP_START, true);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sized);
                        Dispatchers2.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MEASURE_POLICY, measurePolicy);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_LOCALS, locals);
                        Integer keyHash = hashCode;
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_KEY_HASH, keyHash);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MODIFIER, materialized);
                        // Content runs after the node properties are set so it is emitted as this
                        // box's child.
                        ContentHost.invokeContent(0, content, composerImpl, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    OneArgLambda titleLambda = (OneArgLambda) first;
                    Modifier headerModifier = (Modifier) second;
                    OneArgLambda actionLambda = (OneArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Forwards the captured values and composer to SectionHeader. p2 is only
                    // checked for null; the flags passed on come from interleaveBits(49) instead.
                    SharedHelpers.SectionHeader(titleLambda, headerModifier, actionLambda, composer, StreamMediaUtils.interleaveBits(49));
                    return unit;
                }
            case 5:
                // Arguments are forwarded in the stored order and the call's result is returned as
                // is.
                return CardKt.h((Modifier) first, (PaddingValues) second, (ContentLambda) third, (Composer) p1, (Integer) p2);
            case 6:
                // Here p1 and p2 are cast to DropdownItem and ItemHandler, so this kind is invoked
                // with items rather than a composer and flags.
                return CascadingListPopupLayoutKt.G((DropdownItem) first, (List) second, (PerpendicularAccessibilityBehavior) third, (DropdownItem) p1, (ItemHandler) p2);
            case 7:
                // WidgetSection's restart (its caller passes 384) moved to HomeComponentPreviews.SourceParamsRestart.
                return new HomeComponentPreviews.SourceParamsRestart((CalendarSource) first, (Map) second, (kotlin.jvm.functions.Function1) third, 384).invoke(p1, p2);
            case 8:
                {
                    PosterModel model = (PosterModel) first;
                    LinkOpener opener = (LinkOpener) second;
                    ComposableContent content = (ComposableContent) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(1).
                    PosterViews.PosterBox(model, opener, content, composer, StreamMediaUtils.interleaveBits(1));
                    return unit;
                }
            case 9:
                {
                    Modifier fieldModifier = (Modifier) first;
                    TextFieldValueState fieldState = (TextFieldValueState) second;
                    ComposableContent content = (ComposableContent) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(385).
                    SettingsLayout.TextFieldContainer(fieldModifier, fieldState, content, composer, StreamMediaUtils.interleaveBits(385));
                    return unit;
                }
            case 10:
                {
                    // Column padded 16 dp on every side, holding a save-status bar and a list of
                    // the metadata's available data sources.
                    WidgetConfigMetadata metadata = (WidgetConfigMetadata) first;
                    OneArgLambda onSelect = (OneArgLambda) second;
                    MutableState dialogState = (MutableState) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 3) != 2;
                    GroupComposer composerImpl = (GroupComposer) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        Modifier padded = PaddingHelper.paddingAll(modifier, 16.0F);
                        ColumnPolicy columnPolicy = ColumnLayoutPolicy.measurePolicy(Arrangement.INSTANCE.getTop(), AppUtils.START, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
                        Dispatchers2.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MEASURE_POLICY, columnPolicy);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_LOCALS, locals);
                        Integer keyHash = hashCode;
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_KEY_HASH, keyHash);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MODIFIER, materialized);
                        // Remembered without keys, so the add action is built once and keeps the
                        // dialogState it first captured.
                        Object onAdd = composerImpl.rememberedValue();
                        if (onAdd == empty) {
                            onAdd = new StateToggleLambda(dialogState, 21);
                            composerImpl.updateRememberedValue(onAdd);
                        }
                        WidgetUiComponents.SaveStatusBar("\u6dfb\u52a0\u7ec4\u4ef6", false, false, (NoArgLambda) onAdd, null, null, composerImpl, 224694);
                        List dataSources = metadata.availableDataSources;
                        // The selection lambda is rebuilt only when onSelect changes or nothing is
                        // cached; dialogState is captured but is not a key.
                        boolean selectChanged = composerImpl.changed(onSelect);
                        Object onSourceSelected = composerImpl.rememberedValue();
                        if (selectChanged || onSourceSelected == empty) {
                            onSourceSelected = new SelectionLambda(onSelect, dialogState, 0);
                            composerImpl.updateRememberedValue(onSourceSelected);
                        }
                        // Passes null as the scope key where case 11 passes the row's scopeKey.
                        AbstractSerialEncoder.SourceListScreen(dataSources, null, (OneArgLambda) onSourceSelected, false, false, composerImpl, 48);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    WidgetConfigMetadata metadata = (WidgetConfigMetadata) first;
                    WidgetPageRowConfig config = (WidgetPageRowConfig) second;
                    TwoArgLambda onChange = (TwoArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int skipFlag = intValue & 1;
                    GroupComposer composerImpl = (GroupComposer) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // Same source list as case 10 but without the surrounding column, and with
                        // the row's current scopeKey passed in.
                        List dataSources = metadata.availableDataSources;
                        String scopeKey = config.scopeKey;
                        // Keys are the change callback and the config instance, so a new config
                        // object rebuilds the RowConfigLambda even if its contents are equal.
                        boolean lambdaChanged = composerImpl.changed(onChange) | composerImpl.changedInstance(config);
                        Object onSourceSelected = composerImpl.rememberedValue();
                        if (lambdaChanged || onSourceSelected == empty) {
                            onSourceSelected = new RowConfigLambda(onChange, config, 3);
                            composerImpl.updateRememberedValue(onSourceSelected);
                        }
                        AbstractSerialEncoder.SourceListScreen(dataSources, scopeKey, (OneArgLambda) onSourceSelected, false, false, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ArrayList list = (ArrayList) first;
                    WidgetPageRowConfig config = (WidgetPageRowConfig) second;
                    ContentLambda onParamsChange = (ContentLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 3) != 2;
                    GroupComposer composerImpl = (GroupComposer) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // The row's params feed the parameter fields, and edits go through a
                        // RowParamsLambda rebuilt when onParamsChange or the config instance
                        // changes.
                        Map params = config.params;
                        boolean lambdaChanged = composerImpl.changed(onParamsChange) | composerImpl.changedInstance(config);
                        Object onParamChanged = composerImpl.rememberedValue();
                        if (lambdaChanged || onParamChanged == empty) {
                            onParamChanged = new RowParamsLambda(onParamsChange, config, 12);
                            composerImpl.updateRememberedValue(onParamChanged);
                        }
                        WidgetUiComponents.WidgetParamFields(list, params, (TwoArgLambda) onParamChanged, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ArrayList list = (ArrayList) first;
                    Map map = (Map) second;
                    TwoArgLambda onParamChanged = (TwoArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same fields as case 12 but driven directly by the captured list, map and
                    // callback, with flags from interleaveBits(1).
                    WidgetUiComponents.WidgetParamFields(list, map, onParamChanged, composer, StreamMediaUtils.interleaveBits(1));
                    return unit;
                }
            case 14:
                {
                    // Scrollable flow row of link chips, one for each entry in state.posterUrls,
                    // each with its own colour and click action.
                    PosterImageState state = (PosterImageState) first;
                    LinkOpener opener = (LinkOpener) second;
                    Colors colors = (Colors) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    GroupComposer composerImpl = (GroupComposer) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // Modifier chain: fill the full width, scroll with a remembered scroll
                        // state, then 10 dp padding.
                        Modifier scrollRow = PaddingHelper.paddingAll(SizeFactory.wrapWithScroll(SizeKt.fillMaxWidth(modifier, 1.0F), SizeFactory.rememberScrollState(composerImpl), false), 10.0F);
                        AndroidFlowLayoutMeasureAndLayout rowPolicy = RememberHelper.rowPolicy(new StrokeStyle(6.0F, true, new SpacingAlignment(8)), AppUtils.CENTER_VERTICALLY, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, scrollRow);
                        Dispatchers2.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MEASURE_POLICY, rowPolicy);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_LOCALS, locals);
                        Integer keyHash = hashCode;
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_KEY_HASH, keyHash);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MODIFIER, materialized);
                        // The chip loop sits in its own replace group, closed at the first
                        // endGroup below, so a changing number of chips stays inside that group.
                        composerImpl.startReplaceGroup(-1355654008);
                        // posterUrls is cast to a list of ExternalIdItem without checking; a
                        // different element type fails on the first read of name or value.
                        for (ExternalIdItem item : (List<ExternalIdItem>) state.posterUrls) {
                            // The label is name, a space and value lower-cased with Locale.ROOT,
                            // so the matching below ignores case and device locale; for example
                            // "IMDb" and "tt1" give "imdb tt1".
                            String label = StringConcat.concat(item.name, " ", item.value).toLowerCase(Locale.ROOT);
                            label.getClass();
                            // Chip colour depends on the provider named in the label.
                            long color;
                            // Tests run in the order imdb, tmdb or themoviedb, tvdb, trakt, then a
                            // fallback colour, so a label containing both "imdb" and "tmdb" gets
                            // the imdb colour.
                            if (StringsKt.contains(label, "imdb", false)) {
                                color = ColorMath.fromArgb(4294296856L);
                            } else if (!StringsKt.contains(label, "tmdb", false) && !StringsKt.contains(label, "themoviedb", false)) {
                                if (StringsKt.contains(label, "tvdb", false)) {
                                    color = ColorMath.fromArgb(4281236726L);
                                } else if (StringsKt.contains(label, "trakt", false)) {
                                    color = ColorMath.fromArgb(4293729316L);
                                } else {
                                    color = ColorMath.fromArgb(4285442302L);
                                }
                            } else {
                                color = ColorMath.fromArgb(4278301924L);
                            }
                            SmoothCapsuleShape capsule = SmoothShapes.capsuleShape;
                            Modifier clipped = ClipKt.clip(modifier, capsule);
                            // Each chip caches its own click lambda, rebuilt when the opener or
                            // that item instance changes.
                            boolean clickChanged = composerImpl.changedInstance(opener) | composerImpl.changedInstance(item);
                            Object onClick = composerImpl.rememberedValue();
                            if (clickChanged || onClick == empty) {
                                onClick = new OpenLinkLambda(opener, item, 1);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // The chip uses a capsule shape, its colour at 12% alpha as fill and
                            // at 42% alpha as a 1 dp border, is tappable through the cached
                            // lambda, and draws its content through ChipContentLambda with the
                            // same colour, item and theme colours.
                            SurfaceKt.Surface_F_jzlyU(StateUtils.applyTappableWithTag(clipped, false, null, null, null, (NoArgLambda) onClick, 15), capsule,
                                    ColorAlpha.copyWithAlpha(color, 0.12F), 0L, BackgroundModifiers.borderStroke(ColorAlpha.copyWithAlpha(color, 0.42F), 1.0F), 0.0F,
                                    ComposableLambdas.rememberLambda(-116844894, new ChipContentLambda(1, color, item, colors), composerImpl), composerImpl, 1572864, 40);
                        }
                        // The first endGroup closes the loop's replace group and the second closes
                        // the row node opened above.
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    FavoriteItem item = (FavoriteItem) first;
                    OneArgLambda onOpen = (OneArgLambda) second;
                    OneArgLambda onRemove = (OneArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(1).
                    FavoriteCards.favoriteCompactCard(item, onOpen, onRemove, composer, StreamMediaUtils.interleaveBits(1));
                    return unit;
                }
            case 16:
                {
                    // This branch does not compose: p1 is cast to a history item and p2 to a
                    // resume token.
                    SearchLauncher searchLauncher = (SearchLauncher) first;
                    TwoArgLambda onOpen = (TwoArgLambda) second;
                    ResultHandler resultHandler = (ResultHandler) third;
                    HotHistoryItem historyItem = (HotHistoryItem) p1;
                    ResumeToken token = (ResumeToken) p2;
                    historyItem.getClass();
                    // The null check fails on a null history item before it is converted into the
                    // list model.
                    ListItem listItem = SharedHelpers.toDomainModel(historyItem);
                    // Items with a search type are resolved through a search first.
                    if (SharedHelpers.toSearchType(listItem) != null) {
                        searchLauncher.search(listItem.sourceName, listItem.itemUrl, listItem.tmdbId, listItem.imdbId, listItem.season, listItem.episode,
                                new SearchResultLambda(resultHandler, listItem, token), new FallbackLambda(onOpen, listItem, token, 17));
                    } else {
                        // Without a search type, onOpen receives the converted item and the token
                        // directly.
                        onOpen.invoke(listItem, token);
                    }
                    return unit;
                }
            case 17:
                {
                    String title = (String) first;
                    NoArgLambda onDismiss = (NoArgLambda) second;
                    ContentLambda content = (ContentLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(1).
                    SourceSheets.SourceSheet(title, onDismiss, content, composer, StreamMediaUtils.interleaveBits(1));
                    return unit;
                }
            case 18:
                {
                    GroupModeState modeState = (GroupModeState) first;
                    LayerBackdrop backdrop = (LayerBackdrop) second;
                    NoArgLambda onClick = (NoArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(1).
                    HotScreenParts.groupModeSelector(modeState, backdrop, onClick, composer, StreamMediaUtils.interleaveBits(1));
                    return unit;
                }
            case 19:
                {
                    HotHistoryItem historyItem = (HotHistoryItem) first;
                    TwoArgLambda onOpen = (TwoArgLambda) second;
                    NoArgLambda onRemove = (NoArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(1).
                    HotScreenParts.historyCard(historyItem, onOpen, onRemove, composer, StreamMediaUtils.interleaveBits(1));
                    return unit;
                }
            case 20:
                // Arguments are forwarded unchanged and the call's result is returned.
                return NavDisplayKt.y((NavSaveableStateHolder) first, (NavEntry) second, (ContentLambda) third, (ComposerHandle) p1, (Integer) p2);
            case 21:
                // Reads the rail state from second and the strings from first and third, as the
                // dedicated kind-21 constructor stores them, and returns the call's result.
                return NavigationRailKt.n((NavigationRailState) second, (String) first, (String) third, (ComposerHandle) p1, (Integer) p2);
            case 22:
                {
                    PlayerButtonGroupState buttonState = (PlayerButtonGroupState) first;
                    DropdownColors colors = (DropdownColors) second;
                    TwoArgLambda onSelect = (TwoArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(1).
                    PlayerControls.PlayerButtonGroup(buttonState, colors, onSelect, composer, StreamMediaUtils.interleaveBits(1));
                    return unit;
                }
            case 23:
                {
                    // A switch that is on when the captured type is contained in
                    // settings.blockedTypes.
                    DanmakuDisplaySettings settings = (DanmakuDisplaySettings) first;
                    DanmakuType type = (DanmakuType) second;
                    TwoArgLambda onToggle = (TwoArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int skipFlag = intValue & 1;
                    GroupComposer composerImpl = (GroupComposer) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        boolean contains = settings.blockedTypes.contains(type);
                        // Keys are onToggle and the type's ordinal rather than the type object;
                        // both changed calls always run because of the bitwise |.
                        boolean toggleChanged = composerImpl.changed(onToggle) | composerImpl.changed(type.ordinal());
                        Object onCheckedChange = composerImpl.rememberedValue();
                        if (toggleChanged || onCheckedChange == empty) {
                            onCheckedChange = new TypeToggleLambda(onToggle, type, 7);
                            composerImpl.updateRememberedValue(onCheckedChange);
                        }
                        // Toggling goes through a cached TypeToggleLambda kind 7 that carries
                        // onToggle and the type.
                        SwitchKt.Switch(contains, (OneArgLambda) onCheckedChange, null, null, false, composerImpl, 0, 28);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    ListUiState listState = (ListUiState) first;
                    TwoArgLambda onSelect = (TwoArgLambda) second;
                    NoArgLambda onDismiss = (NoArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(9).
                    ColorMath.EpisodeSelector(listState, onSelect, onDismiss, composer, StreamMediaUtils.interleaveBits(9));
                    return unit;
                }
            case 25:
                {
                    String text = (String) first;
                    TwoArgLambda onChange = (TwoArgLambda) second;
                    TranslationViewModel viewModel = (TranslationViewModel) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(1).
                    ComposableLambdas.TranslationSection(text, onChange, viewModel, composer, StreamMediaUtils.interleaveBits(1));
                    return unit;
                }
            case 26:
                {
                    NoArgLambda onDismiss = (NoArgLambda) first;
                    TwoArgLambda onImport = (TwoArgLambda) second;
                    TwoArgLambda onPreview = (TwoArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(7).
                    ScriptScreens.ImportScriptDialog(onDismiss, onImport, onPreview, composer, StreamMediaUtils.interleaveBits(7));
                    return unit;
                }
            case 27:
                {
                    ScriptSourceEntity entity = (ScriptSourceEntity) second;
                    WidgetMetadata metadata = (WidgetMetadata) third;
                    String title = (String) first;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(1); the
                    // fields are read in the slots the kind-27 constructor fills.
                    ScriptScreens.MetadataSection(entity, metadata, title, composer, StreamMediaUtils.interleaveBits(1));
                    return unit;
                }
            case 28:
                {
                    DataEventData data = (DataEventData) first;
                    NoArgLambda onClick = (NoArgLambda) second;
                    OneArgLambda onToggle = (OneArgLambda) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same forwarding pattern as case 4, with flags from interleaveBits(9).
                    ScriptScreens.WidgetModuleCard(data, onClick, onToggle, composer, StreamMediaUtils.interleaveBits(9));
                    return unit;
                }
            default:
                {
                    // Reached by every kind without a case: p1 is the target scroll value, and p2
                    // is a Float that is only null-checked.
                    AbsoluteSmoothScrollState scrollState = (AbsoluteSmoothScrollState) first;
                    ScrollLogic logic = (ScrollLogic) second;
                    ScrollScopeHolder holder = (ScrollScopeHolder) third;
                    float floatValue = (Float) p1;
                    ((Float) p2).getClass();
                    // Scroll by the distance between the target value and the current offset.
                    long offset = logic.toOffset(logic.reverseIfNeeded(floatValue - scrollState.offset));
                    // The holder's logic dispatches the offset within its own scroll scope with
                    // source 1, and the amount it reports is converted back to a float through the
                    // same reversal.
                    ScrollLogic scopeLogic = holder.logic;
                    float consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1)));
                    // Only the consumed amount is added, so with no reversal, target 100, offset
                    // 40 and 25 consumed, the offset becomes 65 and the remaining 35 is left for a
                    // later call.
                    scrollState.offset += consumed;
                    return unit;
                }
        }
    }
}
