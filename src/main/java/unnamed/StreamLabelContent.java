/*
 * Renders one of many small pieces of UI around a single string, choosing the branch by the
 * variant number given at construction; variants 0 to 26 have their own branches and any other
 * value falls to the default. Most branches receive a composer and an Integer flags value and
 * return UnitValue.INSTANCE: some only hand the text to another composable, while others check the
 * flags, then emit a text, an icon or a whole row or box node inline, or skip their group. Variant
 * 23 instead receives an index and a StremioStreamSubtitle and returns a SourceSubtitle.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.core.source.SourceSubtitle;
import com.lantatro.streama.core.stremio.protocol.StremioStreamSubtitle;

import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

// Shared body for several small composable lambdas built around one string; variant picks which one runs.
public final class StreamLabelContent implements Function2 {

/**
 * Fixed per instance; each invoke call runs exactly the one branch it names.
 */
public final int variant;
/**
 * The string every branch works with: displayed text, an icon's second argument, a decoder mode
 * key or a subtitle id prefix, depending on variant.
 */
public final String text;

public StreamLabelContent(String text, int i, int variant) {
this.variant = variant;
this.text = text;
}

public StreamLabelContent(String text, int variant) {
this.variant = variant;
this.text = text;
}

/**
 * The two arguments change meaning by variant, so each branch casts them itself; a wrong type
 * fails with a ClassCastException inside that branch.
 */
