/*
 * Static helpers for a media client, grouped in one holder with no instance state. They build
 * server and line URLs and requests, do packed float and color-space arithmetic and duration
 * subtraction, convert QuickJS values, decode percent-encoded text and JSON streams, and adapt
 * executors. The composable functions here follow the Compose restart-group protocol. Each one
 * folds per-parameter change bits into a dirty mask, then either skips or emits its nodes and
 * remembered callbacks. It ends by registering a block that re-invokes it with the same arguments.
 * Remembered values are read from the slot table by position, so the order of `rememberedValue`
 * calls inside a group must stay fixed between compositions.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.serialization.json.Json;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.State;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import android.os.Build;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;

import com.dokar.quickjs.QuickJsException;
import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlinx.serialization.KSerializer;

import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members; the static initializer below must run before any of the lambda or
 * scale constants are read.
 */
public abstract class UiHelpers2 {
    public static final int FLAG_NONE = 0;
    public static final int STATE_IDLE;
    public static final ComposableLambdaImpl SPRING_DEFAULT;
    public static final ComposableLambdaImpl TWEEN_SHORT;
    public static final ComposableLambdaImpl ENTER_TRANSITION;
    public static final ComposableLambdaImpl EXIT_TRANSITION;
    public static final ComposableLambdaImpl PRESS_TRANSITION;
    public static final ComposableLambdaImpl SLIDE_TRANSITION;
    public static final ComposableLambdaImpl FADE_TRANSITION;
    public static final ComposableLambdaImpl SCALE_TRANSITION;
    public static final ScaleValue UNIT_SCALE;

    static {
        // Each composable lambda pairs a fixed key with an indexed body object; the key is how the
        // runtime matches the lambda across compositions, so changing one invalidates its
        // remembered state.
        STATE_IDLE = 0;
        IndexedLambda springBody = new IndexedLambda(1);
        SPRING_DEFAULT = new ComposableLambdaImpl(1977657465, false, springBody);
        IndexedLambda tweenBody = new IndexedLambda(2);
        TWEEN_SHORT = new ComposableLambdaImpl(217730752, false, tweenBody);
        IndexedLambdaSet enterBody = new IndexedLambdaSet(18);
        ENTER_TRANSITION = new ComposableLambdaImpl(-22469560, false, enterBody);
        IndexedLambdaGroup exitBody = new IndexedLambdaGroup(5);
        EXIT_TRANSITION = new ComposableLambdaImpl(441419780, false, exitBody);
        IndexedLambdaGroup pressBody = new IndexedLambdaGroup(6);
        PRESS_TRANSITION = new ComposableLambdaImpl(-507679891, false, pressBody);
        IndexedLambdaGroup slideBody = new IndexedLambdaGroup(7);
        SLIDE_TRANSITION = new ComposableLambdaImpl(-1525841471, false, slideBody);
        IndexedLambdaGroup fadeBody = new IndexedLambdaGroup(8);
        FADE_TRANSITION = new ComposableLambdaImpl(-1976148444, false, fadeBody);
        IndexedLambdaGroup scaleBody = new IndexedLambdaGroup(9);
        SCALE_TRANSITION = new ComposableLambdaImpl(-1511087845, false, scaleBody);
        // Identity scale used where no scaling is applied: both axes are 1.
        UNIT_SCALE = new ScaleValue(1.0F, 1.0F);
    }

    /**
     * Picks a line in three steps. First it looks for the server's explicit `preferredLineId`,
     * then the first line flagged `preferred`, then the first line in list order. For example,
     * with `preferredLineId` "b" and lines [a(preferred), b], it returns b; with a null id it
     * returns a. An empty list gives null.
     */
    public static final EmbyLineEntity findLineForServer(EmbyServerEntity server, List<EmbyLineEntity> lines) {
        String selectedId = server.preferredLineId;
        // A stored id that matches no line falls through to the flag search rather than failing.
        if (selectedId != null) {
            for (EmbyLineEntity line : lines) {
                if (CommonUtils.areEqual(line.id, selectedId)) {
                    return line;
                }
            }
        }
        for (EmbyLineEntity line : lines) {
            if (line.preferred) return line;
        }
        // `firstOrNull` is what makes an empty list return null instead of throwing.
        return (EmbyLineEntity) CollectionsKt.firstOrNull(lines);
    }

    /**
     * Subtracts two nanosecond readings and returns the result as a Kotlin `Duration` in its
     * packed long form, so callers get a duration value, not raw nanoseconds.
     */
    public static final long diffDuration(long thisNanos, long otherNanos) {
        long result = thisNanos - otherNanos;
        DurationUnit nanosUnit = DurationUnit.NANOSECONDS;

        // Overflow of the subtraction: fall back to millisecond precision or infinity
        if (((result ^ thisNanos) & ~(result ^ otherNanos)) < 0) {
            DurationUnit millisUnit = DurationUnit.MILLISECONDS;

            if (nanosUnit.compareTo(millisUnit) < 0) {
                // Splits each reading into whole milliseconds and a sub-millisecond remainder, and
                // subtracts each part separately so neither difference can wrap. For 2,500,000
                // minus 1,200,000 that is 2 - 1 = 1 ms plus 500,000 - 200,000 = 300,000 ns.
                long thisMillis = thisNanos / 1000000L;
                long otherMillis = otherNanos / 1000000L;
                long thisRemainder = thisNanos % 1000000;
                long otherRemainder = otherNanos % 1000000;
                // Adding the two partial durations lets `DurationMath` pick a unit and saturate,
                // instead of producing a wrapped long.
                result = DurationMath.add(DurationConversions.toDuration(thisMillis - otherMillis, millisUnit),
                        DurationConversions.toDuration(thisRemainder - otherRemainder, nanosUnit)
                );
            } else {
                result = DurationMath.negate(signedInfinity(result));
            }
        } else {
            // The normal path: the raw difference fits in a long and is wrapped as a nanosecond
            // duration.
            result = DurationConversions.toDuration(result, nanosUnit);
        }

        return result;
    }

