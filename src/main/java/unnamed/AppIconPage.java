/*
 * Builds the app icon settings page with Compose. A scaffold's body lists one preview card per
 * option in the view model's uiState, marks the card whose id equals selectedId, and disables
 * every card while isSwitching is set. A tap stores that option in a remembered state. While that
 * state is non-null a confirm dialog shows: confirm runs AppIconSwitchAction with the view model,
 * the option and the state, and dismiss clears the state. Each composable folds its parameters
 * into a dirty bit mask so it can skip unchanged work, and registers a Restart so Compose can run
 * it again with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lantatro.streama.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The app icon page of the SettingsSection route (the router's UiHelpers2.exoScreen(onBack,
 * LoadCommand), which is UiHelpers2.AppIconSection: moved here with its dialog, its preview card
 * and their bodies): the icons the launcher can show, the current one marked; a tap on another
 * asks before switching (the launcher may close the app).
 */
public final class AppIconPage {
    private AppIconPage() {
    }

    public static final void AppIconSection(Function0 onOpenIcons, LoadCommand viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(124319292);
        int dirty;
        // Slot bits 1-3 belong to onOpenIcons. A zero slot means the caller did not say, so the
        // lambda is compared here: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onOpenIcons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot bits 4-6 belong to viewModel, giving 32 if it changed and 16 if not. Bit 0x40 makes
        // the check compare by instance instead of by changed().
        int dirty1 = (changed & 0x30) == 0
                ? dirty | (((changed & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16)
                : dirty;
        // The body is skipped only when both slots report unchanged and bit 0 (forced run) is
        // clear. For example, with changed=0 and both arguments the same as before, dirty1=2|16=18
        // and 18&0x13=18, so the page skips to its group end.
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            composerImpl.startDefaults();
            // This defaults group holds no defaulted parameters. On a forced rerun whose defaults
            // are still valid, its contents are skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composerImpl, 0, 1);
            State events = SnapshotStateKt.collectAsState(viewModel.events, null, composerImpl, 0, 1);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The first composition finds the empty marker and stores a fresh null state. Later
            // compositions get the same state back, so the pending option survives recomposition.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState selectedPreview = (MutableState) remembered;
            AppAppearanceEvent event = (AppAppearanceEvent) events.getValue();
            // Java applies & before ^, so this is (dirty1 & 0x70) ^ 0x30. A changed slot (0x20)
            // gives 16 and an unchanged one (0x10) gives 32. Only when 0x40 is set does the result
            // exceed 32 (0x60^0x30=80), and then the instance is compared again.
            int viewModelBits = dirty1 & 0x70 ^ 0x30;
            // The effect is rebuilt when viewModel is reported changed, when its instance differs
            // after an uncertain check, or when the local context instance changes. Otherwise the
            // remembered one is reused.
            boolean effectInvalid = (viewModelBits > 32 && composerImpl.changedInstance(viewModel) || (dirty1 & 0x30) == 32)
                    | composerImpl.changedInstance(context);
            Object effect = composerImpl.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new AppIconEventEffect(viewModel);
                composerImpl.updateRememberedValue(effect);
            }
            // Started with the current event as its key, so AppIconEventEffect runs again for each
            // new AppAppearanceEvent the view model emits.
            CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) effect, event);
            // Shifting dirty1 left by 3 moves onOpenIcons's slot from bits 1-3 into bits 4-6, the
            // slot of the scaffold's second argument, where onOpenIcons is passed. For example, a
            // changed lambda's 4 becomes 32. The grid receives uiState and the remembered preview
            // state.
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(composerImpl, R.string.settings_app_icon), onOpenIcons, false, null, false,
                    false, null, ChangedBits.composableLambda(-304212737, new IconGrid(uiState, selectedPreview), composerImpl),
                    composerImpl, dirty1 << 3 & 0x70 | 0xc00000, 124);
            AppIconOption pending = (AppIconOption) selectedPreview.getValue();
            // The two replace groups have different keys, so the dialog's slots are inserted or
            // removed cleanly each time the pending option appears or clears.
            if (pending == null) {
                composerImpl.startReplaceGroup(1336492826);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1336492827);
                String label = StringResources.getStringRes(composerImpl, pending.labelRes);
                // The confirm action is rebuilt when the view model or the pending option changes,
                // so confirm always switches to the option the dialog currently names.
                boolean confirmInvalid = (viewModelBits > 32 && composerImpl.changedInstance(viewModel) || (dirty1 & 0x30) == 32)
                        | composerImpl.changedInstance(pending);
                Object confirm = composerImpl.rememberedValue();
                MutableState previewState;
                if (!confirmInvalid && confirm != empty) {
                    previewState = selectedPreview;
                } else {
                    confirm = new AppIconSwitchAction(viewModel, pending, previewState = selectedPreview);
                    composerImpl.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                // Dismiss depends only on the remembered state object, which never changes, so it
                // is built once and never invalidated.
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ClosePreview(previewState);
                    composerImpl.updateRememberedValue(dismiss);
                }
                AppIconSwitchDialog(label, onConfirm, (Function0) dismiss, composerImpl, 384);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart block is
        // needed.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new Restart(2, onOpenIcons, viewModel, null, null, false, false, changed);
        }
    }

    public static final void AppIconSwitchDialog(String iconLabel, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2051960620);
        // Only iconLabel (4/2) and onConfirm (32/16) are compared here. The onDismiss slot (bits
        // 7-9) comes only from the caller's changed value.
        int dirty = changed | (composerImpl.changed(iconLabel) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16);
        // The skip mask 0x93 checks bits 0, 1, 4 and 7. With the page's 384, whose bit 7 is set,
        // an unchanged label and an unchanged confirm give 2|16|128=146, so the dialog is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The dialog's dismiss request calls onDismiss, which clears the pending option. The
            // confirm and cancel buttons come from DialogButtons.
            OverlayDialogKt.OverlayDialog_k3vBe_k(true, null, StringResources.getStringRes(composerImpl, R.string.settings_app_icon_switch_title), 0L,
                    StringResources.getStringRes(composerImpl, R.string.settings_app_icon_switch_message), 0L,
                    MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false, onDismiss, null, 0L, 0L, false,
                    false, 0.0F, null, null,
                    (Function2) ChangedBits.composableLambda(-2026717115, new DialogButtons(onConfirm, onDismiss, iconLabel), composerImpl),
                    composerImpl, 100663302, 12582912, 130730);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new Restart(1, onConfirm, null, onDismiss, iconLabel, false, false, changed);
        }
    }

    public static final void AppIconPreviewCard(AppIconOption preview, String title, boolean selected, boolean enabled, Function0 onSelect,
                                                Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(383824081);
        // Each parameter has its own three-bit slot, set to changed or unchanged: preview 4/2,
        // title 32/16, selected 256/128, enabled 2048/1024, onSelect 16384/8192 and modifier
        // 131072/65536.
        int dirty = changed | (composerImpl.changed(preview) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedBoolean(selected) ? 256 : 128) | (composerImpl.changedBoolean(enabled) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelect) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 131072 : 65536);
        // 0x12493 selects the forced bit plus each slot's unchanged bit, and 74898 is 0x12492. The
        // card is therefore skipped only when all six parameters report unchanged and no run is
        // forced.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            // The flag arithmetic remaps slots into Surface's order. dirty>>12&0x7e moves onSelect
            // (bits 13-15) and modifier (bits 16-18) into bits 1-6, Surface's first two arguments.
            // dirty>>3&0x380 moves enabled (bits 10-12) into bits 7-9, its third. Only the
            // selected card gets a 2-wide primary border; the others get null.
            SurfaceKt.Surface_DLKPS7M(onSelect, modifier, enabled, SmoothShapes.cardShape, colorScheme.getSurfaceContainer_0d7_KjU(), 0L,
                    selected ? BackgroundModifiers.borderStroke(colorScheme.getPrimary_0d7_KjU(), 2.0F) : null, 0.0F, null, null,
                    (Function2) ChangedBits.composableLambda(-2042113562, new PreviewCardContent(preview, title, selected, colorScheme), composerImpl),
                    composerImpl, dirty >> 12 & 0x7e | dirty >> 3 & 0x380, 6, 928);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new Restart(0, onSelect, preview, modifier, title, selected, enabled, changed);
        }
    }

    /**
     * The page's body (IconRowContent kind 0, named nowhere; written from its caller): a card per
     * icon the view model offers, the launcher's current one marked; while a switch runs no card
     * takes a tap. A tap on a card asks before switching to it.
     */
    public static final class IconGrid implements Function3 {
        public final State uiState;
        public final MutableState selectedPreview;

        public IconGrid(State uiState, MutableState selectedPreview) {
            this.uiState = uiState;
            this.selectedPreview = selectedPreview;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            // The lambda's changed flags arrive boxed and carry the same forced and unchanged bits
            // as a function's flags.
            int flags = (Integer) changed;
            ((ColumnScope) scope).getClass();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Skipped only when bit 4 reports the lambda's inputs unchanged and bit 0 does not
            // force a run.
            if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                AppIconUiState state = (AppIconUiState) this.uiState.getValue();
                for (AppIconOption option : state.options) {
                    // The current card is chosen by comparing ids, not option instances, so a
                    // rebuilt list still marks the same icon.
                    boolean current = option.id.equals(state.selectedId);
                    boolean optionChanged = composerImpl.changedInstance(option);
                    Object onSelect = composerImpl.rememberedValue();
                    // Each card's tap lambda is remembered in its position in the loop. It is
                    // rebuilt when the option instance at that position changes, so a tap always
                    // opens the option shown on that card.
                    if (optionChanged || onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new OpenPreview(this.selectedPreview, option);
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    // The card is disabled while the view model reports a switch in progress, so a
                    // second switch cannot start until the first one ends.
                    AppIconPreviewCard(option, StringResources.getStringRes(composerImpl, option.labelRes), current, !state.isSwitching,
                            (Function0) onSelect, PaddingHelper.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 6.0F), composerImpl, 0);
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** A card's tap: asks about switching to [option] (the dialog shows while it is set). */
    public static final class OpenPreview implements Function0 {
        public final MutableState selectedPreview;
        public final AppIconOption option;

        public OpenPreview(MutableState selectedPreview, AppIconOption option) {
            this.selectedPreview = selectedPreview;
            this.option = option;
        }

        @Override
        public final Object invoke() {
            // Setting a non-null option makes the page compose the switch dialog on its next
            // recomposition.
            this.selectedPreview.setValue(this.option);
            return UnitValue.INSTANCE;
        }
    }

    /** The dialog's dismiss (ClearStateAction kind 4): no icon asked about. */
    public static final class ClosePreview implements Function0 {
        public final MutableState selectedPreview;

        public ClosePreview(MutableState selectedPreview) {
            this.selectedPreview = selectedPreview;
        }

        @Override
        public final Object invoke() {
            // Null removes the dialog's group on the next recomposition.
            this.selectedPreview.setValue(null);
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The switch dialog's buttons (CancelButtonLambda kind 0, moved here): the confirm button
     * labelled with the icon's name, and the cancel action below it.
     */
    public static final class DialogButtons implements Function2 {
        public final Function0 onClick;
        public final Function0 onCancel;
        public final String label;

        public DialogButtons(Function0 onClick, Function0 onCancel, String label) {
            this.onClick = onClick;
            this.onCancel = onCancel;
            this.label = label;
        }

        @Override
        public final Object invoke(Object composer, Object count) {
            int changed = (Integer) count;
            // The body runs unless the flags report unchanged (value 2 in bits 0-1) without a
            // forced run.
            boolean shouldRun = (changed & 3) != 2;
            int forceBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                // Column node holding the confirm button and the cancel action
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), dn2.t, composerImpl, 0);
                // The node gets the current compound key hash and composition locals. These, the
                // measure policy and the modifier are written through setIfChanged, so an
                // unchanged value costs no update on recomposition.
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierCompanion = EmptyModifier.INSTANCE;
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                // A new node is created on first insertion. On later compositions the existing
                // node is reused and only its changed properties are set.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SetMeasurePolicy, columnPolicy);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SetResolvedCompositionLocals, localValues);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SetCompositeKeyHash, Integer.valueOf(keyHash));
                StreamaUtils.provideDefaultSemantics(composerImpl);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SetModifier, columnModifier);
                Modifier buttonModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                ButtonColors colors = ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 24576, 15);
                ComposableBlock labelContent = ChangedBits.composableLambda(410556897, new ButtonLabel(label), composerImpl);
                // The confirm button spans the column's width and shows ButtonLabel with the
                // icon's name. Its click runs the page's switch action.
                ButtonKt.Button_eZJyerg(this.onClick, buttonModifier, false, 0.0f, 0.0f, 0.0f, colors, null, null, null, (kotlin.jvm.functions.Function3) labelContent, composerImpl, 48, 6, 956);
                String cancelText = StringResources.getStringRes(composerImpl, R.string.settings_app_icon_cancel);
                Modifier cancelModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                // Cancel is a full-width chip under the button. It calls the same dismiss that
                // clears the pending option.
                DanmakuSettingsUiKt.OptionChip(cancelText, onCancel, cancelModifier, false, composerImpl, 384, 8);
                // true closes the column node opened by startReusableNode, not just a group.
                composerImpl.end(true);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The confirm button's label (LabelLambda kind 0, named nowhere; written from its caller): the
     * icon's name in the button's row.
     */
    public static final class ButtonLabel implements Function3 {
        public final String label;

        public ButtonLabel(String label) {
            this.label = label;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            int flags = (Integer) changed;
            scope.getClass();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                // The label is drawn in the theme's onPrimary colour to contrast with the primary
                // button colours.
                TextKt.Text_Nvy7gAk(this.label, null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * A preview card's body (ComposableContent kind 2, moved here): the icon at 72 in a box, with
     * the 当前 mark on the launcher's current one, in a full-width column padded 16 above and below.
     */
    public static final class PreviewCardContent implements Function2 {
        public final AppIconOption option;
        public final String description;
        public final boolean selected;
        public final Colors colors;

        public PreviewCardContent(AppIconOption option, String description, boolean current, Colors colors) {
            this.option = option;
            this.description = description;
            this.selected = current;
            this.colors = colors;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            AppIconOption option = this.option;
            String description = this.description;
            Colors colors = this.colors;
            boolean selected = this.selected;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            boolean shouldCompose = (changed & 3) != 2;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(changed & 1, shouldCompose)) {
                // The column fills the card's width and stacks its children from the top.
                Modifier columnModifier = s98.s0(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 16.0F, 1);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), dn2.t, impl, 48);
                int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                StreamaUtils.setIfChanged(impl, ComposeDefaults.SetMeasurePolicy, columnPolicy);
                StreamaUtils.setIfChanged(impl, ComposeDefaults.SetResolvedCompositionLocals, locals);
                StreamaUtils.setIfChanged(impl, ComposeDefaults.SetCompositeKeyHash, Integer.valueOf(keyHash));
                StreamaUtils.provideDefaultSemantics(impl);
                StreamaUtils.setIfChanged(impl, ComposeDefaults.SetModifier, materialized);
                // The box aligns children top-start unless they say otherwise, so the image sits
                // top-left and the mark can be aligned to the bottom end.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                StreamaUtils.setIfChanged(impl, ComposeDefaults.SetMeasurePolicy, boxPolicy);
                StreamaUtils.setIfChanged(impl, ComposeDefaults.SetResolvedCompositionLocals, boxLocals);
                ln0.s(boxKeyHash, impl, ComposeDefaults.SetCompositeKeyHash, impl);
                StreamaUtils.setIfChanged(impl, ComposeDefaults.SetModifier, boxModifier);
                // The icon is drawn from the option's iconRes at 72, with the card's title as its
                // content description.
                androidx.compose.foundation.ImageKt.Image(q75.k(impl, option.iconRes), description, gv6.k(emptyModifier, 72.0F), null, null, 0.0F, null, impl, 0x180,
                        120);
                // The two replace groups have separate keys, so the mark's slots are added or
                // dropped cleanly when the card's selected state flips.
                if (selected) {
                    impl.startReplaceGroup(647187544);
                    ImageVector currentIcon = (ImageVector) ThemeTokens.providerToken27.getValue();
                    String currentLabel = StringResources.getStringRes(impl, R.string.settings_app_icon_current);
                    long primary = colors.getPrimary_0d7_KjU();
                    // The mark is a 20-sized themed vector aligned to the box's bottom end in the
                    // primary colour, labelled with the current-icon string.
                    IconKt.Icon_ww6aTOc_2(currentIcon, currentLabel, gv6.k(BoxScopeInstance.INSTANCE.align(emptyModifier, Alignment.Companion.getBottomEnd()), 20.0F), primary, impl, 0,
                            0);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(647574424);
                    impl.end(false);
                }
                // The first end(true) closes the box node and the second closes the column node.
                // Both are needed, in this order, to balance the two startReusableNode calls.
                impl.end(true);
                impl.end(true);
            } else {
                impl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Runs a function of this page again with the same arguments: kind 0 the preview card
     * (BackdropSurfaceUpdater), 1 the switch dialog (CancelButtonLambda kind 1), 2 the page
     * (IndexedRestartLambda kind 2).
     */
    public static final class Restart implements Function2 {
        public final int kind;
        public final Function0 action;
        public final Object subject;
        public final Object other;
        public final String label;
        public final boolean selected;
        public final boolean enabled;
        public final int changed;

        public Restart(int kind, Function0 action, Object subject, Object other, String label, boolean selected, boolean enabled, int changed) {
            this.kind = kind;
            this.action = action;
            this.subject = subject;
            this.other = other;
            this.label = label;
            this.selected = selected;
            this.enabled = enabled;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // Setting bit 0 forces the rerun to execute its body even if every slot reports
            // unchanged. This is needed because Compose invalidated the scope for a reason the
            // parameters do not show.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposerImpl composerImpl = ComposerImpl.wrap(composer);
            // The kinds match the updateBlock values set above: 0 by the preview card, 1 by the
            // dialog and 2 by the page. Each branch casts subject and other back to the types
            // those calls stored.
            if (this.kind == 0) {
                AppIconPreviewCard((AppIconOption) this.subject, this.label, this.selected, this.enabled, this.action, (Modifier) this.other, composerImpl, flags);
            } else if (this.kind == 1) {
                AppIconSwitchDialog(this.label, this.action, (Function0) this.other, composerImpl, flags);
            } else if (this.kind == 2) {
                AppIconSection(this.action, (LoadCommand) this.subject, composerImpl, flags);
            } else {
                // Only kinds 0-2 are ever created here. Any other value stops with an exception
                // rather than skipping a rerun.
                throw new IllegalStateException("No app icon page restart of kind " + this.kind);
            }
            return UnitValue.INSTANCE;
        }
    }
}
