/*
 * Draws the TMDB settings page. TmdbSettings opens a settings scaffold whose content, PageContent,
 * calls ConfigStatusCard with no store; ConfigStatusCard resolves the CredentialStore view model
 * itself and lays out two cards in a column. The first card, StatusCardContent, shows whether a
 * key is configured, with a button whose OpenApiSettings click opens TMDB's API page through the
 * URI handler. The second, KeyForm, edits the key in a remembered MutableState and wires save and
 * clear to the store through CredentialAction. ButtonLabel draws the button texts, and Restart and
 * CardRestart rerun the two composables when their scopes are invalidated. KeyForm and ButtonLabel
 * also serve IntroDbSettingsPage through their kind values.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.lifecycle.ViewModel;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import androidx.compose.ui.platform.UriHandler;
import com.lantatro.streama.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;

/**
 * The TMDB settings page (the router's DescriptorBuilder.tmdbScreen(onBack), named nowhere,
 * written in the form of the TheIntroDB page ComposeUtils.ScreenHost): a settings scaffold titled
 * TMDB over its content (ComposableSlotContent kind 27, moved here), which draws the credential card
 * (UiUtils2.ConfigStatusCard, moved here): a status card and the key form
 * (ScreenContentLambda4's last kind, moved here) over the graph's CredentialStore (case 43).
 * The TheIntroDB page (IntroDbSettingsPage) draws the same status card and key form, with its own
 * title, note, link and button label and the key form's kind 17.
 */
public final class TmdbSettingsPage {
    /**
     * All members are static, so no instance is made.
     */
    private TmdbSettingsPage() {
    }

    /** Where the status card's button (打开 TMDB API 设置) leads: TMDB's API key page. */
    public static final String API_SETTINGS_URL = "https://www.themoviedb.org/settings/api";

    /** The key form's save button label (AccountLabels.validateLabel, named nowhere): 保存. */
    public static final Function3 SAVE_LABEL = new ButtonLabel(0);
    /** The key form's clear button label (AccountLabels.loginLabel, named nowhere): 清除. */
    public static final Function3 CLEAR_LABEL = new ButtonLabel(1);

