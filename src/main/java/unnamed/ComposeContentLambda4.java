/*
 * Renders one of many small pieces of Compose UI content, chosen by an integer fixed at
 * construction: button labels, icons beside labels, spacers, a box holding a progress indicator,
 * and the main scaffold. The single invoke method casts its three arguments to a receiver scope,
 * the Composer and a changed-bits integer. Most variants then ask the composer whether to run
 * their body, emitting content when it says yes and skipping to the group end when it says no.
 * Four variants pass all three arguments straight to functions elsewhere and return that
 * function's result. Labels come either from string resources read through the composer or from
 * fixed literals.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;
import com.lantatro.streama.navigation.StreamaRoute$Main;

import java.util.WeakHashMap;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.nav.core.ComposableSingletons$NavDisplayKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.ComposableSingletons$MiuixPopupUtilsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

// Composable content lambdas; the variant picks which content is rendered.
public final class ComposeContentLambda4 implements Function3 {
    /**
     * Read only inside invoke. Values 0 through 28 each have their own case, and any other value,
     * negative ones included, reaches the default case.
     */
    public final int variant;

    /**
     * The variant is the only state, so one instance can be invoked any number of times and always
     * renders the same content.
     */
    public ComposeContentLambda4(int i) {
        this.variant = i;
    }

    /**
     * obj is the receiver (a layout scope, route or state object), obj2 the Composer and obj3 a
     * boxed Integer of changed bits. A wrong type throws ClassCastException at the cast, and a
     * null obj3 throws when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // These are set before the switch because several cases build modifiers from the
        // companion, and every case that does not delegate returns the same Unit value.
        Modifier.Companion companion = Modifier.Companion;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue48 = ((Integer) obj3).intValue();
                // Calling getClass on a null scope throws NullPointerException, so a null receiver
                // fails here; the scope is not otherwise read.
                boxScope2.getClass();
                // z2 is false only when bit 16 is set and bit 1 is clear. For example, 16 gives 16
                // & 17 = 16, so false, while 17 and 0 give 17 and 0, both true. shouldExecute
                // decides from this flag and the lowest bit i2.
                boolean z2 = (intValue48 & 17) != 16;
                int i2 = intValue48 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // This variant has no body, so no node is emitted either way; the only effect is
                // the skip when shouldExecute returns false.
                if (!composerImpl.shouldExecute(i2, z2)) {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                RowScope textScope34 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue49 = ((Integer) obj3).intValue();
                textScope34.getClass();
                boolean z3 = (intValue49 & 17) != 16;
                int i3 = intValue49 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(i3, z3)) {
                    // Changed mask 48 is 3 << 4, the slot of the second argument, null here.
                    // Default mask 12 sets bits 2 and 3, so the third and fourth arguments fall
                    // back to their defaults.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.switchColors(), null, null, 0L, (Composer) composer3, 48, 12);
                    TextFieldInteraction.spacer(composerImpl2, SizeModifiers.size(companion, 8.0f));
                    // Default mask 262142 is 2^18 - 2, with every bit from 1 to 17 set, so only
                    // the first of the eighteen arguments, the text, is used. Changed mask 6 is 3
                    // << 1, the first argument's slot, passed because the text is a constant
                    // literal.
                    TextKt.Text_Nvy7gAk("重试", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer3, 6, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                RowScope textScope35 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue50 = ((Integer) obj3).intValue();
                textScope35.getClass();
                boolean z4 = (intValue50 & 17) != 16;
                int i4 = intValue50 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(i4, z4)) {
                    // The masks are the same as the label in case 1: literal text only, with every
                    // other argument left at its default.
                    TextKt.Text_Nvy7gAk("知道了", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer4, 6, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue51 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                boolean z5 = (intValue51 & 17) != 16;
                int i5 = intValue51 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldExecute(i5, z5)) {
                    WeakHashMap weakHashMap = ViewCache.CACHE;
                    // The spacer's modifier wraps a new SizeConstraint built from the current
                    // window size and the constant 32, so it is recreated from the window info
                    // each time this body runs.
                    TextFieldInteraction.spacer(composerImpl4, ClickModifiers.applyModifierWithQp(companion, new SizeConstraint(WindowInfoProvider.get(composerImpl4).windowSize, 32)));
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                ProgressScope progressScope2 = (ProgressScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue52 = ((Integer) obj3).intValue();
                progressScope2.getClass();
                boolean z6 = (intValue52 & 17) != 16;
                int i6 = intValue52 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                if (composerImpl5.shouldExecute(i6, z6)) {
                    WeakHashMap weakHashMap2 = ViewCache.CACHE;
                    // The body is identical to case 3, but it is reached with a ProgressScope
                    // receiver.
                    TextFieldInteraction.spacer(composerImpl5, ClickModifiers.applyModifierWithQp(companion, new SizeConstraint(WindowInfoProvider.get(composerImpl5).windowSize, 32)));
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                RowScope textScope36 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue53 = ((Integer) obj3).intValue();
                textScope36.getClass();
                boolean z7 = (intValue53 & 17) != 16;
                int i7 = intValue53 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                if (composerImpl6.shouldExecute(i7, z7)) {
                    // The changed mask is 0 rather than 6 because the text comes from a resource
                    // lookup through the composer, not a literal.
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl6, R.string.hot_cancel), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl6, 0, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                RowScope textScope37 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue54 = ((Integer) obj3).intValue();
                textScope37.getClass();
                boolean z8 = (intValue54 & 17) != 16;
                int i8 = intValue54 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                if (composerImpl7.shouldExecute(i8, z8)) {
                    String stringRes = StringResources.getStringRes(composerImpl7, R.string.player_local_skip_clear);
                    // Mask 262138 is 262142 minus 4, so the third argument, the color, is
                    // supplied. 384 is 3 << 7, that argument's changed slot, marking ColorValue.White
                    // as static.
                    TextKt.Text_Nvy7gAk(stringRes, null, ColorValue.White, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl7, 384, 0, 262138);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                RowScope textScope38 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue55 = ((Integer) obj3).intValue();
                textScope38.getClass();
                boolean z9 = (intValue55 & 17) != 16;
                int i9 = intValue55 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer9;
                if (composerImpl8.shouldExecute(i9, z9)) {
                    String stringRes2 = StringResources.getStringRes(composerImpl8, R.string.player_local_skip_save);
                    // This uses the same 262138 default mask as case 6, so the third argument, the
                    // theme's onPrimary color, is used. The changed mask is 0 because that color
                    // is read from the theme during composition.
                    TextKt.Text_Nvy7gAk(stringRes2, null, MiuixTheme.INSTANCE.getColorScheme(composerImpl8, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl8, 0, 0, 262138);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                RowScope textScope39 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue56 = ((Integer) obj3).intValue();
                textScope39.getClass();
                boolean z10 = (intValue56 & 17) != 16;
                int i10 = intValue56 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer10;
                if (composerImpl9.shouldExecute(i10, z10)) {
                    String stringRes3 = StringResources.getStringRes(composerImpl9, R.string.player_theintrod_submit);
                    // This is the white-label setup of case 6 again; only the string resource
                    // differs.
                    TextKt.Text_Nvy7gAk(stringRes3, null, ColorValue.White, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl9, 384, 0, 262138);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                RowScope textScope40 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue57 = ((Integer) obj3).intValue();
                textScope40.getClass();
                boolean z11 = (intValue57 & 17) != 16;
                int i11 = intValue57 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer11;
                if (composerImpl10.shouldExecute(i11, z11)) {
                    // A resource label with text only; the other seventeen arguments take their
                    // defaults.
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl10, R.string.settings_confirm), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer11, 0, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                // Cases 10 to 12 return the callee's result instead of unitValue. Variant 11 maps
                // to c and 12 maps to b, not in letter order.
                return ComposableSingletons$MiuixPopupUtilsKt.a((MonetSettingsState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return ComposableSingletons$MiuixPopupUtilsKt.c((MonetSettingsState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return ComposableSingletons$MiuixPopupUtilsKt.b((MonetSettingsState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                RowScope textScope41 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue58 = ((Integer) obj3).intValue();
                textScope41.getClass();
                boolean z12 = (intValue58 & 17) != 16;
                int i12 = intValue58 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer12;
                if (composerImpl11.shouldExecute(i12, z12)) {
                    // Cases 13 to 16 differ only in the string resource, and each shows a
                    // default-styled label.
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl11, R.string.settings_mpv_custom_config_clear), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer12, 0, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                RowScope textScope42 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue59 = ((Integer) obj3).intValue();
                textScope42.getClass();
                boolean z13 = (intValue59 & 17) != 16;
                int i13 = intValue59 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer13;
                if (composerImpl12.shouldExecute(i13, z13)) {
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl12, R.string.settings_mpv_custom_config_save), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer13, 0, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                RowScope textScope43 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue60 = ((Integer) obj3).intValue();
                textScope43.getClass();
                boolean z14 = (intValue60 & 17) != 16;
                int i14 = intValue60 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer14;
                if (composerImpl13.shouldExecute(i14, z14)) {
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl13, R.string.settings_cancel), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer14, 0, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                RowScope textScope44 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue61 = ((Integer) obj3).intValue();
                textScope44.getClass();
                boolean z15 = (intValue61 & 17) != 16;
                int i15 = intValue61 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer15;
                if (composerImpl14.shouldExecute(i15, z15)) {
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl14, R.string.settings_mpv_custom_config_discard), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer15, 0, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unitValue;
            case 17:
                // The receiver here is a SuspendFunction2 rather than a layout scope, and the
                // callee's return value is passed back unchanged.
                return ComposableSingletons$NavDisplayKt.a((SuspendFunction2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 18:
                StreamaRoute$Main streamaRoute$Main2 = (StreamaRoute$Main) obj;
                Composer composer16 = (Composer) obj2;
                int intValue62 = ((Integer) obj3).intValue();
                // The route object is only null-checked. Everything shown comes from MainScaffold,
                // called with changed bits 0.
                streamaRoute$Main2.getClass();
                boolean z16 = (intValue62 & 17) != 16;
                int i16 = intValue62 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer16;
                if (composerImpl15.shouldExecute(i16, z16)) {
                    NavigationComponents.MainScaffold(composerImpl15, 0);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unitValue;
            case 19:
                RowScope textScope45 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue63 = ((Integer) obj3).intValue();
                textScope45.getClass();
                boolean z17 = (intValue63 & 17) != 16;
                int i17 = intValue63 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) composer17;
                if (composerImpl16.shouldExecute(i17, z17)) {
                    // A literal label with changed mask 6, like the one in case 1.
                    TextKt.Text_Nvy7gAk("完成", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer17, 6, 0, 262142);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue64 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                boolean z18 = (intValue64 & 17) != 16;
                int i18 = intValue64 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composer18;
                if (composerImpl17.shouldExecute(i18, z18)) {
                    // The modifier fills the width at fraction 1.0 and adds symmetric padding from
                    // the values 0 and 32. It and the values below are computed before the node is
                    // opened so they can be written onto it right after.
                    Modifier paddedModifier = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 32.0f, 1);
                    MeasurePolicy measurePolicy = BoxKt.measurePolicy(ComposeDefaults.alignment, false);
                    // Long.hashCode folds the 64-bit composition id into an int as the high 32
                    // bits XOR the low 32 bits. For example, an id of 1 gives 1.
                    int currentCompositeKeyHash = Long.hashCode(composerImpl17.compositionId);
                    CompositionLocals currentCompositionLocalMap = composerImpl17.currentCompositionLocalMap();
                    // The modifier goes through the composer before startReusableNode, so the
                    // result is ready to store on the node.
                    Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl17, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // Emit a box layout node holding the progress indicator.
                    composerImpl17.startReusableNode();
                    // While inserting, a new node is built from the ComposeUiNode constructor;
                    // otherwise the node already at this position is reused, and the setters below
                    // update it.
                    if (composerImpl17.inserting) {
                        composerImpl17.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl17.useNode();
                    }
                    // These setters act on the node opened just above, so they must sit after
                    // createNode or useNode and before endNode.
                    StreamaUtils.setIfChanged(composerImpl17, ComposeDefaults.SetMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl17, ComposeDefaults.SetLocalMap, currentCompositionLocalMap);
                    StreamaUtils.setIfChanged(composerImpl17, ComposeDefaults.SetCompositionId, Integer.valueOf(currentCompositeKeyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl17);
                    StreamaUtils.setIfChanged(composerImpl17, ComposeDefaults.SetModifier, rememberModifier);
                    // Defaults mask 27 is 0b11011, which leaves only the third argument, the
                    // colors, supplied. The colors are built from the theme primary, 0L and white
                    // at alpha 0.18.
                    ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(MiuixTheme.INSTANCE.getColorScheme(composerImpl17, 6).getPrimary_0d7_KjU(), 0L, ColorValue.copyWithAlpha(ColorValue.White, 0.18f), composerImpl17, 3456, 2), 0.0f, 0.0f, composerImpl17, 0, 27);
                    // endNode(true) closes the box after its single child, the indicator.
                    composerImpl17.endNode(true);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue65 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                boolean z19 = (intValue65 & 17) != 16;
                int i19 = intValue65 & 1;
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute(i19, z19)) {
                    String stringRes4 = StringResources.getStringRes(composerImpl19, R.string.player_danmaku_no_episodes);
                    TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl19, 6).getBody1();
                    // Default mask 131064 is 131070 minus 6. Compared with 262142 it clears bits
                    // 1, 2 and 17, so the padding modifier, white at alpha 0.6 and the Body1 style
                    // are all used; 384 marks the color's slot.
                    TextKt.Text_Nvy7gAk(stringRes4, PaddingModifiers.paddingSymmetric(companion, 4.0f, 16.0f), ColorValue.copyWithAlpha(ColorValue.White, 0.6f), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, (Composer) composer19, 384, 0, 131064);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                MonetSettingsState monetSettingsState6 = (MonetSettingsState) obj;
                Composer composer20 = (Composer) obj2;
                int intValue66 = ((Integer) obj3).intValue();
                monetSettingsState6.getClass();
                boolean z20 = (intValue66 & 17) != 16;
                int i20 = intValue66 & 1;
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldExecute(i20, z20)) {
                    // The MonetSettingsState receiver is only null-checked, and LoadingIndicator
                    // receives changed bits 0.
                    DanmakuSettingsUi.LoadingIndicator(composerImpl20, 0);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                RowScope textScope46 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue67 = ((Integer) obj3).intValue();
                textScope46.getClass();
                boolean z21 = (intValue67 & 17) != 16;
                int i21 = intValue67 & 1;
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldExecute(i21, z21)) {
                    // Default mask 4 leaves only the third argument defaulted, so the onPrimary
                    // color passed as the fourth argument is used. In case 1, mask 12 defaults
                    // that argument too.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.iconColors(), null, null, MiuixTheme.INSTANCE.getColorScheme(composerImpl21, 6).getOnPrimary_0d7_KjU(), (Composer) composer21, 48, 4);
                    // The gap here is a width-only spacer of 8, where case 1 uses
                    // SizeModifiers.size.
                    TextFieldInteraction.spacer(composerImpl21, SizeModifiers.width(companion, 8.0f));
                    // Default mask 262078 is 262142 minus 64, which clears bit 6 so the seventh
                    // argument, Cursor2.DEFAULT, is used. Changed mask 1572864 is 3 << 19, that
                    // argument's slot.
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl21, R.string.player_danmaku_search), null, 0L, null, 0L, null, Cursor2.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer21, 1572864, 0, 262078);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                RowScope textScope47 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue68 = ((Integer) obj3).intValue();
                textScope47.getClass();
                boolean z22 = (intValue68 & 17) != 16;
                int i22 = intValue68 & 1;
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (composerImpl22.shouldExecute(i22, z22)) {
                    // Changed mask 6 marks the literal first argument, and 262138 keeps the third
                    // argument, the onPrimary color, so the literal text and the theme color are
                    // both used.
                    TextKt.Text_Nvy7gAk("前往设置", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl22, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer22, 6, 0, 262138);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                RowScope textScope48 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue69 = ((Integer) obj3).intValue();
                textScope48.getClass();
                boolean z23 = (intValue69 & 17) != 16;
                int i23 = intValue69 & 1;
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute(i23, z23)) {
                    // Default mask 131070 is 2^17 - 2, with bits 1 to 16 set and bit 17 clear, so
                    // the eighteenth argument, the Body2 text style, is applied along with the
                    // text.
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl23, R.string.player_theintrod_use_current_position), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl23, 6).getBody2(), (Composer) composer23, 0, 0, 131070);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                RowScope textScope49 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue70 = ((Integer) obj3).intValue();
                textScope49.getClass();
                boolean z24 = (intValue70 & 17) != 16;
                int i24 = intValue70 & 1;
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (composerImpl24.shouldExecute(i24, z24)) {
                    // Cases 26 and 28 render the same cancel label.
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl24, R.string.player_cancel), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer24, 0, 0, 262142);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                RowScope textScope50 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue71 = ((Integer) obj3).intValue();
                textScope50.getClass();
                boolean z25 = (intValue71 & 17) != 16;
                int i25 = intValue71 & 1;
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.shouldExecute(i25, z25)) {
                    String stringRes5 = StringResources.getStringRes(composerImpl25, R.string.player_switch_to_software_decoder);
                    // This is the onPrimary-colored label layout of case 7 with a different
                    // resource.
                    TextKt.Text_Nvy7gAk(stringRes5, null, MiuixTheme.INSTANCE.getColorScheme(composerImpl25, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer25, 0, 0, 262138);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                RowScope textScope51 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue72 = ((Integer) obj3).intValue();
                textScope51.getClass();
                boolean z26 = (intValue72 & 17) != 16;
                int i26 = intValue72 & 1;
                ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                if (composerImpl26.shouldExecute(i26, z26)) {
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl26, R.string.player_cancel), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer26, 0, 0, 262142);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unitValue;
            default:
                RowScope textScope52 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue73 = ((Integer) obj3).intValue();
                // The receiver is cast to RowScope here too, so a variant outside 0 to 28 invoked
                // with any other receiver type throws ClassCastException.
                textScope52.getClass();
                boolean z27 = (intValue73 & 17) != 16;
                int i27 = intValue73 & 1;
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                if (composerImpl27.shouldExecute(i27, z27)) {
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl27, R.string.player_export_playback_log), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer27, 0, 0, 262142);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
