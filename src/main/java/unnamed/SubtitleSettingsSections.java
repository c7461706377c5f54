/*
 * Builds two sections of the subtitle settings page as Compose content functions, along with their
 * button contents and a labelled text-field helper. FontSection fills a font dropdown from
 * SubtitleFontOptions, adds an import button, then adds one row per font stored in the preferences
 * state; each click goes to a SubtitleFontActions handler of its own kind. A busy State is shared
 * by the dropdown, the buttons and the rows, and disables all of them while it is true. TokenPanel
 * lays out a column holding a nested row of buttons; its handlers (AssrtTokenActions) capture the
 * same token and showApiGuide MutableStates that the panel reads. Each content function first
 * checks its change bits and skips its group when told to, and it keeps handlers in composer slots
 * so they are reused between passes.
 */
package unnamed;

import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.TextStyle;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ComponentKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The subtitle settings page's sections that stood in grab-bags, moved here in their lowered form
 * (keys and flags as written): the font card (SettingsContentLambda's default variant) and the
 * ASSRT token panel (TokenPanelLambda's last kind).
 */
public final class SubtitleSettingsSections {
    /**
     * Only static members and nested classes are used, so no instance is ever created.
     */
    private SubtitleSettingsSections() {
    }

    /**
     * A labelled text field of the settings cards (SettingsWidgets.textField, named nowhere): the
     * label over a single-line field that shows the hint while empty.
     */
    public static final void textField(String label, String value, Function1 onValueChange, String hint, int unusedKind, boolean unusedFlag, Composer composer, int changed, int defaults) {
        ComposerImpl impl = ComposerImpl.wrap(composer);
        // The label uses the theme's main text style; every other styling argument is left at its
        // default.
        TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(impl, 6).getMain(), impl, 0, 0, 131070);
        // The field fills the available width and passes the hint, so an empty value shows the
        // hint instead.
        TextFieldKt.TextField_PK7Qhw0_2(value, onValueChange, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, null, 0.0F, hint, true, false, false, null, null, null, null, null, true, 0, 0, null, null, null, null, impl, 0, 0, 0, 4161336 | 1024 | 2048 | 262144);
    }

    /**
     * The font card (SettingsContentLambda variant 4, moved): the current font dropdown, the import
     * button, then one row per imported font with its delete button. Everything is disabled while
     * an import or font change runs (busy).
     */
    public static final class FontSection implements Function3 {
        /**
         * Each field holds a constructor argument as a plain Object, and invoke casts it back. The
         * slot order is not the parameter order: third holds the preferences state and fourth
         * holds the dropdown colours.
         */
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        public final Object fifth;
        public final Object sixth;
        public final Object seventh;
        public final Object eighth;

        public FontSection(SubtitleFontOptions fontOptions, BasicComponentColors colors, DropdownColors dropdownColors, BackupViewModel viewModel, ActivityResultLauncher launcher, State busy, MutableState preferences, MutableState fontState) {
            this.first = fontOptions;
            this.second = colors;
            this.fourth = dropdownColors;
            this.fifth = viewModel;
            this.sixth = launcher;
            this.seventh = busy;
            // preferences goes into third. The casts in invoke must follow this mapping, or they
            // throw ClassCastException while composing.
            this.third = preferences;
            this.eighth = fontState;
        }

        /**
         * Returns Unit on both the render path and the skip path. The receiver is never read.
         */
        @Override
        public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
            Modifier.Companion modifier = Modifier.Companion;
            UnitValue unit = UnitValue.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            Object eighth = this.eighth;
            Object third = this.third;
            Object seventh = this.seventh;
            Object sixth = this.sixth;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            Object second = this.second;
            Object first = this.first;
         // Each cast must match the type stored by the constructor; a mismatch fails here, during
         // composition.
         SubtitleFontOptions fontOptions = (SubtitleFontOptions) first;
         BasicComponentColors colors = (BasicComponentColors) second;
         DropdownColors dropdownColors = (DropdownColors) fourth;
         BackupViewModel viewModel = (BackupViewModel) fifth;
         ActivityResultLauncher launcher = (ActivityResultLauncher) sixth;
         State busy = (State) seventh;
         // The preferences MutableState is held only as State, because this section only reads it.
         State preferences = (MutableState) third;
         MutableState fontState = (MutableState) eighth;
         int changed = (Integer) changedArg;
         // The mask 0x11 keeps bits 0 and 4. For example, changed = 16 gives 16, so shouldRender
         // is false and skipBit is 0; changed = 17 gives 17, so shouldRender is true.
         boolean shouldRender = (changed & 0x11) != 16;
         int skipBit = changed & 1;
         ComposerImpl composer = ComposerImpl.wrap(composerArg);
         // When shouldExecute returns false, skipToGroupEnd keeps the output of the previous pass
         // unchanged.
         if (composer.shouldExecute(skipBit, shouldRender)) {
            String subtitleFontTitle = StringResources.getStringRes(composer, R.string.settings_subtitle_font_current);
            ArrayList fonts = fontOptions.items;
            // Names are collected in font order, so selectedIndex from fontOptions refers to the
            // same position in fontNames.
            ArrayList<String> fontNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fonts, 10));
            int size = fonts.size();
            int index = 0;
            while (index < size) {
               // Every item must be a SubtitleFont; any other element type throws at the cast.
               Object font = fonts.get(index);
               index++;
               fontNames.add(((SubtitleFont) font).getDisplayName());
            }

            // The index goes to the dropdown unchanged, with no range check here.
            int selectedIndex = fontOptions.selectedIndex;
            // The dropdown, the import button and every font row are disabled while busy is true.
            // busy is unboxed, so it must not hold null.
            boolean dropdownEnabled = !(Boolean) busy.getValue();
            // The non-short-circuit | runs both checks on every pass, so the composer compares
            // both captured instances each time.
            boolean fontChanged = composer.changedInstance(viewModel) | composer.changedInstance(fontOptions);
            // Reuses the stored kind-4 handler unless viewModel or fontOptions changed, or the
            // slot is still empty on first composition.
            Object onFontSelected = composer.rememberedValue();
            if (fontChanged || onFontSelected == empty) {
               onFontSelected = new SubtitleFontActions(viewModel, fontOptions, null, 4);
               composer.updateRememberedValue(onFontSelected);
            }

            // Shows fontNames with the selected index under the current-font title. The dropdown
            // is disabled while busy is true, and any pick goes to the remembered kind-4 handler.
            OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(fontNames, selectedIndex, subtitleFontTitle, null, colors, null, null, dropdownColors, null, null, null, null, dropdownEnabled, false, false, null, (Function1) onFontSelected, composer, 0, 0, 61288);
            // The divider separates the dropdown from the import button.
            ComposeHelpers.ListDivider(composer, 0);
            // busy is read again here and gives the same value within one pass.
            boolean buttonEnabled = !(Boolean) busy.getValue();
            // The button spans the full width with symmetric padding of 16 and 8.
            Modifier buttonModifier = PaddingHelper.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object onImportClick = composer.rememberedValue();
            if (launcherChanged || onImportClick == empty) {
               // The import handler is rebuilt only when the launcher instance changes.
               onImportClick = new SubtitleFontActions(launcher, null, null, 8);
               composer.updateRememberedValue(onImportClick);
            }

            // The button's content is FontButtonContent kind 2, which reads busy to choose its
            // label. The integer is the key of that composable lambda.
            ButtonKt.Button_eZJyerg((Function0) onImportClick, buttonModifier, buttonEnabled, 0.0F, 0.0F, 0.0F, null, null, null, null, (Function3) ChangedBits.composableLambda(-2095767099, new FontButtonContent(busy, null, null, 2), composer), composer, 0, 6, 1016);
            // One row per configured font, each preceded by a divider. Remembered handlers in the
            // loop take slots by position, so the check on fontOption rebuilds any handler whose
            // slot now holds a different option.
            for (SubtitleFont fontOption : (List<SubtitleFont>) ((PlaybackPreferences) preferences.getValue()).subtitleFonts) {
               ComposeHelpers.ListDivider(composer, 0);
               String label = fontOption.getDisplayName();
               // The summary shows the enum constant name of the font kind.
               String fontName = fontOption.getFormat().name();
               // The row's enabled flag follows busy, like the controls above it.
               boolean enabled = !(Boolean) busy.getValue();
               // The trailing slot is FontButtonContent kind 3. It gets the row's font, the
               // pending fontState it writes on delete, and busy to disable itself.
               Function3 trailing = ChangedBits.composableLambda(-384158842, new FontButtonContent(fontOption, fontState, busy, 3), composer);
               // Keyed on both the view model and this row's font, so a reused slot that now holds
               // a different font gets a new kind-5 handler.
               boolean optionChanged = composer.changedInstance(viewModel) | composer.changedInstance(fontOption);
               Object onFontClick = composer.rememberedValue();
               if (optionChanged || onFontClick == empty) {
                  onFontClick = new SubtitleFontActions(viewModel, fontOption, null, 5);
                  composer.updateRememberedValue(onFontClick);
               }

               // The display name is the row title and the format name is the summary. Clicking
               // the row runs the kind-5 handler, and the row is disabled while busy.
               ComponentKt.BasicComponent_fIIZQVk(null, label, colors, fontName, null, null, trailing, null, null, (Function0) onFontClick, null, null, false, enabled, null, composer, 1572864, 0, 23985);
            }
         } else {
            // The previous output of the whole section is kept.
            composer.skipToGroupEnd();
         }

         return unit;
        }
    }

    /**
     * The ASSRT token panel (TokenPanelLambda's last kind, moved): status, explanation, the
     * register button, the token field, show/hide and save, and clear (enabled once a token is
     * configured).
     */
    public static final class TokenPanel implements Function2 {
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        public final Object fifth;
        public final Object sixth;
        public final Object seventh;

        /**
         * The fields are filled out of parameter order: serviceHandle goes into seventh, and
         * clickAction into third. The casts in invoke follow this mapping.
         */
        public TokenPanel(Colors colors, UriHandler serviceConfig, CredentialViewModel serviceHandle, ClickAction clickAction, State query, MutableState token, MutableState showApiGuide) {
            this.first = colors;
            this.second = serviceConfig;
            this.seventh = serviceHandle;
            this.third = clickAction;
            this.fourth = query;
            this.fifth = token;
            this.sixth = showApiGuide;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            UnitValue unitValue = UnitValue.INSTANCE;
            Object sixthValue = this.sixth;
            Object fifthValue = this.fifth;
            Object fourthValue = this.fourth;
            Object thirdValue = this.third;
            Object seventhValue = this.seventh;
            Object secondValue = this.second;
            Object firstValue = this.first;
                Colors colors = (Colors) firstValue;
                UriHandler serviceConfig = (UriHandler) secondValue;
                CredentialViewModel serviceHandle = (CredentialViewModel) seventhValue;
                ClickAction clickAction = (ClickAction) thirdValue;
                State query = (State) fourthValue;
                MutableState token = (MutableState) fifthValue;
                MutableState showApiGuide = (MutableState) sixthValue;
                Composer composer = ComposerImpl.wrap(composerArg);
                int changed = ((Integer) changedArg).intValue();
                // The same skip test as the font card, using bits 0 and 1. For example, changed =
                // 2 gives (2 & 3) == 2, so isRecomposing gets 0 and false and the panel skips;
                // changed = 3 composes.
                if (!((ComposerImpl) composer).isRecomposing(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // ASSRT token panel: description, register button, token field and action buttons in a column
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

                    // The column places its children 8 apart, using the default column alignment.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.columnAlignment, composer, 0);
                    // The composition key hash is stored on the layout node below.
                    int keyCode = Long.hashCode(((ComposerImpl) composer).compositionKey);
                    CompositionLocals currentLocalMap = ((ComposerImpl) composer).currentCompositionLocalMap();
                    Modifier rememberedModifier = ComposeHelpers.rememberModifier(composer, fillModifier);
                    Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    Function2 setLocalMap = ComposeDefaults.setCompositionLocalMap;
                    Function2 setCompositionKeyHash = ComposeDefaults.setCompositeKeyHash;
                    Function2 setModifier = ComposeDefaults.setModifier;
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(nodeFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    // Each setIfChanged call writes to the node only when the value differs from
                    // the stored one. The four calls apply the measure policy, composition locals,
                    // key hash and modifier.
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setMeasurePolicy, columnPolicy);
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setLocalMap, currentLocalMap);
                    Integer keyHashBoxed = keyCode;
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setCompositionKeyHash, keyHashBoxed);
                    StreamaUtils.provideDefaultSemantics((ComposerImpl) composer);
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setModifier, rememberedModifier);
                    String subtitleText = ((CredentialUiState) query.getValue()).getConfigured() ? "" : "";
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextStyle body2TextStyle = miuixTheme.getTextStyles(composer, 6).getBody2();
                    // Status line in the primary colour and the body2 style.
                    TextKt.Text_Nvy7gAk(subtitleText, null, colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2TextStyle, composer, 0, 0, 131066);

                    TextStyle captionTextStyle = miuixTheme.getTextStyles(composer, 6).getBody1();
                    // Explanatory text in the muted onSurfaceContainerVariant colour with the
                    // body1 style.
                    TextKt.Text_Nvy7gAk("填写 ASSRT Token 后，搜索字幕时将同时从射手网(伪)获取中文字幕。Token 可在 assrt.net 用户面板中获取。", null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionTextStyle, composer, 6, 0, 131066);

                    // changed compares by equality, so an equal UriHandler keeps the stored kind-0
                    // handler.
                    boolean serviceChanged = ((ComposerImpl) composer).changed(serviceConfig);
                    Object registerToken;
                    registerToken = ((ComposerImpl) composer).rememberedValue();
                    if (serviceChanged || registerToken == Composer.Companion.getEmpty()) {
                        registerToken = new AssrtTokenActions(serviceConfig, null, null, 0);
                        ((ComposerImpl) composer).updateRememberedValue(registerToken);
                    }
                    ClickAction registerClick = (ClickAction) registerToken;
                    Modifier registerModifier = SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F);

                    // A full-width button 48 high with secondary colours; its content is
                    // AssrtTokenActions kind 20.
                    ButtonKt.Button_eZJyerg(registerClick, registerModifier, false, 0.0F, 0.0F, 0.0F, ComposeHelpers2.secondaryButtonColors(0L, 0L, composer, 15), null, null, null, (Function3) new AssrtTokenActions(null, null, null, 20), composer, 48, 6, 956);
                    String tokenText = (String) token.getValue();
                    Modifier tokenFieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    TextStyle mainTextStyle = TextFieldInteraction.copy(miuixTheme.getTextStyles(composer, 6).getMain(), colors.getOnSurface_0d7_KjU(), 0L, null, null, 0L, 0, 0L, null, 16777214);
                    // While showApiGuide is true the token shows as typed; while it is false, the
                    // password transformation masks it.
                    androidx.compose.ui.text.input.VisualTransformation fieldPadding = ((Boolean) showApiGuide.getValue()).booleanValue() ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone() : new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    androidx.compose.foundation.text.KeyboardOptions tokenFieldShape = ComposeCalls.keyboardOptions(7, 123);
                    // Remembered with no key, so the kind-3 setter is built on first composition
                    // only. It stays bound to the token state captured at that time.
                    Object tokenFieldChangeLambda = ((ComposerImpl) composer).rememberedValue();
                    if (tokenFieldChangeLambda == Composer.Companion.getEmpty()) {
                        tokenFieldChangeLambda = new StateSetterFunction(token, 3);
                        ((ComposerImpl) composer).updateRememberedValue(tokenFieldChangeLambda);
                    }
                    // The field shows the token text with the hint "ASSRT Token". The masking
                    // choice above and the keyboard options are passed in.
                    TextFieldKt.TextField_PK7Qhw0_2(tokenText, (Function1) tokenFieldChangeLambda, tokenFieldModifier, 0L, null, 0.0F, "ASSRT Token", false, false, false, mainTextStyle, tokenFieldShape, null, null, null, true, 0, 0, fieldPadding, null, null, null, composer, 1573296, 196656, 0, 3896248);

                    Modifier buttonsRowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

                    // The button row spaces its children 8 apart and centres them vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8)), UiConstants.centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(((ComposerImpl) composer).compositionKey);
                    CompositionLocals rowCompositionLocals = ((ComposerImpl) composer).currentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelpers.rememberModifier(composer, buttonsRowModifier);
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(nodeFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    // Applies the row node's properties the same way the column does, writing only
                    // values that changed.
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setMeasurePolicy, rowPolicy);
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setLocalMap, rowCompositionLocals);
                    ComposerHelpers.updateCompositeKey(rowKeyHash, (ComposerImpl) composer, setCompositionKeyHash, (ComposerImpl) composer);
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setModifier, rowModifier);

                    // The show/hide handler, kind 1, captures showApiGuide and is created once
                    // with no key.
                    Object buttonClickLambda = ((ComposerImpl) composer).rememberedValue();
                    if (buttonClickLambda == Composer.Companion.getEmpty()) {
                        buttonClickLambda = new AssrtTokenActions(showApiGuide, null, null, 1);
                        ((ComposerImpl) composer).updateRememberedValue(buttonClickLambda);
                    }
                    ClickAction buttonClick = (ClickAction) buttonClickLambda;
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 on each of the two row buttons splits the row width equally,
                    // with a fixed height of 48.
                    Modifier weightedModifier = SizeModifiers.height(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F);
                    
                    // The content is AssrtTokenActions kind 2 over showApiGuide.
                    ButtonKt.Button_eZJyerg(buttonClick, weightedModifier, false, 0.0F, 0.0F, 0.0F, ComposeHelpers2.secondaryButtonColors(0L, 0L, composer, 15), null, null, null, (Function3) ChangedBits.composableLambda(-1166039238, new AssrtTokenActions(showApiGuide, null, null, 2), composer), composer, 6, 6, 956);

                    // Rebuilds the kind-12 save handler when serviceHandle or clickAction changes.
                    // The token state is captured but is not a key.
                    boolean saveChanged = ((ComposerImpl) composer).changed(serviceHandle) | ((ComposerImpl) composer).changedInstance(clickAction);
                    Object saveClickLambda = ((ComposerImpl) composer).rememberedValue();
                    if (saveChanged || saveClickLambda == Composer.Companion.getEmpty()) {
                        saveClickLambda = new AssrtTokenActions(serviceHandle, clickAction, token, 12);
                        ((ComposerImpl) composer).updateRememberedValue(saveClickLambda);
                    }
                    ClickAction saveClick = (ClickAction) saveClickLambda;
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier saveModifier = SizeModifiers.height(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F);
                    // Save is enabled only when the trimmed token is non-blank: "  " trims to ""
                    // and disables it, while " abc " enables it. The button uses primary colours
                    // and content kind 21.
                    ButtonKt.Button_eZJyerg(saveClick, saveModifier, !StringUtils.isBlank(StringUtils.trim((String) token.getValue()).toString()), 0.0F, 0.0F, 0.0F, top.yukonga.miuix.kmp.basic.ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15), null, null, null, (Function3) new AssrtTokenActions(null, null, null, 21), composer, 0, 6, 952);
                    ((ComposerImpl) composer).endNode(true);

                    // The second handler, kind 6, captures the same three values and rebuilds on
                    // the same keys as save.
                    boolean navChanged = ((ComposerImpl) composer).changed(serviceHandle) | ((ComposerImpl) composer).changedInstance(clickAction);
                    Object nav401ClickLambda = ((ComposerImpl) composer).rememberedValue();
                    if (navChanged || nav401ClickLambda == Composer.Companion.getEmpty()) {
                        nav401ClickLambda = new AssrtTokenActions(serviceHandle, clickAction, token, 6);
                        ((ComposerImpl) composer).updateRememberedValue(nav401ClickLambda);
                    }
                    ClickAction nav401Click = (ClickAction) nav401ClickLambda;
                    Modifier nav401Modifier = SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F);
                    // Enabled only when the credential state reports a configured token; the
                    // content is AssrtTokenActions kind 22.
                    ButtonKt.Button_eZJyerg(nav401Click, nav401Modifier, ((CredentialUiState) query.getValue()).getConfigured(), 0.0F, 0.0F, 0.0F, ComposeHelpers2.secondaryButtonColors(0L, 0L, composer, 15), null, null, null, (Function3) new AssrtTokenActions(null, null, null, 22), composer, 48, 6, 952);

                    ((ComposerImpl) composer).endNode(true);
                }
                // Unit is returned on both the skip path and the render path.
                return unitValue;
        }
    }

    /**
     * The font card's button contents (named nowhere but by the card): 2 the import button's label
     * (ButtonContent 2: 导入字体, 正在处理… while busy), 3 a font row's trailing delete button
     * (ContentSlot 2: asks for confirmation by putting the font in the pending state; its icon is
     * LambdaDispatcher2 kind 27's, {@link FontDeleteIcon}).
     */
    public static final class FontButtonContent implements Function3 {
        /**
         * The meaning of each field depends on kind. For kind 2, first is the busy State; for kind
         * 3, first is the font, second the pending MutableState and third busy.
         */
        public final Object first;
        public final Object second;
        public final Object third;
        public final int kind;

        public FontButtonContent(Object first, Object second, Object third, int kind) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            int changed = (Integer) changedArg;
            // 17 is 0x11, so this is the same skip test as FontSection.invoke.
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            // Any kind other than 2 takes the row branch and casts first to SubtitleFont.
            if (this.kind == 2) {
                boolean busy = (Boolean) ((State) this.first).getValue();
                TextKt.Text_Nvy7gAk(busy ? "正在处理…" : "导入字体", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                SubtitleFont font = (SubtitleFont) this.first;
                MutableState pending = (MutableState) this.second;
                State busy = (State) this.third;
                // The kind-3 handler is rebuilt when the font instance changes; the pending state
                // is not a key.
                boolean changedFont = composer.changedInstance(font);
                Object onClick = composer.rememberedValue();
                if (changedFont || onClick == Composer.Companion.getEmpty()) {
                    onClick = new SubtitleFontActions(font, pending, null, 3);
                    composer.updateRememberedValue(onClick);
                }
                // The icon button is disabled while busy is true. Its content is FontDeleteIcon
                // for the same font.
                top.yukonga.miuix.kmp.basic.IconButtonKt.IconButton_0xlP5wg((Function0) onClick, null, !((Boolean) busy.getValue()), false, 0L, 0.0f, 0.0f, 0.0f,
                        (Function2) ChangedBits.composableLambda(-938098202, new FontDeleteIcon(font), composer), composer, 100663296, 250);
            }
            return UnitValue.INSTANCE;
        }
    }

    /** A font row's delete icon (LambdaDispatcher2 kind 27): the delete glyph in the error colour. */
    public static final class FontDeleteIcon implements Function2 {
        /**
         * The font is needed only to name the icon's description.
         */
        public final SubtitleFont font;

        public FontDeleteIcon(SubtitleFont font) {
            this.font = font;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            SubtitleFont font = this.font;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            int changed = (Integer) changedArg;
            // Bits 0 and 1 decide between drawing and skipping, as in TokenPanel.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // The content description is formatted with the font's display name, so each row's
                // icon gets its own label. The tint is the theme's error colour.
                MiuixLoweredCalls.Icon_ww6aTOc_2(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                        StringResources.formattedStringResource(R.string.settings_subtitle_font_delete_description, new Object[]{font.getDisplayName()}, composer),
                        null, MiuixTheme.INSTANCE.getColorScheme(composer, 6).getError_0d7_KjU(), composer, 0, 4);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }

    }
}
