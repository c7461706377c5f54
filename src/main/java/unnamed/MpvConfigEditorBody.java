/*
 * Draws the mpv custom config editor inside a column. The parts are a title, a row of import and
 * export tooltip buttons, the draft text field, the file error and saved notice, a row of clear
 * and save buttons, the diagnostics and apply report, and the unsaved-changes dialog. Each editor
 * value is read from the MpvCustomConfigEditorState held in the State passed in. Edits, clear and
 * save go to the MpvConfigStore through MpvConfigAction callbacks kept in the composer's
 * remembered slots. Each layout node opened with startReusableNode is closed with end(true) before
 * the next sibling, and each optional part opens a replace group in both of its branches.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.lantatro.streama.R;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TooltipKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The mpv custom config editor's page (ComposableLambda2 kind 9, renderCustomConfigEditor, moved
 * here): import and export buttons, the text field, file errors and the saved notice, clear and
 * save, the diagnostics, the apply report, and the unsaved-changes dialog.
 */
public final class MpvConfigEditorBody implements Function3 {
    /**
     * The store handed to each MpvConfigAction callback; a different instance on a later pass
     * makes all three remembered callbacks be built again.
     */
    public final MpvConfigStore primary;
    /**
     * Launcher for the import button, handed unchanged to a ConfigFileButton built with code 0.
     */
    public final Object secondary;
    /**
     * Launcher for the export button, handed unchanged to a ConfigFileButton built with code 1.
     */
    public final Object tertiary;
    /**
     * State holding the MpvCustomConfigEditorState; each part below reads its value through this
     * State at the point of use.
     */
    public final State senary;
    /**
     * Holds the Boolean that shows the unsaved-changes dialog; it must not hold null, because
     * invoke unboxes it.
     */
    public final MutableState quaternary;
    /**
     * Passed only into the dialog content and never called directly here.
     */
    public final Function0 quinary;

    /**
     * The field names do not follow the parameter order: editorState goes to senary and
     * unsavedDialogVisible goes to quaternary.
     */
    public MpvConfigEditorBody(MpvConfigStore viewModel, Object importLauncher, Object exportLauncher, State editorState, MutableState unsavedDialogVisible, Function0 onExit) {
        this.primary = viewModel;
        this.secondary = importLauncher;
        this.tertiary = exportLauncher;
        this.senary = editorState;
        this.quaternary = unsavedDialogVisible;
        this.quinary = onExit;
    }

