/*
 * Renders one of a fixed set of small composable bodies chosen by an index given at construction,
 * acting as a three-argument lambda whose arguments are a layout scope receiver, the Composer and
 * an int of changed flags. invoke switches on that index: some indices hand the same three
 * arguments to other lambda classes, and the rest render a text label, a status line, a loading
 * indicator or an icon-and-text row. Every inline case first checks the changed flags through
 * ComposerImpl.shouldExecute and either emits its content or calls skipToGroupEnd. Every case
 * returns Unit, and no state survives between calls except the final index.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorColors;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.ContentColorKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Shared composable lambda bodies; {@code caseIndex} selects which one is rendered.
 */
public final class ComposeSwitchLambda2 implements Function3 {
    /**
     * Set once by the constructor and read on every invoke; 0 through 28 select a named case, and
     * any other value, negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    public ComposeSwitchLambda2(int i) {
        this.caseIndex = i;
    }

    /**
     * Callers must pass the scope receiver type the chosen case casts to, a Composer that is a
     * ComposerImpl, and a boxed Integer; a mismatch fails with a ClassCastException before
     * anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // These three locals are shared by the inline cases: the empty modifier to build sizes
        // from, the Unit every case returns, and the render flag that a case sets to true only
        // when its flags demand it.
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        // In every case the body only runs when the changed flags require it; otherwise the group is skipped.
        switch (i) {
            // Delegating cases pass the index on unchanged, so the receiving class sees the same
            // number that selected it here.
            case 0:
            case 1:
            case 2:
            case 3:
                // Moved to DelayButtonLabel (the delay adjusters' button labels).
                return new DelayButtonLabel(i).invoke(obj, obj2, obj3);
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // Moved to SubtitleSheetButtonLabel (the player subtitle sheet's button labels).
                return new SubtitleSheetButtonLabel(i).invoke(obj, obj2, obj3);
            case 9:
            case 10:
                // Moved to DelayButtonLabel (the delay adjusters' button labels).
                return new DelayButtonLabel(i).invoke(obj, obj2, obj3);
            case 11:
                // Inline cases follow one pattern: cast the receiver, Composer and flags, then
                // decide from the flags whether to compose or skip.
                ColumnScope columnScope12 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                // Calling getClass on the receiver throws a NullPointerException for a null scope,
                // so a null receiver fails here even though the scope is never used again.
                columnScope12.getClass();
                // Only bits 0 and 4 are tested: for flags 16 the masked value is 16 and z stays
                // false, while for 17, 1 or 0 it differs from 16 and z becomes true.
                if ((intValue12 & 17) != 16) {
                    z = true;
                }
                // Bit 0 is passed to shouldExecute alongside z; when shouldExecute returns false
                // the whole group is skipped and its earlier output is kept.
                int i13 = intValue12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(i13, z)) {
                    // The label is a fixed string literal, so it does not change with locale,
                    // unlike the cases that read string resources.
                    TextKt.Text_Nvy7gAk("\u91cd\u8bd5", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl12, 6, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ColumnScope columnScope13 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                columnScope13.getClass();
                if ((intValue13 & 17) != 16) {
                    z = true;
                }
                int i14 = intValue13 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(i14, z)) {
                    TextKt.Text_Nvy7gAk("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ColumnScope columnScope14 = (ColumnScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                columnScope14.getClass();
                if ((intValue14 & 17) != 16) {
                    z = true;
                }
                int i15 = intValue14 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(i15, z)) {
                    // The text colour is read from the current theme's onPrimary on each
                    // composition, so the label follows theme changes; the default colour argument
                    // 0L from the plain-text cases is replaced here.
                    TextKt.Text_Nvy7gAk("\u914d\u7f6e API Key", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl14, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl14, 6, 0, 262138);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ColumnScope columnScope15 = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                columnScope15.getClass();
                if ((intValue15 & 17) != 16) {
                    z = true;
                }
                int i16 = intValue15 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute(i16, z)) {
                    // Same fixed label and onPrimary colour as the previous case.
                    TextKt.Text_Nvy7gAk("\u8fd0\u884c\u6d4b\u8bd5", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl15, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl15, 6, 0, 262138);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ColumnScope columnScope16 = (ColumnScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                columnScope16.getClass();
                if ((intValue16 & 17) != 16) {
                    z = true;
                }
                int i17 = intValue16 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldExecute(i17, z)) {
                    // Produces the same output as case 14; the two indices differ only in which
                    // callers construct them.
                    TextKt.Text_Nvy7gAk("\u8fd0\u884c\u6d4b\u8bd5", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl16, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl16, 6, 0, 262138);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ColumnScope columnScope17 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                columnScope17.getClass();
                if ((intValue17 & 17) != 16) {
                    z = true;
                }
                int i18 = intValue17 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute(i18, z)) {
                    // Fixed-string label with default colour, like cases 11 and 12.
                    TextKt.Text_Nvy7gAk("\u9009\u62e9\u672c\u5730\u6587\u4ef6", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl17, 6, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ColumnScope columnScope18 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                columnScope18.getClass();
                if ((intValue18 & 17) != 16) {
                    z = true;
                }
                int i19 = intValue18 & 1;
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute(i19, z)) {
                    TextKt.Text_Nvy7gAk("\u5bfc\u5165", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl18, 6, 0, 262142);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 18:
                // The receiver here is a BoxScope, so this lambda is meant as content for a box
                // container.
                BoxScope boxScope = (BoxScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if ((intValue19 & 17) != 16) {
                    z = true;
                }
                int i20 = intValue19 & 1;
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute(i20, z)) {
                    // The summary text comes from a string resource looked up through the current
                    // composer, so it follows the active configuration.
                    SqlExecutor.LoadingSummary(StringResources.getStringRes(composerImpl19, R.string.search_resource_group_media_servers), false, composerImpl19, 0, 2);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 19:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if ((intValue20 & 17) != 16) {
                    z = true;
                }
                int i21 = intValue20 & 1;
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldExecute(i21, z)) {
                    // Same skip logic as the previous case; only the caption resource and the
                    // helper differ.
                    SqlExecutor.SmallCaptionText(StringResources.getStringRes(composerImpl20, R.string.search_resource_no_media_servers), composerImpl20, 0);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            case 20:
                BoxScope boxScope3 = (BoxScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                boxScope3.getClass();
                if ((intValue21 & 17) != 16) {
                    z = true;
                }
                int i22 = intValue21 & 1;
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldExecute(i22, z)) {
                    // Emits two children in order, a results heading row and then an animated
                    // loading line, so the heading always sits above the searching text.
                    AnimationUtils.IconTextRow(StringResources.getStringRes(composerImpl21, R.string.search_section_results), null, null, null, null, null, composerImpl21, 0, 126);
                    AnimationUtils.LoadingText(StringResources.getStringRes(composerImpl21, R.string.search_searching), true, composerImpl21, 48, 0);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 21:
                // Unlike the other inline cases, this one computes its own flag and emits nothing
                // when execution is needed; its only effect is to skip the group when the flags
                // allow it.
                BoxScope2 boxScope21 = (BoxScope2) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                boxScope21.getClass();
                // Same bit-4 test as elsewhere: flags 16 give false, any other combination of bits
                // 0 and 4 gives true.
                boolean z2 = (intValue22 & 17) != 16;
                int i23 = intValue22 & 1;
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (!composerImpl22.shouldExecute(i23, z2)) {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 22:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                if ((intValue23 & 17) != 16) {
                    z = true;
                }
                int i24 = intValue23 & 1;
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute(i24, z)) {
                    // Box layout node holding a centered loading indicator
                    Modifier paddedModifier = PaddingHelper.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 12, 1);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(AppUtils.boxAlignment, false);
                    // The composer's composite key hash is a long and is folded into an int with
                    // Long.hashCode before it is stored on the node.
                    int currentCompositeKeyHash = Long.hashCode(composerImpl23.compositeKeyHash);
                    PersistentCompositionLocalMap map = composerImpl23.currentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl23, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // A reusable node group opens here and must be closed by end(true) below;
                    // removing either end would leave the composer's group stack unbalanced.
                    composerImpl23.startReusableNode();
                    // On first composition the composer is inserting and a new UI node is
                    // constructed; on recomposition the existing node is reused instead.
                    if (composerImpl23.inserting) {
                        composerImpl23.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl23.useNode();
                    }
                    // The node receives, in order, its measure policy, composition locals, key
                    // hash and modifier; finishCompositeKeyHash runs after the hash is set and
                    // before the modifier.
                    Updater.set(composerImpl23, AppUtils.setMeasurePolicy, measurePolicy);
                    Updater.set(composerImpl23, AppUtils.setCompositionLocalMap, map);
                    Integer numValueOf = Integer.valueOf(currentCompositeKeyHash);
                    Updater.set(composerImpl23, AppUtils.setCompositeKeyHash, numValueOf);
                    Updater.finishCompositeKeyHash(composerImpl23);
                    Updater.set(composerImpl23, AppUtils.setModifier, materializedModifier);
                    // The indicator colours use the theme's primary colour, read on each
                    // composition, with the other two colour arguments left at 0L.
                    ProgressIndicatorColors progressColors = ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(MiuixTheme.INSTANCE.getColorScheme(composerImpl23, 6).getPrimary_0d7_KjU(), 0L, 0L, composerImpl23, 3072, 6);
                    // The indicator is given a 24-unit square size modifier, so its size does not
                    // depend on the padded full-width box around it.
                    ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(companion, 24.0f), null, progressColors, 3.0f, 0.0f, composerImpl23, 3078, 18);
                    composerImpl23.end(true);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 23:
                // The receiver type differs, but the behaviour matches case 21: nothing is emitted
                // and the group is skipped when the flags allow it.
                AlignmentStrategy alignmentStrategy = (AlignmentStrategy) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                alignmentStrategy.getClass();
                boolean z3 = (intValue24 & 17) != 16;
                int i25 = intValue24 & 1;
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (!composerImpl24.shouldExecute(i25, z3)) {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ColumnScope columnScope19 = (ColumnScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                columnScope19.getClass();
                if ((intValue25 & 17) != 16) {
                    z = true;
                }
                int i26 = intValue25 & 1;
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.shouldExecute(i26, z)) {
                    // The confirm label comes from a string resource, and the flags argument
                    // before the trailing mask is 0 here where the fixed-string cases pass 6.
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl25, R.string.settings_confirm), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl25, 0, 0, 262142);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 25:
                // The settings page of an unknown section: its body stands in SettingsSubPages.
                return new SettingsSubPages.UnavailableSummary().invoke(obj, obj2, obj3);
            case 26:
                BoxScope2 boxScope23 = (BoxScope2) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                boxScope23.getClass();
                if ((intValue27 & 17) != 16) {
                    z = true;
                }
                int i28 = intValue27 & 1;
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                if (composerImpl27.shouldExecute(i28, z)) {
                    // Emits the unavailable-section title from a string resource, then extra
                    // content built from Objects2.policyD, in that order.
                    ComposeHelpers.titleText(StringResources.getStringRes(composerImpl27, R.string.settings_unavailable_title), true, composerImpl27, 48, 0);
                    ComposeHelpers.extraContent(null, Objects2.policyD, composerImpl27, 48);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ColumnScope columnScope20 = (ColumnScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                columnScope20.getClass();
                if ((intValue28 & 17) != 16) {
                    z = true;
                }
                int i29 = intValue28 & 1;
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.shouldExecute(i29, z)) {
                    // Fixed-string label, composed only when the flags require it.
                    TextKt.Text_Nvy7gAk("SIMKL \u672a\u914d\u7f6e", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl28, 6, 0, 262142);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ColumnScope columnScope21 = (ColumnScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                columnScope21.getClass();
                if ((intValue29 & 17) != 16) {
                    z = true;
                }
                int i30 = intValue29 & 1;
                ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                if (composerImpl29.shouldExecute(i30, z)) {
                    // Another fixed-string label with default styling.
                    TextKt.Text_Nvy7gAk("\u767b\u5f55 SIMKL", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl29, 6, 0, 262142);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for every index above 28 or below 0, and it renders a small
                // icon-and-text row.
                ColumnScope columnScope22 = (ColumnScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                columnScope22.getClass();
                if ((intValue30 & 17) != 16) {
                    z = true;
                }
                int i31 = intValue30 & 1;
                ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                if (composerImpl30.shouldExecute(i31, z)) {
                    // The icon vector comes from a lazily held token, and getValue is called on
                    // each composition that runs this branch.
                    ImageVector iconPainter = (ImageVector) ThemeTokens.provider2Token16.getValue();
                    // The tint is the current local content colour, read through consume, so the
                    // icon matches whatever colour the enclosing container provides.
                    long value = ((ColorAlpha) composerImpl30.consume(ContentColorKt.getLocalContentColor())).value;
                    IconKt.Icon_ww6aTOc_2(iconPainter, null, SizeModifiers.size(companion, 18.0f), value, composerImpl30, 432, 0);
                    // An 8-unit-wide spacer separates the 18-unit icon from the label that
                    // follows.
                    FutureValues.spacer(composerImpl30, SizeModifiers.width(companion, 8.0f));
                    TextKt.Text_Nvy7gAk("\u9000\u51fa\u767b\u5f55", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl30, 6, 0, 262142);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
