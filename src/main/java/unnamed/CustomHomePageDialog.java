/*
 * CustomHomeDialog picks create or edit mode from the dialog state and remembers a name holder
 * seeded from that state. It then shows a miuix OverlayDialog whose content is a Form. Form lays
 * out a column with the label, a text field bound to the holder and a row of two buttons, and
 * remembers each click action against the values it captures. Restart re-enters CustomHomeDialog
 * when its scope is invalidated. The holder is the one piece of state that the dialog and its form
 * share.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextButtonColors;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

/**
 * The custom home page dialog (新建自定义首页 / 编辑自定义首页): AppUtils2.CustomHomeDialog with its
 * form (SettingsDialogContent kind 7), moved. A LoadingState2 opens it to create a page with a
 * proposed name, an ErrorState3 to rename or delete that page.
 */
public final class CustomHomePageDialog {
    private CustomHomePageDialog() {
    }

    /**
     * The dialog must be a LoadingState2 or an ErrorState3. onDismiss gets no changed check of its
     * own, so its bits in $dirty come only from changed as passed in.
     */
    public static final void CustomHomeDialog(SearchState2 dialog, Function1 onNameChanged, Function2 onConfirm, Function1 onDelete, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(343623774);
        // Each parameter adds one of two values per slot: 4/2 for dialog, 32/16 for onNameChanged,
        // 256/128 for onConfirm and 2048/1024 for onDelete, the first value when the composer
        // reports a change.
        int $dirty = changed | ($composer.changed(dialog) ? 4 : 2) | ($composer.changedInstance(onNameChanged) ? 32 : 16) | ($composer.changedInstance(onConfirm) ? 256 : 128) | ($composer.changedInstance(onDelete) ? 2048 : 1024);
        // Worked case: if the four checked parameters report 2, 16, 128 and 1024, changed carries
        // 8192 for onDismiss and the lowest bit is clear, then $dirty & 0x2493 is 9362 and the
        // body is skipped. Any 4-style value makes it run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // LoadingState2 opens the dialog in create mode and ErrorState3 in edit mode. Any
            // other state aborts without drawing.
            boolean isCreate = dialog instanceof LoadingState2;
            // The name comes from LoadingState2.defaultName in create mode, or
            // ErrorState3.currentName in edit mode.
            String defaultName;
            if (isCreate) {
                defaultName = ((LoadingState2) dialog).defaultName;
            } else {
                if (!(dialog instanceof ErrorState3)) {
                    MultiFunctionAdapter.throwAbort();
                    return;
                }
                defaultName = ((ErrorState3) dialog).currentName;
            }
            // Only the dialog's slot is tested. Example: a dialog slot of 4 gives true and
            // re-seeds the holder, while 2 keeps the text already typed.
            boolean dialogChanged = ($dirty & 0xe) == 4;
            Object remembered = $composer.rememberedValue();
            // The name state is re-seeded from defaultName when the dialog bits of $dirty flag a
            // change, so a different dialog does not keep the old text.
            if (dialogChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(defaultName, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            // This holder is shared with Form, so the text field and the confirm action read and
            // write the same value.
            MutableState nameState = (MutableState) remembered;
            String title = isCreate ? "新建自定义首页" : "编辑自定义首页";
            String summary = isCreate ? "给这个自定义首页取一个名字" : "重命名或删除这个自定义首页";
            // The form is built fresh each pass as a keyed composable lambda over a new Form.
            // Form's own remember checks keep its click actions stable across passes.
            OverlayDialogKt.OverlayDialog_k3vBe_k(true, null, title, 0L, summary, 0L,
                    MiuixTheme.INSTANCE.getColorScheme($composer, 6).getBackground_0d7_KjU(), false, onDismiss, null, 0L, 0L, false,
                    false, 0.0F, null, null, (Function2) ChangedBits.composableLambda(1782832399, new Form(nameState, dialog, onDelete, onDismiss, isCreate, onNameChanged, onConfirm), $composer), $composer, 100663302,
                    12582912, 130730);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group read something that can invalidate
        // it.
        RecomposeScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The caller's original changed is stored, not $dirty, so a restart recomputes the
            // parameter checks from scratch.
            scopeUpdateScope.updateBlock = new Restart(dialog, onNameChanged, onConfirm, onDelete, onDismiss, changed);
        }
    }

    /**
     * The dialog's form: 名称 and the name field, then 删除 (editing) or 取消 (creating) and the
     * confirm button 创建 / 保存 (SettingsDialogContent kind 7, moved).
     */
    public static final class Form implements Function2 {
        public final Object p3;
        public final Object p4;
        public final Object p5;
        public final Object p1;
        public final Function0 p6;
        public final Object p2;
        public final boolean $markerClick;

        /**
         * The constructor's argument order differs from the field numbering. nameState goes to p1,
         * mode to p2, onDelete to p3, onSave to p4, onSubmit to p5 and onDismiss to p6.
         * CustomHomeDialog passes onNameChanged as onSave and onConfirm as onSubmit.
         */
        public Form(MutableState nameState, SearchState2 mode, Function1 onDelete, Function0 onDismiss, boolean flag, Function1 onSave, Function2 onSubmit) {
            this.p1 = nameState;
            this.p2 = mode;
            this.p3 = onDelete;
            this.p6 = onDismiss;
            // flag holds isCreate, so it is true only for a LoadingState2 dialog.
            this.$markerClick = flag;
            this.p4 = onSave;
            this.p5 = onSubmit;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierBase = Modifier.Companion;
            Object empty = EmptyMarker.EMPTY;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            boolean flag = this.$markerClick;
            UnitValue unit = UnitValue.INSTANCE;
            Object p5 = this.p5;
            Object p4 = this.p4;
            Object p3 = this.p3;
            Object p2 = this.p2;
            Object p1 = this.p1;
            MutableState nameState = (MutableState) p1;
            SearchState2 mode = (SearchState2) p2;
            Function1 onDelete = (Function1) p3;
            Function1 onSave = (Function1) p4;
            Function2 onSubmit = (Function2) p5;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            int changed = (Integer) changedArg;
            // The two low bits decide skipping. Example: changed 2 (unchanged, not forced) skips
            // the body, and 3 or 0 runs it.
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            if (composer.shouldExecute(forceFlag, shouldRun)) {
               MultiFunctionAdapter columnSpacing = new MultiFunctionAdapter(8);
               MeasurePolicy columnPolicy = ColumnLayoutPolicy.measurePolicy(new StrokeStyle(12.0F, true, columnSpacing), ComposeDefaults.columnAlignment, composer, 0);
               // The compound key hash is folded from long to int for the node's key hash setter.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeHelpers.rememberModifier(composer, modifierBase);
               // The column node is created on the first pass, while the composer is inserting,
               // and reused on later passes. Every property below is written only when it differs
               // from the node's current value.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
               StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
               Function2 setLocalMap = ComposeDefaults.setLocalMap;
               StreamaUtils.setIfChanged(composer, setLocalMap, localMap);
               Integer keyHashValue = keyHash;
               Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
               StreamaUtils.setIfChanged(composer, setKeyHash, keyHashValue);
               StreamaUtils.provideDefaultSemantics(composer);
               Function2 setModifier = ComposeDefaults.setModifier;
               StreamaUtils.setIfChanged(composer, setModifier, materialized);
               MiuixTheme theme = MiuixTheme.INSTANCE;
               TextStyle body2 = theme.getTextStyles(composer, 6).getBody2();
               // This fixed label text sits above the name field.
               TextKt.Text_Nvy7gAk("\u540d\u79f0", null, theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(),
                     null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 6, 0,
                     131066);
               // The field shows the holder's current value. Its change callback is remembered per
               // nameState, so edits write back into the same holder.
               String name = (String) nameState.getValue();
               // Checking nameState rebuilds the callback if a new holder arrives, for example
               // after CustomHomeDialog re-seeds it for a different dialog.
               boolean nameStateChanged = composer.changed(nameState);
               Object onNameChange = composer.rememberedValue();
               if (nameStateChanged || onNameChange == empty) {
                  onNameChange = new StateSetterFunction(nameState, 21);
                  composer.updateRememberedValue(onNameChange);
               }

               // Typing only updates nameState. onNameChanged is not called here; it is handed to
               // the confirm action instead.
               TextFieldKt.TextField_PK7Qhw0_2(name, (Function1) onNameChange, SizeKt.fillMaxWidth(modifierBase, 1.0F), 0L, null, 0.0F, null, false,
                     false, false, null, null, null, null, null, false, 0, 0, null, null, null, null, composer,
                     384, 0, 0, 4194296);
               Modifier rowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
               MultiFunctionAdapter rowSpacing = new MultiFunctionAdapter(8);
               MeasurePolicy2 rowPolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(12.0F, true, rowSpacing), ComposeDefaults.rowAlignment, composer, 0);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposeHelpers.rememberModifier(composer, rowModifier);
               // The button row repeats the column's node pattern: create on insert, otherwise
               // reuse, then set its properties.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               StreamaUtils.setIfChanged(composer, setMeasurePolicy, rowPolicy);
               StreamaUtils.setIfChanged(composer, setLocalMap, rowLocalMap);
               ComposeLocals.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
               StreamaUtils.setIfChanged(composer, setModifier, rowMaterialized);
               // When mode is an ErrorState3, a delete button replaces the cancel button. Each
               // branch has its own replace-group key so the remembered slots do not collide.
               boolean editingExisting = mode instanceof ErrorState3;
               Function0 onDismiss = this.p6;
               if (editingExisting) {
                  composer.startReplaceGroup(-209873623);
                  TextButtonColors colors = ButtonDefaults.INSTANCE.textButtonColorsPrimary_ro_MJ88(0L, 0L,
                        0L, 0L, composer, 24576, 15);
                  // Both buttons in the row use weight 1 with fill true, so each takes half of the
                  // row width left after the spacing.
                  Modifier deleteModifier = rowScope.weight(modifierBase, 1.0F, true);
                  // The delete action captures onDelete, mode and onDismiss, and is rebuilt when
                  // any of them changes.
                  boolean deleteChanged = composer.changed(onDelete) | composer.changedInstance(mode) | composer.changed(onDismiss);
                  Object deleteAction = composer.rememberedValue();
                  if (deleteChanged || deleteAction == empty) {
                     deleteAction = new ActionCallbacks(onDelete, mode, onDismiss, 16);
                     composer.updateRememberedValue(deleteAction);
                  }

                  ButtonKt.TextButton_v3dQN_U("\u5220\u9664", (ClickAction) deleteAction, deleteModifier, false, 0.0F, 0.0F, 0.0F, colors,
                        null, null, null, null, composer, 6, 0, 3960);
                  // end(false) closes the replace group opened for this branch, leaving the row
                  // node open for the confirm button.
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-209478249);
                  TextButtonColors colors = ButtonDefaults.INSTANCE.textButtonColorsPrimary_ro_MJ88(0L, 0L,
                        0L, 0L, composer, 24576, 15);
                  // onDismiss is passed directly as the click, so this branch remembers nothing.
                  // The two branches therefore hold different slots, which their separate group
                  // keys keep apart.
                  ButtonKt.TextButton_v3dQN_U("\u53d6\u6d88", onDismiss, rowScope.weight(modifierBase, 1.0F, true), false, 0.0F, 0.0F,
                        0.0F, colors, null, null, null, null, composer, 6, 0, 3960);
                  composer.end(false);
               }

               // $markerClick chooses between two fixed confirm labels.
               String confirmLabel = flag ? "\u521b\u5efa" : "\u4fdd\u5b58";
               // These five inputs are the ones ActionRunner captures. Any new capture needs a
               // matching changed() check here, or a stale action stays remembered.
               boolean confirmChanged = composer.changedInstance(mode) | composer.changed(onSave) | composer.changed(nameState) | composer.changed(onSubmit) | composer.changed(onDismiss);
               Object confirmAction = composer.rememberedValue();
               if (confirmChanged || confirmAction == empty) {
                  // The confirm action is the only place onSave and onSubmit are reached from the
                  // form. It reads nameState when clicked, not when built.
                  confirmAction = new CustomHomePageConfirm(mode, onSave, onSubmit, onDismiss, nameState);
                  composer.updateRememberedValue(confirmAction);
               }

               // Colours are null here, so the confirm button takes the default text button
               // colours, unlike the primary-coloured delete and cancel buttons.
               ButtonKt.TextButton_v3dQN_U(confirmLabel, (ClickAction) confirmAction, rowScope.weight(modifierBase, 1.0F, true), false, 0.0F, 0.0F, 0.0F, null,
                     null, null, null, null, composer, 0, 0, 4088);
               // The first end closes the button row and the second closes the outer column.
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            // The Unit instance is returned whether the body ran or was skipped.
            return unit;
        }
    }

    /** Runs {@link #CustomHomeDialog} again with the same arguments. */
    public static final class Restart implements Function2 {
        public final SearchState2 dialog;
        public final Function1 onNameChanged;
        public final Function2 onConfirm;
        public final Function1 onDelete;
        public final Function0 onDismiss;
        /**
         * This holds the value CustomHomeDialog received, before any of its own changed checks
         * were added.
         */
        public final int changed;

        public Restart(SearchState2 dialog, Function1 onNameChanged, Function2 onConfirm, Function1 onDelete, Function0 onDismiss, int changed) {
            this.dialog = dialog;
            this.onNameChanged = onNameChanged;
            this.onConfirm = onConfirm;
            this.onDelete = onDelete;
            this.onDismiss = onDismiss;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // The lowest bit is set so the re-run is forced and composes its body even when no
            // argument changed.
            CustomHomeDialog(this.dialog, this.onNameChanged, this.onConfirm, this.onDelete, this.onDismiss, ComposerImpl.wrap(composer),
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