@Override
public final Object invoke(Object obj, Object obj2) {
    int i = this.variant;
    // Fetched once before the switch and used only by the branches that emit a layout node
    // themselves (1, 15, 16, 17 and 19) while the composer is inserting.
    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    // Starts false and is set in variants 4, 5, 6, 13, 14 and the default; it is a fresh local per
    // call, so nothing carries over between invocations.
    boolean z = false;
    Modifier.Companion modifierCompanion = Modifier.Companion;
    // A local copy, so variant 4 can replace a null text with an empty string without touching the
    // field.
    String str = this.text;
    // The normal result; only variants 9, 16 and 23 can return something else.
    UnitValue unitValue = UnitValue.INSTANCE;
    switch (i) {
        case 0:
            // Delegating variants like this one cast the second argument only to check it, then
            // pass a value from StreamMediaUtils.interleaveBits rather than the incoming flags to
            // the composable that draws the text.
            ComposerHandle composer = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            ComposeUtils.SectionTitle(str, composer, StreamMediaUtils.interleaveBits(7));
            return unitValue;
        case 1:
            ComposerHandle composer2 = (ComposerHandle) obj;
            int intValue = ((Integer) obj2).intValue();
            // Takes whether the low two bits differ from 2 and the lowest bit for shouldRun: flags
            // 2 give false and 0, flags 3 give true and 1. When shouldRun returns false the branch
            // calls skipGroup and emits nothing new.
            boolean z2 = (intValue & 3) != 2;
            int i2 = intValue & 1;
            ComposerState composerImpl = (ComposerState) composer2;
            if (composerImpl.shouldRun(i2, z2)) {
                // The row's modifier combines widthIn with 78, a height of 34 and symmetric
                // padding with 12.
                Modifier modifier = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.height(SizeModifiers.widthIn(modifierCompanion, 78.0f, 0.0f, 2), 34.0f), 12.0f, 0.0f, 2);
                Alignment.Horizontal horizontalBias = ComposeDefaults.horizontalAlignment;
                // Row measurement comes from a StrokeStyle built with 4 and the theme's horizontal
                // alignment, with children centred vertically.
                RowLayoutMeasure measure = RememberHelper.rowMeasure(new StrokeStyle(4.0f, true, new PositionSupplier(horizontalBias, 1)), ComposeDefaults.centerVertically, composerImpl, 54);
                // The composer's long compound key is folded to an int with Long.hashCode before
                // being stored on the node.
                int keyHash = Long.hashCode(composerImpl.compoundKey);
                LocalValues locals = composerImpl.currentLocals();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                ComposerHelpers.companion.getClass();
                // Opens the node: a new one is built from nodeFactory while the composer is
                // inserting, otherwise the existing node is reused. The setters below apply to
                // that node, and endNode closes it only after both children are emitted.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.reuseNode();
                }
                // Measure policy, locals and compound key go through setIfChanged, then default
                // semantics, and the materialized modifier last.
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measure);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalValues, locals);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompoundKey, Integer.valueOf(keyHash));
                StreamaUtils.provideDefaultSemantics(composerImpl);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, materialized);
                TextStyle style2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getFootnote1();
                // Text in the primary text colour, followed by a 14-unit icon from
                // ThemeTokens.lazyIcon in the secondary colour.
                TextKt.Text_Nvy7gAk(this.text, null, MediaSourceUi.primaryTextColor(composerImpl), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style2, composerImpl, 0, 24960, 110586);
                IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.lazyIcon.getValue(), null, SizeModifiers.squareSize(modifierCompanion, 14.0f), MediaSourceUi.secondaryTextColor(composerImpl), composerImpl, 432, 0);
                composerImpl.endNode(true);
            } else {
                composerImpl.skipGroup();
            }
            return unitValue;
        case 2:
            ComposerHandle composer3 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            MediaSourceUi.SectionDivider(str, composer3, StreamMediaUtils.interleaveBits(1));
            return unitValue;
        case 3:
            ComposerHandle composer4 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            // Variants 0, 3, 10, 11 and 24 pass interleaveBits(7); the other delegating variants
            // pass interleaveBits(1).
            AppHelpers.LoadingIndicator(str, composer4, StreamMediaUtils.interleaveBits(7));
            return unitValue;
        case 4:
            ComposerHandle composer5 = (ComposerHandle) obj;
            int intValue2 = ((Integer) obj2).intValue();
            if ((intValue2 & 3) != 2) {
                z = true;
            }
            if (((ComposerState) composer5).shouldRun(intValue2 & 1, z)) {
                // Only this variant guards against null text; variant 13 draws the same styled
                // text but passes the field directly.
                if (str == null) {
                    str = "";
                }
                // Footnote2 copied with medium weight, shown in the onPrimary colour with padding
                // 5 and 2.
                TextStyle style3 = TextFieldInteraction.copyWith(MiuixTheme.INSTANCE.getTextStyles(composer5, 6).getFootnote2(), 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, null, 16777211);
                TextKt.Text_Nvy7gAk(str, PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0f, 2.0f), MiuixTheme.INSTANCE.getColorScheme(composer5, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, composer5, 48, 0, 131064);
            } else {
                ((ComposerState) composer5).skipGroup();
            }
            return unitValue;
        case 5:
            ComposerHandle composer6 = (ComposerHandle) obj;
            int intValue3 = ((Integer) obj2).intValue();
            if ((intValue3 & 3) != 2) {
                z = true;
            }
            // Variants 5 and 6 render the same thing: white Footnote1 text with padding 10 and 5.
            if (((ComposerState) composer6).shouldRun(intValue3 & 1, z)) {
                TextStyle style4 = MiuixTheme.INSTANCE.getTextStyles(composer6, 6).getFootnote1();
                TextKt.Text_Nvy7gAk(this.text, PaddingModifiers.paddingSymmetric(modifierCompanion, 10.0f, 5.0f), ColorValue.White, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style4, composer6, 384, 0, 131064);
            } else {
                ((ComposerState) composer6).skipGroup();
            }
            return unitValue;
        case 6:
            ComposerHandle composer7 = (ComposerHandle) obj;
            int intValue4 = ((Integer) obj2).intValue();
            if ((intValue4 & 3) != 2) {
                z = true;
            }
            if (((ComposerState) composer7).shouldRun(intValue4 & 1, z)) {
                TextStyle style5 = MiuixTheme.INSTANCE.getTextStyles(composer7, 6).getFootnote1();
                TextKt.Text_Nvy7gAk(this.text, PaddingModifiers.paddingSymmetric(modifierCompanion, 10.0f, 5.0f), ColorValue.White, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style5, composer7, 384, 0, 131064);
            } else {
                ((ComposerState) composer7).skipGroup();
            }
            return unitValue;
        case 7:
            ComposerHandle composer8 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            BackgroundBlockHolder.BlockTitle(str, composer8, StreamMediaUtils.interleaveBits(1));
            return unitValue;
        case 8:
            ComposerHandle composer9 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            BackgroundBlockHolder.PreviewSizeRow(str, composer9, StreamMediaUtils.interleaveBits(1));
            return unitValue;
        case 9:
            // NoDataHint's restart (its callers pass 6) moved to HomeComponentPreviews.HintRestart.
            return new HomeComponentPreviews.HintRestart(str, 6).invoke(obj, obj2);
        case 10:
            ComposerHandle composer11 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            AppUtils.DescriptionText(str, composer11, StreamMediaUtils.interleaveBits(7));
            return unitValue;
        case 11:
            ComposerHandle composer12 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            FlowUtils.CaptionLine(str, composer12, StreamMediaUtils.interleaveBits(7));
            return unitValue;
        case 12:
            ComposerHandle composer13 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            // Unlike the other delegating variants, this one also passes the bare Modifier
            // companion.
            JsonTreeView.JsonTreeItem(str, modifierCompanion, composer13, StreamMediaUtils.interleaveBits(1));
            return unitValue;
        case 13:
            ComposerHandle composer14 = (ComposerHandle) obj;
            int intValue5 = ((Integer) obj2).intValue();
            if ((intValue5 & 3) != 2) {
                z = true;
            }
            if (((ComposerState) composer14).shouldRun(intValue5 & 1, z)) {
                TextStyle style6 = TextFieldInteraction.copyWith(MiuixTheme.INSTANCE.getTextStyles(composer14, 6).getFootnote2(), 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, null, 16777211);
                TextKt.Text_Nvy7gAk(this.text, PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0f, 2.0f), MiuixTheme.INSTANCE.getColorScheme(composer14, 6).getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style6, composer14, 48, 0, 131064);
            } else {
                ((ComposerState) composer14).skipGroup();
            }
            return unitValue;
        case 14:
            ComposerHandle composer15 = (ComposerHandle) obj;
            int intValue6 = ((Integer) obj2).intValue();
            if ((intValue6 & 3) != 2) {
                z = true;
            }
            if (((ComposerState) composer15).shouldRun(intValue6 & 1, z)) {
                // The text is passed as the icon's second argument, where variant 1 passes null;
                // the icon is 20 units square in the onSurfaceContainerVariant colour.
                IconKt.Icon_ww6aTOc_2(ThemeTokens.containerColors(), this.text, SizeModifiers.squareSize(modifierCompanion, 20.0f), MiuixTheme.INSTANCE.getColorScheme(composer15, 6).getOnSurfaceContainerVariant_0d7_KjU(), composer15, 384, 0);
            } else {
                ((ComposerState) composer15).skipGroup();
            }
            return unitValue;
        case 15:
            ComposerHandle composer16 = (ComposerHandle) obj;
            int intValue7 = ((Integer) obj2).intValue();
            boolean z3 = (intValue7 & 3) != 2;
            int i3 = intValue7 & 1;
            ComposerState composerImpl2 = (ComposerState) composer16;
            if (composerImpl2.shouldRun(i3, z3)) {
                // A 52 by 36 box aligned by ComposeDefaults.boxAlignment; the node is opened,
                // filled and closed the same way as in variant 1.
                Modifier sized = SizeModifiers.size(modifierCompanion, 52.0f, 36.0f);
                LayoutMeasure measure2 = BoxPolicies.policyFor(ComposeDefaults.boxAlignment, false);
                int keyHash2 = Long.hashCode(composerImpl2.compoundKey);
                LocalValues locals2 = composerImpl2.currentLocals();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl2, sized);
                ComposerHelpers.companion.getClass();
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.reuseNode();
                }
                StreamaUtils.setIfChanged(composerImpl2, ComposeDefaults.setMeasurePolicy, measure2);
                StreamaUtils.setIfChanged(composerImpl2, ComposeDefaults.setLocalValues, locals2);
                StreamaUtils.setIfChanged(composerImpl2, ComposeDefaults.setCompoundKey, Integer.valueOf(keyHash2));
                StreamaUtils.provideDefaultSemantics(composerImpl2);
                StreamaUtils.setIfChanged(composerImpl2, ComposeDefaults.setModifier, materialized2);
                long j = ColorValue.White;
                TextStyle style7 = MiuixTheme.INSTANCE.getTextStyles(composerImpl2, 6).getFootnote1();
                // Semibold weight is passed as its own argument here, not folded into the style as
                // in variant 4.
                TextKt.Text_Nvy7gAk(this.text, null, j, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, style7, composerImpl2, 1573248, 24576, 114618);
                composerImpl2.endNode(true);
            } else {
                composerImpl2.skipGroup();
            }
            return unitValue;
        case 16:
            ComposerHandle composer17 = (ComposerHandle) obj;
            int intValue8 = ((Integer) obj2).intValue();
            boolean z4 = (intValue8 & 3) != 2;
            int i4 = intValue8 & 1;
            ComposerState composerImpl3 = (ComposerState) composer17;
            if (composerImpl3.shouldRun(i4, z4)) {
                // A fixed 44 by 36 box, narrower than variant 15's.
                Modifier sized2 = SizeModifiers.height(SizeModifiers.width(modifierCompanion, 44.0f), 36.0f);
                LayoutMeasure measure3 = BoxPolicies.policyFor(ComposeDefaults.boxAlignment, false);
                int keyHash3 = Long.hashCode(composerImpl3.compoundKey);
                LocalValues locals3 = composerImpl3.currentLocals();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl3, sized2);
                ComposerHelpers.companion.getClass();
                composerImpl3.startNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(nodeFactory);
                } else {
                    composerImpl3.reuseNode();
                }
                StreamaUtils.setIfChanged(composerImpl3, ComposeDefaults.setMeasurePolicy, measure3);
                StreamaUtils.setIfChanged(composerImpl3, ComposeDefaults.setLocalValues, locals3);
                StreamaUtils.setIfChanged(composerImpl3, ComposeDefaults.setCompoundKey, Integer.valueOf(keyHash3));
                StreamaUtils.provideDefaultSemantics(composerImpl3);
                StreamaUtils.setIfChanged(composerImpl3, ComposeDefaults.setModifier, materialized3);
                DecoderMode.Companion.getClass();
                // Maps the text to a mode through ModeLookup.fromKey and shows a short label for
                // its ordinal: 0 Auto, 1 HW+, 2 HW, 3 SW, so a key resolving to ordinal 2 shows
                // "HW". Any other ordinal calls MultiFunctionAdapter.throwAbort and returns null
                // instead of the unit value.
                int ordinal = ModeLookup.fromKey(str).ordinal();
                String str2;
                if (ordinal == 0) {
                    str2 = "Auto";
                } else if (ordinal == 1) {
                    str2 = "HW+";
                } else if (ordinal == 2) {
                    str2 = "HW";
                } else if (ordinal == 3) {
                    str2 = "SW";
                } else {
                    MultiFunctionAdapter.throwAbort();
                    return null;
                }
                long j2 = ColorValue.White;
                TextStyle style8 = MiuixTheme.INSTANCE.getTextStyles(composerImpl3, 6).getFootnote1();
                TextKt.Text_Nvy7gAk(str2, null, j2, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style8, composerImpl3, 1573248, 0, 131002);
                composerImpl3.endNode(true);
            } else {
                composerImpl3.skipGroup();
            }
            return unitValue;
        case 17:
            ComposerHandle composer18 = (ComposerHandle) obj;
            int intValue9 = ((Integer) obj2).intValue();
            boolean z5 = (intValue9 & 3) != 2;
            int i5 = intValue9 & 1;
            ComposerState composerImpl4 = (ComposerState) composer18;
            if (composerImpl4.shouldRun(i5, z5)) {
                // Row padded 12 and 8, spaced by a StrokeStyle built with 6, children centred
                // vertically.
                Modifier padded = PaddingModifiers.paddingSymmetric(modifierCompanion, 12.0f, 8.0f);
                StrokeStyle stroke = new StrokeStyle(6.0f, true, new MultiFunctionAdapter(8));
                RowLayoutMeasure measure4 = RememberHelper.rowMeasure(stroke, ComposeDefaults.centerVertically, composerImpl4, 54);
                int keyHash4 = Long.hashCode(composerImpl4.compoundKey);
                LocalValues locals4 = composerImpl4.currentLocals();
                Modifier materialized4 = ComposedModifierKt.materializeModifier(composerImpl4, padded);
                ComposerHelpers.companion.getClass();
                composerImpl4.startNode();
                if (composerImpl4.inserting) {
                    composerImpl4.createNode(nodeFactory);
                } else {
                    composerImpl4.reuseNode();
                }
                StreamaUtils.setIfChanged(composerImpl4, ComposeDefaults.setMeasurePolicy, measure4);
                StreamaUtils.setIfChanged(composerImpl4, ComposeDefaults.setLocalValues, locals4);
                StreamaUtils.setIfChanged(composerImpl4, ComposeDefaults.setCompoundKey, Integer.valueOf(keyHash4));
                StreamaUtils.provideDefaultSemantics(composerImpl4);
                StreamaUtils.setIfChanged(composerImpl4, ComposeDefaults.setModifier, materialized4);
                // A 14-unit white CircularIndicator, built with 2.0, comes before the
                // medium-weight Body2 text.
                SpinnerKt.CircularIndicator(SizeModifiers.squareSize(modifierCompanion, 14.0f), ColorValue.White, 2.0f, 0L, 0, 0.0f, composerImpl4, 438);
                TextStyle style9 = MiuixTheme.INSTANCE.getTextStyles(composerImpl4, 6).getBody2();
                TextKt.Text_Nvy7gAk(this.text, null, ColorValue.White, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, style9, composerImpl4, 1573248, 24576, 114618);
                composerImpl4.endNode(true);
            } else {
                composerImpl4.skipGroup();
            }
            return unitValue;
        case 18:
            ComposerHandle composer19 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            SubtitleComposablesKt.HintText(str, composer19, StreamMediaUtils.interleaveBits(1));
            return unitValue;
        case 19:
            ComposerHandle composer20 = (ComposerHandle) obj;
            int intValue10 = ((Integer) obj2).intValue();
            boolean z6 = (intValue10 & 3) != 2;
            int i6 = intValue10 & 1;
            ComposerState composerImpl5 = (ComposerState) composer20;
            if (composerImpl5.shouldRun(i6, z6)) {
                // Full-width row 44 tall, filled with ThemePalette.listBackground in
                // CornerShapes.itemShape and padded with 12.
                Modifier rowModifier = PaddingModifiers.paddingSymmetricDefault(BackgroundModifiers.applyBackgroundColor(SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 44.0f), ThemePalette.listBackground, CornerShapes.itemShape), 12.0f, 0.0f, 2);
                // SpaceBetween pushes the trailing icon to the far end, while the text's
                // WeightSpec of 1 lets it take the remaining width.
                RowLayoutMeasure measure5 = RememberHelper.rowMeasure(Arrangement.INSTANCE.getSpaceBetween(), ComposeDefaults.centerVertically, composerImpl5, 54);
                int keyHash5 = Long.hashCode(composerImpl5.compoundKey);
                LocalValues locals5 = composerImpl5.currentLocals();
                Modifier materialized5 = ComposedModifierKt.materializeModifier(composerImpl5, rowModifier);
                UiComposableSingleton uiComposableSingleton = ComposerHelpers.companion;
                uiComposableSingleton.getClass();
                composerImpl5.startNode();
                if (composerImpl5.inserting) {
                    composerImpl5.createNode(nodeFactory);
                } else {
                    composerImpl5.reuseNode();
                }
                StreamaUtils.setIfChanged(composerImpl5, ComposeDefaults.setMeasurePolicy, measure5);
                StreamaUtils.setIfChanged(composerImpl5, ComposeDefaults.setLocalValues, locals5);
                StreamaUtils.setIfChanged(composerImpl5, ComposeDefaults.setCompoundKey, Integer.valueOf(keyHash5));
                StreamaUtils.provideDefaultSemantics(composerImpl5);
                StreamaUtils.setIfChanged(composerImpl5, ComposeDefaults.setModifier, materialized5);
                TextStyle style10 = MiuixTheme.INSTANCE.getTextStyles(composerImpl5, 6).getBody1();
                long j3 = ColorValue.White;
                TextKt.Text_Nvy7gAk(this.text, new WeightSpec(1.0f, true), j3, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style10, composerImpl5, 384, 24960, 110584);
                // The icon reuses the white text colour at 0.72 alpha, 18 units square.
                IconKt.Icon_ww6aTOc_2(ThemeTokens.surfaceColors(), null, SizeModifiers.squareSize(modifierCompanion, 18.0f), ColorValue.copyWithAlpha(j3, 0.72f), composerImpl5, 3504, 0);
                composerImpl5.endNode(true);
            } else {
                composerImpl5.skipGroup();
            }
            return unitValue;
        case 20:
            ComposerHandle composer21 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            ComposeHelpers2.ShowLabel(str, composer21, StreamMediaUtils.interleaveBits(1));
            return unitValue;
        case 21:
            ComposerHandle composer22 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            UiHelpers.SmallCaptionText(str, composer22, StreamMediaUtils.interleaveBits(1));
            return unitValue;
        case 22:
            ComposerHandle composer23 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            // Delegates to a new TextRestart for variant 22 and, unlike the other delegating
            // variants, forwards the incoming flags unchanged.
            new TextRestart(str, 0, 22).invoke(composer23, obj2);
            return unitValue;
        case 23:
            // Here the first argument is a subtitle index, not a composer, and the result is a
            // SourceSubtitle rather than the unit value.
            int intValue11 = ((Integer) obj).intValue();
            StremioStreamSubtitle stremioStreamSubtitle = (StremioStreamSubtitle) obj2;
            stremioStreamSubtitle.getClass();
            String lang = stremioStreamSubtitle.lang;
            // The id joins the text, ":sub:" and the index, so text "s1" with index 2 gives
            // "s1:sub:2".
            String subtitleId = str + ":sub:" + intValue11;
            String label = stremioStreamSubtitle.label;
            // A blank label counts as missing, as does a blank language below.
            if (label == null || StringUtils.isBlank(label)) {
                label = null;
            }
            // Fall back to the language, then to a numbered name
            if (label == null) {
                if (lang != null && !StringUtils.isBlank(lang)) {
                    label = lang;
                } else {
                    // Numbers start at one: index 2 passes 3 with the "Subtitle " prefix.
                    label = TextJoin.withNumber(intValue11 + 1, "Subtitle ");
                }
            }
            // The URL and the language are passed on as given, including a null or blank language.
            return new SourceSubtitle(subtitleId, label, stremioStreamSubtitle.url, lang);
        case 24:
            ComposerHandle composer24 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            MathUtils.SectionTitle(str, composer24, StreamMediaUtils.interleaveBits(7));
            return unitValue;
        case 25:
            ComposerHandle composer25 = (ComposerHandle) obj;
            int intValue12 = ((Integer) obj2).intValue();
            boolean z7 = (intValue12 & 3) != 2;
            int i7 = intValue12 & 1;
            ComposerState composerImpl6 = (ComposerState) composer25;
            if (composerImpl6.shouldRun(i7, z7)) {
                TextStyle style11 = MiuixTheme.INSTANCE.getTextStyles(composerImpl6, 6).getBody2();
                // Body2 text padded 12 and 10, with 0L passed where other variants give an
                // explicit colour.
                TextKt.Text_Nvy7gAk(this.text, PaddingModifiers.paddingSymmetric(modifierCompanion, 12.0f, 10.0f), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style11, composerImpl6, 0, 0, 131068);
            } else {
                composerImpl6.skipGroup();
            }
            return unitValue;
        case 26:
            ComposerHandle composer26 = (ComposerHandle) obj;
            ((Integer) obj2).getClass();
            CalendarKt.EmptyHint(str, composer26, StreamMediaUtils.interleaveBits(1));
            return unitValue;
        // Reached by every variant number without its own case, including any value above 26 or
        // below 0: Body2 text in the onBackground colour, padded 12 on all sides.
        default:
            ComposerHandle composer27 = (ComposerHandle) obj;
            int intValue13 = ((Integer) obj2).intValue();
            if ((intValue13 & 3) != 2) {
                z = true;
            }
            if (((ComposerState) composer27).shouldRun(intValue13 & 1, z)) {
                long onBackground_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composer27, 6).getOnBackground_0d7_KjU();
                TextStyle style12 = MiuixTheme.INSTANCE.getTextStyles(composer27, 6).getBody2();
                TextKt.Text_Nvy7gAk(this.text, PaddingModifiers.paddingAll(modifierCompanion, 12.0f), onBackground_0d7_KjU, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style12, composer27, 0, 0, 131064);
            } else {
                ((ComposerState) composer27).skipGroup();
            }
            return unitValue;
    }
}
}