    /**
     * Builds a scroll container modifier in three layers: a clip along the scroll axis, the scroll
     * gesture element bound to `state`, and a layout element that offsets content by the scroll
     * position. The clip comes first so children shifted outside the viewport are not drawn.
     */
    public static Modifier wrapWithScroll(Modifier modifier, ScrollState state, boolean vertical) {
        Orientation2 orientation = vertical ? Orientation2.Vertical : Orientation2.Horizontal;
        // Reuses the scroll state's own interaction source, so drag interactions are visible to
        // anything observing that state.
        MutableInteractionSource interactionSource = state.interactionSource;
        Modifier.Companion root = Modifier.Companion;
        return modifier.then(orientation == Orientation2.Vertical
                        ? ClipKt.clip(root, ScrollClipShapes.VERTICAL)
                        : ClipKt.clip(root, ScrollClipShapes.HORIZONTAL))
                .then(new ScrollableElement(null, null, interactionSource, orientation, null, state, true, false, true))
                .then(new ScrollingLayoutElement(state, vertical));
    }

    public static final Modifier createPointerHandler(Function2 handler) {
        // Wraps a two-argument handler in a modifier that converts Android pointer input for it.
        return new AndroidPointerConverter(handler);
    }

    // Shrinks both packed float components by the inset, never below zero
    public static final long insetSize(long packedSize, float inset) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize >> 32)) - inset);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) - inset);
        // The height bits are masked to 32 bits before OR-ing, so a negative float's sign
        // extension cannot overwrite the width half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static final String buildBaseUrl(EmbyLineEntity line) {
        String protocol = StringsKt.equals(line.scheme, "HTTPS", true) ? "https" : "http";
        String basePath = StringUtils.trim(line.basePath).toString();

        // A null-free but empty or all-whitespace path collapses to the root.
        if (StringUtils.isBlank(basePath)) {
            basePath = "/";
        }

        if (!basePath.equals("/")) {
            // Strips slashes with `trimChar` and then prefixes a single one, so stored paths with
            // or without slashes give the same URL.
            basePath = StringUtils.trimChar(basePath, '/');
            basePath = InlineHelpers.concat("/", basePath);
        } else {
            basePath = "/";
        }

        // Host and port are inserted as stored; the port is always written, even for default
        // ports.
        return protocol + "://" + line.host + ":" + line.port + basePath;
    }

    // Maps the color space id in the packed color to one the platform supports on this API level
    public static final long adjustForDevice(long mode) {
        long spaceBits = 0x3fL & mode;
        int spaceId = (int) spaceBits;
        if (spaceId <= 15) {
            return mode;
        } else if (spaceId == ColorSpaceRegistry.UNMAPPED.id) {
            return ColorConversions.toSrgbColor(mode);
        } else if (spaceId != ColorSpaceRegistry.API34_PRIMARY.id && spaceId != ColorSpaceRegistry.API34_SECONDARY.id
                || Build.VERSION.SDK_INT >= 34) {
            return spaceId == ColorSpaceRegistry.API36_ONLY.id && Build.VERSION.SDK_INT < 36
                    ? ColorConversions.toSrgbColor(mode)
                    : mode & ~0x3fL | spaceBits - 1L;
        } else {
            return ColorConversions.toSrgbColor(mode);
        }
    }

    /**
     * Composes the request from the line's base URL, the given server type and the line's auth
     * token.
     */
    public static final ServerRequest createLineRequest(EmbyLineEntity embyLine, ServerType recommendationType) {
        String baseUrl = buildBaseUrl(embyLine);

        return ServerRequests.create(recommendationType, baseUrl, embyLine.authToken);
    }

    /**
     * Repeats the URL construction of `buildBaseUrl` from the server's own scheme, host, port and
     * path. The type is parsed from the stored server type, and no auth token is passed. A change
     * to URL normalisation has to be made in both places to keep server and line URLs consistent.
     */
    public static final ServerRequest buildServerRequest(EmbyServerEntity server) {
        ServerType providerType = ServerType.fromValue(server.serverType);
        String protocol = StringsKt.equals(server.scheme, "HTTPS", true) ? "https" : "http";
        String basePath = StringUtils.trim(server.basePath).toString();

        if (StringUtils.isBlank(basePath)) {
            basePath = "/";
        }

        if (!basePath.equals("/")) {
            basePath = StringUtils.trimChar(basePath, '/');
            basePath = InlineHelpers.concat("/", basePath);
        } else {
            basePath = "/";
        }

        String baseUrl = protocol + "://" + server.host + ":" + server.port + basePath;
        return ServerRequests.create(providerType, baseUrl, null);
    }

    /**
     * Colors in the API 36 space or either pre-converted space are first converted to the
     * conversion target space. The result then goes through `adjustForDevice` like every other
     * color, so only the id check differs between the two branches.
     */
    public static final long normalizeSizeMode(long mode) {
        int spaceId = (int) (mode & 63L);
        return spaceId != ColorSpaceRegistry.API36_ONLY.id && spaceId != ColorSpaceRegistry.PRECONVERTED_PRIMARY.id
                && spaceId != ColorSpaceRegistry.PRECONVERTED_SECONDARY.id
                ? adjustForDevice(mode)
                : adjustForDevice(ColorValue.convert(mode, ColorSpaceRegistry.CONVERSION_TARGET));
    }

    /**
     * Updates the layer block on the coordinator wrapped by this node's coordinator. It does
     * nothing while the node is detached or when there is no wrapped coordinator.
     */
    public static final void dispatchFocus(LayoutModifierNode node, Function1 block) {
        if (node.getNode().isAttached()) {
            NodeCoordinator wrapped = CommonUtils.requireCoordinator(node, 2).wrapped;
            if (wrapped != null) {
                wrapped.updateLayerBlock(true, block);
            }
        }
    }

    public static final void AppIconSection(Function0 onOpenIcons, LoadCommand viewModel, Composer composer, int changed) {
        // Moved to AppIconPage (the settings route's app icon page).
        AppIconPage.AppIconSection(onOpenIcons, viewModel, composer, changed);
    }

    /**
     * Thin pass-through to the `AppIconPage` implementation with identical arguments, including
     * the composer and change flags.
     */
    public static final void AppIconSwitchDialog(String iconLabel, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        AppIconPage.AppIconSwitchDialog(iconLabel, onConfirm, onDismiss, composer, changed);
    }

    /**
     * Thin pass-through to `AppIconPage`; the change-flag bits are forwarded unchanged, so both
     * signatures must keep the same parameter order.
     */
    public static final void AppIconPreviewCard(AppIconOption preview, String title, boolean selected, boolean enabled, Function0 onSelect,
                                                Modifier modifier, Composer composer, int changed) {
        AppIconPage.AppIconPreviewCard(preview, title, selected, enabled, onSelect, modifier, composer, changed);
    }

    /**
     * Composable that resolves the editor view model and starts the load for `pageId`. It collects
     * UI state and hands the screen a set of remembered callbacks bound to the view model. Each
     * callback is rebuilt only when the view-model instance changes; the load job is also rebuilt
     * when `pageId` changes, and the export callback when `onExport` changes. Nothing is rebuilt
     * on ordinary recomposition.
     */
    public static final void HomePageRowsEditor(String pageId, Function0 onBack, Function1 onFieldChange, Function0 onImport,
                                                Function0 onExport, HomePageEditorViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1226786531);
        // Each parameter owns a bit pair in the dirty mask: 4 or 2 for the first, 32 or 16 for the
        // next, and so on. The higher value of each pair means changed. The view-model slot is
        // preset to 0x10000 because its value is resolved below rather than compared.
        int dirty = changed | (composerImpl.changed(pageId) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onFieldChange) ? 256 : 128) | (composerImpl.changedInstance(onImport) ? 2048 : 1024)
                | (composerImpl.changedInstance(onExport) ? 16384 : 8192) | 0x10000;
        HomePageEditorViewModel resolvedViewModel;
        // 0x12493 masks the low bit of every parameter slot plus the force bit. 74898 is 0x12492,
        // the pattern where every slot reads unchanged, so only that pattern lets the whole body
        // be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            int dirty1;
            // Bit 0 of `changed` set with valid defaults means the caller already resolved the
            // defaults, so the passed view model is reused as is.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1 = dirty & ~0x70000;
                resolvedViewModel = viewModel;
            } else {
                // Without a view-model store owner, no view model can be created and the
                // composable stops here.
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composerImpl);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = HiltHelpers.createViewModelFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
                // `pageId` is used as the view-model key, so each page gets its own editor
                // instance under the same owner.
                resolvedViewModel = (HomePageEditorViewModel) ViewModelComposables.viewModel(
                        Reflection.kotlinClass(HomePageEditorViewModel.class), owner, pageId, factory, extras, composerImpl);
                // Clears the view-model slot bits after resolving a default, since later
                // comparisons must not treat it as a caller-supplied argument.
                dirty1 = dirty & ~0x70000;
            }
            composerImpl.endDefaults();
            // Rebuilds the load job when the view model changes or the `pageId` slot reads changed
            // (bits equal to 4).
            boolean loadInvalid = composerImpl.changedInstance(resolvedViewModel) | (dirty1 & 0xe) == 4;
            Object loadValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loadInvalid || loadValue == empty) {
                loadValue = new LoadJob(resolvedViewModel, pageId, null, 3);
                composerImpl.updateRememberedValue(loadValue);
            }
            // The effect is keyed on `pageId`, so switching pages cancels the running load and
            // starts a new one.
            EffectHelpers.launchedEffect(composerImpl, (Function2) loadValue, pageId);
            State stateHolder = ComposeExtensions.collectAsState(resolvedViewModel.uiState, composerImpl, 0);
            HomePageEditorState state = (HomePageEditorState) stateHolder.getValue();
            // Source options are derived from all rows, while only rows with `visible` set are
            // passed as the visible list, so hidden rows stay selectable as sources.
            List sourceOptions = HomePageMappers.buildSourceOptions(((HomePageEditorState) stateHolder.getValue()).rows);
            List rows = ((HomePageEditorState) stateHolder.getValue()).rows;
            ArrayList visibleRows = new ArrayList<>();
            for (Object row : rows) {
                if (((HomePageRow) row).visible) {
                    visibleRows.add(row);
                }
            }
            // The export callback also depends on `onExport`; 16384 is the changed value of that
            // parameter's slot.
            boolean exportInvalid = composerImpl.changedInstance(resolvedViewModel) | (0xe000 & dirty1) == 16384;
            Object exportValue = composerImpl.rememberedValue();
            if (exportInvalid || exportValue == empty) {
                exportValue = new ViewModelCallback(resolvedViewModel, onExport, 26);
                composerImpl.updateRememberedValue(exportValue);
            }
            Function1 onExportRequest = (Function1) exportValue;
            boolean selectHeroInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object selectHeroValue = composerImpl.rememberedValue();
            // Method references are remembered so the screen receives stable function instances
            // and can skip recomposing when nothing else changed.
            if (selectHeroInvalid || selectHeroValue == empty) {
                selectHeroValue = new OneArgMethodRef(1, resolvedViewModel, HomePageEditorViewModel.class, "selectHeroSource",
                        "selectHeroSource(Lcom/lantatro/streama/feature/home/presentation/state/HomePageSourceSelection;)V",
                        0, 20);
                composerImpl.updateRememberedValue(selectHeroValue);
            }
            Function1 selectHeroSource = (Function1) selectHeroValue;
            boolean reorderInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object reorderValue = composerImpl.rememberedValue();
            if (reorderInvalid || reorderValue == empty) {
                reorderValue = new TwoArgMethodRef(2, resolvedViewModel, HomePageEditorViewModel.class, "reorderRows", "reorderRows(II)V", 0, 0);
                composerImpl.updateRememberedValue(reorderValue);
            }
            Function2 reorderRows = (Function2) reorderValue;
            boolean toggleInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object toggleValue = composerImpl.rememberedValue();
            if (toggleInvalid || toggleValue == empty) {
                toggleValue = new OneArgMethodRef(1, resolvedViewModel, HomePageEditorViewModel.class, "toggleRow",
                        "toggleRow(Ljava/lang/String;)V", 0, 21);
                composerImpl.updateRememberedValue(toggleValue);
            }
            Function1 toggleRow = (Function1) toggleValue;
            boolean deleteInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object deleteValue = composerImpl.rememberedValue();
            if (deleteInvalid || deleteValue == empty) {
                deleteValue = new OneArgMethodRef(1, resolvedViewModel, HomePageEditorViewModel.class, "deleteRow",
                        "deleteRow(Ljava/lang/String;)V", 0, 22);
                composerImpl.updateRememberedValue(deleteValue);
            }
            Function1 deleteRow = (Function1) deleteValue;
            boolean selectIconInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object selectIconValue = composerImpl.rememberedValue();
            if (selectIconInvalid || selectIconValue == empty) {
                selectIconValue = new OneArgMethodRef(1, resolvedViewModel, HomePageEditorViewModel.class, "selectIcon",
                        "selectIcon(Lcom/lantatro/streama/feature/home/presentation/state/HomePageIconOption;)V", 0, 23);
                composerImpl.updateRememberedValue(selectIconValue);
            }
            Function1 selectIcon = (Function1) selectIconValue;
            boolean beginRenameInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object beginRenameValue = composerImpl.rememberedValue();
            if (beginRenameInvalid || beginRenameValue == empty) {
                beginRenameValue = new NoArgMethodRef(0, resolvedViewModel, HomePageEditorViewModel.class, "beginRename", "beginRename()V", 0, 6);
                composerImpl.updateRememberedValue(beginRenameValue);
            }
            Function0 beginRename = (Function0) beginRenameValue;
            boolean draftInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object draftValue = composerImpl.rememberedValue();
            if (draftInvalid || draftValue == empty) {
                draftValue = new OneArgMethodRef(1, resolvedViewModel, HomePageEditorViewModel.class, "updateRenameDraft",
                        "updateRenameDraft(Ljava/lang/String;)V", 0, 19);
                composerImpl.updateRememberedValue(draftValue);
            }
            Function1 updateRenameDraft = (Function1) draftValue;
            boolean confirmInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object confirmValue = composerImpl.rememberedValue();
            if (confirmInvalid || confirmValue == empty) {
                confirmValue = new NoArgMethodRef(0, resolvedViewModel, HomePageEditorViewModel.class, "confirmRename", "confirmRename()V", 0, 3);
                composerImpl.updateRememberedValue(confirmValue);
            }
            Function0 confirmRename = (Function0) confirmValue;
            boolean cancelInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object cancelValue = composerImpl.rememberedValue();
            if (cancelInvalid || cancelValue == empty) {
                cancelValue = new NoArgMethodRef(0, resolvedViewModel, HomePageEditorViewModel.class, "cancelRename", "cancelRename()V", 0, 4);
                composerImpl.updateRememberedValue(cancelValue);
            }
            Function0 cancelRename = (Function0) cancelValue;
            boolean clearInvalid = composerImpl.changedInstance(resolvedViewModel);
            Object clearValue = composerImpl.rememberedValue();
            if (clearInvalid || clearValue == empty) {
                clearValue = new NoArgMethodRef(0, resolvedViewModel, HomePageEditorViewModel.class, "clearMessage", "clearMessage()V", 0, 5);
                composerImpl.updateRememberedValue(clearValue);
            }
            Function0 clearMessage = (Function0) clearValue;
            // The two escaped strings are passed unchanged as the rename dialog's title and hint
            // text. The trailing ints remap this function's dirty bits into the callee's parameter
            // slots by shifting each pair to its new position.
            PageEditorUi.HomePageEditorScreen(state, sourceOptions, EmptyDefaults.INSTANCE, visibleRows, "\u4fee\u6539\u9875\u9762\u540d\u79f0",
                    "\u540d\u79f0\u4f1a\u540c\u6b65\u5230\u9996\u9875\u548c\u9875\u9762\u5207\u6362\u4f4d\u7f6e", onImport,
                    onExportRequest, selectHeroSource, onExport, reorderRows, toggleRow, deleteRow, onBack, onFieldChange, selectIcon,
                    beginRename, updateRenameDraft, confirmRename, cancelRename, clearMessage, composerImpl,
                    dirty1 << 9 & 0x380000 | 0x36180 | dirty1 << 15 & 0x70000000, dirty1 << 6 & 0xfc00, 0);
        } else {
            // Skipped path: nothing is emitted, and the incoming view model is kept for the
            // restart block.
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved view model, so a recomposition triggered
            // from inside reuses it instead of resolving again.
            scope.block = new HomePageEditorRestart(pageId, onBack, onFieldChange, onImport, onExport, resolvedViewModel, changed);
        }
    }

    /**
     * Inverse layout of `insetSize`'s unpacking: `val1` goes to the high 32 bits and `val2` to the
     * low 32 bits. `packFloats(3f, 4f)` followed by reading the high half gives 3.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        return Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
    }

    /**
     * Shows one player side control as a labelled slider. Seek controls get no icon. For other
     * kinds, enum ordinal 0 gets the brightness icon and label, ordinal 1 the volume icon and
     * label, and any other ordinal throws. Reordering `SideControlKind` therefore changes which
     * icon appears.
     */
    public static final void PlayerSideControl(SideControlState control, Modifier modifier, Composer composer, int changed) {
        SideControlKind kind = control.kind;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1586819151);
        // Two parameter slots: `control` (4 or 2) and `modifier` (32 or 16). 0x13 with 18 checks
        // that both read unchanged and the force bit is clear before skipping.
        int dirty = (composerImpl.changed(control) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (kind == SideControlKind.SEEK) {
                composerImpl.startReplaceGroup(1775839505);
                // `dirty << 3 & 0x380` moves the modifier slot into the third slot of
                // `SliderWithLabel`. The final 8 marks the icon as defaulted, so no icon is drawn.
                SliderWithLabel(control.label, control.progress, modifier, null, composerImpl, dirty << 3 & 0x380, 8);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1776081615);
                int ordinal = kind.ordinal();
                Pair iconAndLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any kind other than seek, brightness or volume ends composition of this
                        // group with an exception.
                        throw MiscHelpers.invalidBranch(composerImpl, -219801187, false);
                    }
                    composerImpl.startReplaceGroup(-219796268);
                    IconImage volumeIcon = (IconImage) ThemeTokens.resourceToken6.getValue();
                    String volumeLabel = PlayerHelpers.getStringRes(composerImpl, R.string.player_volume);
                    iconAndLabel = new Pair(volumeIcon, volumeLabel);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-219799501);
                    IconImage brightnessIcon = (IconImage) ThemeTokens.factoryToken27.getValue();
                    String brightnessLabel = PlayerHelpers.getStringRes(composerImpl, R.string.player_brightness);
                    iconAndLabel = new Pair(brightnessIcon, brightnessLabel);
                    composerImpl.end(false);
                }
                IconImage icon = (IconImage) iconAndLabel.first;
                String text = (String) iconAndLabel.second;
                // The icon and label are wrapped in a remembered composable lambda. 0xc00 tells
                // the slider that the icon slot is already resolved, so it does not compare it
                // again.
                SliderWithLabel(control.label, control.progress, modifier,
                        LambdaMemo.rememberComposableLambda(-2114599141, new IconLabelContent(icon, text, 0), composerImpl), composerImpl,
                        dirty << 3 & 0x380 | 0xc00, 0);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaWrapper(control, modifier, changed, 23);
        }
    }

    /**
     * Draws a column holding a row with an optional icon, a 6-unit spacer and the label, then an
     * 8-unit gap, then a 6-unit-high full-width track. The track's filled part has a width
     * fraction equal to `value` clamped to 0..1. Bit 8 of `defaults` means the icon argument was
     * omitted and is treated as null.
     */
    public static final void SliderWithLabel(String label, float value, Modifier modifier, Function2 icon, Composer composer, int changed,
                                             int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1202238337);
        int dirty;
        // Change checks run only for slots the caller left undetermined. A caller that already
        // knows a slot's state passes those bits in `changed`, and the comparison is skipped.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedFloat(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int iconDefault = defaults & 8;
        Function2 iconContent;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            iconContent = icon;
        } else if ((changed & 0xc00) == 0) {
            iconContent = icon;
            dirty |= composerImpl.changedInstance(icon) ? 2048 : 1024;
        } else {
            iconContent = icon;
        }
        // 0x493 covers the four parameter slots and the force bit; 1170 is the pattern where all
        // four read unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (iconDefault != 0) {
                iconContent = null;
            }
            // The column's size is bounded by `sizeIn` with 160 and 240 on top of the caller's
            // modifier.
            Modifier sized = SizeModifiers.sizeIn(modifier, 160.0F, 240.0F);
            Alignment.Horizontal centerHorizontally = ComposeDefaults.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sized);
            // Opens the column layout node: a new node is created while inserting, otherwise the
            // existing node at this position is reused. Measure policy, locals, key hash and
            // modifier are then written in that order.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
            StreamaUtils.setValue(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocals = ComposeDefaults.SET_LOCALS;
            StreamaUtils.setValue(composerImpl, setLocals, locals);
            Integer hash = hashCode;
            NodeUpdater setKeyHash = ComposeDefaults.SET_KEY_HASH;
            StreamaUtils.setValue(composerImpl, setKeyHash, hash);
            StreamaUtils.syncKeyHash(composerImpl);
            NodeUpdater setModifier = ComposeDefaults.SET_MODIFIER;
            StreamaUtils.setValue(composerImpl, setModifier, materialized);
            VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier.Companion root = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, root);
            // Same node protocol for the inner row, which centres its children vertically and
            // horizontally.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.setValue(composerImpl, setMeasurePolicy, rowPolicy);
            StreamaUtils.setValue(composerImpl, setLocals, rowLocals);
            MiscHelpers.applyKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
            StreamaUtils.setValue(composerImpl, setModifier, rowModifier);
            if (iconContent != null) {
                composerImpl.startReplaceGroup(918933212);
                // The icon receives the remapped `changed` bits of its own slot so it can skip
                // when unchanged.
                iconContent.invoke(composerImpl, dirty >> 9 & 0xe);
                Spacers.spacer(composerImpl, SizeModifiers.width(root, 6.0F));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(919026429);
                composerImpl.end(false);
            }
            long contentColor = ColorValue.CONTENT_COLOR;
            TextKt.Text_Nvy7gAk(label, null, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1(), composerImpl, dirty & 0xe | 0x180, 0, 131066);
            // Closes the row node; the next `end(true)` calls close the track box and then the
            // column, so their order must mirror the node openings.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(root, 8.0F));
            Modifier trackSize = SizeModifiers.height(SizeKt.fillMaxWidth(root, 1.0F), 6.0F);
            // The unfilled track uses the content color at 20% alpha, and the filled part uses the
            // full content color with the same shape.
            long trackColor = ColorValue.withAlpha(contentColor, 0.2F);
            SmoothRoundedCornerShape trackShape = SmoothShapes.TRACK;
            Modifier track = SurfaceHelpers.background(trackSize, trackColor, trackShape);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeDefaults.TOP_START, false);
            int boxHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, track);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            StreamaUtils.setValue(composerImpl, setLocals, boxLocals);
            MiscHelpers.applyKeyHash(boxHash, composerImpl, setKeyHash, composerImpl);
            StreamaUtils.setValue(composerImpl, setModifier, boxModifier);
            // Filled part of the track, proportional to the clamped value
            BoxKt.box(SurfaceHelpers.background(SizeKt.fillMaxHeight(
                    SizeKt.fillMaxWidth(root, RangeUtils.coerceIn(value, 0.0F, 1.0F)), 1.0F), contentColor, trackShape), composerImpl, 0);
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures `iconContent` after the default was applied, so a restart
            // redraws with the same icon decision.
            scope.block = new SliderRestart(label, value, modifier, iconContent, changed, defaults);
        }
    }

    /**
     * Resolves defaults for an icon-button style container, then delegates drawing to
     * `StyledContainerContent`. When defaults are taken, the modifier becomes the empty modifier,
     * the shape comes from the settings shape token, colors come from the theme, and `enabled` is
     * forced to true.
     */
    public static final void StyledContainer(int changedFlags, ComposableLambdaImpl content, Composer composer, Function0 onClick,
                                             IconButtonColors colors, Modifier modifier, Shape shape, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1413012038);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Preset bits mark the modifier, enabled and colors slots as resolved here, so the callee
        // does not compare them again.
        int dirty1 = dirty | 0x1b0;
        if ((changedFlags & 0xc00) == 0) {
            dirty1 = dirty | 0x5b0;
        }
        int dirty2 = dirty1 | 0x6000;
        if ((0x30000 & changedFlags) == 0) {
            dirty2 = 0x16000 | dirty1;
        }
        if ((0x180000 & changedFlags) == 0) {
            // Only `content` is actually compared by instance among the later parameters; 1048576
            // marks it changed.
            dirty2 |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        IconButtonColors resolvedColors;
        Modifier resolvedModifier;
        Shape resolvedShape;
        // 0x92493 masks every slot's low bit; 599186 is the all-unchanged pattern, so only that
        // pattern skips the body.
        if (composerImpl.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            composerImpl.startDefaults();
            int dirty3;
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the slots that hold defaulted parameters, so values substituted here are
                // never reported as caller changes.
                dirty3 = dirty2 & ~0x71c00;
                resolvedColors = colors;
                resolvedModifier = modifier;
                resolvedShape = shape;
            } else {
                long contentColor = ((ColorValue) composerImpl.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
                ThemeHolder colorScheme = ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme;
                // The theme caches one color set and reuses it across calls.
                resolvedColors = colorScheme.cachedIconButtonColors;
                if (resolvedColors == null) {
                    long transparent;
                    // First use creates a transparent container with the current content color.
                    // Its disabled content color is the content color at 38% alpha, and the
                    // disabled container is transparent too.
                    resolvedColors = colorScheme.cachedIconButtonColors = new IconButtonColors(transparent = ColorValue.TRANSPARENT, contentColor,
                            transparent, ColorValue.withAlpha(contentColor, 0.38F));
                }
                long cachedContent = resolvedColors.contentColor;
                // Rebuild the cached colors when the current content color differs
                if (!ColorValue.equalsColor(cachedContent, contentColor)) {
                    long disabledContent = ColorValue.withAlpha(contentColor, 0.38F);
                    long container = resolvedColors.containerColor;
                    long disabledContainer = resolvedColors.disabledContainerColor;
                    // A value of 16L in either position keeps the cached value instead. Otherwise
                    // the current content color and its 38% alpha variant replace the cached ones,
                    // while the container colors are carried over.
                    long newContent = contentColor == 16L ? cachedContent : contentColor;
                    long newDisabledContent = disabledContent == 16L ? resolvedColors.disabledContentColor : disabledContent;
                    resolvedColors = new IconButtonColors(container, newContent, disabledContainer, newDisabledContent);
                }
                resolvedShape = ShapeResolver.resolve(SettingsUiUtils.SHAPE_TOKEN, composerImpl);
                dirty3 = dirty2 & ~0x71c00;
                resolvedModifier = Modifier.Companion;
                enabled = true;
            }
            composerImpl.endDefaults();
            int shifted = dirty3 << 3;
            // Repacks this function's dirty bits into the callee's slot layout: modifier first,
            // then `onClick`, enabled, shape, colors and content.
            StyledContainerContent(dirty3 >> 3 & 0xe | shifted & 0x70 | dirty3 & 0x380 | shifted & 0x70000 | dirty3 & 0x380000, content,
                    composerImpl, onClick, resolvedColors, resolvedModifier, resolvedShape, enabled);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedColors = colors;
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledContainerRestart(onClick, resolvedModifier, enabled, resolvedColors, resolvedShape, content, changedFlags);
        }
    }

    /**
     * Draws a clickable box sized from the settings icon size plus padding on both sides, by 40
     * high, clipped to `shape`. It fills with the enabled or disabled container color, shows a
     * ripple and has a button role. The content inside sees the matching content color through the
     * content-color local.
     */
    public static final void StyledContainerContent(int changedFlags, ComposableLambdaImpl content, Composer composer, Function0 onClick,
                                                    IconButtonColors colors, Modifier modifier, Shape shape, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1134296466);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(shape) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            // The null comparison occupies the slot that sits between colors and content, so the
            // bit positions line up with the caller's packing.
            dirty |= composerImpl.changed(null) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.startReplaceGroup(976976045);
            Object remembered = composerImpl.rememberedValue();
            // The interaction source is remembered once per position, so press state survives
            // recomposition and is shared by the click handler and the ripple.
            InteractionSource interactionSource = (InteractionSource) (remembered == Composer.Companion.getEmpty()
                    ? InlineHelpers.rememberInteractionSource(composerImpl) : remembered);
            composerImpl.end(false);
            IndicationValue indication = IndicationDefaults.INSTANCE;
            Modifier withTouchTarget = modifier.then(TouchTargetModifier.INSTANCE);
            float padding = SettingsUiUtils.PADDING;
            // For example, with icon size 24 and padding 8 the box is 24 + (8 + 8) = 40 wide and
            // 40 high.
            long buttonSize = packFloats(SettingsUiUtils.ICON_SIZE + (padding + padding), 40.0F);
            FillElement fill = SizeModifiers.FILL_MAX_WIDTH;
            // Order matters: the size and clip come before the background so the fill follows the
            // shape, and click handling wraps the clipped area so touches match what is drawn.
            Modifier clickableArea = PageEditorUi.withInteractiveSize(ComposeExtensions.clickable(SurfaceHelpers.background(
                            ClipKt.clip(SizeModifiers.size(withTouchTarget, PackedDpSize.width(buttonSize), PackedDpSize.height(buttonSize)), shape),
                            enabled ? colors.containerColor : colors.disabledContainerColor, shape),
                    interactionSource, Indications.ripple(0.0F, shape, 247), enabled, new Role(0), onClick, 8));
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeDefaults.CENTER, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableArea);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.setValue(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, boxPolicy);
            StreamaUtils.setValue(composerImpl, ComposeDefaults.SET_LOCALS, locals);
            Integer hash = hashCode;
            StreamaUtils.setValue(composerImpl, ComposeDefaults.SET_KEY_HASH, hash);
            StreamaUtils.syncKeyHash(composerImpl);
            StreamaUtils.setValue(composerImpl, ComposeDefaults.SET_MODIFIER, materialized);
            // Disabled state swaps both container and content colors, so the icon dims together
            // with the background.
            long tint = enabled ? colors.contentColor : colors.disabledContentColor;
            // `dirty >> 15 & 0x70` moves the content slot into the provider's second slot so the
            // content lambda can skip when unchanged.
            SurfaceHelpers.provide(ContentColorLocals.LOCAL_CONTENT_COLOR.provides(new ColorValue(tint)), content, composerImpl,
                    dirty >> 15 & 0x70 | 8);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledContainerRestart(modifier, onClick, enabled, shape, colors, content, changedFlags);
        }
    }

    public static Modifier addSpacing(Modifier modifier, float spacing) {
        // Adds a padding element with the same spacing value on every side.
        return modifier.then(new PaddingElement(spacing));
    }

    // Converts a QuickJS value to the requested type, checking numeric ranges
    public static final Object castScriptValue(Object value, TypeInfo type, Function1 fallback) {
        try {
            if (value == null) {
                return null;
            }
            KClass kClass = (KClass) type.kClass;
            if (((ClassReference) kClass).isInstance(value)) {
                return value;
            }
            Class javaType = JvmClassMapping.javaClass(kClass);
            if (javaType.equals(boolean.class)) {
                if (value instanceof Boolean) {
                    // Yields a Boolean equal to whether the value is `TRUE`.
                    return value.equals(Boolean.TRUE);
                }
            } else if (javaType.equals(long.class)) {
                if (value instanceof Long) {
                    return value;
                }
            } else if (javaType.equals(byte.class)) {
                if (value instanceof Long) {
                    long longValue = ((Number) value).longValue();
                    // Byte range is -128..127 inclusive; 127 passes and 128 throws.
                    if (longValue < -128L || longValue > 127L) {
                        String message = TextBuilders.wrapLong(longValue, "Cannot cast Long(", ") to Byte: value out of range.");
                        throw new QuickJsException(message);
                    }
                    return (byte) (int) longValue;
                }
            } else if (javaType.equals(short.class)) {
                if (value instanceof Long) {
                    long longValue = ((Number) value).longValue();
                    // Short range is -32768..32767 inclusive.
                    if (longValue < -32768L || longValue > 32767L) {
                        String message = TextBuilders.wrapLong(longValue, "Cannot cast Long(", ") to Short: value out of range.");
                        throw new QuickJsException(message);
                    }
                    return (short) (int) longValue;
                }
            } else if (!javaType.equals(Integer.class) && !javaType.equals(int.class)) {
                if (!javaType.equals(Float.class) && !javaType.equals(float.class)) {
                    if (javaType.equals(Double.class) || javaType.equals(double.class)) {
                        if (value instanceof Double) {
                            return value;
                        }
                        if (value instanceof Long) {
                            return (double) ((Number) value).longValue();
                        }
                    }
                } else {
                    if (value instanceof Double) {
                        double doubleValue = ((Number) value).doubleValue();
                        // Only finite doubles beyond the largest float magnitude are rejected. For
                        // example, 1e39 throws, while 1.5 narrows to 1.5f with rounding for values
                        // between floats.
                        if (doubleValue < -3.4028234663852886E38 || doubleValue > 3.4028234663852886E38) {
                            String message = "Cannot cast Double(" + doubleValue + ") to Float: value out of range.";
                            throw new QuickJsException(message);
                        }
                        return (float) doubleValue;
                    }
                    if (value instanceof Float) {
                        return value;
                    }
                    if (value instanceof Long) {
                        // Long to Float converts without a range check, so large longs lose
                        // precision instead of failing.
                        return (float) ((Number) value).longValue();
                    }
                }
            } else {
                if (value instanceof Long) {
                    long longValue = ((Number) value).longValue();
                    // Int range check, so Long 2147483648 throws and 2147483647 becomes
                    // `Integer.MAX_VALUE`.
                    if (longValue < -2147483648L || longValue > 2147483647L) {
                        String message = TextBuilders.wrapLong(longValue, "Cannot cast Long(", ") to Int: value out of range.");
                        throw new QuickJsException(message);
                    }
                    return (int) longValue;
                }
                if (value instanceof Integer) {
                    return value;
                }
            }
            // Reached for unhandled target types and for values whose runtime type does not match
            // the branch, such as a Double requested as Long.
            return fallback.invoke(value);
        } catch (Throwable thrown) {
            // Rethrows the original throwable, including `QuickJsException`, without wrapping it,
            // so callers see the exact exception type.
            throw sneakyThrow(thrown);
        }
    }

    public static final Modifier clipToBounds(Modifier modifier) {
        // Applies a graphics layer whose block enables clipping, so drawing is confined to the
        // layer's bounds.
        return GraphicsLayerHelpers.graphicsLayer(modifier, ClipLayerBlock.INSTANCE, null);
    }

    /**
     * Edges are inclusive: with left 0 and right 10, x = 10 is inside. A NaN coordinate fails
     * every comparison and is reported outside.
     */
    public static final boolean containsPoint(BoundsF bounds, float x, float y) {
        boolean inside;
        if (x <= bounds.right && bounds.left <= x) {
            if (y <= bounds.bottom && bounds.top <= y) {
                inside = true;
            } else {
                inside = false;
            }
        } else {
            inside = false;
        }

        return inside;
    }

    public static final Object readCompositionLocal(CompositionLocalConsumerNode node, CompositionLocalKey key) {
        // Reading locals needs the layout node the modifier node is attached to, so a detached
        // node is rejected first.
        if (!node.getNode().isAttached()) {
            InternalAssert.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }

        CompositionLocalMap locals = (CompositionLocalMap) CommonUtils.requireLayoutNode(node).compositionLocalMap;

        // Looks the key up in the layout node's local map, so the value reflects where the node
        // sits in the tree, not where the modifier was created.
        return KotlinRuntime.readCompositionLocal(locals, key);
    }

    public static final Object decodeWithSerializer(Json json, KSerializer deserializer, ByteSource source) {
        // The lexer reads from the byte source through a 16384-char buffer taken from a shared
        // pool.
        JsonLexer lexer = JsonReaders.create(json, new InputSourceReader(source), CharArrayPools.INSTANCE.take(16384));
        Object result;
        try {
            result = new StreamingJsonDecoder(json, WriteMode.OBJ, lexer, deserializer.getDescriptor(), null).decodeSerializableValue(deserializer);
            // Requires the input to end after the value, so trailing non-whitespace content fails
            // the decode instead of being ignored.
            lexer.expectEof();
        } finally {
            // Returns the pooled buffer even when decoding throws, so failures do not drain the
            // pool.
            lexer.release();
        }

        return result;
    }

    /**
     * The same reference, including two nulls, is equal. A null `first` with a non-null `second`
     * is unequal, and otherwise `first.equals` decides.
     */
    public static boolean safeEquals(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    // Decodes %XX runs as UTF-8; runs that fail or contain control characters keep their text with '%' replaced by spaces
    public static final String decodePercentEncoding(String text) {
        if (!StringUtils.containsChar(text, '%')) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int index = 0;
        // `index` always points at the next unconsumed char; each loop pass consumes either one
        // plain char, one stray '%', or a whole triplet run.
        while (index < text.length()) {
            if (text.charAt(index) != '%') {
                sb.append(text.charAt(index));
                index++;
                continue;
            }
            ArrayList list = new ArrayList<>();
            int end = index;
            String decodedSlice;
            // Collects bytes while the current position starts a '%' followed by two hex digits,
            // advancing three chars per byte.
            while (true) {
                int length = text.length();
                decodedSlice = null;
                if (end >= length || text.charAt(end) != '%') {
                    break;
                }
                int lowIndex = end + 2;
                // A '%' with fewer than two chars after it cannot form a triplet and ends the run.
                // For example, a trailing "%4" is not decoded.
                if (lowIndex >= text.length()) {
                    break;
                }
                char highChar = text.charAt(end + 1);
                char lowChar = text.charAt(lowIndex);
                KotlinRuntime.checkRadix(16);
                int highDigit = Character.digit((int) highChar, 16);
                Integer highNibble = highDigit;
                if (highDigit < 0) {
                    highNibble = null;
                }
                Integer byteValue;
                if (highNibble != null) {
                    int highValue = highNibble;
                    KotlinRuntime.checkRadix(16);
                    int lowDigit = Character.digit((int) lowChar, 16);
                    Integer lowNibble = lowDigit;
                    if (lowDigit < 0) {
                        lowNibble = null;
                    }
                    if (lowNibble != null) {
                        // Combines the two hex digits: "4" and "1" give 4 * 16 + 1 = 65.
                        byteValue = (highValue << 4) + lowNibble.intValue();
                    } else {
                        byteValue = null;
                    }
                } else {
                    byteValue = null;
                }
                if (byteValue == null) {
                    break;
                }
                list.add(Byte.valueOf((byte) byteValue.intValue()));
                end += 3;
            }
            // A '%' that starts no valid triplet becomes a single space and only the '%' is
            // consumed. For example, "%zz" gives " zz".
            if (list.isEmpty()) {
                sb.append(' ');
                end++;
            } else {
                byte[] byteArray = CollectionsKt.toByteArray(list);
                try {
                    CharsetDecoder decoder = CharsetConstants.UTF_8.newDecoder();
                    // REPORT makes malformed or partial sequences throw, so an incomplete
                    // multi-byte run falls back to its source text instead of becoming replacement
                    // characters.
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    String decodedString = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                            .decode(ByteBuffer.wrap(byteArray)).toString();
                    int position = 0;
                    while (true) {
                        if (position >= decodedString.length()) {
                            decodedSlice = decodedString;
                            break;
                        }
                        // A decoded control character, such as the newline from "%0A", rejects the
                        // whole run, which then falls back to " 0A".
                        if (Character.isISOControl(decodedString.charAt(position))) {
                            break;
                        }
                        position++;
                    }
                } catch (CharacterCodingException e) {}
                if (decodedSlice == null) {
                    // The fallback covers exactly the consumed triplets from `index` to `end`.
                    decodedSlice = text.substring(index, end).replace('%', ' ');
                }
                sb.append(decodedSlice);
            }
            index = end;
        }
        return sb.toString();
    }

    /**
     * Formats a count of 100-nanosecond ticks, 10,000,000 per second, as hours, minutes and
     * seconds with unit suffixes. Hours appear only when nonzero, seconds only when nonzero, and
     * minutes always appear. For example, 37,230,000,000 ticks is 3723 seconds, which formats as 1
     * hour, 2 minutes, 3 seconds; zero ticks formats as 0 minutes.
     */
    public static final String formatDuration(long ticks) {
        // Integer division drops sub-second remainders, so 9,999,999 ticks counts as 0 seconds.
        long totalSeconds = ticks / 10_000_000L;
        long totalMinutes = totalSeconds / 60L;
        long hours = totalMinutes / 60L;
        long minutes = totalMinutes % 60L;
        long seconds = totalSeconds % 60L;

        StringBuilder result = new StringBuilder();
        if (hours > 0L) {
            result.append(hours + "小时");
        }
        result.append(minutes + "分");
        if (seconds > 0L) {
            result.append(seconds + "秒");
        }
        return result.toString();
    }

    public static final long signedInfinity(long value) {
        // Zero counts as non-negative and maps to positive infinity.
        return value < 0L ? DurationMath.NEGATIVE_INFINITE : DurationMath.POSITIVE_INFINITE;
    }

    /**
     * Tests a point against the min and max width and height packed in the constraints, with every
     * bound inclusive.
     */
    public static final boolean isInsideBounds(int x, int y, long constraints) {
        boolean inside;
        if (x <= PackedConstraints.maxWidth(constraints) && PackedConstraints.minWidth(constraints) <= x) {
            if (y <= PackedConstraints.maxHeight(constraints) && PackedConstraints.minHeight(constraints) <= y) {
                inside = true;
            } else {
                inside = false;
            }
        } else {
            inside = false;
        }

        return inside;
    }

    /**
     * Returns listening executors as they are, wraps scheduled executors in a decorator that keeps
     * scheduling support, and wraps any other executor in a plain listening decorator.
     */
    public static ListeningExecutorService toSchedulerService(ExecutorService exec) {
        ListeningExecutorService scheduler;
        if (exec instanceof ListeningExecutorService) {
            scheduler = (ListeningExecutorService) exec;
        } else if (exec instanceof ScheduledExecutorService) {
            scheduler = new ScheduledListeningDecorator((ScheduledExecutorService) exec);
        } else {
            scheduler = new ListeningDecorator(exec);
        }

        return scheduler;
    }

    public static final Modifier onLayoutCallback(Modifier modifier, Function1 callback) {
        // Appends an element that invokes `callback` from the layout pass.
        return modifier.then(new LayoutCallbackElement(callback));
    }

    /** The body moved to ServerLineUrls.createLineFromUrl, which LibraryPrefContext calls. */
    public static EmbyLineEntity createLineFromUrl(String rawUrl, String serverId, String lineName, int sortOrder) {
        return ServerLineUrls.createLineFromUrl(rawUrl, serverId, lineName, sortOrder);
    }

    /**
     * Only the exact uppercase "GET" and "HEAD" count as non-writing, so lowercase "get" is
     * treated as a write method.
     */
    public static final boolean isWriteMethod(String method) {
        boolean writes;
        if (!method.equals("GET") && !method.equals("HEAD")) {
            writes = true;
        } else {
            writes = false;
        }

        return writes;
    }

    public static Executor withDispatchGuard(Executor dispatch, AbstractFuture future) {
        // Calling `getClass()` throws a `NullPointerException` right away for a null executor,
        // before any wrapping happens.
        dispatch.getClass();
        // The direct executor is returned unwrapped; every other executor is wrapped together with
        // the future.
        if (dispatch == DirectExecutor.INSTANCE) {
            return dispatch;
        } else {
            return new FallbackExecutor(dispatch, future);
        }
    }

    /**
     * Remembers a scroll-state factory and restores the state through `ScrollState.Saver`, so the
     * scroll position survives recreation. The empty input array means the state is never reset by
     * key changes.
     */
    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        // The constant 0 compares equal on every recomposition, so the factory is created only on
        // first composition.
        boolean changed = ((ComposerImpl) composer).changedInt(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ScrollStateFactory(26);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 factory = (Function0) remembered;
        return (ScrollState) SettingsUi.rememberSavedValueInline(inputs, ScrollState.Saver, factory, composerImpl, 0);
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked exception escapes without being
     * declared. The declared return type lets callers write `throw sneakyThrow(...)` to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
