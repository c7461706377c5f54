package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;

import java.util.List;

import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;

// Shared composable lambda for several screens; kind selects which one is rendered.
public final class TokenPanelLambda implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public TokenPanelLambda(String title, WindowSizeClass windowSizeClass, ClickAction onClickStream, SuspendFunction2 onSyncCloud, SuspendFunction3 onSearchSub, SuspendFunction2 onSearchAuto, ConnectionViewModel viewModel, int i) {
        this.kind = 0;
        this.first = title;
        this.second = windowSizeClass;
        this.third = onClickStream;
        this.seventh = onSyncCloud;
        this.fifth = onSearchSub;
        this.fourth = onSearchAuto;
        this.sixth = viewModel;
    }

    public TokenPanelLambda(String updatedSub, String originalSub, String title, String show, Function1 onGetResult, ClickAction onBack, AuthViewModel viewModel, int i) {
        this.kind = 2;
        this.first = updatedSub;
        this.second = originalSub;
        this.seventh = title;
        this.fourth = show;
        this.fifth = onGetResult;
        this.third = onBack;
        this.sixth = viewModel;
    }

    public TokenPanelLambda(String episodeId, String episodeName, String episodeThumbnail, String episodeStill, String episodeAirDate, ClickAction onDismiss, SuspendFunction2 onNavigateToEpisode, int i) {
        this.kind = 1;
        this.first = episodeId;
        this.second = episodeName;
        this.fourth = episodeThumbnail;
        this.fifth = episodeStill;
        this.sixth = episodeAirDate;
        this.third = onDismiss;
        this.seventh = onNavigateToEpisode;
    }

    public TokenPanelLambda(Colors colors, ServiceConfig serviceConfig, ServiceHandle serviceHandle, ClickAction clickAction, MutableState query, MutableState token, MutableState showApiGuide) {
        this.kind = 4;
        this.first = colors;
        this.second = serviceConfig;
        this.seventh = serviceHandle;
        this.third = clickAction;
        this.fourth = query;
        this.fifth = token;
        this.sixth = showApiGuide;
    }

    public TokenPanelLambda(ScriptSourceEntity source, WidgetTestUiState state, List allWidgets, EventPayload group, Function1 onEvent, Function1 onUpdateConfig, SuspendFunction2 onInsertWidget, int i) {
        this.kind = 3;
        this.first = source;
        this.second = state;
        this.third = allWidgets;
        this.fourth = group;
        this.fifth = onEvent;
        this.sixth = onUpdateConfig;
        this.seventh = onInsertWidget;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object seventhValue = this.seventh;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0: {
                String title = (String) firstValue;
                WindowSizeClass windowSizeClass = (WindowSizeClass) secondValue;
                ClickAction onClickStream = (ClickAction) thirdValue;
                SuspendFunction2 onSyncCloud = (SuspendFunction2) seventhValue;
                SuspendFunction3 onSearchSub = (SuspendFunction3) fifthValue;
                SuspendFunction2 onSearchAuto = (SuspendFunction2) fourthValue;
                ConnectionViewModel viewModel = (ConnectionViewModel) sixthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiUtils.FavoritesScreen(title, windowSizeClass, onClickStream, onSyncCloud, onSearchSub, onSearchAuto, viewModel, composer, StreamMediaUtils.updateChangedFlags(1));
                return unitValue;
            }
            case 1: {
                String episodeId = (String) firstValue;
                String episodeName = (String) secondValue;
                String episodeThumbnail = (String) fourthValue;
                String episodeStill = (String) fifthValue;
                String episodeAirDate = (String) sixthValue;
                ClickAction onDismiss = (ClickAction) thirdValue;
                SuspendFunction2 onNavigateToEpisode = (SuspendFunction2) seventhValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AppUtilsKt.LibrarySectionScreen(episodeId, episodeName, episodeThumbnail, episodeStill, episodeAirDate, onDismiss, onNavigateToEpisode, composer, StreamMediaUtils.updateChangedFlags(1));
                return unitValue;
            }
            case 2: {
                String updatedSub = (String) firstValue;
                String originalSub = (String) secondValue;
                String title = (String) seventhValue;
                String show = (String) fourthValue;
                Function1 onGetResult = (Function1) fifthValue;
                ClickAction onBack = (ClickAction) thirdValue;
                AuthViewModel viewModel = (AuthViewModel) sixthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ConverterUtils.SearchSubtitleScreen(updatedSub, originalSub, title, show, onGetResult, onBack, viewModel, composer, StreamMediaUtils.updateChangedFlags(1));
                return unitValue;
            }
            case 3: {
                ScriptSourceEntity scriptSource = (ScriptSourceEntity) firstValue;
                WidgetTestUiState state = (WidgetTestUiState) secondValue;
                List allWidgets = (List) thirdValue;
                EventPayload group = (EventPayload) fourthValue;
                Function1 onEvent = (Function1) fifthValue;
                Function1 onUpdateConfig = (Function1) sixthValue;
                SuspendFunction2 onInsertWidget = (SuspendFunction2) seventhValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WidgetUiHelper.ComponentDetailScreen(scriptSource, state, allWidgets, group, onEvent, onUpdateConfig, onInsertWidget, composer, StreamMediaUtils.updateChangedFlags(24641));
                return unitValue;
            }
            default: {
                Colors colors = (Colors) firstValue;
                ServiceConfig serviceConfig = (ServiceConfig) secondValue;
                ServiceHandle serviceHandle = (ServiceHandle) seventhValue;
                ClickAction clickAction = (ClickAction) thirdValue;
                StateHolder query = (StateHolder) fourthValue;
                MutableState token = (MutableState) fifthValue;
                MutableState showApiGuide = (MutableState) sixthValue;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!((ComposerImpl) composer).isRecomposing(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // ASSRT token panel: description, register button, token field and action buttons in a column
                    Modifier fillModifier = SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F);

                    ComposedLambda columnPolicy = ColumnLayoutPolicy.createPolicy(new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.LAYOUT_POLICY, composer, 0);
                    int keyCode = Long.hashCode(((ComposerImpl) composer).compositionKey);
                    CompositionLocals currentLocalMap = ((ComposerImpl) composer).currentCompositionLocalMap();
                    Modifier rememberedModifier = ComposeHelpers.rememberModifier(composer, fillModifier);
                    ComposableIconLambda setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
                    ComposableIconLambda setLocalMap = ComposeDefaults.SET_LOCAL_MAP;
                    ComposableIconLambda setCompositionKeyHash = ComposeDefaults.SET_COMPOSITION_KEY;
                    ComposableIconLambda setModifier = ComposeDefaults.SET_MODIFIER;
                    ServiceFactory nodeFactory = ComposeLocals.NODE_FACTORY;
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(nodeFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setMeasurePolicy, columnPolicy);
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setLocalMap, currentLocalMap);
                    Integer keyHashBoxed = keyCode;
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setCompositionKeyHash, keyHashBoxed);
                    StreamaUtils.provideDefaultSemantics((ComposerImpl) composer);
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setModifier, rememberedModifier);
                    String subtitleText = ((SearchUiState) query.getValue()).isLoading ? "" : "";
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextStyle body2TextStyle = miuixTheme.getTextStyles(composer, 6).getBody2();
                    TextKt.Text_Nvy7gAk(subtitleText, null, colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2TextStyle, composer, 0, 0, 131066);

                    TextStyle captionTextStyle = miuixTheme.getTextStyles(composer, 6).getBody1();
                    TextKt.Text_Nvy7gAk("填写 ASSRT Token 后，搜索字幕时将同时从射手网(伪)获取中文字幕。Token 可在 assrt.net 用户面板中获取。", null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionTextStyle, composer, 6, 0, 131066);

                    boolean serviceChanged = ((ComposerImpl) composer).changed(serviceConfig);
                    Object registerToken;
                    registerToken = ((ComposerImpl) composer).rememberedValue();
                    if (serviceChanged || registerToken == Composer.Companion.getEmpty()) {
                        registerToken = new ConfigLambda(serviceConfig, 0);
                        ((ComposerImpl) composer).updateRememberedValue(registerToken);
                    }
                    ClickAction registerClick = (ClickAction) registerToken;
                    Modifier registerModifier = SizeModifiers.height(SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F), 48.0F);

                    ButtonKt.Button_eZJyerg(registerClick, registerModifier, false, 0.0F, 0.0F, 0.0F, ComposeHelpers2.secondaryButtonColors(0L, 0L, composer, 15), null, null, null, FlowUtils.PRIMARY_BUTTON, composer, 48, 6, 956);
                    String tokenText = (String) token.getValue();
                    Modifier tokenFieldModifier = SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F);
                    TextStyle mainTextStyle = TextFieldInteraction.copy(miuixTheme.getTextStyles(composer, 6).getMain(), colors.getOnSurface_0d7_KjU(), 0L, null, null, 0L, 0, 0L, null, 16777214);
                    PaddingValues fieldPadding = ((Boolean) showApiGuide.getValue()).booleanValue() ? MediaDetailMapper.rateLimit28 : new ZeroPadding();
                    TextFieldShape tokenFieldShape = new TextFieldShape(7, 123);
                    Object tokenFieldChangeLambda = ((ComposerImpl) composer).rememberedValue();
                    if (tokenFieldChangeLambda == Composer.Companion.getEmpty()) {
                        tokenFieldChangeLambda = new StateSetterFunction(token, 3);
                        ((ComposerImpl) composer).updateRememberedValue(tokenFieldChangeLambda);
                    }
                    TextFieldKt.TextField_PK7Qhw0_2(tokenText, (Function1) tokenFieldChangeLambda, tokenFieldModifier, 0L, null, 0.0F, "ASSRT Token", false, false, false, mainTextStyle, tokenFieldShape, null, null, null, true, 0, 0, fieldPadding, null, null, null, composer, 1573296, 196656, 0, 3896248);

                    Modifier buttonsRowModifier = SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F);

                    MeasurePolicy2 rowPolicy = RememberHelper.rememberMeasurePolicy(new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.ROW_POLICY, composer, 48);
                    int rowKeyHash = Long.hashCode(((ComposerImpl) composer).compositionKey);
                    CompositionLocals rowCompositionLocals = ((ComposerImpl) composer).currentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelpers.rememberModifier(composer, buttonsRowModifier);
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(nodeFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setMeasurePolicy, rowPolicy);
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setLocalMap, rowCompositionLocals);
                    BuilderUtils.setIfChangedInt(rowKeyHash, (ComposerImpl) composer, setCompositionKeyHash, (ComposerImpl) composer);
                    StreamaUtils.setIfChanged((ComposerImpl) composer, setModifier, rowModifier);

                    Object buttonClickLambda = ((ComposerImpl) composer).rememberedValue();
                    if (buttonClickLambda == Composer.Companion.getEmpty()) {
                        buttonClickLambda = new StateLambda(showApiGuide, 16);
                        ((ComposerImpl) composer).updateRememberedValue(buttonClickLambda);
                    }
                    ClickAction buttonClick = (ClickAction) buttonClickLambda;
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier weightedModifier = SizeModifiers.height(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F);
                    
                    ButtonKt.Button_eZJyerg(buttonClick, weightedModifier, false, 0.0F, 0.0F, 0.0F, ComposeHelpers2.secondaryButtonColors(0L, 0L, composer, 15), null, null, null, ChangedBits.composableLambda(-1166039238, new ToggleStateLambda(showApiGuide, 19), composer), composer, 6, 6, 956);

                    boolean saveChanged = ((ComposerImpl) composer).changed(serviceHandle) | ((ComposerImpl) composer).changedInstance(clickAction);
                    Object saveClickLambda = ((ComposerImpl) composer).rememberedValue();
                    if (saveChanged || saveClickLambda == Composer.Companion.getEmpty()) {
                        saveClickLambda = new ActionCallbacks(serviceHandle, clickAction, token, 12);
                        ((ComposerImpl) composer).updateRememberedValue(saveClickLambda);
                    }
                    ClickAction saveClick = (ClickAction) saveClickLambda;
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier saveModifier = SizeModifiers.height(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F);
                    ButtonKt.Button_eZJyerg(saveClick, saveModifier, !StringUtils.isBlank(StringUtils.trim((String) token.getValue()).toString()), 0.0F, 0.0F, 0.0F, ComposeHelpers2.defaultPrimaryButtonColors(composer), null, null, null, FlowUtils.SECONDARY_BUTTON, composer, 0, 6, 952);
                    ((ComposerImpl) composer).endNode(true);

                    boolean navChanged = ((ComposerImpl) composer).changed(serviceHandle) | ((ComposerImpl) composer).changedInstance(clickAction);
                    Object nav401ClickLambda = ((ComposerImpl) composer).rememberedValue();
                    if (navChanged || nav401ClickLambda == Composer.Companion.getEmpty()) {
                        nav401ClickLambda = new DispatchedAction(serviceHandle, clickAction, 6);
                        ((ComposerImpl) composer).updateRememberedValue(nav401ClickLambda);
                    }
                    ClickAction nav401Click = (ClickAction) nav401ClickLambda;
                    Modifier nav401Modifier = SizeModifiers.height(SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F), 48.0F);
                    ButtonKt.Button_eZJyerg(nav401Click, nav401Modifier, ((SearchUiState) query.getValue()).isLoading, 0.0F, 0.0F, 0.0F, ComposeHelpers2.secondaryButtonColors(0L, 0L, composer, 15), null, null, null, FlowUtils.TOGGLE_BUTTON, composer, 48, 6, 952);

                    ((ComposerImpl) composer).endNode(true);
                }
                return unitValue;
            }
        }
    }
}