    /**
     * Receives the ColumnScope, the Composer and the boxed change flags. The receiver must be a
     * ColumnScope, the composer a ComposerImpl and the flags an Integer, or the casts and unboxing
     * throw.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        MpvConfigStore viewModel = primary;
        Object importLauncher = secondary;
        Object exportLauncher = tertiary;
        State editorState = senary;
        MutableState unsavedDialogVisible = quaternary;
        Function0 onExit = quinary;
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerObj;
        int dirty = (Integer) changedObj;
        // getClass on a null receiver throws NullPointerException, so a missing scope fails here
        // before anything is drawn.
        columnScope.getClass();
        // needsRender is false only when bit 4 of dirty is set and bit 0 is clear. Example: dirty
        // 16 gives 16 & 17 = 16, so false; dirty 17 or 0 gives true. force keeps bit 0.
        boolean needsRender = (dirty & 0x11) != 16;
        int force = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, the else branch skips the whole group and nothing on
        // the page is emitted again this pass.
        if (composerImpl.shouldExecute(force, needsRender)) {
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config), true, composerImpl, 48, 0);
            // Every modifier chain below starts fresh from EmptyModifier.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Header row policy: children are pushed to the two ends and centred vertically. It is
            // set on the node opened next.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), LayoutDefaults.centerVertically, composerImpl, 54);
            // The compound key hash is read before the node opens and is stored on it with the
            // other properties below.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            // Opens the header row node, which stays open until end(true) after the two tooltips
            // so that both become its children.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On the first pass the node is built with the factory; on later passes the existing
            // node is reused, and setIfChanged writes only changed properties.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The four setters and the factory are kept in locals and reused for the button row
            // further down, which is set up the same way.
            Function2 measureSetter = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.setIfChanged(composerImpl, measureSetter, rowPolicy);
            Function2 localMapSetter = LayoutDefaults.setLocalMap;
            NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap);
            Integer integer = hashCode;
            Function2 keyHashSetter = LayoutDefaults.setKeyHash;
            NodeUpdater.setIfChanged(composerImpl, keyHashSetter, integer);
            NodeUpdater.provideDefaultSemantics(composerImpl);
            Function2 modifierSetter = LayoutDefaults.setModifier;
            NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized);
            // Import and export use the same ConfigFileButton with their own launcher and differ
            // only in the last argument.
            TooltipKt.TooltipBox_UeZac2M(StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config_import), null, null, false, 0,
                    0L, 0L, (Function2) ComposableLambdas.composable(379284093, new ConfigFileButton(importLauncher, 0), composerImpl), composerImpl, 12582912, 126);
            TooltipKt.TooltipBox_UeZac2M(StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config_export), null, null, false, 0,
                    0L, 0L, (Function2) ComposableLambdas.composable(-1319837786, new ConfigFileButton(exportLauncher, 1), composerImpl), composerImpl, 12582912, 126);
            // Closes the header row node; without it, the text field would be emitted inside the
            // row.
            composerImpl.end(true);
            // The field's text comes only from the state's draftText, not from any text held
            // locally.
            String draftText = ((MpvCustomConfigEditorState) editorState.getValue()).draftText;
            boolean changed = composerImpl.changedInstance(viewModel);
            Object updateDraft = composerImpl.rememberedValue();
            // Composer's empty marker means nothing was remembered in a slot yet; the three
            // callbacks and the dismiss action all test against it.
            Object empty = Composer.Companion.getEmpty();
            // The updateDraft reference is rebuilt only when the viewModel instance changes, so
            // the text field gets the same callback object across recompositions.
            if (changed || updateDraft == empty) {
                // Code 0 gives the one-argument callback the field calls, while codes 13 and 14
                // below give the no-argument clear and save callbacks.
                MpvConfigAction reference = new MpvConfigAction(viewModel, 0);
                composerImpl.updateRememberedValue(reference);
                updateDraft = reference;
            }
            Function1 onDraftChange = (Function1) updateDraft;
            // The editor fills the width, and its height stays between 280 and 440.
            Modifier editorModifier = SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 280.0F, 440.0F);
            String hint = StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config_hint);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // Body style with only the font family changed, to monospace.
            TextStyle editorStyle = TextStyleSpec.copy(theme.getTextStyles(composerImpl, 6).getBody2(), 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, 0, 0L, null, 16777183);
            TextFieldKt.TextField_PK7Qhw0_2(draftText, (Function1) onDraftChange, editorModifier, 0L, null, 0.0F, hint, true, false, false, editorStyle, null, null,
                    null, null, false, Integer.MAX_VALUE, 12, null, null, null, null, composerImpl, 12583296, 14155776, 0,
                    3996472);
            DecodeError fileError = ((MpvCustomConfigEditorState) editorState.getValue()).fileError;
            // Both branches open a replace group, each with its own key, so an error appearing or
            // clearing swaps the group's contents.
            if (fileError == null) {
                composerImpl.startReplaceGroup(-1690804957);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1690804956);
                // Example: ordinal 1 picks the invalid_utf8 message and its group key, ordinal 0
                // the too-large message, and ordinal 2 the I/O message.
                int ordinal = fileError.ordinal();
                int groupKey;
                int messageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // ConfigFileError is handled only for ordinals 0, 1 and 2, whose
                            // messages are the too-large, invalid-UTF-8 and I/O resources. A new
                            // constant without its own branch throws here during composition.
                            throw ComposerHelpers.illegalState(composerImpl, -1402193455, false);
                        }
                        groupKey = -1402185707;
                        messageRes = R.string.settings_mpv_custom_config_file_io;
                    } else {
                        groupKey = -1402188801;
                        messageRes = R.string.settings_mpv_custom_config_file_invalid_utf8;
                    }
                } else {
                    groupKey = -1402192132;
                    messageRes = R.string.settings_mpv_custom_config_file_too_large;
                }
                // The per-error text is inserted into the file_error format string. The groupKey
                // chosen above keeps each error's resource lookup in its own group.
                String message = StringResources.getFormattedString(R.string.settings_mpv_custom_config_file_error,
                        new Object[]{StringBuilderUtil.stringResource(composerImpl, groupKey, messageRes, composerImpl, false)}, composerImpl);
                // 12 horizontal and 8 vertical padding, the same as the saved notice, so the two
                // messages line up.
                Modifier messagePadding = PaddingHelper.paddingSymmetric(modifier, 12.0F, 8.0F);
                TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
                // The error text uses the theme's error colour on the body2 style.
                TextKt.Text_Nvy7gAk(message, messagePadding, theme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), null, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131064);
                composerImpl.end(false);
            }
            // The saved notice and the file error are independent; both can show at once.
            if (((MpvCustomConfigEditorState) editorState.getValue()).showSavedNotice) {
                composerImpl.startReplaceGroup(-1690313823);
                String notice = StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config_saved_notice);
                Modifier noticePadding = PaddingHelper.paddingSymmetric(modifier, 12.0F, 8.0F);
                TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
                // The notice uses the same layout as the error message but in the primary colour.
                TextKt.Text_Nvy7gAk(notice, noticePadding, theme.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131064);
                composerImpl.end(false);
            } else {
                // An empty group with its own key when no notice shows, so both cases leave a
                // group here.
                composerImpl.startReplaceGroup(-1689992539);
                composerImpl.end(false);
            }
            // Full-width row for clear and save; 12 is its second padding value and the other
            // three are 0.
            Modifier buttonRowModifier = PaddingHelper.paddingLtrb(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // Children of this row are placed from the start and aligned to the top.
            RowPolicy buttonRowPolicy = Rows.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), LayoutDefaults.top, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
            Modifier materialized1 = ComposeHelpers.rememberModifier(composerImpl, buttonRowModifier);
            // Second node, built with the same factory and setters as the header row and closed by
            // end(true) after the save button.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.setIfChanged(composerImpl, measureSetter, buttonRowPolicy);
            NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap1);
            ComposerHelpers.updateCompositeKey(hashCode1, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized1);
            boolean changed1 = composerImpl.changedInstance(viewModel);
            Object clearDraft = composerImpl.rememberedValue();
            if (changed1 || clearDraft == empty) {
                MpvConfigAction reference = new MpvConfigAction(viewModel, 13);
                composerImpl.updateRememberedValue(reference);
                clearDraft = reference;
            }
            Function0 onClear = (Function0) clearDraft;
            // Clear is enabled for any non-empty draft, including one made only of whitespace.
            boolean hasDraft = ((MpvCustomConfigEditorState) editorState.getValue()).draftText.length() > 0;
            // Weight guard: a weight must be above zero, and it is clamped to Float.MAX_VALUE.
            // With the literal 1.0 neither the throw nor the clamp can trigger; both matter only
            // if the weight becomes a variable.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 on both buttons splits the row equally. Example: with 300 of width each
            // takes 150, and 6 of padding on the clear button's third side plus 6 on the save
            // button's first side leaves a gap of 12 between them.
            Modifier clearModifier = PaddingHelper.paddingLtrb(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0.0F, 6.0F, 0.0F, 11);
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            // Clear draws with the scheme's secondaryContainer and onSecondaryContainer colours,
            // read from the theme on this pass.
            ButtonColors colors = defaults.buttonColors_ro_MJ88(theme.getColorScheme(composerImpl, 6)
                    .getSecondaryContainer_0d7_KjU(), 0L, theme.getColorScheme(composerImpl, 6).getOnSecondaryContainer_0d7_KjU(),
                    0L, composerImpl, 24576, 10);
            // enabled follows hasDraft, so the button cannot be pressed while the draft is empty.
            ButtonKt.Button_eZJyerg(onClear, clearModifier, hasDraft, 0.0F, 0.0F, 0.0F, colors, null, null, null, new MpvConfigButtonLabel(R.string.settings_mpv_custom_config_clear), composerImpl, 0, 6,
                    952);
            boolean changed2 = composerImpl.changedInstance(viewModel);
            Object save = composerImpl.rememberedValue();
            if (changed2 || save == empty) {
                MpvConfigAction reference = new MpvConfigAction(viewModel, 14);
                composerImpl.updateRememberedValue(reference);
                save = reference;
            }
            Function0 onSave = (Function0) save;
            // One read of the state serves both halves of the save check.
            MpvCustomConfigEditorState value = (MpvCustomConfigEditorState) editorState.getValue();
            // Save is enabled only when the draft differs from the saved text and the parse result
            // has no errors. Example: an unchanged draft stays disabled even if it parses, and an
            // edited draft with one error stays disabled too.
            boolean canSave = !Intrinsics.areEqual(value.draftText, value.savedText) && !value.parseResult.hasErrors();
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier saveModifier = PaddingHelper.paddingLtrb(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 6.0F, 0.0F, 0.0F, 0.0F, 14);
            // Save takes the primary button colours and passes no colour of its own.
            ButtonColors colors1 = defaults.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 24576, 15);
            ButtonKt.Button_eZJyerg(onSave, saveModifier, canSave, 0.0F, 0.0F, 0.0F, colors1, null, null, null, new MpvConfigButtonLabel(R.string.settings_mpv_custom_config_save), composerImpl, 0, 6,
                    952);
            // Closes the button row, so the sections below are placed in the column again.
            composerImpl.end(true);
            // Diagnostics appear only when the parse produced any; the apply report section below
            // is always shown.
            if (!((Collection) ((MpvCustomConfigEditorState) editorState.getValue()).parseResult.lines).isEmpty()) {
                composerImpl.startReplaceGroup(-1688788809);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config_diagnostics), false, composerImpl, 0, 2);
                // Code 7 selects the content placed under the diagnostics title, and code 8 below
                // selects the content under the apply report. Each content is given the State
                // itself rather than a value.
                DanmakuSettingsUiKt.ContentSurface(null, ComposableLambdas.composable(1437949371, new MpvConfigReportContent(editorState, 7), composerImpl), composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1688437083);
                composerImpl.end(false);
            }
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config_apply_report), false, composerImpl, 0, 2);
            DanmakuSettingsUiKt.ContentSurface(null, ComposableLambdas.composable(1491740621, new MpvConfigReportContent(editorState, 8), composerImpl), composerImpl, 48);
            // Unboxing requires the dialog state to hold a non-null Boolean.
            boolean showDialog = (Boolean) unsavedDialogVisible.getValue();
            String dialogTitle = StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config_unsaved_title);
            String dialogSummary = StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config_unsaved_summary);
            // The dialog background is the theme's background colour.
            long background = theme.getColorScheme(composerImpl, 6).getBackground_0d7_KjU();
            // Created only on the first pass and never rebuilt, so it keeps the
            // unsavedDialogVisible instance it captured then.
            Object onDismiss = composerImpl.rememberedValue();
            if (onDismiss == empty) {
                // A ConfirmAction with code 27 over the dialog flag is what the dialog receives as
                // onDismiss.
                onDismiss = new ConfirmAction(unsavedDialogVisible, 27);
                composerImpl.updateRememberedValue(onDismiss);
            }
            // The dialog is composed on every pass and shows only while showDialog is true. Its
            // content comes from UnsavedChangesDialogContent, which holds onExit and the same
            // dialog flag.
            OverlayDialogKt.OverlayDialog_k3vBe_k(showDialog, null, dialogTitle, 0L, dialogSummary, 0L, background, false,
                    (Function0) onDismiss, null, 0L, 0L, false, false, 0.0F, null, null,
                    (Function2) ComposableLambdas.composable(1748704814, new UnsavedChangesDialogContent(onExit, unsavedDialogVisible, 2), composerImpl),
                    composerImpl, 100663296, 12582912, 130730);
        } else {
            // Skipping leaves everything emitted on the previous pass in place.
            composerImpl.skipToGroupEnd();
        }
        // Function3 must return a value, so the body ends with Unit.
        return Unit.INSTANCE;
    }
}
