/*
 * Builds the editing area of the danmaku block-rules page in Compose: a section title, a card
 * holding a multi-line rules field with a hint under it, and a row with a reset button and a save
 * button. BlacklistEditor lays out the title, card and row, creating RulesField as the card's body
 * and a ButtonLabel for each button's text. One MutableState of rules text is shared by all of
 * them: the field writes it through DanmakuRulesInput, and both buttons receive it through
 * DanmakuRulesAction. Each invoke draws its content when composerImpl.shouldExecute allows and
 * otherwise skips to the end of its group.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.lantatro.streama.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The danmaku block rules page's body (弹幕屏蔽规则, which the danmaku page's row of that name
 * opens; the page is DanmakuBlacklistParts' DanmakuBlacklistScreen): the editor column
 * (ComposableLambda2 kind 4) and its rules field card (ComposeLambdaSwitch kind 5, the first
 * commit's DanmakuRuleLambda(colors, rulesState, 5)), both moved here; keys and flags as written.
 */
public final class DanmakuBlacklistPage {
    /**
     * The private constructor keeps the holder from being instantiated elsewhere; it only groups
     * the nested composable lambdas.
     */
    private DanmakuBlacklistPage() {
    }

    /**
     * 编辑屏蔽规则 over the rules card, then 恢复默认 and 保存 side by side (ComposableLambda2 kind
     * 4).
     */
    public static final class BlacklistEditor implements Function3 {
        /**
         * The field names do not follow their roles; invoke unpacks them as quaternary the colour
         * scheme, primary the rules text, secondary the coroutine scope, tertiary the settings
         * store, senary the error state and quinary the done action handed to the save button.
         */
        public final Colors quaternary;
        public final MutableState primary;
        public final CoroutineScope secondary;
        public final PlayerSettingsStore tertiary;
        public final MutableState senary;
        public final ClickAction quinary;

        public BlacklistEditor(Colors quaternary, MutableState primary, CoroutineScope secondary, PlayerSettingsStore tertiary, MutableState senary, ClickAction quinary) {
            this.quaternary = quaternary;
            this.primary = primary;
            this.secondary = secondary;
            this.tertiary = tertiary;
            this.senary = senary;
            this.quinary = quinary;
        }

