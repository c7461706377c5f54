/*
 * Builds the backup and restore settings screen in Compose, with its two restore dialogs, by
 * calling the composer API directly. BackupRestoreSection turns the view model's configuration,
 * password and backup-list flows into states. It then remembers a snackbar host, a coroutine scope
 * and saveable states for the storage choice, the editable WebDAV fields, their synced copies, the
 * list's visibility, the picked backup and the pending restore, and launches one keyed effect per
 * stored field to keep the copies in step. It lays out a full-size box holding the scaffold with
 * the form, the backup list dialog, the confirmation dialog while a restore is pending, and a
 * bottom snackbar host. Each composable folds its arguments into dirty bits, skips when nothing
 * changed, and registers a restart object that calls it again with the same arguments, while the
 * nested Function classes carry captured values into BackupRestorePartsKt's drawing functions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.lantatro.streama.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The SettingsSection route's backup page (备份与恢复): SettingsUiUtils.BackupRestoreSection,
 * WebDavBackupPage, RestoreSelectionDialog and ConfirmRestoreDialog moved here, with the pieces
 * they build that are named nowhere: the saveable state initializers (ProviderFactory2 kinds
 * 16-19 of this page), the bodies (BackupContentLambda, WebDavLambda, PickerLambda,
 * SettingsDetailLambda kind 1, drawn by BackupRestorePartsKt) and the restarts.
 */
public final class BackupRestorePage {
    /**
     * Holds only static composables and nested classes, so it is never instantiated.
     */
    private BackupRestorePage() {
    }