    /**
     * Composable entry for the page. Bit 0 of changed is the force flag, and bits 1 to 3 hold
     * onBack's change state. The body is skipped only when onBack is known unchanged and no rerun
     * is forced.
     */
    public static final void TmdbSettings(ClickAction onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1349211946);
        int dirty;
        // When the caller gave no state for onBack, the composer compares the instance: 4 marks it
        // changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Shifting dirty by three moves onBack's flags into the slot of SettingsScaffold's
            // second parameter, where onBack is passed.
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(composerImpl, R.string.settings_tmdb), onBack, false, null, false, false, null,
                    ChangedBits.composableLambda(-1770441629, new PageContent(), composerImpl), composerImpl, ((dirty << 3) & 112) | 0xc00000, 124);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing in the body can invalidate it, and then no restart block
        // is needed.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart reruns this function with the same onBack and the force bit set.
            scope.updateBlock = new Restart(onBack, changed, 0);
        }
    }

    /**
     * The TMDB credential card (UiUtils2.ConfigStatusCard): the status card (configured or not, and
     * the way to TMDB's API settings) and the key form. keyInput is seeded from the stored credential
     * on first composition and then kept; the visibility flag starts false.
     */
    public static final void ConfigStatusCard(CredentialStore store, Composer composer, int changed) {
        // Holds the store used for this pass: either resolved from the view-model owner or the one
        // passed in.
        CredentialStore current;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-710794660);
        // Or-ing 2 marks the store parameter as unchanged. The body can then be skipped only when
        // no rerun is forced.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            // The store is resolved here when bit 0 of changed is clear or the composer reports
            // defaults invalid. PageContent passes changed 0, so the first composition always
            // resolves the store; CardRestart later passes bit 0 set together with the resolved
            // store.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner no view model can be obtained, so the card is not
                // drawn.
                if (owner == null) {
                    Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                // Uses the owner's default creation extras when it offers them, and an empty set
                // otherwise.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // The view model is keyed by the CredentialStore class within this owner, so each
                // composition under the same owner gets the same instance.
                current = (CredentialStore) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(CredentialStore.class), owner, null, factory, extras, composerImpl);
            } else {
                composerImpl.skipToGroupEnd();
                current = store;
            }
            composerImpl.endDefaults();
            // Subscribes to the store's UI state, so each new CredentialUiState recomposes the
            // card with a new status and the clear button's enabled flag.
            State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(current.getUiState(), null, composerImpl, 0, 1);
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            // The URI handler is read from the composition local here and handed to the status
            // card for its button.
            UriHandler serviceConfig = (UriHandler) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            // Remembered slots are read in call order. The key text must stay first and the
            // visibility flag second; swapping them would hand each state the other's slot.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = StringResources.mutableStateOf(((CredentialUiState) uiState.getValue()).getSavedValue());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState savedValueState = (MutableState) remembered;
            // The flag is shared with KeyForm and only read there for this page, so the TMDB key
            // stays masked unless something else changes the flag.
            Object rememberedFlag = composerImpl.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = StringResources.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFlag);
            }
            MutableState flagState = (MutableState) rememberedFlag;
            // A configured key shows 已配置, otherwise 未配置.
            String str = ((CredentialUiState) uiState.getValue()).getConfigured() ? "已配置" : "未配置";
            Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Lays out the two cards in a full-width column with 14 units between them.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(14.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.columnAlignment, composerImpl, 6);
            int hashCodeCurrent = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, columnModifier);
            // On first composition a layout node is created; on later passes the existing node is
            // reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Each node property is written only when its value differs from the last pass.
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, columnMeasurePolicy);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocalMap, currentCompositionLocalMap);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(hashCodeCurrent));
            StreamaUtils.provideDefaultSemantics(composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
            // The status card for TMDB has no note (null). Its button uses label kind 2, and its
            // click opens API_SETTINGS_URL.
            CardKt.Card_EUb7tLY(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, new RectLayout(16.0f, 16.0f, 16.0f, 16.0f), ComposeHelpers2.highCardColors(composerImpl, 0),
                    (Function3) ChangedBits.composableLambda(-1987951805, new StatusCardContent(colorScheme, "TMDB", str, null, API_SETTINGS_URL, new ButtonLabel(2), serviceConfig), composerImpl), composerImpl, 24582, 2);
            // Kind 20 selects the TMDB branches of KeyForm: the API 密钥 label, CredentialAction for
            // save and clear, and CredentialUiState.getConfigured for the clear button.
            CardKt.Card_EUb7tLY(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, new RectLayout(16.0f, 16.0f, 16.0f, 16.0f), ComposeHelpers2.defaultCardColors(composerImpl, 0),
                    (Function3) ChangedBits.composableLambda(-895962054, new KeyForm(colorScheme, savedValueState, flagState, current, uiState, 20), composerImpl), composerImpl, 24582, 2);
            // Closes the column node opened above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            current = store;
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // CardRestart keeps the resolved store, so a rerun skips the view-model lookup.
            restartScope.updateBlock = new CardRestart(current, changed);
        }
    }

    /**
     * The status card (TextCardBlock kind 5, named nowhere; TheIntroDB's is ContentSlot kind 3,
     * whose note moved here): the title, whether a key is configured, the note when there is one,
     * and the button to the service's key page (url), opened through the URI handler.
     */
    public static final class StatusCardContent implements Function3 {
        /**
         * Colours come from the theme read at ConfigStatusCard's composition.
         */
        public final Colors colors;
        public final String title;
        public final String status;
        /** The line under the status, or null for none (TMDB has none). */
        public final String note;
        /**
         * Opened by the button through uriHandler when clicked.
         */
        public final String url;
        /**
         * Composable text shown inside the button, such as ButtonLabel kind 2 or 3.
         */
        public final Function3 buttonLabel;
        public final UriHandler uriHandler;

        public StatusCardContent(Colors colors, String title, String status, String note, String url, Function3 buttonLabel, UriHandler uriHandler) {
            this.colors = colors;
            this.title = title;
            this.status = status;
            this.note = note;
            this.url = url;
            this.buttonLabel = buttonLabel;
            this.uriHandler = uriHandler;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            // Bit 0 forces a rerun; the body is skipped only when bits 0 and 4 give 16, meaning
            // the inputs are unchanged and no rerun is forced.
            int changed = (Integer) changedArg;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                TextKt.Text_Nvy7gAk(this.title, null, this.colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getHeadline1(), composer, 0, 0, 131066);
                Spacers.spacer(composer, SizeModifiers.height(Modifier.Companion, 6.0f));
                TextKt.Text_Nvy7gAk(this.status, null, this.colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getBody2(), composer, 0, 0, 131066);
                Spacers.spacer(composer, SizeModifiers.height(Modifier.Companion, 12.0f));
                // The replace group wraps the optional note, so the composer can add or drop that
                // text between passes without misaligning the slots that follow.
                composer.startReplaceGroup(-1001431651);
                if (this.note != null) {
                    TextKt.Text_Nvy7gAk(this.note, null, this.colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getBody1(), composer, 0, 0, 131066);
                    Spacers.spacer(composer, SizeModifiers.height(Modifier.Companion, 12.0f));
                }
                composer.endGroup(false);
                // The remembered click is rebuilt when the handler instance changes or on first
                // composition; url is not part of the key.
                boolean changedHandler = composer.changedInstance(this.uriHandler);
                Object onClick = composer.rememberedValue();
                if (changedHandler || onClick == Composer.Companion.getEmpty()) {
                    onClick = new OpenApiSettings(this.uriHandler, this.url);
                    composer.updateRememberedValue(onClick);
                }
                // A full-width button 48 units high. Its text is the buttonLabel lambda.
                ButtonKt.Button_eZJyerg((Function0) onClick, SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48.0f), false, 0.0f, 0.0f, 0.0f,
                        top.yukonga.miuix.kmp.basic.ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15), null, null, null,
                        (Function3) ChangedBits.composableLambda(-1281403121, this.buttonLabel, composer), composer, 48, 6, 956);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The status card button's click: opens the service's key page (TMDB's API settings, TheIntroDB's site). */
    public static final class OpenApiSettings implements ClickAction {
        public final UriHandler uriHandler;
        public final String url;

        public OpenApiSettings(UriHandler uriHandler, String url) {
            this.uriHandler = uriHandler;
            this.url = url;
        }

        @Override
        public final Object invoke() {
            // Hands the URL to the platform through the URI handler.
            this.uriHandler.openUri(this.url);
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The key form (ScreenContentLambda4's last kind, 20, over the TMDB CredentialStore; and its
     * kind 17, renderApiKeyField, over the TheIntroDB IntroDbViewModel): the key field, then a row
     * with save and clear sharing the width equally. Kind 17 puts a show / hide button before save
     * in the row and clear below it at full width. Clear is enabled once a key is configured.
     */
    public static final class KeyForm implements Function3 {
        public final Colors colors;
        /**
         * The key text being edited. It is shared with the save and clear actions, which read it.
         */
        public final MutableState apiKey;
        /**
         * Switches the field between masked and plain text. Only the kind 17 show / hide button
         * toggles it.
         */
        public final MutableState keyVisible;
        /**
         * The store behind save and clear: a CredentialStore for kind 20 and an IntroDbViewModel
         * for kind 17. Casts below depend on kind matching it.
         */
        public final ViewModel store;
        /**
         * For kind 20 it holds CredentialUiState; for kind 17 it holds ApiKeyState.
         */
        public final State uiState;
        /**
         * 17 selects TheIntroDB's layout and actions; any other value selects TMDB's.
         */
        public final int kind;

        public KeyForm(Colors colors, MutableState apiKey, MutableState keyVisible, ViewModel store, State uiState, int kind) {
            this.colors = colors;
            this.apiKey = apiKey;
            this.keyVisible = keyVisible;
            this.store = store;
            this.uiState = uiState;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
            // Composer's empty marker is compared against remembered values to spot a first
            // composition.
            Object empty = Composer.Companion.getEmpty();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Modifier emptyModifier = Modifier.Companion;
                Colors colors = this.colors;
                MutableState apiKey = this.apiKey;
                State keyVisible = this.keyVisible;
                ViewModel accountViewModel = this.store;
                State accountState = this.uiState;
                Object scope = receiver;
                int changed = (Integer) changedObject;
                // Throws NullPointerException if no scope was passed.
                scope.getClass();
                // As in the status card, the body is skipped only when the inputs are unchanged
                // and no rerun is forced.
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composer = ComposerImpl.wrap(composerObject);
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // The key column is full width with 8 units between field and buttons, aligned
                    // to the start.
                    Modifier columnModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8)), UiConstants.start,
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localMap = composer.currentLocalMap();
                    // Resolves composed modifiers against this composer before the node is set up.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
                    Function2 setLocalMap = UiConstants.setLocalMap;
                    NodeUpdater.set(composer, setLocalMap, localMap);
                    Integer keyHashBoxed = keyHash;
                    Function2 setKeyHash = UiConstants.setKeyHash;
                    NodeUpdater.set(composer, setKeyHash, keyHashBoxed);
                    NodeUpdater.reconcileKeyHash(composer);
                    Function2 setModifier = UiConstants.setModifier;
                    NodeUpdater.set(composer, setModifier, materialized);
                    // Reading the state here recomposes the form whenever the key text changes.
                    String value = (String) apiKey.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    TextStyle textStyle = TextFieldInteraction.copyWith(MiuixTheme.INSTANCE.getTextStyles(composer, 6).getMain(),
                            colors.getOnSurface_0d7_KjU(), 0L, null, null, 0L, 0, 0L, null, 16777214);
                    // The key is masked unless the visibility flag is true.
                    VisualTransformation transform = ((Boolean) keyVisible.getValue()).booleanValue() ? VisualTransformation.Companion.getNone()
                            : new PasswordVisualTransformation();
                    KeyboardOptions keyboardConfig = ComposeCalls.keyboardOptions(7, 123);
                    // Created once and never rebuilt, so it keeps writing to the apiKey state of
                    // the first composition.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterFunction(apiKey, 1);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The label reads API Key for kind 17 and API 密钥 otherwise.
                    TextFieldKt.TextField_PK7Qhw0_2(value, (Function1) onValueChange, fieldModifier, 0L, null, 0.0F,
                            this.kind == 17 ? "API Key" : "API 密钥", false, false, false, textStyle, keyboardConfig, null, null, null, true, 0, 0,
                            transform, null, null, null, composer, 1573296, 196656, 0, 3896248);
                    // The button row is full width, with 8 units between buttons, centred
                    // vertically.
                    Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(
                            new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8)),
                            UiConstants.centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap rowLocalMap = composer.currentLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocalMap, rowLocalMap);
                    ComposerHelpers.updateCompositeKey(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    // Only kind 17 adds the show / hide button, with weight 1 ahead of save. This
                    // makes the remembered-slot count differ by kind, so kind must not change for
                    // a given form.
                    if (this.kind == 17) {
                        Object toggleVisibility = composer.rememberedValue();
                        if (toggleVisibility == empty) {
                            toggleVisibility = new StateActionLambda(this.keyVisible, 20);
                            composer.updateRememberedValue(toggleVisibility);
                        }
                        Function0 onToggleVisibility = (Function0) toggleVisibility;
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The label is ButtonLabel kind 4, which reads the same visibility flag to
                        // choose between 隐藏 and 显示.
                        ButtonKt.Button_eZJyerg(onToggleVisibility, SizeModifiers.height(
                                new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F),
                                false, 0.0F, 0.0F, 0.0F, top.yukonga.miuix.kmp.basic.ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15), null, null, null,
                                (Function3) ChangedBits.composableLambda(-1882173432, new ButtonLabel(this.keyVisible, 4), composer), composer, 6,
                                6, 956);
                    }
                    // The save action is rebuilt when the store instance changes, so it never
                    // holds a stale view model.
                    boolean changedViewModel = composer.changedInstance(accountViewModel);
                    Object validateAction = composer.rememberedValue();
                    // Case 0 of either action sits behind the 保存 button.
                    if (changedViewModel || validateAction == empty) {
                        validateAction = this.kind == 17 ? new IntroDbSettingsPage.KeyAction((IntroDbViewModel) accountViewModel, apiKey, 0)
                                : new CredentialAction((CredentialStore) accountViewModel, apiKey, 0);
                        composer.updateRememberedValue(validateAction);
                    }
                    Function0 onValidate = (Function0) validateAction;
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    float maxWeight = Float.MAX_VALUE;
                    // Save is enabled only when the trimmed key is non-blank, so "   " leaves it
                    // disabled while " abc " enables it.
                    ButtonKt.Button_eZJyerg(onValidate,
                            SizeModifiers.height(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                            true), 48.0F),
                            !StringsKt.isBlank(StringsKt.trim((String) apiKey.getValue()).toString()), 0.0F, 0.0F,
                            0.0F, top.yukonga.miuix.kmp.basic.ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15), null, null, null, SAVE_LABEL,
                            composer, 0, 6, 952);
                    if (this.kind == 17) {
                        // Closes the button row, so the clear button that follows sits in the column at full
                        // width.
                        composer.end(true);
                    }
                    // The clear action is keyed on the store in the same way, using case 1 of
                    // either action.
                    boolean changedViewModelForLogin = composer.changedInstance(accountViewModel);
                    Object loginAction = composer.rememberedValue();
                    if (changedViewModelForLogin || loginAction == empty) {
                        loginAction = this.kind == 17 ? new IntroDbSettingsPage.KeyAction((IntroDbViewModel) accountViewModel, apiKey, 1)
                                : new CredentialAction((CredentialStore) accountViewModel, apiKey, 1);
                        composer.updateRememberedValue(loginAction);
                    }
                    Function0 onLogin = (Function0) loginAction;
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // For kind 17 the row is already closed, so clear fills the column width.
                    // Otherwise it takes weight 1 beside save, and the two split the row equally.
                    ButtonKt.Button_eZJyerg(onLogin,
                            SizeModifiers.height(this.kind == 17 ? SizeKt.fillMaxWidth(emptyModifier, 1.0F)
                            : new WeightSpec(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), 48.0F),
                            this.kind == 17 ? ((ApiKeyState) accountState.getValue()).hasApiKey
                            : ((CredentialUiState) accountState.getValue()).getConfigured(), 0.0F, 0.0F, 0.0F,
                            top.yukonga.miuix.kmp.basic.ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15), null, null, null,
                            CLEAR_LABEL, composer, this.kind == 17 ? 48 : 0, 6, 952);
                    // Closes the button row (kind 17 closed it above), then the key column.
                    if (this.kind != 17) {
                        composer.end(true);
                    }
                    // Closes the key column opened at the top.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
            return UnitValue.INSTANCE;
        }
    }

    /** The page's content (ComposableSlotContent kind 27): the credential card, its store resolved there. */
    public static final class PageContent implements Function3 {
        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            // The receiver is the scaffold content's scope, which is not used beyond the null
            // check below.
            Object boxScope = p1;
            int p = (Integer) p3;
            boxScope.getClass();
            ComposerImpl composerImpl = ComposerImpl.wrap(p2);
            // Passing changed 0 leaves the force bit clear, so ConfigStatusCard resolves its own
            // store.
            if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                // The first argument to ConfigStatusCard is passed as null.
                ConfigStatusCard(null, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The page's button labels: 0 保存 (on the primary colour, as the other key cards' save labels),
     * 1 清除, 2 打开 TMDB API 设置 (ComposableSlotContent kind 28), 3 获取 TheIntroDB API Key
     * (ComposableSlotContent kind 24), 4 the show / hide button's 隐藏 or 显示 as the key is shown
     * or not (ToggleLabelLambda kind 20, in no file).
     */
    public static final class ButtonLabel implements Function3 {
        /**
         * Selects the text: 0, 1, 2, 3 or 4 as listed above. Any other value falls to the last
         * branch and shows the TMDB settings text.
         */
        public final int kind;
        /** Kind 4's state: whether the key is shown. */
        public final State keyVisible;

        /**
         * For the labels that read no state, kinds 0 to 3; kind 4 needs the other constructor.
         */
        public ButtonLabel(int kind) {
            this(null, kind);
        }

        public ButtonLabel(State keyVisible, int kind) {
            this.kind = kind;
            this.keyVisible = keyVisible;
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            Object textScope = p1;
            int p = (Integer) p3;
            textScope.getClass();
            ComposerImpl composerImpl = ComposerImpl.wrap(p2);
            if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                // Save buttons use the primary button colours, so this text takes onPrimary to
                // stay readable.
                if (this.kind == 0) {
                    TextKt.Text_Nvy7gAk("保存", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else if (this.kind == 3) {
                    TextKt.Text_Nvy7gAk("获取 TheIntroDB API Key", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else if (this.kind == 4) {
                    // Reads the state during composition, so the text flips whenever the flag
                    // changes.
                    TextKt.Text_Nvy7gAk(((Boolean) this.keyVisible.getValue()).booleanValue() ? "隐藏" : "显示", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    // Kind 1 gives 清除, and every other remaining kind, 2 included, gives 打开 TMDB
                    // API 设置.
                    TextKt.Text_Nvy7gAk(this.kind == 1 ? "清除" : "打开 TMDB API 设置", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #TmdbSettings} again with the same arguments. */
    public static final class Restart implements Function2 {
        /**
         * Reused on rerun, so the scaffold keeps the caller's back action.
         */
        public final ClickAction onBack;
        public final int changed;
        public final int kind;

        public Restart(ClickAction onBack, int changed, int kind) {
            this.onBack = onBack;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // Or-ing 1 sets the force bit, so the rerun executes the body even when onBack is
            // unchanged.
            TmdbSettings(this.onBack, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #ConfigStatusCard} again with the store it resolved (RestartBlock kind 2). */
    public static final class CardRestart implements Function2 {
        /**
         * The store resolved by the first pass, passed back so the lookup is skipped.
         */
        public final CredentialStore store;
        public final int changed;

        public CardRestart(CredentialStore store, int changed) {
            this.store = store;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // With bit 0 set, ConfigStatusCard keeps this store instead of asking the owner again.
            ConfigStatusCard(this.store, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