        @Override
        public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
            Object unit = UnitValue.INSTANCE;
            Modifier modifier = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            Colors colors = this.quaternary;
            MutableState rulesState = this.primary;
            CoroutineScope scope = this.secondary;
            PlayerSettingsStore preferences = this.tertiary;
            MutableState errorState = this.senary;
            ClickAction onDone = this.quinary;
            // changedObj is the Compose changed bitmask; with dirty = 16 the masked value is 16
            // and needsRender is false, so the composer may skip, while dirty = 17 or 0 gives
            // needsRender true.
            int dirty = (Integer) changedObj;
            boolean needsRender = (dirty & 0x11) != 16;
            ComposerImpl composerImpl = ComposerImpl.wrap(composerObj);
            if (composerImpl.shouldExecute(dirty & 1, needsRender)) {
                // The title comes first, then the card whose body is RulesField wrapped as a
                // composable lambda under a fixed key, so recompositions reuse the same group.
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl, R.string.settings_danmaku_blacklist_rules_editor), true, composerImpl, 48, 0);
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-657669279, new RulesField(colors, rulesState), composerImpl), composerImpl, 48);
                // A 16-high spacer separates the card from the button row.
                Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
                // weight feeds the save button, while reset passes 1.0 directly, so the
                // two buttons share the row equally. Reset has 6 of end padding and save 6
                // of start padding, a gap of 12.
                float weight = 1.0F;
                // The button row is emitted by hand: a full-width modifier and a start-arranged,
                // top-aligned row policy, then a reusable layout node that is created on first
                // composition and reused on later ones.
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                // The measure policy, locals, key hash and modifier are pushed into the node in
                // this order, with default semantics provided before the modifier is set.
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, rowPolicy);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
                Integer integer = hashCode;
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, integer);
                StreamaUtils.provideDefaultSemantics(composerImpl);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, materialized);
                // The reset action is remembered and rebuilt only when rulesState changes; it is
                // built as kind 0 with no scope, store, done action or error state, so resetting
                // touches the rules state alone.
                boolean changed = composerImpl.changed(rulesState);
                Object onReset = composerImpl.rememberedValue();
                if (changed || onReset == empty) {
                    onReset = new DanmakuRulesAction(rulesState, null, null, null, null, 0);
                    composerImpl.updateRememberedValue(onReset);
                }
                ClickAction resetAction = (ClickAction) onReset;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier resetModifier = PaddingHelper.paddingLtrb(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0.0F,
                        6.0F, 0.0F, 11);
                ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                // Reset uses the secondary-container background with on-secondary-container
                // content; its label is ButtonLabel kind 0, whose null colours are never read.
                ButtonKt.Button_eZJyerg(resetAction, resetModifier, false, 0.0F, 0.0F, 0.0F,
                        defaults.buttonColors_ro_MJ88(colors.getSecondaryContainer_0d7_KjU(), 0L,
                        colors.getOnSecondaryContainer_0d7_KjU(), 0L, composerImpl, 24576, 10), null, null, null,
                        (Function3) ChangedBits.composableLambda(-1184361045, new ButtonLabel(null, 0), composerImpl),
                        composerImpl, 0, 6, 956);
                // The save action captures five values and is rebuilt when any changes:
                // scope and preferences by identity, the two states and onDone by
                // equality.
                boolean changed1 = composerImpl.changedInstance(scope) | composerImpl.changedInstance(preferences) | composerImpl.changed(errorState) | composerImpl.changed(rulesState) | composerImpl.changed(onDone);
                // The save action is built as kind 1 with all five captures, so it can reach the
                // store through the scope, report into errorState and call onDone.
                Object onSave = composerImpl.rememberedValue();
                if (changed1 || onSave == empty) {
                    onSave = new DanmakuRulesAction(rulesState, scope, preferences, onDone, errorState, 1);
                    composerImpl.updateRememberedValue(onSave);
                }
                ClickAction saveAction = (ClickAction) onSave;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Save uses the primary button colours; its label is ButtonLabel kind 2, which
                // needs the colour scheme for its onPrimary text.
                ButtonKt.Button_eZJyerg(saveAction,
                        PaddingHelper.paddingLtrb(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 6.0F, 0.0F, 0.0F,
                        0.0F, 14), false, 0.0F, 0.0F, 0.0F,
                        defaults.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 24576, 15), null, null, null,
                        (Function3) ChangedBits.composableLambda(152995304, new ButtonLabel(colors, 2), composerImpl), composerImpl, 0, 6, 956);
                // Closes the row node opened by startReusableNode above; the two calls must pair
                // up or the composer's group structure is left unbalanced.
                composerImpl.endGroup(true);
            } else {
                // When skipped, the previous title, card and row stay as they were.
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }
    }

    /**
     * The rules card (ComposeLambdaSwitch kind 5): the 屏蔽规则 field, 240 to 460 high, and the hint
     * under it.
     */
    public static final class RulesField implements Function3 {
        /**
         * firstCapture is the colour scheme used for the field and hint text; secondCapture is the
         * shared rules text.
         */
        public final Colors firstCapture;
        public final MutableState secondCapture;

        public RulesField(Colors firstCapture, MutableState secondCapture) {
            this.firstCapture = firstCapture;
            this.secondCapture = secondCapture;
        }

        @Override
        public final Object invoke(Object first, Object second, Object third) {
            Object unit = UnitValue.INSTANCE;
            Modifier companion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            Colors colors = this.firstCapture;
            MutableState rulesState = this.secondCapture;
            int changedMask = (Integer) third;
            // Same rule as the editor: a masked value of 16 lets the composer skip, any other
            // value forces drawing.
            boolean shouldSkip = (changedMask & 17) != 16;
            ComposerImpl composerImpl = ComposerImpl.wrap(second);
            if (composerImpl.shouldExecute(changedMask & 1, shouldSkip)) {
                // The column is clipped to the default shape before the 16 padding is
                // applied, so the padding sits inside the clipped area.
                Modifier contentModifier = PaddingModifiers.paddingAll(ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F), SmoothShapes.cardShape), 16.0F);
                // Children are spaced 12 apart and start-aligned, so the field and the hint below
                // it sit 12 apart inside the 16 padding.
                SpacingAlignment alignmentLambda = new SpacingAlignment(8);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, alignmentLambda), Alignment.Companion.getStart(), composerImpl, 0);
                int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                // The column node is created on first composition and reused afterwards, exactly
                // as the editor's row is.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, columnMeasurePolicy);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, compositionLocalMap);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
                StreamaUtils.provideDefaultSemantics(composerImpl);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, composedModifier);
                // Reading the state's value during composition ties this lambda to the text, so
                // each edit recomposes the card with the new rules.
                String rules = (String) rulesState.getValue();
                // The rules field grows between 240 and 460 in height before it scrolls or
                // clips.
                Modifier fieldModifier = SizeModifiers.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), 240.0F, 460.0F);
                String fieldLabel = StringResources.getStringRes(composerImpl, R.string.settings_danmaku_blacklist_rules_label);
                MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                // The field text uses the theme's body2 style recoloured to onSurface, so it
                // matches the card's surface.
                TextStyle fieldStyle = ComposeCalls.copyWithColor(miuixTheme.getTextStyles(composerImpl, 6).getBody2(), colors.getOnSurface_0d7_KjU());
                boolean stateChanged = composerImpl.changed(rulesState);
                Object remembered = composerImpl.rememberedValue();
                // The change handler writes into rulesState and is rebuilt only when a
                // different state object is passed.
                if (stateChanged || remembered == empty) {
                    remembered = new DanmakuRulesInput(rulesState);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The field shows the current rules and hands each edit to the remembered
                // DanmakuRulesInput, which writes it back into rulesState and closes the loop.
                TextFieldKt.TextField_PK7Qhw0_2(rules, (Function1) remembered, fieldModifier, 0L, null, 0.0F, fieldLabel, false, false, false,
                        fieldStyle, null, null, null, null, false, 0, 0, null, null, null, null, composerImpl, 384, 196608, 0,
                        4160440);
                // The hint under the field uses body2 in the onSurfaceContainerVariant colour, a
                // muted tone next to the field text.
                String hint = StringResources.getStringRes(composerImpl, R.string.settings_danmaku_blacklist_rules_hint);
                TextStyle body2 = miuixTheme.getTextStyles(composerImpl, 6).getBody2();
                TextKt.Text_Nvy7gAk(hint, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
                // Closes the column node; it pairs with startReusableNode above.
                composerImpl.endGroup(true);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }
    }

    /**
     * The two buttons' labels (DanmakuSingletons.resetButtonContent and ComposableItemRenderer
     * kind 2, named nowhere): kind 0 恢复默认, kind 2 保存 in the primary button's text colour.
     */
    public static final class ButtonLabel implements Function3 {
        /**
         * colors is read only for the save label; kind selects the label text.
         */
        public final Colors colors;
        public final int kind;

        public ButtonLabel(Colors colors, int kind) {
            this.colors = colors;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
            // The changed bits follow the same rule as the other lambdas: a masked value of 16
            // permits skipping.
            int changed = (Integer) changedArg;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                // Kind 0 shows the restore-default text in the default colour; any other kind
                // shows the save text and dereferences colors, so a non-zero kind needs a non-null
                // colour scheme.
                if (this.kind == 0) {
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composer, R.string.settings_restore_default), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composer, R.string.settings_save), null, this.colors.getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // Both branches, drawn or skipped, return Unit, as the Function3 contract for a
            // composable lambda expects.
            return UnitValue.INSTANCE;
        }
    }
}
