/*
 * Renders the Compose UI for managing stored script sources and Stremio add-ons.
 * ComponentManagementScreen resolves a StatusViewModel and an AddonsViewModel, collects their
 * flows into State, merges them into one remembered item list, and draws a settings scaffold whose
 * list and add button come from ComponentManagementParts. Remembered MutableState flags and
 * targets decide which dialogs render after the scaffold: the add sheet, script import, add-on
 * import, delete and export. The callbacks built here flip those holders. The add-on dialog
 * collects AddonsViewModel state, and AddonDialogContent draws one of four layouts for it, with
 * ApplyLabel as the preview button's text. Each composable turns its changed argument into dirty
 * bits, runs or skips its body, and registers a restart block, and the rememberedValue reads in
 * each body must happen in the same order on every pass.
 */
package unnamed;

import android.content.Context;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

/**
 * The script sources page of the settings tab (key script_sources, title 组件管理; DtoMapper's
 * ComponentManagementScreen with its delete and import dialogs, moved here; DtoMapper hands on):
 * the stored script sources and the Stremio add-ons, an add sheet (import a script, import an
 * add-on, the add-on directory), and the delete dialogs. Its pieces named nowhere are in
 * ComponentManagementParts.kt.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComponentManagementScreen {
    // Only static composables and nested types live here; the private constructor keeps the holder
    // from being instantiated.
    private ComponentManagementScreen() {
    }

    /**
     * A confirmation dialog whose message embeds name. onDismiss is not compared; its slot comes
     * only from the caller's changed.
     */
    public static final void DeleteConfirmDialog(String name, ClickAction onDismiss, ClickAction onConfirm,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2136741626);
        // Each compared argument adds one of two values to its 3-bit slot. name adds 4 when its
        // stored slot differs and 2 when it does not, and onConfirm adds 256 or 128. For example,
        // changed 48 with name and onConfirm the same as last time gives 48 | 2 | 128 = 178.
        int dirty = changed | (composerImpl.changed(name) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 256 : 128);
        // Masking with 0x93 keeps bit 0 and the low bit of each slot. In the example, 178 & 0x93 =
        // 146, so the body may be skipped. A changed name turns the 2 into 4, giving 180 & 0x93 =
        // 144, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The color scheme is read once and serves as both the dialog background and the
            // scheme handed to the delete buttons, so both draw from the same object in a pass.
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            // The message is the two fixed fragments joined around name, so each name gives its
            // own text. The button row is built by ComponentManagementParts.deleteButtons from
            // onDismiss, the shared color scheme and onConfirm, and wrapped under the fixed key
            // -2132982165.
            OverlayDialogKt.OverlayDialog_k3vBe_k(true, null, "\u5220\u9664\u7ec4\u4ef6\uff1f", 0L,
                    TextJoiner.join("\u786e\u5b9a\u8981\u5220\u9664\u300c", name,
                    "\u300d\u5417\uff1f\u5220\u9664\u540e\u4e0d\u53ef\u6062\u590d\u3002"), 0L,
                    colorScheme.getBackground_0d7_KjU(), false, onDismiss, null, 0L, 0L, false, false, 0.0F, null,
                    null, (Function2) ChangedBits.composableLambda(-2132982165, ComponentManagementParts.deleteButtons(onDismiss, colorScheme, onConfirm), composerImpl),
                    composerImpl, 100663686, 12582912, 130730);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures changed, onDismiss, onConfirm and name, which is the full
        // input needed to rerun this dialog on its own.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CancelButtonLambda(changed, 2, onDismiss, onConfirm, name);
        }
    }

    /**
     * A dialog with text and picked-file states that are created once and kept across
     * recompositions. The file-picker callback is rebuilt when onPickFile's slot reads changed.
     * onDismiss is not compared.
     */
    public static final void ImportScriptDialog(ClickAction onDismiss, Function2 onImport, Function2 onPickFile,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-419557252);
        // Only onImport (32 or 16) and onPickFile (256 or 128) are compared. The caller passes 6,
        // which fills onDismiss's slot. With neither callback changed, dirty is 6 | 16 | 128 =
        // 150, and 150 & 0x93 = 146 lets the body skip.
        int dirty = changed | (composerImpl.changedInstance(onImport) ? 32 : 16)
                | (composerImpl.changedInstance(onPickFile) ? 256 : 128);
        // zero only serves as the false value of the invalid flag computed below.
        int zero = 0;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The three remembered slots are read in a fixed order: the text, then the picked
            // file, then the picker callback. Adding or removing a read above any of them shifts
            // the ones after it.
            Object o = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                // The text starts empty and then keeps whatever is typed, because the holder is
                // created only while the slot is still empty.
                o = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o);
            }
            MutableState textState = (MutableState) o;
            Object o1 = composerImpl.rememberedValue();
            if (o1 == empty) {
                // The picked-file holder starts as null, which is the state before any document
                // has been chosen.
                o1 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o1);
            }
            MutableState fileState = (MutableState) o1;
            // OpenDocument is the AndroidX contract for picking an existing document. A new
            // contract object is made on each pass and handed to the launcher helper.
            ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
            // (dirty & 0x380) == 256 means onPickFile's slot reads changed.
            int invalid = (dirty & 0x380) == 256 ? 1 : zero;
            Object o2 = composerImpl.rememberedValue();
            if (invalid != 0 || o2 == empty) {
                // The launcher callback is built from onPickFile and fileState. It is rebuilt only
                // on the first pass or when onPickFile's slot reads changed.
                o2 = ComponentManagementParts.pickedFile(onPickFile, fileState);
                composerImpl.updateRememberedValue(o2);
            }
            // The launcher is obtained on every pass with the remembered callback and is then
            // handed to importFields.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) o2, composerImpl, 0);
            // The message argument is empty. All dialog content comes from
            // ComponentManagementParts.importFields under key 791668909, built from the text and
            // file holders, the launcher and onImport.
            OverlayDialogKt.OverlayDialog_k3vBe_k(true, null, "\u5bfc\u5165\u811a\u672c\u7ec4\u4ef6", 0L, "", 0L,
                    MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false, onDismiss,
                    null, 0L, 0L, false, false, 0.0F, null, null,
                    (Function2) ChangedBits.composableLambda(791668909, ComponentManagementParts.importFields(textState, fileState, launcher, onImport), composerImpl),
                    composerImpl, 100688262, 12582912, 130730);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures all three callbacks together with the original changed.
            scope.block = new ImportDialogRestart(onDismiss, onImport, onPickFile, changed);
        }
    }

    /**
     * The list screen for script sources and server components, with add, import, status, delete
     * and export dialogs. On a normal run both view models are resolved from the current
     * ViewModelStoreOwner. Only a restart with valid defaults reuses the ones passed in.
     */
    public static final void ComponentManagementScreen(ClickAction onBack, ComposableSlot onOpen, ComposableSlot onOpenServer,
            ClickAction onPickFile, Function3 onAction, StatusViewModel sourcesModel, AddonsViewModel componentsModel,
            Composer composer, int changed) {
        // getClass on a null reference throws NullPointerException, so these two calls require
        // non-null onBack and onOpen before any group is started.
        onBack.getClass();
        onOpen.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2117868177);
        int dirty;
        // Each slot is compared only when the caller left it at zero; a nonzero slot from the
        // caller is kept as given. For onBack, a new instance adds 4 and the same instance adds 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onOpenServer) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onPickFile) ? 2048 : 1024;
        }
        if ((0x30000 & changed) == 0) {
            // The view-model slots are never compared; they are marked unchanged (01) so they
            // never force the body to run. onAction's slot is outside the skip mask 0x90493.
            dirty |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        StatusViewModel sourcesViewModel;
        AddonsViewModel componentsViewModel;
        // To skip, bit 0 must be clear and each checked slot must hold its unchanged value: 2 for
        // onBack, 16 for onOpen, 128 for onOpenServer and 1024 for onPickFile, plus the forced
        // 0x10000 and 0x80000. Their sum is 2 + 16 + 128 + 1024 + 65536 + 524288 = 590994, the
        // compared value.
        if (composerImpl.shouldExecute(dirty & 1, (0x90493 & dirty) != 590994)) {
            // The defaults group wraps the view-model lookups, so the restart path can skip them
            // as one unit.
            composerImpl.startDefaults();
            AddonsViewModel listViewModel;
            int dirtyDefaults;
            // Bit 0 set with valid defaults means a restart: the defaults group is skipped and the
            // passed models are used.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the view-model slots (bits 16-21) so the flag arithmetic below ignores
                // them.
                dirtyDefaults = dirty & ~0x3f0000;
                sourcesViewModel = sourcesModel;
                listViewModel = componentsModel;
            } else {
                // The first lookup resolves the StatusViewModel from the current owner, that
                // owner's default factory and its creation extras.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // A ViewModelStoreOwner must be in scope; without one, illegalState is called and
                // the method returns.
                if (owner == null) {
                    Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                // An owner that offers default creation extras has them passed on. Any other owner
                // gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // Checks.obtainViewModel receives the Kotlin class, the owner, a null key, the
                // factory and the extras.
                sourcesViewModel = (StatusViewModel) Checks.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(StatusViewModel.class), owner, null, factory, extras, composerImpl);
                // The owner is looked up a second time for the AddonsViewModel and checked for
                // null the same way, with the same early return.
                ViewModelStoreOwner owner1 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (owner1 == null) {
                    Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory1 = ServerUiHelpers.defaultFactory(owner1, composerImpl);
                CreationExtras extras1 = owner1 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner1).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                listViewModel = (AddonsViewModel) Checks.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(AddonsViewModel.class), owner1, null, factory1, extras1,
                        composerImpl);
                // Both paths strip bits 16-21, so only the callback slots remain when the
                // scaffold's flags are derived later.
                dirtyDefaults = dirty & ~0x3f0000;
            }
            composerImpl.endDefaults();
            // The Android Context is read from the composition because the error callback built
            // below captures it.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Three flows are collected as State: the script sources, the add-ons and the add-on
            // error value. The third is later read as a String and keys the error effect.
            State sourcesState = StateUtils.collectAsState(sourcesViewModel.getStatus(), composerImpl, 0);
            State componentsState = StateUtils.collectAsState(listViewModel.getAddons(), composerImpl, 0);
            State pendingImport = StateUtils.collectAsState(listViewModel.getError(), composerImpl, 0);
            List sources = (List) sourcesState.getValue();
            List components = (List) componentsState.getValue();
            // The non-short-circuit | makes both changed calls run on every pass, which keeps the
            // slot sequence stable. If either reports a change, the items are rebuilt.
            boolean sourcesChanged = composerImpl.changed(sources);
            boolean listChanged = composerImpl.changed(components) | sourcesChanged;
            Object o = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            Object found = null;
            // The item list is rebuilt only when the sources or components value changes by
            // equals. It holds a header, then one ScriptComponentItem per source, then one
            // ServerComponentItem per component.
            if (listChanged || o == emptyMarker) {
                List sourceList = (List) sourcesState.getValue();
                List componentList = (List) componentsState.getValue();
                Json json = Json.Default;
                sourceList.getClass();
                componentList.getClass();
                // Example: two sources and one add-on give four items, namely the header, two
                // ScriptComponentItem entries and one ServerComponentItem.
                List builder = new ArrayList();
                builder.add(ItemTags.header);
                for (ScriptSourceEntity entity : (List<ScriptSourceEntity>) sourceList) {
                    // metadataJson may be null, and only a non-null string is decoded.
                    String metadataJson = entity.metadataJson;
                    WidgetMetadata metadata;
                    if (metadataJson != null) {
                        Object decoded;
                        try {
                            Json format = Json.Default;
                            format.getClass();
                            // metadataJson that fails to decode is swallowed and treated as no
                            // metadata.
                            decoded = (WidgetMetadata) format.decodeFromString(
                                    (KSerializer) WidgetMetadata.Companion.serializer(), metadataJson);
                        } catch (Throwable e) {
                            decoded = new ResultFailure(e);
                        }
                        // A decode failure arrives as a ResultFailure and is turned into null.
                        // metadata therefore ends up either a decoded WidgetMetadata or null.
                        if (decoded instanceof ResultFailure) {
                            decoded = null;
                        }
                        metadata = (WidgetMetadata) decoded;
                    } else {
                        metadata = null;
                    }
                    String id = entity.id;
                    String title;
                    // Title: the metadata title unless it is null or blank, else entity.name. The
                    // description follows the same rule with entity.description. summary has no
                    // fallback and is null when blank.
                    if (metadata != null) {
                        title = metadata.title;
                        if (title != null) {
                            if (StringsKt.isBlank(title)) {
                                title = null;
                            }
                            if (title == null) {
                                title = entity.name;
                            }
                        } else {
                            title = entity.name;
                        }
                    } else {
                        title = entity.name;
                    }
                    String description;
                    // The fallback read here is entity.url. A missing metadata, a null description
                    // or a blank one all give the source's url. For example, a description of "  "
                    // becomes null at the blank check and is then replaced by entity.url.
                    if (metadata != null) {
                        description = metadata.description;
                        if (description != null) {
                            if (StringsKt.isBlank(description)) {
                                description = null;
                            }
                            if (description == null) {
                                description = entity.url;
                            }
                        } else {
                            description = entity.url;
                        }
                    } else {
                        description = entity.url;
                    }
                    String summary;
                    // summary comes from metadata.author only. The assignment inside the condition
                    // reads the author, and the blank check clears it. For example, an author of
                    // "" and a source with no metadata both give null.
                    if (metadata == null || (summary = metadata.author) == null || StringsKt.isBlank(summary)) {
                        summary = null;
                    }
                    // Each item carries the source id, the derived title, description and summary,
                    // and the entity itself as its last argument.
                    builder.add(new ScriptComponentItem(id, title, description, summary, entity));
                }
                // Add-ons follow the sources in their collected order. Their fields are passed as
                // stored, with no blank checks or fallbacks.
                for (StremioAddonEntity entry : (List<StremioAddonEntity>) componentList) {
                    String entryId = entry.recordId;
                    // entryId is passed twice, as the item id and as the trailing key argument.
                    builder.add(new ServerComponentItem(entryId, entry.name, entry.version, entry.description, entryId, entry.finalHost,
                            entry.enabled, entry.iconUrl));
                }
                // The finished list is stored in the slot, so later passes with equal sources and
                // components reuse the same list object.
                o = builder;
                composerImpl.updateRememberedValue(o);
            }
            List items = (List) o;
            Object o2 = composerImpl.rememberedValue();
            if (o2 == emptyMarker) {
                // showAddSheet starts false. It is captured by the add button lambda and by each
                // of the sheet's actions built below.
                o2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o2);
            }
            MutableState showAddSheet = (MutableState) o2;
            Object o3 = composerImpl.rememberedValue();
            if (o3 == emptyMarker) {
                // showImportDialog starts false. Among the sheet's actions, only the second one
                // captures it, alongside showAddSheet.
                o3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o3);
            }
            MutableState showImportDialog = (MutableState) o3;
            // A stremio:// link's address (ScriptImportRequest) opens the add-on dialog on it, taken once.
            Object o4 = composerImpl.rememberedValue();
            if (o4 == emptyMarker) {
                o4 = SnapshotStateKt.mutableStateOf(ScriptImportRequest.getPendingUrl() != null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o4);
            }
            MutableState showStatusDialog = (MutableState) o4;
            Object o5 = composerImpl.rememberedValue();
            // This slot is created in the same first pass as the one above, after that one has
            // already read the pending URL. Clearing the URL here, and not earlier, lets both see
            // the same value. If the two blocks were swapped, the dialog would start closed while
            // the URL had already been taken.
            if (o5 == emptyMarker) {
                o5 = SnapshotStateKt.mutableStateOf(ScriptImportRequest.getPendingUrl(), SnapshotStateKt.structuralEqualityPolicy());
                ScriptImportRequest.setPendingUrl(null);
                composerImpl.updateRememberedValue(o5);
            }
            State importStatus = (MutableState) o5;
            Object o6 = composerImpl.rememberedValue();
            if (o6 == emptyMarker) {
                // importing starts false. The values of importing and importStatus become the
                // add-on dialog's loading flag and starting address, and the watcher and the
                // dialog's dismiss callback both capture these two holders.
                o6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o6);
            }
            State importing = (MutableState) o6;
            Object o7 = composerImpl.rememberedValue();
            if (o7 == emptyMarker) {
                // deleteTarget starts null and is handed to the list lambda. A non-null value
                // opens the delete dialog further down.
                o7 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o7);
            }
            MutableState deleteTarget = (MutableState) o7;
            boolean componentsStateChanged = composerImpl.changed(componentsState);
            Object o8 = composerImpl.rememberedValue();
            // The watcher block captures componentsState, importStatus, importing and
            // showStatusDialog. It is rebuilt when changed reports a different componentsState.
            if (componentsStateChanged || o8 == emptyMarker) {
                o8 = ComponentManagementParts.importWatcher(componentsState, importStatus, importing, showStatusDialog);
                composerImpl.updateRememberedValue(o8);
            }
            // Keyed on UnitValue, so it starts once per entry into composition. A new
            // componentsState replaces the remembered block but does not restart the effect.
            CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) o8, UnitValue.INSTANCE);
            Object o9 = composerImpl.rememberedValue();
            if (o9 == emptyMarker) {
                // exportTarget holds an add-on id or null. It is handed to the list lambda, and a
                // non-null id opens the export dialog below.
                o9 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o9);
            }
            MutableState exportTarget = (MutableState) o9;
            Object o10 = composerImpl.rememberedValue();
            if (o10 == emptyMarker) {
                // exportIndex starts at 0. The list lambda receives the holder, and the export
                // dialog receives its value as an int.
                o10 = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o10);
            }
            State exportIndex = (MutableState) o10;
            // The current error value is read once and reused as the effect key below.
            String pendingValue = (String) pendingImport.getValue();
            // The error callback is rebuilt when the error state, the context or the add-ons model
            // changes. All three checks run on every pass.
            boolean importChanged = composerImpl.changed(pendingImport) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(listViewModel);
            Object o11 = composerImpl.rememberedValue();
            if (importChanged || o11 == emptyMarker) {
                o11 = ComponentManagementParts.errorToast(pendingImport, context, listViewModel);
                composerImpl.updateRememberedValue(o11);
            }
            // Keyed on the pending import value, so each new value restarts the ci6 effect.
            CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) o11, pendingValue);
            componentsViewModel = listViewModel;
            // The add button lambda holds only showAddSheet. The list lambda holds the items, both
            // open callbacks, the add-ons model and the delete and export holders. The flags move
            // onBack's slot into the scaffold's second slot: an unchanged onBack gives 2 << 3 &
            // 0x70 = 16, and a changed one gives 4 << 3 & 0x70 = 32.
            DanmakuSettingsUiKt.SettingsScaffold("\u7ec4\u4ef6\u7ba1\u7406", onBack, false,
                    PaddingHelper.paddingValues(16.0F, 0.0F, 16.0F, 104.0F, 2), false, false,
                    ChangedBits.composableLambda(1349653650, ComponentManagementParts.addButton(showAddSheet), composerImpl),
                    ChangedBits.composableLambda(-1044190772, ComponentManagementParts.componentList(items, onOpen, onOpenServer, componentsViewModel,
                            deleteTarget, exportTarget, exportIndex), composerImpl), composerImpl,
                    dirtyDefaults << 3 & 0x70 | 0xd80006, 52);
            // Each dialog block below opens a replace group with its own key in both arms. Showing
            // or hiding one dialog therefore does not move the slots of the others.
            if ((Boolean) showAddSheet.getValue()) {
                composerImpl.startReplaceGroup(-337141630);
                // The dismiss, open-import and open-status actions are remembered with no key.
                // They capture only holders that were remembered once above and stay the same
                // objects for the life of this composition.
                Object o12 = composerImpl.rememberedValue();
                if (o12 == emptyMarker) {
                    o12 = new PageStateAction(showAddSheet, null, 23);
                    composerImpl.updateRememberedValue(o12);
                }
                ClickAction dismiss = (ClickAction) o12;
                Object o13 = composerImpl.rememberedValue();
                if (o13 == emptyMarker) {
                    o13 = new PageStateAction(showAddSheet, showImportDialog, 4);
                    composerImpl.updateRememberedValue(o13);
                }
                ClickAction openImport = (ClickAction) o13;
                Object o14 = composerImpl.rememberedValue();
                if (o14 == emptyMarker) {
                    o14 = new PageStateAction(showAddSheet, showStatusDialog, 5);
                    composerImpl.updateRememberedValue(o14);
                }
                ClickAction openStatus = (ClickAction) o14;
                // onPickFile's slot reads changed (2048 under mask 0x1c00).
                int pickChanged = (dirtyDefaults & 0x1c00) == 2048 ? 1 : 0;
                Object o15 = composerImpl.rememberedValue();
                if (pickChanged != 0 || o15 == emptyMarker) {
                    o15 = new PageStateAction(onPickFile, showAddSheet, 3);
                    composerImpl.updateRememberedValue(o15);
                }
                // 438 is 6 + 48 + 384, which fills the first three slots as caller-supplied, so
                // inside the sheet only the fourth action is compared.
                showAddComponentDialog(dismiss, openImport, openStatus, (ClickAction) o15, composerImpl, 438);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-336664013);
                composerImpl.end(false);
            }
            if ((Boolean) showImportDialog.getValue()) {
                composerImpl.startReplaceGroup(-336622504);
                Object o12 = composerImpl.rememberedValue();
                if (o12 == emptyMarker) {
                    o12 = new PageStateAction(showImportDialog, null, 24);
                    composerImpl.updateRememberedValue(o12);
                }
                ClickAction dismiss = (ClickAction) o12;
                // Both import callbacks capture the StatusViewModel together with
                // showImportDialog, and they are rebuilt only when the model instance changes.
                boolean modelChanged = composerImpl.changedInstance(sourcesViewModel);
                Object o13 = composerImpl.rememberedValue();
                if (modelChanged || o13 == emptyMarker) {
                    o13 = new TokenLaunchFunction(sourcesViewModel, showImportDialog, 0);
                    composerImpl.updateRememberedValue(o13);
                }
                Function2 importAction = (Function2) o13;
                boolean modelChanged1 = composerImpl.changedInstance(sourcesViewModel);
                Object o14 = composerImpl.rememberedValue();
                if (modelChanged1 || o14 == emptyMarker) {
                    o14 = new TokenLaunchFunction(sourcesViewModel, showImportDialog, 1);
                    composerImpl.updateRememberedValue(o14);
                }
                // Passing 6 fills onDismiss's slot; the dialog itself compares only the two
                // function arguments.
                ImportScriptDialog(dismiss, importAction, (Function2) o14, composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-336196781);
                composerImpl.end(false);
            }
            if ((Boolean) showStatusDialog.getValue()) {
                composerImpl.startReplaceGroup(-336150219);
                Object o12 = composerImpl.rememberedValue();
                if (o12 == emptyMarker) {
                    // The dismiss callback captures showStatusDialog, importStatus and importing,
                    // and it is built only once.
                    o12 = new ComponentPageCallbacks(showStatusDialog, importStatus, importing, 6);
                    composerImpl.updateRememberedValue(o12);
                }
                // The dialog receives the current values of importStatus and importing as its
                // starting address and loading flag. 4102 is 6 for onDismiss plus 4096, the bit
                // that makes the dialog compare the view model by instance.
                showAddStremioAddonDialog((ClickAction) o12, (String) importStatus.getValue(),
                        (Boolean) importing.getValue(), componentsViewModel, composerImpl, 4102);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-335783117);
                composerImpl.end(false);
            }
            // A non-null deleteTarget is what opens the confirmation dialog.
            ScriptSourceEntity toDelete = (ScriptSourceEntity) deleteTarget.getValue();
            // Both arms open a replace group, with keys one apart, so the delete dialog's slots
            // are added and removed as a unit.
            if (toDelete == null) {
                composerImpl.startReplaceGroup(-335747530);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-335747529);
                // The dialog text uses the target's name as stored, with no fallback.
                String name = toDelete.name;
                Object o12 = composerImpl.rememberedValue();
                if (o12 == emptyMarker) {
                    o12 = new PageStateAction(deleteTarget, null, 1);
                    composerImpl.updateRememberedValue(o12);
                }
                ClickAction dismiss = (ClickAction) o12;
                // The confirm callback captures the StatusViewModel, the entity and deleteTarget,
                // and it is rebuilt when the model or the target instance changes. The dismiss
                // callback needs only deleteTarget and is built once.
                boolean deleteChanged = composerImpl.changedInstance(sourcesViewModel)
                        | composerImpl.changedInstance(toDelete);
                Object o13 = composerImpl.rememberedValue();
                if (deleteChanged || o13 == emptyMarker) {
                    o13 = new ComponentPageCallbacks(sourcesViewModel, toDelete, deleteTarget, 4);
                    composerImpl.updateRememberedValue(o13);
                }
                // 48 fills the onDismiss slot, which is the slot DeleteConfirmDialog does not
                // compare itself.
                DeleteConfirmDialog(name, dismiss, (ClickAction) o13, composerImpl, 48);
                composerImpl.end(false);
            }
            // The export dialog is shown only for a non-null id, and the lookup by recordId runs
            // only in that case.
            String exportId = (String) exportTarget.getValue();
            if (exportId != null) {
                composerImpl.startReplaceGroup(-335433530);
                // Looks up the export target by id among the current components. A missing
                // component or a null name gets the fallback name.
                for (Object candidate : (List) componentsState.getValue()) {
                    if (Intrinsics.areEqual(((StremioAddonEntity) candidate).recordId, exportId)) {
                        found = candidate;
                        break;
                    }
                }
                StremioAddonEntity entry = (StremioAddonEntity) found;
                String name;
                if (entry == null || (name = entry.name) == null) {
                    name = "\u8be5\u7ec4\u4ef6";
                }
                // exportIndex is read as a Number and narrowed to an int.
                int index = ((Number) exportIndex.getValue()).intValue();
                Object o12 = composerImpl.rememberedValue();
                if (o12 == emptyMarker) {
                    o12 = new PageStateAction(exportTarget, null, 22);
                    composerImpl.updateRememberedValue(o12);
                }
                ClickAction dismiss = (ClickAction) o12;
                // The confirm callback captures the add-ons model, the id and exportTarget. It is
                // rebuilt when the model instance changes or the id changes by equals.
                boolean exportChanged = composerImpl.changedInstance(componentsViewModel)
                        | composerImpl.changed(exportId);
                Object o13 = composerImpl.rememberedValue();
                if (exportChanged || o13 == emptyMarker) {
                    o13 = new ComponentPageCallbacks(componentsViewModel, exportId, exportTarget, 5);
                    composerImpl.updateRememberedValue(o13);
                }
                // 384 fills the third slot, the dismiss callback, which was remembered once above.
                ComponentDialogs.componentDialog(name, index, dismiss, (ClickAction) o13, composerImpl, 384);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-335433531);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip nothing was resolved, so the restart below keeps the view models that were
            // passed in.
            sourcesViewModel = sourcesModel;
            componentsViewModel = componentsModel;
        }
        // The restart captures the view models this pass used, whether resolved or passed in,
        // along with all callbacks and the original changed. A restart through the defaults-skip
        // branch can then reuse them without another lookup.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComponentManagementRestart(onBack, onOpen, onOpenServer, onPickFile, onAction, sourcesViewModel,
                    componentsViewModel, changed);
        }
    }

    /** The add sheet (ComposeDialogUtils.showAddComponentDialog, moved here): the three ways to add a component. */
    public static final void showAddComponentDialog(
        ClickAction onDismiss,
        ClickAction onSettingsClick,
        ClickAction onAboutClick,
        ClickAction onClearCacheClick,
        Composer composer,
        int $changed) {
        // Three of the four actions are null-checked on entry; onClearCacheClick is not among
        // them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSettingsClick, "onSettingsClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAboutClick, "onAboutClick");
        ComposerImpl runtime = (ComposerImpl) composer;
        runtime.startRestartGroup(0x76CA20D1);
        // Only onClearCacheClick is compared, adding 0x800 when its slot reads changed and 0x400
        // when it does not. The other three slots come from $changed as given.
        int dirty = $changed |
                (runtime.changedInstance(onClearCacheClick)
                        ? 0x800 : 0x400);
        // With the caller's 438 (0x1B6) and an unchanged onClearCacheClick, dirty is 0x5B6. Then
        // 0x5B6 & 0x493 = 0x492, so the body may skip.
        if (runtime.shouldExecute(
                dirty & 1,
                (dirty & 0x493) != 0x492)) {
            // The title and message are the two fixed strings. The option list comes from
            // ComponentManagementParts.addOptions, which gets the fourth, third and second actions
            // in that order, under key 0x784B5042. onDismiss goes only to the dialog's own dismiss
            // argument.
            OverlayDialogKt.OverlayDialog_k3vBe_k(
                true,
                null,
                "添加组件",
                0,
                "选择要添加的组件类型",
                0,
                MiuixTheme.INSTANCE
                        .getColorScheme(runtime, 6)
                        .getBackground_0d7_KjU(),
                false,
                onDismiss,
                null,
                0,
                0,
                false,
                false,
                0,
                null,
                null,
                (Function2) ChangedBits.rememberComposableLambda(
                        0x784B5042,
                        ComponentManagementParts.addOptions(onClearCacheClick,
                                onAboutClick,
                                onSettingsClick),
                        runtime),
                runtime,
                0x06006186,
                0xC00000,
                0x1FEAA);
        } else {
            runtime.skipToGroupEnd();
        }
        RecomposeScope scope = runtime
                .endRestartGroup();
        if (scope != null) {
            // The restart block receives the four actions and the original $changed.
            scope.updateScope(new AddOptionsRestart(
                onDismiss,
                        onSettingsClick,
                        onAboutClick,
                        onClearCacheClick,
                    $changed));
        }
    }

    /** The Stremio add-on import dialog (ComposeDialogUtils.showAddStremioAddonDialog, moved here). */
    public static final void showAddStremioAddonDialog(
            ClickAction onDismiss,
            String initialUrl,
            boolean isLoading,
            AddonsViewModel viewModel,
            Composer composer,
            int $changed) {
        // Only onDismiss is null-checked. initialUrl may be null and is treated as an empty
        // address below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl runtime = (ComposerImpl) composer;
        runtime.startRestartGroup(0xCCA7BFCA);
        int dirty = $changed;
        // Slots are compared only when the caller left them at zero. For the view model, bit
        // 0x1000 picks the comparison: set means by instance, clear means by equals. The screen's
        // 4102 sets it, so the model is compared by identity.
        if ((dirty & 6) == 0) {
            dirty |= (runtime
                    .changedInstance(onDismiss) ? 4 : 2);
        }
        if ((dirty & 0x30) == 0) {
            dirty |= (runtime
                    .changed(initialUrl)
                    ? 0x20 : 0x10);
        }
        if ((dirty & 0x180) == 0) {
            dirty |= (runtime
                    .changed(isLoading)
                    ? 0x100 : 0x80);
        }
        if ((dirty & 0xC00) == 0) {
            dirty |= (((dirty & 0x1000) == 0 ? runtime
                    .changed(viewModel) : runtime.changedInstance(viewModel))
                    ? 0x800 : 0x400);
        }
        // With 4102 and nothing changed, dirty is 0x1006 | 0x10 | 0x80 | 0x400 = 0x1496. Then
        // 0x1496 & 0x493 = 0x492, so the body may skip.
        if (runtime
                .shouldExecute(
                        dirty & 1,
                        (dirty & 0x493) != 0x492)) {
            String finalUrl;
            // There are no defaults to fill. The group is still opened and closed so the layout
            // matches the restart path.
            runtime.startDefaults();
            if (($changed & 1) != 0 &&
                    !runtime.getDefaultsInvalid()) {
                runtime.skipToGroupEnd();
            }
            runtime.endDefaults();
            Object value = runtime
                    .rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The address holder is created once from initialUrl, with null becoming "". A later
            // initialUrl does not overwrite the holder, but it still reaches the effect below.
            if (value == empty) {
                finalUrl = initialUrl;
                value = SnapshotStateKt.mutableStateOf(
                        finalUrl == null ? "" : finalUrl, SnapshotStateKt.structuralEqualityPolicy());
                runtime.updateRememberedValue(value);
            } else {
                finalUrl = initialUrl;
            }
            MutableState urlState = (MutableState) value;
            // The add-on state flow is collected with lifecycle awareness. The trailing 7 marks
            // the three lifecycle-related arguments as defaults.
            State addonState = FlowExtKt.collectAsStateWithLifecycle(
                    viewModel.getState(), (LifecycleOwner) null, null, null,
                    runtime,
                    0, 7);
            Boolean loadingKey = isLoading;
            // Java gives & priority over ^, so this is (dirty & 0x1C00) ^ 0xC00. With the screen's
            // flags and an unchanged view model the slot is 0x1400, which gives 0x1800.
            int changedBits = dirty & 0x1C00 ^ 0xC00;
            // The check block is rebuilt when initialUrl's slot reads changed (0x20 under 0x70),
            // when isLoading's does (0x100 under 0x380), or when the view-model term holds. It
            // captures finalUrl, the view model and isLoading.
            boolean changedViewModel = ((dirty & 0x70) == 0x20)
                    | ((dirty & 0x380) == 0x100)
                    | (changedBits > 0x800 &&
                    runtime.changedInstance(viewModel) || (dirty & 0xC00) == 0x800);
            Object capturedEffectValue = runtime
                    .rememberedValue();
            if (changedViewModel || capturedEffectValue == empty) {
                capturedEffectValue = ComponentManagementParts.addonUrlCheck(
                        finalUrl,
                        viewModel,
                        isLoading);
                runtime.updateRememberedValue(capturedEffectValue);
            }
            // The effect receives isLoading and the address as its keys, together with the
            // remembered block.
            CoroutineScopeUtils.runEffectWithKey(
                    loadingKey,
                    finalUrl,
                    (Function2) capturedEffectValue,
                    runtime);
            long surfaceColor = MiuixTheme.INSTANCE
                    .getColorScheme(runtime, 6)
                    .getBackground_0d7_KjU();
            // The dismiss wrapper uses the same view-model term, plus onDismiss's slot reading
            // changed (4 under 0xE).
            boolean changedViewModel2 = (changedBits > 0x800 &&
                    runtime.changedInstance(viewModel) || (dirty & 0xC00) == 0x800)
                    | ((dirty & 0xE) == 4);
            Object dismissWithClearAction = runtime
                    .rememberedValue();
            if (changedViewModel2 || dismissWithClearAction == empty) {
                // ClearStateAction pairs the view model with onDismiss. It becomes the dialog's
                // own dismiss, while the content receives the bare onDismiss.
                dismissWithClearAction = new ClearStateAction(
                        viewModel,
                        onDismiss,
                        0);
                runtime.updateRememberedValue(dismissWithClearAction);
            }
            // The content lambda, under key -0x7CB2D047, gets the collected state, the view model,
            // onDismiss and the address holder.
            OverlayDialogKt.OverlayDialog_k3vBe_k(
                true,
                null,
                "添加 Stremio Addon",
                0, "",
                0,
                surfaceColor,
                false,
                (kotlin.jvm.functions.Function0) dismissWithClearAction,
                null,
                0,
                0,
                false,
                false,
                0,
                null,
                null,
                (Function2) ChangedBits.rememberComposableLambda(
                        -0x7CB2D047,
                        new AddonDialogContent(
                                addonState,
                                viewModel,
                                onDismiss,
                                urlState),
                        runtime),
                runtime,
                0x6186,
                0xC00000,
                0x1FEAA);
        } else {
            runtime.skipToGroupEnd();
        }
        RecomposeScope scope = runtime
                .endRestartGroup();
        if (scope != null) {
            // The restart receives all four arguments and the original $changed.
            scope.updateScope(new AddonDialogRestart(
                    onDismiss,
                    initialUrl,
                    isLoading,
                    viewModel,
                    $changed));
        }
    }

    /**
     * The Stremio add-on dialog's body (ComposeLambdaWrapper kind 1, moved here; ComposeLambdaWrapper
     * hands on): checking / submitting shows a spinner, a preview shows the add-on and 导入, a failure
     * shows its message with the address field, else the address field with 导入.
     */
    public static final class AddonDialogContent implements Function2 {
        /**
         * The four fields hold the constructor's arguments in order, typed as Object. invoke casts
         * them back, so the constructor and those casts must keep the same types in the same
         * positions.
         */
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;

        /**
         * showAddStremioAddonDialog passes its onDismiss in the onViewDetails position.
         */
        public AddonDialogContent(State uiState, AddonsViewModel viewModel, ClickAction onViewDetails, MutableState addonUrlInput) {
            this.first = uiState;
            this.second = viewModel;
            this.third = onViewDetails;
            this.fourth = addonUrlInput;
        }

        @Override
        public final Object invoke(Object paramAny, Object paramAny2) {
            // The first argument is the composer and the second is the boxed changed flags from
            // the caller.
            ComposerEngine composer = ComposerImpl.wrap(paramAny);
            int changed = ((Integer) paramAny2).intValue();
            // center is used by every actions row, and start by the columns of the preview, error
            // and idle branches. HORIZONTAL_CENTER is read only in the progress branch.
            VerticalAlignment center = ComposeDefaults.VERTICAL_CENTER;
            Alignment.Horizontal start = ComposeDefaults.HORIZONTAL_START;
            // The low two bits of changed equal 2 only when the caller reports that no
            // parameter changed. Only then may the composer skip, and skipToGroupEnd keeps the
            // previous output for this group so nothing below runs.
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }

            // The casts restore the constructor's order: the state, the view model, the cancel
            // callback and the address holder.
            State uiState = (State) this.first;
            AddonsViewModel viewModel = (AddonsViewModel) this.second;
            ClickAction onViewDetails = (ClickAction) this.third;
            MutableState addonUrlInput = (MutableState) this.fourth;

            // Reading uiState here during composition means a new value re-runs this lambda
            // and may switch it to a different branch below.
            LoadState addonUi = (LoadState) uiState.getValue();
            // CheckingState and LoadingState share one layout: a 32dp spinner over a status
            // line, with only the text chosen by type. Each state branch opens its own
            // replaceable group with a distinct key, so a state change replaces the subtree
            // instead of reusing another branch's slots.
            if (addonUi instanceof AddonImportChecking || addonUi instanceof AddonImportSubmitting) {
                composer.startReplaceableGroup(-1287195812);
                Modifier fillWide = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Modifier centeredPad = PaddingModifiers.paddingSymmetricDefault(fillWide, 0, 16f, 1); // 16dp top & bottom
                Alignment.Horizontal hCenter = ComposeDefaults.HORIZONTAL_CENTER;
                StrokeStyle spaceBy12 = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));
                // The column spaces its children 12dp apart and centers them horizontally.
                ComposedLambda col = ColumnLayoutPolicy.createPolicy(spaceBy12, hCenter, composer, 48);
                // Long.hashCode folds the 64-bit composition key into an int by XOR-ing its
                // two halves. For example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                int h1 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier mod = ComposeHelpers.rememberModifier(composer, centeredPad);
                Function2 setMeasure = ComposeDefaults.SET_MEASURE_POLICY;
                Function2 setLocals = ComposeDefaults.SET_RESOLVED_LOCALS;
                Function2 setKey = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
                Function2 setMod = ComposeDefaults.SET_MODIFIER;
                ComposerHelpers.CONSTRUCTOR.getClass();
                // A node is created on the first composition (inserting) and reused on later
                // passes. In both cases the measure policy, locals, key hash and modifier are
                // then applied in this same order, as every node block in this class does.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, setMeasure, col);
                StreamaUtils.setIfChanged(composer, setLocals, locals);
                BuilderUtils.updateCompositeKeyHash(h1, composer, setKey, composer);
                StreamaUtils.setIfChanged(composer, setMod, mod);

                // CircularProgressIndicator(size = 32dp)
                Modifier indicatorMod = SizeModifiers.size(Modifier.Companion, 32f);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(indicatorMod, null, null, 0f, 0f, composer, 6, 30);

                // "正在检测 Addon…" / "正在提交…" per stage
                String statusText = (addonUi instanceof AddonImportChecking) ? "正在检测 Addon…" : "正在提交…";
                MiuixTheme theme = MiuixTheme.INSTANCE;
                TextStyle style = theme.getTextStyles(composer, 6).getBody2();
                TextKt.Text_Nvy7gAk(statusText, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                        null, 0, null, null, null, 0, null, null, 0,
                        0, false, 0, 0, null, style, composer, 0, 0, 131066);
                // The first end closes the column node opened above, and the second closes the
                // replaceable group. Dropping either one leaves the group structure unbalanced
                // for the next recomposition.
                composer.endGroup(true);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            if (addonUi instanceof AddonImportPreview) {
                // s and its mediaTypes come from this single snapshot of the state, so every
                // line below describes the same import.
                composer.startReplaceableGroup(-1286321240);
                // WidgetUiState.of derives the display values from the prepared import and the
                // view model. Those values are the title, summary, description, media types,
                // capabilities and editing flag.
                WidgetUiState s = WidgetUiState.of(((AddonImportPreview) addonUi).getPrepared(), viewModel);
                Collection mts = s.mediaTypes;

                // --- outer column: header row, details, actions row ---
                StrokeStyle spaceBy12b = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));
                // The outer column stacks the header row, the optional description and media-type
                // lines, the capabilities line and the actions row, 12dp apart and aligned to the
                // start.
                ComposedLambda col0 = ColumnLayoutPolicy.createPolicy(spaceBy12b, start, composer, 0);
                int h0 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap locals0 = composer.currentCompositionLocalMap();
                Modifier mod0 = ComposeHelpers.rememberModifier(composer, Modifier.Companion);
                ComposerHelpers.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, col0);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals0);
                BuilderUtils.updateCompositeKeyHash(h0, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod0);

                // --- header row: badge surface, spacer, title column ---
                MeasurePolicy2 box = RememberHelper.rememberBoxPolicy(Arrangement.INSTANCE.getStart(), ComposeDefaults.VERTICAL_CENTER, composer, 48);
                int h2 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                Modifier mod2 = ComposeHelpers.rememberModifier(composer, Modifier.Companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, box);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals2);
                BuilderUtils.updateCompositeKeyHash(h2, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod2);

                Modifier surf = SizeModifiers.size(Modifier.Companion, 44f);
                SmoothRoundedCornerShape shape = SmoothShapes.badgeShape;
                MiuixTheme theme = MiuixTheme.INSTANCE;
                long tint = theme.getColorScheme(composer, 6).getSurfaceContainerHigh_0d7_KjU();
                // This draws a 44dp square badge in badgeShape, filled with
                // surfaceContainerHigh.
                SurfaceKt.Surface_F_jzlyU(surf, shape, tint,
                        0, null, 0.0f, AddonDialogLabels.badge, composer, 0x180006, 0x38);
                // Spacer(size = 8dp) between badge and column.
                Modifier sp = SizeModifiers.size(Modifier.Companion, 8f);
                androidx.compose.foundation.layout.SpacerKt.Spacer(sp, composer, 6);

                // --- title/summary column ---
                ComposedLambda col2 = ColumnLayoutPolicy.createPolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                int h3 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
                Modifier mod3 = ComposeHelpers.rememberModifier(composer, Modifier.Companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, col2);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals3);
                BuilderUtils.updateCompositeKeyHash(h3, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod3);
                String tName = s.title;
                TextStyle tStyle = theme.getTextStyles(composer, 6).getSubtitle();
                TextKt.Text_Nvy7gAk(tName, null, theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(),
                        null, 0, null, null, null, 0, null, null, 0,
                        2, false, 1, 0, null, tStyle, composer, 0, 24960, 110586);

                // The summary sits beneath the title in the footnote style and the secondary text
                // color.
                String artifact = s.summary;
                TextStyle metaStyle = theme.getTextStyles(composer, 6).getFootnote1();
                TextKt.Text_Nvy7gAk(artifact, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                        null, 0, null, null, null, 0, null, null, 0,
                        0, false, 0, 0, null, metaStyle, composer, 0, 0, 131066);
                composer.endGroup(true);        // end title column
                composer.endGroup(true);       // end header row
                // description line: rendered only when non-blank, otherwise an empty group
                String description = s.description;
                String descriptionLine = StringUtils.isNullOrBlank(description) ? null : description;
                // A null or blank description still opens and closes an empty group with its
                // own key. This keeps the group structure the same shape whether or not the
                // text appears.
                if (descriptionLine == null) {
                    composer.startReplaceableGroup(-1000141120);
                    composer.endGroup(false);
                } else {
                    // This arm also ends with a single endGroup(false), matching the empty
                    // arm, so the slots below stay in step either way.
                    composer.startReplaceableGroup(-1000141119); TextStyle descStyle = theme.getTextStyles(composer, 6).getBody2();
                    TextKt.Text_Nvy7gAk(descriptionLine, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                            null, 0, null, null, null, 0, null, null, 0,
                            2, false, 3, 0, null, descStyle, composer, 0, 24960, 110586);
                    composer.endGroup(false);
                }
                // media types line, only when the collection is not empty
                if (!mts.isEmpty()) {
                    // Example: two media types give the prefix followed by both entries joined
                    // with the separator shown. An empty collection takes the else arm, with its
                    // own empty group.
                    composer.startReplaceableGroup(-999658976);
                    String mt = "媒体类型：" + ListUtils.joinToString(mts, "、", null, null, null, 62);
                    TextStyle mtStyle = theme.getTextStyles(composer, 6).getFootnote1();
                    TextKt.Text_Nvy7gAk(mt, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                            null, 0, null, null, null, 0, null, null, 0,
                            0, false, 0, 0, null, mtStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-999373838);
                    composer.endGroup(false);
                }

                // capabilities line, always shown
                String legend = "能力：" + ListUtils.joinToString(s.capabilities, "、", null, null, null, 62);
                // The capabilities line has no emptiness check. With an empty collection it
                // still shows, holding only the prefix.
                TextStyle capStyle = theme.getTextStyles(composer, 6).getFootnote1();
                TextKt.Text_Nvy7gAk(legend, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                        null, 0, null, null, null, 0, null, null, 0,
                        0, false, 0, 0, null, capStyle, composer, 0, 0, 131066);

                // --- actions row ---
                Modifier actionFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                MeasurePolicy2 actionBox = RememberHelper.rememberBoxPolicy(Arrangement.INSTANCE.getStart(), center, composer, 0);
                int h4 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap locals4 = composer.currentCompositionLocalMap();
                Modifier actionMod = ComposeHelpers.rememberModifier(composer, actionFill);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, actionBox);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals4);
                BuilderUtils.updateCompositeKeyHash(h4, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, actionMod);

                // remember(viewModel, onViewDetails) { ClearStateAction }
                boolean changed0 = composer.changedInstance(viewModel);
                // The non-short-circuit | makes both changed checks run on every pass. Each
                // check reads the composer's stored slot for its argument, so skipping the
                // second one after the first returned true would leave every later remembered
                // slot out of step.
                boolean changed1 = changed0 | composer.changed(onViewDetails);
                // Remembered values are read back in call order. Each rememberedValue call in
                // this branch must therefore happen on every pass; putting one behind a
                // condition would shift every slot that follows it.
                Object viewDetailsAction = composer.rememberedValue();
                // The clear-and-view action is rebuilt when either the view model or
                // onViewDetails changes. The sentinel comparison also builds it on the first
                // pass, when nothing is stored yet.
                if (changed1 || viewDetailsAction == Composer.Companion.getEmpty()) {
                    viewDetailsAction = new ClearStateAction(viewModel, onViewDetails, 1);
                    composer.updateRememberedValue(viewDetailsAction);
                }
                kotlin.jvm.functions.Function0 clearAndView = (kotlin.jvm.functions.Function0) viewDetailsAction;

                // weight(1)
                Modifier weightMod = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                // The first weighted button gets 8dp on its right and the second gets 8dp on
                // its left. Both have weight 1, so each takes half the row and the two sit
                // 16dp apart. The error and manual-entry rows use the same split.
                Modifier wPad = PaddingModifiers.paddingLtrbDefault(weightMod, 0, 0, 8f, 0, 11);
                ButtonDefaults btnDefaults = ButtonDefaults.INSTANCE;
                long buttonColors = theme.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU();
                long onSecondaryContainer = theme.getColorScheme(composer, 6).getOnSecondaryContainer_0d7_KjU();
                ButtonColors ghostColors = btnDefaults.buttonColors_ro_MJ88(buttonColors,
                        0, onSecondaryContainer, 0, composer, 0x6000, 0xA);
                // This cancel button runs the remembered ClearStateAction rather than
                // onViewDetails directly.
                ButtonKt.Button_eZJyerg(clearAndView, wPad, false, 0, 0, 0, ghostColors, null, null, null, AddonDialogLabels.cancel, composer, 0, 6, 956);

                // remember(viewModel){ () -> viewModel.commitImport() }
                boolean commitChanged = composer.changedInstance(viewModel);
                Object commitAction = composer.rememberedValue();
                if (commitChanged || commitAction == Composer.Companion.getEmpty()) {
                    // The name and descriptor strings describe the bound method. Keep them in
                    // step with AddonsViewModel.commitImport if its name or signature changes.
                    commitAction = ComponentManagementParts.commitImport(viewModel);
                    composer.updateRememberedValue(commitAction);
                }
                ClickAction commitImport = (ClickAction) commitAction;
                Modifier commitPad = PaddingModifiers.paddingLtrbDefault(
                        androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 8f, 0, 0, 0, 14);
                // The confirm button uses the primary color. Its label comes from ApplyLabel,
                // which holds the same WidgetUiState snapshot, so the text matches the lines above
                // it.
                ButtonColors primaryColors = btnDefaults.buttonColors_ro_MJ88(theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(),
                        0, 0, 0, composer, 0x6000, 0xE);
                Function3 applyLabel = (Function3) ChangedBits.composableLambda(-416100976, new ApplyLabel(s), composer);
                ButtonKt.Button_eZJyerg(commitImport, commitPad, false, 0, 0, 0, primaryColors, null, null, null, applyLabel, composer, 0, 6, 956);
                // ends the actions row, the outer column and the group
                composer.endGroup(true); composer.endGroup(true); composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            if (addonUi instanceof ErrorResult) {
                composer.startReplaceableGroup(-1282288915);
                StrokeStyle spaceBy12c = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));
                ComposedLambda col5 = ColumnLayoutPolicy.createPolicy(spaceBy12c, start, composer, 0);
                int h5 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap locals5 = composer.currentCompositionLocalMap();
                Modifier mod5 = ComposeHelpers.rememberModifier(composer, Modifier.Companion);
                ComposerHelpers.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, col5);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals5);
                BuilderUtils.updateCompositeKeyHash(h5, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod5);
                // The message is drawn as given, in the theme's error color. The retry action
                // below captures the same address holder, so it works on whatever text the field
                // now shows.
                String message = ((ErrorResult) addonUi).message;
                MiuixTheme theme2 = MiuixTheme.INSTANCE;
                TextKt.Text_Nvy7gAk(message, null, theme2.getColorScheme(composer, 6).getError_0d7_KjU(),
                        null, 0, null, null, null, 0, null, null, 0,
                        0, false, 0, 0, null, theme2.getTextStyles(composer, 6).getBody2(), composer, 0, 0, 131066);
                // URL text field bound to addonUrlInput
                String urlText = (String) addonUrlInput.getValue();
                Object textFieldAction = composer.rememberedValue();
                // This value is remembered with no key. The setter made on the first
                // composition is kept for the life of this slot, even if a different
                // addonUrlInput holder is passed later.
                if (textFieldAction == Composer.Companion.getEmpty()) {
                    textFieldAction = new StateSetterFunction(addonUrlInput, 1);
                    composer.updateRememberedValue(textFieldAction);
                }
                Function1 setUrl = (Function1) textFieldAction;
                Modifier urlFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // The field shows addonUrlInput's current text and hands each edit to the
                // remembered setter.
                TextFieldKt.TextField_PK7Qhw0_2(urlText, setUrl, urlFill, 0, null, 0.0f, null, false, false, false, null, null, null, null, null, false, 0, 0, null, null, null, null, composer, 0x1B0, 0, 0, 0x3FFFF8);
                // actions row
                Modifier errRowFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                MeasurePolicy2 errRow = RememberHelper.rememberBoxPolicy(Arrangement.INSTANCE.getStart(), center, composer, 0);
                int hErrRow = Long.hashCode(composer.compositionKey);
                CompositionLocalMap errRowLocals = composer.currentCompositionLocalMap();
                Modifier errRowMod = ComposeHelpers.rememberModifier(composer, errRowFill);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, errRow);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, errRowLocals);
                BuilderUtils.updateCompositeKeyHash(hErrRow, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, errRowMod);
                Modifier resetFill = PaddingModifiers.paddingLtrbDefault(
                        androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0, 0, 8f, 0, 11);
                ButtonDefaults btnDefaults2 = ButtonDefaults.INSTANCE;
                long buttonColors2 = theme2.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU();
                long onSecondaryContainer2 = theme2.getColorScheme(composer, 6).getOnSecondaryContainer_0d7_KjU();
                ButtonColors ghostColors2 = btnDefaults2.buttonColors_ro_MJ88(buttonColors2,
                        0, onSecondaryContainer2, 0, composer, 0x6000, 0xA);
                // In the error and manual states onViewDetails is called directly. The data
                // state instead wraps it in ClearStateAction together with the view model.
                ButtonKt.Button_eZJyerg(onViewDetails, resetFill, false, 0, 0, 0, ghostColors2, null, null, null, AddonDialogLabels.cancel, composer, 0, 6, 956);
                boolean submitErrChanged = composer.changedInstance(viewModel);
                Object submitAction = composer.rememberedValue();
                // The action is keyed only on viewModel. It is rebuilt when the view model
                // instance changes, but not when addonUrlInput alone does.
                if (submitErrChanged || submitAction == Composer.Companion.getEmpty()) {
                    submitAction = new SubmitUrlAction(viewModel, addonUrlInput, 0);
                    composer.updateRememberedValue(submitAction);
                }
                ClickAction submitErrButton = (ClickAction) submitAction;
                Modifier retryFill = PaddingModifiers.paddingLtrbDefault(
                        androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 8f, 0, 0, 0, 14);
                long primaryColor = theme2.getColorScheme(composer, 6).getPrimary_0d7_KjU();
                ButtonColors retryColors = btnDefaults2.buttonColors_ro_MJ88(primaryColor,
                        0, 0, 0, composer, 0x6000, 0xE);
                // Unlike the idle state's import button, this button does not get its enabled flag
                // from the address.
                ButtonKt.Button_eZJyerg(submitErrButton, retryFill, false, 0, 0, 0, retryColors, null, null, null, AddonDialogLabels.retry, composer, 0, 6, 956);
                // The three ends close the actions row, the column and the branch group, matching
                // the two nodes and one group opened in this branch.
                composer.endGroup(true); composer.endGroup(true); composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            // Manual URL entry
            if (!SharedHelpers.objectsEqual(addonUi, AddonImportIdle.INSTANCE)) {
                // A state that is none of the four handled types opens and closes an empty group
                // with its own key and then throws NoWhenBranchMatchedException.
                composer.startReplaceableGroup(-457160778); composer.endGroup(false); throw new kotlin.NoWhenBranchMatchedException();
            }
            // Idle state: a prompt line, the address field, and a row with the cancel and import
            // buttons.
            composer.startReplaceableGroup(-1280630384);
            StrokeStyle spaceBy12d = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));
            ComposedLambda col6 = ColumnLayoutPolicy.createPolicy(spaceBy12d, start, composer, 0);
            int h6 = Long.hashCode(composer.compositionKey);
            CompositionLocalMap locals6 = composer.currentCompositionLocalMap();
            Modifier mod6 = ComposeHelpers.rememberModifier(composer, Modifier.Companion);
            ComposerHelpers.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, col6);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals6);
            BuilderUtils.updateCompositeKeyHash(h6, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod6);
            MiuixTheme theme5 = MiuixTheme.INSTANCE;
            TextStyle style = theme5.getTextStyles(composer, 6).getBody2();
            TextKt.Text_Nvy7gAk("粘贴 Addon manifest URL（https://…/manifest.json）", null, theme5.getColorScheme(composer, 6).getOnSurface_0d7_KjU(),
                    null, 0, null, null, null, 0, null, null, 0,
                    0, false, 0, 0, null, style, composer, 6, 0, 131066);
            String urlText2 = (String) addonUrlInput.getValue();
            Object manualUrlAction = composer.rememberedValue();
            // As in the error state, this setter has no key and is built only once per slot.
            if (manualUrlAction == Composer.Companion.getEmpty()) {
                manualUrlAction = new StateSetterFunction(addonUrlInput, 1);
                composer.updateRememberedValue(manualUrlAction);
            }
            Function1 setManualUrl = (Function1) manualUrlAction;
            Modifier manualUrlFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            TextFieldKt.TextField_PK7Qhw0_2(urlText2, setManualUrl, manualUrlFill, 0, null, 0.0f, null, false, false, false, null, null, null, null, null, false, 0, 0, null, null, null, null, composer, 0x1B0, 0, 0, 0x3FFFF8);
            // actions row
            Modifier row7Fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy2 row7 = RememberHelper.rememberBoxPolicy(Arrangement.INSTANCE.getStart(), center, composer, 0);
            int h7 = Long.hashCode(composer.compositionKey);
            CompositionLocalMap locals7 = composer.currentCompositionLocalMap();
            Modifier row7Node = ComposeHelpers.rememberModifier(composer, row7Fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, row7);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals7);
            BuilderUtils.updateCompositeKeyHash(h7, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, row7Node);
            Modifier row7Mod = PaddingModifiers.paddingLtrbDefault(
                    androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0, 0, 8f, 0, 11);
            ButtonDefaults btnDefaults4 = ButtonDefaults.INSTANCE;
            long btn7Container = theme5.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU();
            long btn7Content = theme5.getColorScheme(composer, 6).getOnSecondaryContainer_0d7_KjU();
            ButtonColors ghostColors3 = btnDefaults4.buttonColors_ro_MJ88(btn7Container,
                    0, btn7Content, 0, composer, 0x6000, 0xA);
            ButtonKt.Button_eZJyerg(onViewDetails, row7Mod, false, 0, 0, 0, ghostColors3, null, null, null, AddonDialogLabels.cancel, composer, 0, 6, 956);
            // import button is enabled only for a non-blank URL
            boolean hasUrl = !StringUtils.isNullOrBlank((String) addonUrlInput.getValue());
            // hasUrl becomes the import button's enabled argument. For example, "" or "   "
            // disables the button and any non-blank text enables it, with no check of the address
            // format.
            Modifier importRowMod = PaddingModifiers.paddingLtrbDefault(
                    androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 8f, 0, 0, 0, 14);
            long importColor0 = theme5.getColorScheme(composer, 6).getPrimary_0d7_KjU();
            ButtonColors importColors = btnDefaults4.buttonColors_ro_MJ88(importColor0,
                    0, 0, 0, composer, 0x6000, 0xE);
            boolean importErrChanged = composer.changedInstance(viewModel);
            Object importAction = composer.rememberedValue();
            // The same keying applies here: only a different viewModel rebuilds the import
            // action.
            if (importErrChanged || importAction == Composer.Companion.getEmpty()) {
                importAction = new SubmitUrlAction(viewModel, addonUrlInput, 1);
                composer.updateRememberedValue(importAction);
            }
            ClickAction importButton = (ClickAction) importAction;
            // 952 differs from the 956 of the other buttons only by 4, the bit that marks the
            // third argument as supplied rather than defaulted. Here that argument is hasUrl; the
            // other buttons pass false in that position and leave the default in force.
            ButtonKt.Button_eZJyerg(importButton, importRowMod, hasUrl, 0, 0, 0, importColors, null, null, null, AddonDialogLabels.check, composer, 0, 6, 952);
            // These close the actions row, the column and the idle branch's group, in reverse
            // order of opening.
            composer.endGroup(true); composer.endGroup(true); composer.endGroup(false);
            return UnitValue.INSTANCE;
        }
    }

    /** The preview's 添加 / 更新 button label (ScreenContentLambda6 kind 21, moved here; ScreenContentLambda6 hands on). */
    public static final class ApplyLabel implements Function3 {
        /**
         * captured holds the WidgetUiState of the preview being labeled. It is typed Object and
         * cast in invoke.
         */
        public final Object captured;

        public ApplyLabel(Object captured) {
            this.captured = captured;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            Object unit = UnitValue.INSTANCE;
            boolean falseValue = false;
            WidgetUiState widgetUiState = (WidgetUiState) captured;
            androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
            UiComposer composer = ComposerImpl.wrap(obj2);
            int intValue = (Integer) obj3;
            // The row scope must be non-null, because getClass throws NullPointerException
            // otherwise.
            rowScope.getClass();
            // A skip is permitted only when the bits under 0x11 equal 16. For example, changed 16
            // permits it, while 0 or 17 does not.
            boolean shouldRun = (intValue & 0x11) != 16 ? true : falseValue;
            int forceFlag = intValue & 1;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                // The label switches on the editing flag alone.
                TextKt.Text_Nvy7gAk(widgetUiState.editing ? "更新" : "添加", null,
                        MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }
    }
}
