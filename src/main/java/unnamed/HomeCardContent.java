/*
 * Compose lambda that takes a scope, a Composer and change flags, and draws one of two UI pieces
 * chosen by mode, which is fixed by the constructor used. Mode 0 remembers a click handler built
 * from the login flag, both callbacks, the hero config and the username state, and passes it to a
 * blurred icon button. Mode 1 draws a card section: a heading, then a row of two toggle buttons
 * whose clicks both go through onOpenLogin, then either a username editor with a confirm button or
 * explanatory text, depending on loggedIn.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

public final class HomeCardContent implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke uses it to pick a branch and
     * to know how to cast config and backdrop.
     */
    public final int mode;
    public final boolean loggedIn;
    public final Function1 onConfirm;
    /**
     * Holds a CustomHomeHeroConfig in mode 0 and a Colors palette in mode 1. invoke casts it to
     * match.
     */
    public final Object config;
    public final Function1 onOpenLogin;
    /**
     * Holds a Backdrop in mode 0 and the calendar preferences object in mode 1. The confirm
     * button's enable check compares against that object's username.
     */
    public final Object backdrop;
    public final boolean authEnabled;
    /**
     * Shared text state. The field and the confirm check read it, the value-change handler is
     * built around it, and the remembered click actions capture it.
     */
    public final MutableState usernameState;

    public HomeCardContent(boolean loggedIn, Function1 onConfirm, CustomHomeHeroConfig config, Function1 onOpenLogin, Backdrop backdrop, boolean authEnabled, MutableState usernameState) {
        this.mode = 0;
        this.loggedIn = loggedIn;
        this.onConfirm = onConfirm;
        this.config = config;
        this.onOpenLogin = onOpenLogin;
        this.backdrop = backdrop;
        this.authEnabled = authEnabled;
        this.usernameState = usernameState;
    }

    /**
     * Arguments come in a different order from the first constructor: colors is stored in config
     * and preferences in backdrop.
     */
    public HomeCardContent(Colors colors, boolean loggedIn, MutableState usernameState, Function1 onConfirm, TraktCalendarPreferences preferences, boolean authEnabled, Function1 onOpenLogin) {
        this.mode = 1;
        this.config = colors;
        this.loggedIn = loggedIn;
        this.usernameState = usernameState;
        this.onConfirm = onConfirm;
        this.backdrop = preferences;
        this.authEnabled = authEnabled;
        this.onOpenLogin = onOpenLogin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // remember block below compares against it so that it builds its object on first
        // composition.
        EmptySlot empty = Composer.Companion.getEmpty();
        Object backdropOrPreferences = this.backdrop;
        Object configOrColors = this.config;
        switch (mode) {
            case 0:
                {
                    CustomHomeHeroConfig customHomeHeroConfig = (CustomHomeHeroConfig) configOrColors;
                    Backdrop backdrop = (Backdrop) backdropOrPreferences;
                    RowScope textScope = (RowScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int changedFlags = (Integer) obj3;
                    // Calling getClass() throws NullPointerException on a null scope, so it works
                    // as a non-null check. The scope is not used after this.
                    textScope.getClass();
                    // shouldRun is false only when bit 4 is set and bit 0 is clear. For example,
                    // flags 16 gives false, while 17 or 0 gives true. shouldExecute combines this
                    // with bit 0 to decide whether to emit or skip to the group end.
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
                        boolean loggedIn = this.loggedIn;
                        boolean loggedInChanged = composerImpl.changed(loggedIn);
                        Function1 onConfirm = this.onConfirm;
                        // The non-short-circuit | makes every changed() call run, so each input's
                        // remembered slot is compared and updated on every pass. With ||, later
                        // calls would be skipped and the slot order would shift between
                        // compositions.
                        boolean inputsChanged = loggedInChanged | composerImpl.changed(onConfirm) | composerImpl.changedInstance(customHomeHeroConfig);
                        Function1 onOpenLogin = this.onOpenLogin;
                        boolean anyChanged = inputsChanged | composerImpl.changed(onOpenLogin);
                        Object remembered = composerImpl.rememberedValue();
                        // The click handler is rebuilt only on first composition or when one of
                        // the four checked inputs changed. Otherwise the button keeps the same
                        // handler object across recompositions.
                        if (anyChanged || remembered == empty) {
                            remembered = new HeroButtonClick(loggedIn, onConfirm, customHomeHeroConfig, onOpenLogin, this.usernameState);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        ComposableContent icon = ServerCardHelper.spacingMedium;
                        SettingsUi.BlurIconButton(onClick, backdrop, null, this.authEnabled, false, 0L, icon, composerImpl, 1572864, 52);
                    } else {
                        // On a skipped pass, the button emitted earlier stays as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Colors colors = (Colors) configOrColors;
                    TraktCalendarPreferences traktCalendarPreferences = (TraktCalendarPreferences) backdropOrPreferences;
                    CardScope cardScope = (CardScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int changedFlags = (Integer) obj3;
                    // Null check on the card scope, which is not used further.
                    cardScope.getClass();
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    int skipBit = changedFlags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                        // The heading uses the theme's headline style with the palette's onSurface
                        // color.
                        TextStyle headline1 = miuixTheme.getTextStyles(composerImpl, 6).getHeadline1();
                        TextKt.Text_Nvy7gAk("追更日历数据源", null, colors.getOnSurface_0d7_KjU(), null, 0L, null, Cursor2.headlineWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline1, composerImpl, 1572870, 0, 131002);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // 8.0 height spacer between the heading and the button row.
                        FutureValues.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0f));
                        Modifier modifierD = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                        // Measure policy for the full-width row node built below. It is made from
                        // an 8.0 arrangement value and the shared row alignment.
                        MeasurePolicy2 measurePolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(8.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.rowAlignment, composerImpl, 0);
                        // Folds the 64-bit compound key into an int, which the node stores as its
                        // composite key hash.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImpl, modifierD);
                        ComposerHelpers.COMPANION.getClass();
                        // Opens the row's node. While inserting, a new layout node is created;
                        // otherwise the existing node is reused. The setIfChanged calls then apply
                        // the measure policy, locals, key hash and modifier in that order.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocalMap, localValueMap);
                        Integer keyHashValue = keyHash;
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, keyHashValue);
                        StreamaUtils.provideDefaultSemantics(composerImpl);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, modifierRememberModifier);
                        if (!(1.0f > 0.0)) {
                            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Both buttons carry weight 1.0, so neither is given more of the row than
                        // the other.
                        WeightSpec weightSpec = new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        boolean loggedIn = this.loggedIn;
                        // Toggle colors take !loggedIn here and loggedIn for the second button, so
                        // the two buttons always get opposite states.
                        ButtonColors buttonColorsToggleButtonColors = ComposeHelpers2.toggleButtonColors(!loggedIn, 0L, 0L, 0L, composerImpl, 30);
                        Function1 onOpenLogin = this.onOpenLogin;
                        boolean openLoginChanged = composerImpl.changed(onOpenLogin);
                        Object firstAction = composerImpl.rememberedValue();
                        // Both actions wrap onOpenLogin and differ only in the code passed, 5 here
                        // and 6 for the second. Each has its own remembered slot, so both are
                        // rebuilt when onOpenLogin changes.
                        if (openLoginChanged || firstAction == empty) {
                            firstAction = new ModeClickAction(onOpenLogin, 5);
                            composerImpl.updateRememberedValue(firstAction);
                        }
                        // The button content is a keyed composable lambda built from the same
                        // loggedIn flag and the same code as the click action.
                        ButtonKt.Button_eZJyerg((ClickAction) firstAction, weightSpec, false, 0.0f, 0.0f, 36.0f, buttonColorsToggleButtonColors, null, null, null, ChangedBits.composableLambda(-1664042562, new ContentRenderer(loggedIn, 5), composerImpl), composerImpl, 196608, 6, 924);
                        if (!(1.0f > 0.0)) {
                            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightSpec weightSpec2 = new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        ButtonColors buttonColorsToggleButtonColors2 = ComposeHelpers2.toggleButtonColors(loggedIn, 0L, 0L, 0L, composerImpl, 30);
                        boolean openLoginChanged2 = composerImpl.changed(onOpenLogin);
                        Object secondAction = composerImpl.rememberedValue();
                        if (openLoginChanged2 || secondAction == empty) {
                            secondAction = new ModeClickAction(onOpenLogin, 6);
                            composerImpl.updateRememberedValue(secondAction);
                        }
                        ButtonKt.Button_eZJyerg((ClickAction) secondAction, weightSpec2, false, 0.0f, 0.0f, 36.0f, buttonColorsToggleButtonColors2, null, null, null, ChangedBits.composableLambda(-1759458059, new ContentRenderer(loggedIn, 6), composerImpl), composerImpl, 196608, 6, 924);
                        // Closes the row node opened by startReusableNode; true marks it as a node
                        // end.
                        composerImpl.end(true);
                        FutureValues.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0f));
                        // When loggedIn is true the username editor follows; otherwise only
                        // explanatory text is shown. Distinct replace-group keys keep the two
                        // branches' slots apart when the flag flips.
                        if (loggedIn) {
                            composerImpl.startReplaceGroup(-1783688088);
                            MutableState usernameState = this.usernameState;
                            String str = (String) usernameState.getValue();
                            Modifier modifierD2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                            // Main text style recolored to onSurface, with the remaining arguments
                            // at their defaults.
                            TextStyle fieldTextStyle = ComposeTextStyle.copyWith(miuixTheme.getTextStyles(composerImpl, 6).getMain(), colors.getOnSurface_0d7_KjU(), 0L, null, null, 0L, 0, 0L, null, 16777214);
                            boolean stateChanged = composerImpl.changed(usernameState);
                            Object onValueChange = composerImpl.rememberedValue();
                            if (stateChanged || onValueChange == empty) {
                                // The value-change handler is built around usernameState and
                                // rebuilt only when that state object itself changes.
                                onValueChange = new StateSetterFunction(usernameState, 17);
                                composerImpl.updateRememberedValue(onValueChange);
                            }
                            // Full-width field showing the current state value, with a fixed label
                            // and the recolored main style.
                            TextFieldKt.TextField_PK7Qhw0_2(str, (Function1) onValueChange, modifierD2, 0L, null, 0.0f, "Trakt 用户名", false, false, false, fieldTextStyle, null, null, null, null, true, 0, 0, null, null, null, null, composerImpl, 1573248, 196608, 0, 4160440);
                            FutureValues.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0f));
                            // Enable rule example: if the saved username is alice, input "  alice
                            // " trims to alice, so the button stays disabled. Input bob enables
                            // it. Input of only spaces is blank and stays disabled.
                            Function1 onConfirm = this.onConfirm;
                            boolean confirmChanged = composerImpl.changed(onConfirm) | composerImpl.changed(usernameState);
                            Object confirmAction = composerImpl.rememberedValue();
                            if (confirmChanged || confirmAction == empty) {
                                // The confirm action captures both onConfirm and usernameState, so
                                // it is rebuilt when either one changes.
                                confirmAction = new StateCallbackAction(onConfirm, usernameState, 8);
                                composerImpl.updateRememberedValue(confirmAction);
                            }
                            // Enabled only when the trimmed name differs from the saved one and is not blank
                            ButtonKt.Button_eZJyerg((ClickAction) confirmAction, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), !SharedHelpers.objectsEqual(StringExtensions.trim((String) usernameState.getValue()).toString(), traktCalendarPreferences.username) && !StringExtensions.isBlank((String) usernameState.getValue()), 0.0f, 0.0f, 0.0f, ComposeHelpers2.defaultPrimaryButtonColors(composerImpl), null, null, null, SettingsUiUtils.confirmButtonContent, composerImpl, 48, 6, 952);
                            FutureValues.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 6.0f));
                            TextStyle body2 = miuixTheme.getTextStyles(composerImpl, 6).getBody2();
                            // Help text for this branch, drawn in the onSurfaceContainerVariant
                            // color with the body2 style.
                            TextKt.Text_Nvy7gAk("无需登录：按用户名拉取其在看剧集，下一集时间来自 TMDB。仅日历可用，待看与观看历史仍需登录；此模式下取消追更只在本机生效。", null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0, 131066);
                            composerImpl.end(false);
                        } else {
                            // Opens this branch's replace group and returns the body2 style in one
                            // call. The matching end(false) closes the branch.
                            TextStyle bodyStyle = BuilderUtils.startGroupWithBody2(composerImpl, -1782606808, miuixTheme, composerImpl, 6);
                            TextKt.Text_Nvy7gAk("使用当前登录账号的官方追更日历，支持按日订阅与取消追更。", null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 6, 0, 131066);
                            // A warning line in the primary color appears only when authEnabled is
                            // false.
                            if (!this.authEnabled) {
                                composerImpl.startReplaceGroup(-1782384166);
                                FutureValues.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 6.0f));
                                TextStyle body2 = miuixTheme.getTextStyles(composerImpl, 6).getBody2();
                                TextKt.Text_Nvy7gAk("尚未登录，日历不可用；可切换到免登录用户名模式。", null, colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0, 131066);
                                composerImpl.end(false);
                            } else {
                                // Empty group so the group structure has the same shape whether or
                                // not the warning is drawn.
                                composerImpl.startReplaceGroup(-1782111242);
                                composerImpl.end(false);
                            }
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