    /**
     * Draws the whole page for viewModel and hands onBack to the scaffold's back action. Every
     * remember step below relies on being reached in the same order on each run, and the restart
     * group opened here is closed by endRestartGroup after both the body and the skip branch.
     */
    public static final void BackupRestoreSection(Function0 onBack, BackupViewModel viewModel, Composer composer, int changed) {
      // Throws NullPointerException when onBack is null, before any group is opened, so a null
      // callback never leaves a half-open group.
      onBack.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The key identifies this function's restart group; the matching endRestartGroup comes after
      // both branches below, so neither branch may return early.
      composerImpl.startRestartGroup(-1010237323);
      int dirty;
      // Each parameter owns a 3-bit slot in changed, starting at bit 1. A slot of 0 means the
      // caller did not say, so the value is compared here and records 4 on a change and 2
      // otherwise. Bit 0x8 of a slot makes the check use i() instead of g().
      if ((changed & 6) == 0) {
         // onBack is a function, so it is compared by instance. Example: changed 0 and the same
         // lambda as on the last run give dirty = 0 | 2 = 2.
         dirty = changed | (composerImpl.changedInstance(onBack) ? 4 : 2);
      } else {
         dirty = changed;
      }
      // viewModel's slot is bits 4 to 6. Continuing the example, an unchanged viewModel adds 16,
      // so flags = 18; flags & 0x13 is then 18, the one value that lets the body be skipped.
      int flags = (changed & 0x30) == 0
            ? dirty | (((changed & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16)
            : dirty;
      // The second argument is false only when both slots read 2 and bit 0 is clear. When W
      // returns false, the body is skipped and Z() is called instead.
      if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         // The context and resources go to the launcher callbacks and the restore action, which is
         // why those are rebuilt whenever either instance changes.
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources());
         // Reading these three states makes the function recompose whenever the view model emits a
         // new configuration, password or backup list.
         State configState = SnapshotStateKt.collectAsState(viewModel.getConfigState(), null, composerImpl, 0, 1);
         State extraFieldState = SnapshotStateKt.collectAsState(viewModel.getPassword(), null, composerImpl, 0, 1);
         State selectionState = SnapshotStateKt.collectAsState(viewModel.getBackupSelection(), null, composerImpl, 0, 1);
         // Each R() reads the next stored slot in order, and tn0.a marks a slot never written.
         // Adding, removing or reordering these R()/p0 blocks shifts every later slot.
         Object remembered = composerImpl.rememberedValue();
         // The sentinel every remember step below compares against; a slot still holding it has
         // never been written on an earlier run.
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // Created once and shared by the form, both launcher callbacks, the restore action and
            // the SnackbarHost at the bottom, so every message goes through one host.
            remembered = new SnackbarHostState();
            composerImpl.updateRememberedValue(remembered);
         }
         SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
         remembered = composerImpl.rememberedValue();
         if (remembered == empty) {
            // The same scope is handed to the export and import callbacks, the form and the
            // restore action.
            remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(remembered);
         }
         CoroutineScope scope = (CoroutineScope) remembered;
         remembered = composerImpl.rememberedValue();
         if (remembered == empty) {
            // The factory object itself is remembered so the same instance reaches
            // rememberSaveable on every run; kind 16 yields the storage-choice state starting at
            // StorageType.LOCAL.
            remembered = new BackupRestorePage.StateInit(16);
            composerImpl.updateRememberedValue(remembered);
         }
         // With an empty inputs array the factory runs only when there is no restored value, so a
         // storage choice saved before recreation wins over LOCAL.
         MutableState contentState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 48);
         // These inputs are rebuilt whenever configState itself changes identity, so a newly
         // loaded configuration resets the editable copies.
         boolean invalid = composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            // Factories 23 to 25 serve the three text inputs that are later synced against
            // serverUrl, username and backupPath, 26 the only-latest flag, and 27 to 30 the synced
            // copies of the same four fields; each receives configState.
            remembered = new BackupFieldInit(23, configState);
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState firstFieldInput = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 0);
         invalid = composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldInit(24, configState);
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState secondFieldInput = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 0);
         invalid = composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldInit(25, configState);
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState thirdFieldInput = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 0);
         remembered = composerImpl.rememberedValue();
         // The extra field's input and synced copies are created once from extraFieldState without
         // a key. Later changes reach them only through the effect keyed on extraField below.
         if (remembered == empty) {
            // Unlike the other fields, the password input is kept with plain remember, so it is
            // not saved across recreation and starts again from the view model's current password.
            remembered = StringResources.createMutableState((String) extraFieldState.getValue());
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState extraFieldInput = (MutableState) remembered;
         invalid = composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldInit(26, configState);
            composerImpl.updateRememberedValue(remembered);
         }
         // The flag input and its synced copy follow the same pattern as the text fields, with
         // factories 26 and 30.
         MutableState flagInput = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 0);
         invalid = composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldInit(27, configState);
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState firstFieldSynced = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 0);
         invalid = composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldInit(28, configState);
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState secondFieldSynced = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 0);
         invalid = composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldInit(29, configState);
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState thirdFieldSynced = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 0);
         remembered = composerImpl.rememberedValue();
         if (remembered == empty) {
            // Built from the same password value as the input above, so the input and its synced
            // copy start out equal.
            remembered = StringResources.createMutableState((String) extraFieldState.getValue());
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState extraFieldSynced = (MutableState) remembered;
         invalid = composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldInit(30, configState);
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState flagSynced = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 0);
         remembered = composerImpl.rememberedValue();
         if (remembered == empty) {
            remembered = new BackupRestorePage.StateInit(18);
            composerImpl.updateRememberedValue(remembered);
         }
         // Kind 18 starts false: the backup list dialog stays hidden until something writes true
         // here.
         MutableState selectionDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 48);
         remembered = composerImpl.rememberedValue();
         if (remembered == empty) {
            remembered = new BackupRestorePage.StateInit(17);
            composerImpl.updateRememberedValue(remembered);
         }
         // Kind 17 starts null, meaning no backup is picked in the list yet.
         MutableState selectedBackup = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 48);
         remembered = composerImpl.rememberedValue();
         if (remembered == empty) {
            remembered = new BackupRestorePage.StateInit(19);
            composerImpl.updateRememberedValue(remembered);
         }
         // Kind 19 starts null; any non-null name here makes ConfirmRestoreDialog appear further
         // down.
         MutableState pendingRestore = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) remembered, composerImpl, 48);
         // Keep the editable copies in step with the stored configuration.
         String firstField = ((BackupWebdavConfig) configState.getValue()).serverUrl;
         invalid = composerImpl.changed(firstFieldInput) | composerImpl.changed(firstFieldSynced) | composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            // Kind 0 binds the server-url pair; kinds 1 to 4 below bind username, backup path,
            // password and the only-latest flag. The object is rebuilt when either copy's state
            // object or configState changes.
            remembered = new BackupFieldSync(firstFieldInput, firstFieldSynced, configState, 0);
            composerImpl.updateRememberedValue(remembered);
         }
         // The effect is keyed on the field's current value, so it restarts each time the stored
         // value changes, not on every recomposition.
         CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) remembered, firstField);
         String secondField = ((BackupWebdavConfig) configState.getValue()).username;
         invalid = composerImpl.changed(secondFieldInput) | composerImpl.changed(secondFieldSynced) | composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldSync(secondFieldInput, secondFieldSynced, configState, 1);
            composerImpl.updateRememberedValue(remembered);
         }
         CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) remembered, secondField);
         String thirdField = ((BackupWebdavConfig) configState.getValue()).backupPath;
         invalid = composerImpl.changed(thirdFieldInput) | composerImpl.changed(thirdFieldSynced) | composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldSync(thirdFieldInput, thirdFieldSynced, configState, 2);
            composerImpl.updateRememberedValue(remembered);
         }
         CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) remembered, thirdField);
         // The password comes from its own flow rather than the configuration, so its sync object
         // is given extraFieldState instead of configState.
         String extraField = (String) extraFieldState.getValue();
         invalid = composerImpl.changed(extraFieldState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            // Only extraFieldState is checked: both password states come from unkeyed plain
            // remember, so their identity does not change while this composition position lives.
            remembered = new BackupFieldSync(extraFieldInput, extraFieldSynced, extraFieldState, 3);
            composerImpl.updateRememberedValue(remembered);
         }
         CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) remembered, extraField);
         // The boxed flag works as an effect key, so this effect restarts only when
         // onlyLatestBackup takes a different value.
         Boolean flag = ((BackupWebdavConfig) configState.getValue()).onlyLatestBackup;
         invalid = composerImpl.changed(flagInput) | composerImpl.changed(flagSynced) | composerImpl.changed(configState);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupFieldSync(flagInput, flagSynced, configState, 4);
            composerImpl.updateRememberedValue(remembered);
         }
         CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) remembered, flag);
         // The export launcher asks the system to create a document typed application/json.
         ActivityResultContracts.CreateDocument createDocument = new ActivityResultContracts.CreateDocument("application/json");
         // The viewModel part of flags, used by every invalid check below: 32 rebuilds at once, 16
         // with bit 0x40 clear adds nothing, and with 0x40 set the instance is compared again.
         int viewModelBits = flags & 0x70;
         // Both launcher callbacks are rebuilt together whenever viewModel, context, scope or
         // resources change, so they never capture stale instances.
         invalid = (viewModelBits == 32 || (flags & 0x40) != 0 && composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(context)
               | composerImpl.changedInstance(scope) | composerImpl.changedInstance(resources);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            // Kind 0 handles the document picked for export; kind 1 below handles the one picked
            // for import. Both get the snackbar host and resources to report results.
            remembered = new BackupDocumentResult(viewModel, context, scope, snackbarHostState, resources, 0);
            composerImpl.updateRememberedValue(remembered);
         }
         // The result callback is passed in on every run, and the launcher delivers results to the
         // newest callback built above.
         ManagedActivityResultLauncher exportLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(createDocument, (Function1) remembered, composerImpl, 0);
         // OpenDocument takes its MIME type filter as the launch input, not at construction.
         ActivityResultContracts.OpenDocument openDocument = new ActivityResultContracts.OpenDocument();
         invalid = (viewModelBits == 32 || (flags & 0x40) != 0 && composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(context)
               | composerImpl.changedInstance(scope) | composerImpl.changedInstance(resources);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new BackupDocumentResult(viewModel, context, scope, snackbarHostState, resources, 1);
            composerImpl.updateRememberedValue(remembered);
         }
         ManagedActivityResultLauncher importLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(openDocument, (Function1) remembered, composerImpl, 0);
         // The box fills the screen so the snackbar host can align to its bottom center.
         Modifier fillMaxSize = SizeModifiers.fillMaxSize;
         // Top-start alignment with propagateMinConstraints false, the plain Box measure policy.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         // The 64-bit compound key hash is folded into an Int before it is set on the node.
         int compositeKey = Long.hashCode(composerImpl.currentCompoundKeyHash);
         LocalsSnapshot localMap = composerImpl.currentCompositionLocalScope();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
         // Opens the layout node's group, closed by end(true) after the SnackbarHost, so the
         // scaffold, both dialogs and the host are all composed inside this box.
         composerImpl.startReusableNode();
         // S is true while the node is first inserted. Then the node is created through ComposeUiNode.Companion.getConstructor();
         // otherwise the existing node is reused before its properties are set.
         if (composerImpl.inserting) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         // Each setter runs only when the stored value differs from the node's current one, so an
         // unchanged policy, locals, key or modifier costs no node update.
         StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
         StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
         Integer keyValue = compositeKey;
         StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, keyValue);
         StreamaUtils.provideDefaultSemantics(composerImpl);
         StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, materialized);
         // flags << 3 & 0x70 moves onBack's slot into slot 1, because onBack is wq6.k's second
         // argument. 0xc00000 marks slot 7, the content lambda, as 6.
         DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(composerImpl, R.string.settings_backup_and_restore), onBack, false, null, false, false, null,
               ChangedBits.composableLambda(33173656,
                     new BackupRestorePage.FormContent(contentState, exportLauncher, importLauncher, firstFieldInput, viewModel,
                           secondFieldInput, thirdFieldInput, flagInput, scope, resources, selectedBackup,
                           selectionDialogVisible, extraFieldInput, snackbarHostState),
                     composerImpl),
               composerImpl, flags << 3 & 0x70 | 0xc00000, 124);
         // Reading these values here subscribes this function to the list dialog's visibility, the
         // backup list and the picked name.
         boolean dialogVisible = (Boolean) selectionDialogVisible.getValue();
         WebdavSelection selection = (WebdavSelection) selectionState.getValue();
         String selected = (String) selectedBackup.getValue();
         invalid = composerImpl.changed(selectedBackup);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            // Kind 0 receives only selectedBackup, the state holding the picked name.
            remembered = new BackupStateAction(0, selectedBackup, null, null, new State[0]);
            composerImpl.updateRememberedValue(remembered);
         }
         Function1 onSelect = (Function1) remembered;
         // extraFieldInput goes into the refresh action but is not in this check; its state object
         // never changes, as it comes from an unkeyed remember.
         invalid = (viewModelBits == 32 || (flags & 0x40) != 0 && composerImpl.changedInstance(viewModel))
               | composerImpl.changed(firstFieldInput) | composerImpl.changed(secondFieldInput) | composerImpl.changed(thirdFieldInput)
               | composerImpl.changed(flagInput);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            // Kind 4 gets the view model and the five input states, password included, rather than
            // the stored configuration.
            BackupStateAction refresh = new BackupStateAction(4, selectedBackup, null, viewModel,
                  new State[]{firstFieldInput, secondFieldInput, thirdFieldInput, flagInput, extraFieldInput});
            composerImpl.updateRememberedValue(refresh);
            remembered = refresh;
         }
         Function0 onRefresh = (Function0) remembered;
         invalid = composerImpl.changed(selectionDialogVisible);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            // Kind 1 receives only the visibility state.
            remembered = new BackupStateAction(1, selectionDialogVisible, null, null, new State[0]);
            composerImpl.updateRememberedValue(remembered);
         }
         Function0 onDismiss = (Function0) remembered;
         invalid = composerImpl.changed(selectionDialogVisible) | composerImpl.changed(pendingRestore);
         remembered = composerImpl.rememberedValue();
         if (invalid || remembered == empty) {
            // Kind 2 gets both the visibility state and pendingRestore, the state that decides
            // whether the confirmation dialog is shown below.
            remembered = new BackupStateAction(2, selectionDialogVisible, pendingRestore, null, new State[0]);
            composerImpl.updateRememberedValue(remembered);
         }
         // Passing 0 leaves every slot undetermined, so the dialog compares all seven arguments
         // itself.
         RestoreSelectionDialog(dialogVisible, selection, selected, onSelect, onRefresh, onDismiss, (Function1) remembered,
               composerImpl, 0);
         // A non-null name means a restore is waiting for confirmation.
         String pending = (String) pendingRestore.getValue();
         if (pending == null) {
            // The two branches open groups under different keys (…335 and …336), so the dialog's
            // remembered state never lines up with the empty branch. Each f0 must be closed by
            // r(false) on its own branch.
            composerImpl.startReplaceGroup(501625335);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(501625336);
            invalid = composerImpl.changed(pendingRestore);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
               // Kind 3 receives only pendingRestore.
               remembered = new BackupStateAction(3, pendingRestore, null, null, new State[0]);
               composerImpl.updateRememberedValue(remembered);
            }
            Function0 onCancel = (Function0) remembered;
            // pending is compared by value too, so a different backup name rebuilds the confirm
            // action around that name.
            invalid = composerImpl.changed(pendingRestore)
                  | (viewModelBits == 32 || (flags & 0x40) != 0 && composerImpl.changedInstance(viewModel))
                  | composerImpl.changed(pending) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(resources);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
               // The action captures the backup name, its state, the view model, the scope, the
               // snackbar host and resources.
               BackupRestoreAction confirm = new BackupRestoreAction(viewModel, pending, pendingRestore, scope, snackbarHostState,
                     resources);
               composerImpl.updateRememberedValue(confirm);
               remembered = confirm;
            }
            // 0 again makes the dialog compare all three arguments itself.
            ConfirmRestoreDialog(pending, onCancel, (Function0) remembered, composerImpl, 0);
            composerImpl.endGroup(false);
         }
         Alignment bottomCenter = Alignment.Companion.getBottomCenter();
         // Default mask 12 lets the third and fourth arguments take their defaults; the modifier
         // places the host at the box's bottom center.
         SnackbarKt.SnackbarHost(snackbarHostState, BoxScopeInstance.INSTANCE.align(Modifier.Companion, bottomCenter), false, null, composerImpl, 6,
               12);
         composerImpl.end(true);
      } else {
         // Skipping leaves the previous run's slots and nodes untouched, including the remembered
         // states and launchers.
         composerImpl.skipToGroupEnd();
      }
      RecomposeScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda gets the caller's original changed, not dirty, so re-entry compares
         // the parameters again.
         restartScope.updateBlock = new BackupRestorePage.Restart(onBack, viewModel, changed);
      }
   }

   /**
    * Stateless WebDAV card: every value and change callback comes from the caller and is only
    * forwarded to the content lambda. Thirteen arguments need two dirty words: ten 3-bit slots
    * plus bit 0 fill bits 0 to 30 of the first, and the last three go in the second.
    */
   public static final void WebDavBackupPage(String username, Function1 onUsernameChange, String password,
         Function1 onPasswordChange, String serverUrl, Function1 onServerUrlChange, String remotePath, Function1 onRemotePathChange,
         boolean autoBackup, Function1 onAutoBackupChange, Function0 onSave, Function0 onBackup, Function0 onRestore, Composer composer,
         int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-719373457);
      // Each of the ten arguments is compared here whatever changed says, and any caller bits are
      // kept by the OR. Example: a changed username adds 4 in bits 1 to 3, an unchanged one adds
      // 2.
      int dirty = changed | (composerImpl.changed(username) ? 4 : 2) | (composerImpl.changedInstance(onUsernameChange) ? 32 : 16)
            | (composerImpl.changed(password) ? 256 : 128) | (composerImpl.changedInstance(onPasswordChange) ? 2048 : 1024)
            | (composerImpl.changed(serverUrl) ? 16384 : 8192) | (composerImpl.changedInstance(onServerUrlChange) ? 131072 : 65536)
            | (composerImpl.changed(remotePath) ? 1048576 : 524288) | (composerImpl.changedInstance(onRemotePathChange) ? 8388608 : 4194304)
            | (composerImpl.changed(autoBackup) ? 67108864 : 33554432)
            | (composerImpl.changedInstance(onAutoBackupChange) ? 536870912 : 268435456);
      // onSave, onBackup and onRestore have no caller-supplied slots, so they are always compared
      // here. The body is skipped only if both words read "unchanged".
      int dirty1 = (composerImpl.changedInstance(onSave) ? 4 : 2) | (composerImpl.changedInstance(onBackup) ? 32 : 16)
            | (!composerImpl.changedInstance(onRestore) ? 128 : 256);
      // With all ten unchanged and bit 0 clear, dirty is
      // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378, which the mask
      // leaves as is; dirty1 with three unchanged is 2+16+128 = 146.
      if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
         // The title row is drawn outside the surface, and the fields inside it.
         DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl, R.string.settings_webdav_backup), true, composerImpl, 48, 0);
         DanmakuSettingsUiKt.ContentSurface(null,
               ChangedBits.composableLambda(297566975,
                     new BackupRestorePage.WebDavContent(username, onUsernameChange, password, onPasswordChange, serverUrl,
                           onServerUrlChange, remotePath, onRemotePathChange, autoBackup, onAutoBackupChange, onSave,
                           onBackup, onRestore),
                     composerImpl),
               composerImpl, 48);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RecomposeScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         // The thirteen arguments are kept with the original changed so recomposing this scope can
         // call the page again on its own.
         restartScope.updateBlock = new BackupRestorePage.WebDavRestart(username, onUsernameChange, password, onPasswordChange, serverUrl,
               onServerUrlChange, remotePath, onRemotePathChange, autoBackup, onAutoBackupChange, onSave, onBackup,
               onRestore, changed);
      }
   }

   /**
    * The list of WebDAV backups in an overlay dialog: show controls visibility, and picking,
    * refreshing, dismissing and confirming go through the callbacks.
    */
   public static final void RestoreSelectionDialog(boolean show, WebdavSelection selection, String selected,
         Function1 onSelect, Function0 onRefresh, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(995504247);
      int dirty = changed | (composerImpl.changed(show) ? 4 : 2) | (composerImpl.changed(selection) ? 32 : 16)
            | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024)
            | (composerImpl.changedInstance(onRefresh) ? 16384 : 8192) | (composerImpl.changedInstance(onDismiss) ? 131072 : 65536)
            | (composerImpl.changedInstance(onConfirm) ? 1048576 : 524288);
      // Worked case: all seven unchanged give 2+16+128+1024+8192+65536+524288 = 599186. The mask
      // 0x92493 (599187) also keeps bit 0, so the body is skipped only with bit 0 clear.
      if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         // dirty & 0xe passes show's slot through as slot 0. dirty << 9 & 0xe000000 moves
         // onDismiss from slot 5 (bit 16) to slot 8 (bit 25), matching its position as
         // OverlayDialog's ninth argument.
         OverlayDialogKt.OverlayDialog_k3vBe_k(show, null, StringResources.getStringRes(composerImpl, R.string.settings_webdav_select_backup),
               0L, null, 0L, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false,
               onDismiss, null, 0L, 0L, false, false, 0.0F, null, null,
               (Function2) ChangedBits.composableLambda(1433780648, new BackupRestorePage.PickerContent(selection, onRefresh, selected, onSelect, onDismiss, onConfirm),
                     composerImpl),
               composerImpl, dirty & 0xe | dirty << 9 & 0xe000000, 12582912, 130746);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RecomposeScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new BackupRestorePage.RestoreDialogRestart(show, selection, selected, onSelect, onRefresh, onDismiss,
               onConfirm, changed);
      }
   }

   /**
    * Always shown while called, since OverlayDialog's first argument is the literal true; the
    * caller hides it by not calling it. backupName is formatted into the summary text.
    */
   public static final void ConfirmRestoreDialog(String backupName, Function0 onDismiss, Function0 onConfirm, Composer composer,
         int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-2105453450);
      int dirty = changed | (composerImpl.changed(backupName) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16)
            | (composerImpl.changedInstance(onConfirm) ? 256 : 128);
      // All three unchanged give 2+16+128 = 146, the only value with bit 0 clear that skips the
      // body.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // dirty << 21 & 0xe000000 moves onDismiss from slot 1 to slot 8, its position in
         // OverlayDialog. The | 6 marks the literal true in slot 0 as 6.
         OverlayDialogKt.OverlayDialog_k3vBe_k(true, null,
               StringResources.getStringRes(composerImpl, R.string.settings_webdav_confirm_restore_title), 0L,
               StringResources.formatStringResource(R.string.settings_webdav_confirm_restore_summary, new Object[]{backupName}, composerImpl), 0L,
               MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false, onDismiss, null,
               0L, 0L, false, false, 0.0F, null, null,
               (Function2) ChangedBits.composableLambda(1043932069, new BackupRestorePage.ConfirmButtons(onDismiss, onConfirm), composerImpl),
               composerImpl, dirty << 21 & 0xe000000 | 6, 12582912, 130730);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RecomposeScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new BackupRestorePage.ConfirmDialogRestart(backupName, onDismiss, onConfirm, changed);
      }
   }

    /**
     * The page's remembered states (ProviderFactory2 kinds 16-19): 16 where backups go (a local
     * file first), 17 the picked backup (none), 18 whether the backup list shows (no), 19 the
     * backup waiting for the restore confirmation (none).
     */
    public static final class StateInit implements Function0 {
        /**
         * Selects which initial state invoke builds.
         */
        public final int kind;

        public StateInit(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            // Each call builds a new state, so it belongs to whichever remember stores the result.
            switch (this.kind) {
                case 16:
                    // Structural equality means writing an equal value does not notify readers.
                    return SnapshotStateKt.mutableStateOf(StorageType.LOCAL, SnapshotStateKt.structuralEqualityPolicy());
                case 18:
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                default:
                    // Kinds 17 and 19, and any other kind, start at null.
                    return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }

    /** The page's form (BackupContentLambda): drawn by BackupRestorePartsKt.BackupForm. */
    public static final class FormContent implements Function3 {
        /**
         * The caller's contentState, holding the StorageType choice.
         */
        public final MutableState storage;
        public final ManagedActivityResultLauncher exportLauncher;
        public final ManagedActivityResultLauncher importLauncher;
        /**
         * The caller's first text input, the one synced against serverUrl.
         */
        public final MutableState url;
        public final BackupViewModel viewModel;
        /**
         * The second text input, synced against username.
         */
        public final MutableState username;
        /**
         * The third text input, synced against backupPath.
         */
        public final MutableState path;
        /**
         * The flag input, synced against onlyLatestBackup.
         */
        public final MutableState onlyLatest;
        public final CoroutineScope scope;
        public final Resources resources;
        public final MutableState selectedBackup;
        /**
         * The caller's selectionDialogVisible, whether the backup list dialog shows.
         */
        public final MutableState listShown;
        /**
         * The password input, the one kept with plain remember.
         */
        public final MutableState password;
        public final SnackbarHostState snackbar;

        public FormContent(MutableState storage, ManagedActivityResultLauncher exportLauncher, ManagedActivityResultLauncher importLauncher, MutableState url,
                BackupViewModel viewModel, MutableState username, MutableState path, MutableState onlyLatest, CoroutineScope scope, Resources resources,
                MutableState selectedBackup, MutableState listShown, MutableState password, SnackbarHostState snackbar) {
            this.storage = storage;
            this.exportLauncher = exportLauncher;
            this.importLauncher = importLauncher;
            this.url = url;
            this.viewModel = viewModel;
            this.username = username;
            this.path = path;
            this.onlyLatest = onlyLatest;
            this.scope = scope;
            this.resources = resources;
            this.selectedBackup = selectedBackup;
            this.listShown = listShown;
            this.password = password;
            this.snackbar = snackbar;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composer, Object changed) {
            int flags = (Integer) changed;
            scopeArg.getClass();
            ComposerImpl composerImpl = ComposerImpl.wrap(composer);
            if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                // The trailing 0, 0 leave every slot of both words undetermined, so the form
                // compares all fourteen arguments itself.
                BackupRestorePartsKt.BackupForm(this.storage, this.exportLauncher, this.importLauncher, this.url, this.viewModel, this.username, this.path,
                        this.onlyLatest, this.scope, this.resources, this.selectedBackup, this.listShown, this.password, this.snackbar, composerImpl, 0, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            // The Function interfaces need an Object result, so Unit is returned.
            return UnitValue.INSTANCE;
        }
    }

    /** The WebDAV card's rows (WebDavLambda): drawn by BackupRestorePartsKt.WebDavFields. */
    public static final class WebDavContent implements Function3 {
        public final String username;
        public final Function1 onUsernameChange;
        public final String password;
        public final Function1 onPasswordChange;
        public final String serverUrl;
        public final Function1 onServerUrlChange;
        public final String remotePath;
        public final Function1 onRemotePathChange;
        public final boolean autoBackup;
        public final Function1 onAutoBackupChange;
        public final Function0 onSave;
        public final Function0 onBackup;
        public final Function0 onRestore;

        public WebDavContent(String username, Function1 onUsernameChange, String password, Function1 onPasswordChange, String serverUrl,
                Function1 onServerUrlChange, String remotePath, Function1 onRemotePathChange, boolean autoBackup, Function1 onAutoBackupChange,
                Function0 onSave, Function0 onBackup, Function0 onRestore) {
            this.username = username;
            this.onUsernameChange = onUsernameChange;
            this.password = password;
            this.onPasswordChange = onPasswordChange;
            this.serverUrl = serverUrl;
            this.onServerUrlChange = onServerUrlChange;
            this.remotePath = remotePath;
            this.onRemotePathChange = onRemotePathChange;
            this.autoBackup = autoBackup;
            this.onAutoBackupChange = onAutoBackupChange;
            this.onSave = onSave;
            this.onBackup = onBackup;
            this.onRestore = onRestore;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composer, Object changed) {
            int flags = (Integer) changed;
            ComposerImpl composerImpl = ComposerImpl.wrap(composer);
            // Same skip rule as the form: flags 16 skips, 17 runs.
            if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                BackupRestorePartsKt.WebDavFields(this.username, this.onUsernameChange, this.password, this.onPasswordChange, this.serverUrl,
                        this.onServerUrlChange, this.remotePath, this.onRemotePathChange, this.autoBackup, this.onAutoBackupChange, this.onSave,
                        this.onBackup, this.onRestore, composerImpl, 0, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The restore list's body (PickerLambda): drawn by BackupRestorePartsKt.BackupPicker. */
    public static final class PickerContent implements Function2 {
        public final WebdavSelection selection;
        public final Function0 onRefresh;
        public final String selected;
        public final Function1 onSelect;
        public final Function0 onDismiss;
        public final Function1 onConfirm;

        public PickerContent(WebdavSelection selection, Function0 onRefresh, String selected, Function1 onSelect, Function0 onDismiss, Function1 onConfirm) {
            this.selection = selection;
            this.onRefresh = onRefresh;
            this.selected = selected;
            this.onSelect = onSelect;
            this.onDismiss = onDismiss;
            this.onConfirm = onConfirm;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            int flags = (Integer) changed;
            ComposerImpl composerImpl = ComposerImpl.wrap(composer);
            // Two-argument lambdas test bits 0 and 1 only: flags 2 skips, 3 or 0 runs.
            if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                BackupRestorePartsKt.BackupPicker(this.selection, this.onRefresh, this.selected, this.onSelect, this.onDismiss, this.onConfirm, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The confirm dialog's buttons (SettingsDetailLambda kind 1): BackupRestorePartsKt.ConfirmRestoreButtons. */
    public static final class ConfirmButtons implements Function2 {
        public final Function0 onDismiss;
        public final Function0 onConfirm;

        public ConfirmButtons(Function0 onDismiss, Function0 onConfirm) {
            this.onDismiss = onDismiss;
            this.onConfirm = onConfirm;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            int flags = (Integer) changed;
            ComposerImpl composerImpl = ComposerImpl.wrap(composer);
            if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                // Passing 0 makes the buttons compare both callbacks themselves.
                BackupRestorePartsKt.ConfirmRestoreButtons(this.onDismiss, this.onConfirm, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #BackupRestoreSection} again with the same arguments (BackupSectionLambda kind 1; its line moved out of ComposeRunnerContent.java variant 1). */
    public static final class Restart implements Function2 {
        public final Function0 onBack;
        public final BackupViewModel viewModel;
        public final int changed;

        public Restart(Function0 onBack, BackupViewModel viewModel, int changed) {
            this.onBack = onBack;
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // The force argument is unused; bit 0 of the stored changed is set instead, so the
            // body runs on the rerun.
            BackupRestoreSection(this.onBack, this.viewModel, ComposerImpl.wrap(composer), StreamMediaUtils.interleaveBits(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #WebDavBackupPage} again with the same arguments (WebDavBackupLambda). */
    public static final class WebDavRestart implements Function2 {
        /**
         * A WebDavContent used here only as a holder for the thirteen arguments.
         */
        public final WebDavContent args;
        public final int changed;

        public WebDavRestart(String username, Function1 onUsernameChange, String password, Function1 onPasswordChange, String serverUrl,
                Function1 onServerUrlChange, String remotePath, Function1 onRemotePathChange, boolean autoBackup, Function1 onAutoBackupChange,
                Function0 onSave, Function0 onBackup, Function0 onRestore, int changed) {
            this.args = new WebDavContent(username, onUsernameChange, password, onPasswordChange, serverUrl, onServerUrlChange, remotePath,
                    onRemotePathChange, autoBackup, onAutoBackupChange, onSave, onBackup, onRestore);
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            WebDavContent a = this.args;
            // Because changed | 1 sets bit 0, the masked dirty word has bit 0 set and can never
            // equal 306783378, so the rerun always draws the body.
            WebDavBackupPage(a.username, a.onUsernameChange, a.password, a.onPasswordChange, a.serverUrl, a.onServerUrlChange, a.remotePath,
                    a.onRemotePathChange, a.autoBackup, a.onAutoBackupChange, a.onSave, a.onBackup, a.onRestore, ComposerImpl.wrap(composer),
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #RestoreSelectionDialog} again with the same arguments (RestoreDialogLambda). */
    public static final class RestoreDialogRestart implements Function2 {
        public final boolean show;
        /**
         * PickerContent holds every argument but show, which is kept in its own field.
         */
        public final PickerContent args;
        public final int changed;

        public RestoreDialogRestart(boolean show, WebdavSelection selection, String selected, Function1 onSelect, Function0 onRefresh,
                Function0 onDismiss, Function1 onConfirm, int changed) {
            this.show = show;
            this.args = new PickerContent(selection, onRefresh, selected, onSelect, onDismiss, onConfirm);
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            PickerContent a = this.args;
            // As with the page, bit 0 set in changed keeps the masked value away from 599186, so
            // the rerun draws the dialog.
            RestoreSelectionDialog(this.show, a.selection, a.selected, a.onSelect, a.onRefresh, a.onDismiss, a.onConfirm, ComposerImpl.wrap(composer),
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #ConfirmRestoreDialog} again with the same arguments (ConfirmDialogLambda kind 3). */
    public static final class ConfirmDialogRestart implements Function2 {
        public final String backupName;
        public final Function0 onDismiss;
        public final Function0 onConfirm;
        public final int changed;

        public ConfirmDialogRestart(String backupName, Function0 onDismiss, Function0 onConfirm, int changed) {
            this.backupName = backupName;
            this.onDismiss = onDismiss;
            this.onConfirm = onConfirm;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // Bit 0 set in changed keeps the masked value away from 146, so the rerun always draws
            // the dialog.
            ConfirmRestoreDialog(this.backupName, this.onDismiss, this.onConfirm, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
