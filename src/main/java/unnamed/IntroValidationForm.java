/*
 * Builds a Compose form, written directly against a composer, where the user types start and end
 * times for an intro segment and a credits segment and submits each pair separately, plus the
 * parser that turns typed time text into milliseconds. IntroValidationForm keeps four text states
 * keyed on their segment and two error states. It renders a header, an API-key status line, two
 * groups of TimeInputField rows with a submit button each, and a result line chosen by the
 * IntroDbState subtype. TimeInputField draws one labelled text field with a use-current button and
 * a row of step buttons. The nested restart classes re-call these functions for recomposition, and
 * the label classes draw button text. Remember slots are read positionally, so the order and count
 * of remember calls in each function must stay fixed between compositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import com.lantatro.streama.R;

import java.util.List;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.DividerDefaults;
import top.yukonga.miuix.kmp.basic.DividerKt;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The player's TheIntroDB submit form (ClickModifiers.IntroValidationForm and TimeInputField, moved
 * here with the time parser they alone use): the intro's and the credits' start and end as typed
 * times, each sent on its own 提交 once it reads as a range.
 */
public final class IntroValidationForm {
    /**
     * The constructor is private, so no instance can be made; callers use only the static
     * functions and nested classes.
     */
    private IntroValidationForm() {
    }

    /**
     * Accepts "m:s", "h:m:s" or plain seconds and returns milliseconds, or null when any part is
     * not a number. For example, "1:02:03" gives 3723000. Parts are not range-checked, so "1:75"
     * gives 135000.
     */
    public static final Long parseTimeToMillis(String timeString) {
        // Trimming first means " 1:30 " parses the same as "1:30". Blank input becomes empty and
        // returns null on the next line, before any split.
        String value = StringsKt.trim((CharSequence) timeString).toString();
        if (value.length() == 0) return null;
        // Any other count of parts falls through to the default branch, which parses the whole
        // string as seconds.
        List<String> parts = StringUtils.split(value, new String[]{":"}, 0, 6);
        // Two parts are read as minutes and seconds. For example, "1:30" gives (1 * 60 + 30) *
        // 1000 = 90000.
        switch (parts.size()) {
            // Each part must parse by itself. "5:" has an empty second part, and toLongOrNull
            // returns null for empty text, so the result is null.
            case 2: {
                Long minutes = StringsKt.toLongOrNull(parts.get(0));
                if (minutes == null) return null;
                long m = minutes;
                Long seconds = StringsKt.toLongOrNull(parts.get(1));
                if (seconds != null) return (m * 60 + seconds) * 1000L;
                return null;
            }
            // Three parts are read as hours, minutes and seconds. An empty middle part, as in
            // "1::3", makes the minutes null, so the whole result is null.
            case 3: {
                Long hours = StringsKt.toLongOrNull(parts.get(0));
                if (hours == null) return null;
                long h = hours;
                Long minutes = StringsKt.toLongOrNull(parts.get(1));
                if (minutes == null) return null;
                long m = minutes;
                Long seconds = StringsKt.toLongOrNull(parts.get(2));
                if (seconds != null) return (h * 3600 + m * 60 + seconds) * 1000L;
                return null;
            }
            // Here the whole trimmed text is parsed, colons included, so a four-part string such
            // as "1:2:3:4" gives null. Colon-free text such as "90" gives 90000, and because
            // toLongOrNull accepts a sign, "-5" gives -5000.
            default: {
                Long sec = StringsKt.toLongOrNull(value);
                if (sec != null) return sec * 1000L;
                return null;
            }
        }
    }

    /**
     * Composes the whole submit form. changed carries the caller's per-parameter bits, and bit 0
     * is the force bit. The method combines those bits with its own comparisons and then either
     * runs the body or skips to the group end, which keeps the earlier output. introSegment and
     * creditsSegment seed the text fields. durationMs is formatted once into the text that every
     * use-current button receives. state enables or disables the submit buttons and picks the
     * result line. The two submit callbacks, Function2 values, are handed to
     * IntroValidationCallback instances. The method ends by registering an IntroValidationRestart,
     * which re-calls it with the same arguments.
     */
    public static final void IntroValidationForm(String title, SkipSegment introSegment, SkipSegment creditsSegment,
                                                 long durationMs, boolean hasApiKey, IntroDbState state,
                                                 Function2 onSubmitIntro, Function2 onSubmitCredits,
                                                 ClickAction onSubmitted, ClickAction onClose,
                                                 ClickAction onConfigureApiKey, ComposerApi composer, int changed) {
        // The cast gives access to the group, slot and node methods that ComposerApi does not
        // expose here. Any other ComposerApi implementation fails this cast.
        ComposerEngine engine = (ComposerEngine) composer;
        // This restart group pairs with endRestartGroup at the bottom. The scope it returns is
        // what lets this function be recomposed by itself.
        engine.startRestartGroup(-142017839);
        // Each parameter gets three bits: the higher value means changed and the lower means same.
        // title uses bits 1 to 3, introSegment bits 4 to 6, creditsSegment 7 to 9, durationMs 10
        // to 12, hasApiKey 13 to 15, state 16 to 18, onSubmitIntro 19 to 21, onSubmitCredits 22 to
        // 24, onSubmitted 25 to 27 and onClose 28 to 30. No room is left in the int for
        // onConfigureApiKey.
        int flags = changed | (engine.changed(title) ? 4 : 2) | (engine.changedInstance(introSegment) ? 32 : 16)
                | (engine.changedInstance(creditsSegment) ? 256 : 128) | (engine.changedLong(durationMs) ? 2048 : 1024)
                | (engine.changedBoolean(hasApiKey) ? 16384 : 8192) | (engine.changed(state) ? 131072 : 65536)
                | (engine.changedInstance(onSubmitIntro) ? 1048576 : 524288)
                | (engine.changedInstance(onSubmitCredits) ? 8388608 : 4194304)
                | (engine.changedInstance(onSubmitted) ? 67108864 : 33554432)
                | (engine.changedInstance(onClose) ? 536870912 : 268435456);
        int flags1;
        // onConfigureApiKey gets a second word with the same encoding in bits 1 to 3: 4 means
        // changed and 2 means same.
        if (engine.changedInstance(onConfigureApiKey)) {
            flags1 = 4;
        } else {
            flags1 = 2;
        }
        // This is the same check for ten parameters: 0x12492492 sets the "unchanged" bit (1, 4, 7
        // and so on up to bit 28) of each one. The eleventh parameter's bits are in flags1, and it
        // must also read as unchanged (2) before the body is skipped.
        if (engine.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags1 & 3) != 2)) {
            // Every engine.changed call compares against, and stores into, its own slot. That is
            // why introSegment is compared again for each of its two text states instead of
            // reusing one result.
            boolean introStartChanged = engine.changed(introSegment);
            Object rememberedIntroStart = engine.rememberedValue();
            // The empty sentinel marks a slot that has never been filled, as on the first
            // composition. Each remember block compares against it so the value is created exactly
            // once when nothing has changed.
            Object empty = Composer.Companion.getEmpty();
            // The four text states are keyed on their segment. A new segment object resets the
            // edited text to that segment's formatted times, and a null segment shows 00:00.
            if (introStartChanged || rememberedIntroStart == empty) {
                // Only the segment's start or end is formatted, and 0 stands in when the segment
                // is null. Typing changes this MutableState, not the segment, so the text holds
                // until a different segment object arrives.
                rememberedIntroStart = StringResources.createMutableState(
                        SkipTimeFormat.formatDuration(introSegment != null ? introSegment.startMs : 0L));
                engine.updateRememberedValue(rememberedIntroStart);
            }
            MutableState introStart = (MutableState) rememberedIntroStart;
            boolean introEndChanged = engine.changed(introSegment);
            Object rememberedIntroEnd = engine.rememberedValue();
            if (introEndChanged || rememberedIntroEnd == empty) {
                rememberedIntroEnd = StringResources.createMutableState(
                        SkipTimeFormat.formatDuration(introSegment != null ? introSegment.endMs : 0L));
                engine.updateRememberedValue(rememberedIntroEnd);
            }
            MutableState introEnd = (MutableState) rememberedIntroEnd;
            boolean creditsStartChanged = engine.changed(creditsSegment);
            Object rememberedCreditsStart = engine.rememberedValue();
            if (creditsStartChanged || rememberedCreditsStart == empty) {
                rememberedCreditsStart = StringResources.createMutableState(
                        SkipTimeFormat.formatDuration(creditsSegment != null ? creditsSegment.startMs : 0L));
                engine.updateRememberedValue(rememberedCreditsStart);
            }
            MutableState creditsStart = (MutableState) rememberedCreditsStart;
            boolean creditsEndChanged = engine.changed(creditsSegment);
            Object rememberedCreditsEnd = engine.rememberedValue();
            if (creditsEndChanged || rememberedCreditsEnd == empty) {
                rememberedCreditsEnd = StringResources.createMutableState(
                        SkipTimeFormat.formatDuration(creditsSegment != null ? creditsSegment.endMs : 0L));
                engine.updateRememberedValue(rememberedCreditsEnd);
            }
            MutableState creditsEnd = (MutableState) rememberedCreditsEnd;
            // The error states have no key, so they survive segment changes and are cleared only
            // by the reset effect.
            Object rememberedIntroError = engine.rememberedValue();
            // A null error means no error line is drawn under that group's fields. Only a non-null
            // value adds the red text further down.
            if (rememberedIntroError == empty) {
                rememberedIntroError = StringResources.createMutableState(null);
                engine.updateRememberedValue(rememberedIntroError);
            }
            MutableState introError = (MutableState) rememberedIntroError;
            Object rememberedCreditsError = engine.rememberedValue();
            if (rememberedCreditsError == empty) {
                rememberedCreditsError = StringResources.createMutableState(null);
                engine.updateRememberedValue(rememberedCreditsError);
            }
            MutableState creditsError = (MutableState) rememberedCreditsError;
            // These messages are looked up again on each composition. They are also part of the
            // submit callbacks' change checks, so a new resolved string rebuilds the callback that
            // holds it.
            String introEndRequired = StringResources.getStringRes(engine, R.string.player_theintrod_validation_intro_end_required);
            String creditsStartRequired = StringResources.getStringRes(engine,
                    R.string.player_theintrod_validation_credits_start_required);
            String endAfterStart = StringResources.getStringRes(engine, R.string.player_theintrod_validation_end_after_start);
            // This text comes from durationMs, not from a clock. It is shared by all four fields
            // and handed to each FillCurrentTimeAction together with that field's state.
            String currentTime = SkipTimeFormat.formatDuration(durationMs);
            // 131072 is the "changed" code for state, the sixth parameter.
            boolean stateChanged = (flags & 0x70000) == 131072;
            Object resetEffect = engine.rememberedValue();
            if (stateChanged || resetEffect == empty) {
                // The effect lambda is built from the two error states and is rebuilt only when
                // state changed or the slot is empty.
                resetEffect = IntroValidationFormParts.resetErrors(introError, creditsError);
                engine.updateRememberedValue(resetEffect);
            }
            // state is passed as the effect's key, so the effect is tied to the state value
            // currently shown.
            CoroutineScopeUtils.launchedEffect(engine, (Function2) resetEffect, state);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.paddingDefault(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F,
                    0.0F, 2);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.START, engine, 0);
            // The column's hash comes from the current compound key. It is written into the node
            // below through SET_COMPOSITE_HASH.
            int columnHash = Long.hashCode(engine.compoundKeyHash);
            LocalValuesMap columnLocals = engine.currentLocalMap();
            Modifier columnMaterialized = ComposeHelpers.rememberModifier(engine, columnModifier);
            // The node sequence is fixed: open a reusable node, create it when inserting or reuse
            // it otherwise, then set the measure policy, locals, hash and modifier. Every child
            // composed until the matching end(true) becomes a child of this column.
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                engine.useNode();
            }
            StreamaUtils.setValue(engine, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy);
            StreamaUtils.setValue(engine, ComposeDefaults.SET_LOCAL_MAP, columnLocals);
            Integer columnHashValue = columnHash;
            StreamaUtils.setValue(engine, ComposeDefaults.SET_COMPOSITE_HASH, columnHashValue);
            StreamaUtils.applyPendingUpdate(engine);
            StreamaUtils.setValue(engine, ComposeDefaults.SET_MODIFIER, columnMaterialized);
            SettingsComponentsKt.TitleBar(StringResources.getStringRes(engine, R.string.player_theintrod_submit_title), null,
                    null, engine, 0, 6);
            Alignment.Horizontal end = ComposeDefaults.END;
            // The close button is aligned to the column's end. flags >> 27 & 0xe moves onClose's
            // bits 28 to 30 down to 1 to 3, where IconButton reads its first parameter, and a
            // constant is ORed in for the rest.
            IconButtonKt.IconButton_0xlP5wg(onClose, ColumnScopeInstance.INSTANCE.align(companion, end), false, false, 0L, 0.0F, 0.0F, 0.0F,
                    IntroValidationFormParts.closeIcon, engine, flags >> 27 & 0xe | 0x6000000, 252);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle headline1 = theme.getTextStyles(engine, 6).getHeadline1();
            long white = ColorValue.White;
            // flags & 0xe hands the title's own three bits to Text as its first parameter, so Text
            // can skip comparing a title that the caller reported unchanged.
            TextKt.Text_Nvy7gAk(title, null, white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headline1, engine, flags & 0xe | 0x180, 0, 131066);
            int statusGroupKey;
            int statusRes;
            // Each branch uses a different group key and string resource. Toggling hasApiKey
            // therefore swaps groups instead of reusing the other branch's slots.
            if (hasApiKey) {
                statusGroupKey = 1650282487;
                statusRes = R.string.player_theintrod_api_key_configured;
            } else {
                statusGroupKey = 1650284975;
                statusRes = R.string.player_theintrod_no_api_key;
            }
            String status = BuilderUtils.stringResourceInGroup(engine, statusGroupKey, statusRes, engine, false);
            TextStyle body2 = theme.getTextStyles(engine, 6).getBody2();
            long statusColor;
            // The primary colour is read from the theme inside its own replace group. The else
            // branch opens and closes an empty group under another key, so both branches keep one
            // group at this position.
            if (hasApiKey) {
                engine.startReplaceGroup(1650290306);
                statusColor = theme.getColorScheme(engine, 6).getPrimary_0d7_KjU();
                engine.end(false);
            } else {
                engine.startReplaceGroup(1650290732);
                engine.end(false);
                statusColor = ColorKt.Color(4294940672L);
            }
            TextKt.Text_Nvy7gAk(status, null, statusColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, body2, engine, 0, 0, 131066);
            // The configure button appears only without an API key. flags1 & 0xe passes
            // onConfigureApiKey's bits in Button's first-parameter position.
            if (!hasApiKey) {
                engine.startReplaceGroup(-380523558);
                Modifier configureModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                ButtonKt.Button_eZJyerg(onConfigureApiKey, configureModifier, false, 0.0F, 0.0F, 0.0F,
                        defaults.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, engine, 24576, 15), null, null, null,
                        IntroValidationFormParts.apiKeyButtonContent, engine, flags1 & 0xe | 0x30, 6, 956);
                engine.end(false);
            } else {
                engine.startReplaceGroup(-380172793);
                engine.end(false);
            }
            TextKt.Text_Nvy7gAk(StringResources.getStringRes(engine, R.string.player_theintrod_intro), null, white, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTextStyles(engine, 6).getHeadline1(), engine, 384, 0, 131066);
            String introStartLabel = StringResources.getStringRes(engine, R.string.player_theintrod_start_time);
            String introStartText = (String) introStart.getValue();
            // The setter is rebuilt only when the MutableState object itself changes. That happens
            // when a new introSegment recreates the state above.
            boolean introStartSetterChanged = engine.changed(introStart);
            Object introStartSetter = engine.rememberedValue();
            if (introStartSetterChanged || introStartSetter == empty) {
                introStartSetter = new StateSetterFunction(introStart, 1);
                engine.updateRememberedValue(introStartSetter);
            }
            Function1 onIntroStartChange = (Function1) introStartSetter;
            // Using | instead of || means both changed calls run every time. Each one consumes a
            // slot, and short-circuiting would skip one and shift every later slot.
            boolean introStartNowChanged = engine.changed(introStart) | engine.changed(currentTime);
            Object introStartNow = engine.rememberedValue();
            if (introStartNowChanged || introStartNow == empty) {
                introStartNow = new FillCurrentTimeAction(currentTime, introStart);
                engine.updateRememberedValue(introStartNow);
            }
            // TimeInputField takes changed first and the composer second. Passing 0 reports no
            // known bits, so the field compares every tracked parameter itself.
            TimeInputField(0, engine, (ClickAction) introStartNow, onIntroStartChange, introStartLabel, introStartText,
                    currentTime);
            String introEndLabel = StringResources.getStringRes(engine, R.string.player_theintrod_end_time);
            String introEndText = (String) introEnd.getValue();
            boolean introEndSetterChanged = engine.changed(introEnd);
            Object introEndSetter = engine.rememberedValue();
            if (introEndSetterChanged || introEndSetter == empty) {
                introEndSetter = new StateSetterFunction(introEnd, 1);
                engine.updateRememberedValue(introEndSetter);
            }
            Function1 onIntroEndChange = (Function1) introEndSetter;
            boolean introEndNowChanged = engine.changed(introEnd) | engine.changed(currentTime);
            Object introEndNow = engine.rememberedValue();
            if (introEndNowChanged || introEndNow == empty) {
                introEndNow = new FillCurrentTimeAction(currentTime, introEnd);
                engine.updateRememberedValue(introEndNow);
            }
            TimeInputField(0, engine, (ClickAction) introEndNow, onIntroEndChange, introEndLabel, introEndText, currentTime);
            // The error text is read on each composition, so setting introError to a message or
            // back to null shows or hides the line below.
            String introErrorText = (String) introError.getValue();
            if (introErrorText == null) {
                engine.startReplaceGroup(-379314373);
                engine.end(false);
            } else {
                // The two branches use adjacent keys, so showing or hiding the error replaces the
                // group instead of mixing slots.
                engine.startReplaceGroup(-379314372);
                TextStyle errorStyle = theme.getTextStyles(engine, 6).getBody2();
                TextKt.Text_Nvy7gAk(introErrorText, null, ColorKt.Color(4294922834L), null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, errorStyle, engine, 384, 0, 131066);
                engine.end(false);
            }
            // The last term tests onSubmitIntro's bits, 19 to 21, for the changed value 1048576.
            // Any change in the two text states, the two messages or the callback rebuilds the
            // submit action.
            boolean introSubmitChanged = engine.changed(introStart) | engine.changed(introEnd)
                    | engine.changed(introEndRequired) | engine.changed(endAfterStart) | (flags & 0x380000) == 1048576;
            Object introSubmit = engine.rememberedValue();
            if (introSubmitChanged || introSubmit == empty) {
                // The intro group passes its end-required message and the kind value 0. The
                // credits group passes its start-required message and 1.
                IntroValidationCallback callback = new IntroValidationCallback(introEndRequired, endAfterStart,
                        onSubmitIntro, introStart, introEnd, introError, 0);
                engine.updateRememberedValue(callback);
                introSubmit = callback;
            }
            ClickAction onIntroSubmit = (ClickAction) introSubmit;
            Modifier introButtonModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // Both submit buttons are disabled while a submission is running or when no API key is
            // configured.
            boolean submitting = state instanceof IntroDbState.Submitting;
            boolean introEnabled = !submitting && hasApiKey;
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            // The button label is a remembered composable lambda under its own key. The credits
            // button uses a different key, so each submit button keeps a separate lambda slot.
            ButtonKt.Button_eZJyerg(onIntroSubmit, introButtonModifier, introEnabled, 0.0F, 0.0F, 0.0F,
                    defaults.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, engine, 24576, 15), null, null, null,
                    (Function3) ChangedBits.rememberComposableLambda(-2068934035, new SubmitLabel(), engine), engine,
                    48, 6, 952);
            // The divider uses the default divider colour at 30% alpha, separating the intro group
            // from the credits group.
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0F,
                    ColorValue.copyWithAlpha(DividerDefaults.INSTANCE.getDividerColor(engine, 6), 0.3F), engine, 0, 3);
            TextKt.Text_Nvy7gAk(StringResources.getStringRes(engine, R.string.player_theintrod_credits), null, white, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTextStyles(engine, 6).getHeadline1(), engine, 384, 0, 131066);
            // The credits rows repeat the intro rows' remember sequence with the credits states.
            // Each field still gets its own setter, use-current action and slots.
            String creditsStartLabel = StringResources.getStringRes(engine, R.string.player_theintrod_start_time);
            String creditsStartText = (String) creditsStart.getValue();
            boolean creditsStartSetterChanged = engine.changed(creditsStart);
            Object creditsStartSetter = engine.rememberedValue();
            if (creditsStartSetterChanged || creditsStartSetter == empty) {
                creditsStartSetter = new StateSetterFunction(creditsStart, 1);
                engine.updateRememberedValue(creditsStartSetter);
            }
            Function1 onCreditsStartChange = (Function1) creditsStartSetter;
            // As for the intro fields, | keeps both comparisons running, so the slot count stays
            // the same on every composition.
            boolean creditsStartNowChanged = engine.changed(creditsStart) | engine.changed(currentTime);
            Object creditsStartNow = engine.rememberedValue();
            if (creditsStartNowChanged || creditsStartNow == empty) {
                creditsStartNow = new FillCurrentTimeAction(currentTime, creditsStart);
                engine.updateRememberedValue(creditsStartNow);
            }
            TimeInputField(0, engine, (ClickAction) creditsStartNow, onCreditsStartChange, creditsStartLabel,
                    creditsStartText, currentTime);
            String creditsEndLabel = StringResources.getStringRes(engine, R.string.player_theintrod_end_time);
            String creditsEndText = (String) creditsEnd.getValue();
            boolean creditsEndSetterChanged = engine.changed(creditsEnd);
            Object creditsEndSetter = engine.rememberedValue();
            if (creditsEndSetterChanged || creditsEndSetter == empty) {
                creditsEndSetter = new StateSetterFunction(creditsEnd, 1);
                engine.updateRememberedValue(creditsEndSetter);
            }
            Function1 onCreditsEndChange = (Function1) creditsEndSetter;
            boolean creditsEndNowChanged = engine.changed(creditsEnd) | engine.changed(currentTime);
            Object creditsEndNow = engine.rememberedValue();
            if (creditsEndNowChanged || creditsEndNow == empty) {
                creditsEndNow = new FillCurrentTimeAction(currentTime, creditsEnd);
                engine.updateRememberedValue(creditsEndNow);
            }
            TimeInputField(0, engine, (ClickAction) creditsEndNow, onCreditsEndChange, creditsEndLabel, creditsEndText,
                    currentTime);
            // This draws the credits error the same way as the intro error, with the same colour
            // and style, under its own pair of group keys.
            String creditsErrorText = (String) creditsError.getValue();
            if (creditsErrorText == null) {
                engine.startReplaceGroup(-377165701);
                engine.end(false);
            } else {
                engine.startReplaceGroup(-377165700);
                TextStyle errorStyle = theme.getTextStyles(engine, 6).getBody2();
                TextKt.Text_Nvy7gAk(creditsErrorText, null, ColorKt.Color(4294922834L), null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, errorStyle, engine, 384, 0, 131066);
                engine.end(false);
            }
            // The last term tests onSubmitCredits' bits, 22 to 24, against its changed value
            // 8388608.
            boolean creditsSubmitChanged = engine.changed(creditsStart) | engine.changed(creditsEnd)
                    | engine.changed(creditsStartRequired) | engine.changed(endAfterStart) | (flags & 0x1c00000) == 8388608;
            Object creditsSubmit = engine.rememberedValue();
            if (creditsSubmitChanged || creditsSubmit == empty) {
                IntroValidationCallback callback = new IntroValidationCallback(creditsStartRequired, endAfterStart,
                        onSubmitCredits, creditsStart, creditsEnd, creditsError, 1);
                engine.updateRememberedValue(callback);
                creditsSubmit = callback;
            }
            ClickAction onCreditsSubmit = (ClickAction) creditsSubmit;
            Modifier creditsButtonModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The rule is the same as for the intro button: both buttons share the submitting
            // test, so one running submission disables both.
            boolean creditsEnabled = !submitting && hasApiKey;
            ButtonKt.Button_eZJyerg(onCreditsSubmit, creditsButtonModifier, creditsEnabled, 0.0F, 0.0F, 0.0F,
                    defaults.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, engine, 24576, 15), null, null, null,
                    (Function3) ChangedBits.rememberComposableLambda(844026198, new SubmitLabel(), engine), engine,
                    48, 6, 952);
            // Only Submitted and Error add text. Every other state opens an empty group under a
            // third key, so the group count at this position does not depend on the branch.
            if (state instanceof IntroDbState.Submitted) {
                engine.startReplaceGroup(-375823648);
                TextStyle submittedStyle = theme.getTextStyles(engine, 6).getBody2();
                // A fixed message, in the theme's primary colour, shows the submitted state.
                TextKt.Text_Nvy7gAk("\u5df2\u63d0\u4ea4\uff0c\u7b49\u5f85\u5ba1\u6838", null,
                        theme.getColorScheme(engine, 6).getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, submittedStyle, engine, 0, 0, 131066);
                // 67108864 is the "changed" code for onSubmitted. The effect is also keyed on
                // state, so it runs again for each new submitted state.
                boolean submittedChanged = (flags & 0xe000000) == 67108864;
                Object submittedEffect = engine.rememberedValue();
                if (submittedChanged || submittedEffect == empty) {
                    // The effect lambda wraps onSubmitted and is rebuilt only when that callback
                    // changed or the slot is empty.
                    submittedEffect = IntroValidationFormParts.afterSubmitted(onSubmitted);
                    engine.updateRememberedValue(submittedEffect);
                }
                CoroutineScopeUtils.launchedEffect(engine, (Function2) submittedEffect, state);
                engine.end(false);
            } else if (state instanceof IntroDbState.Error) {
                engine.startReplaceGroup(-375408930);
                // The error's own message is shown in the same colour as the field errors.
                String message = ((IntroDbState.Error) state).getMessage();
                TextStyle errorBody = theme.getTextStyles(engine, 6).getBody2();
                TextKt.Text_Nvy7gAk(message, null, ColorKt.Color(4294922834L), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, errorBody, engine, 384, 0, 131066);
                engine.end(false);
            } else {
                engine.startReplaceGroup(-375211739);
                engine.end(false);
            }
            // A 12 dp spacer at the bottom is the column's last child. It is followed by the
            // column's own spacing.
            Spacers.spacer(engine, SizeModifiers.height(companion, 12.0F));
            // end(true) closes the column node opened before the title bar. It must match that
            // startReusableNode, or later groups would nest inside the column.
            engine.end(true);
        } else {
            // When the body is skipped, everything composed last time stays as it was, including
            // the remembered states and running effects.
            engine.skipToGroupEnd();
        }
        // When a scope is returned, its updateScope is set to a lambda holding all arguments and
        // the caller's changed, so this function can be re-run by itself.
        RestartScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new IntroValidationRestart(title, introSegment, creditsSegment, durationMs, hasApiKey,
                    state, onSubmitIntro, onSubmitCredits, onSubmitted, onClose, onConfigureApiKey, changed);
        }
    }

    /**
     * Composes one time entry: a dim label, a row with a weighted text field and a use-current
     * button, then a row of four step buttons. The text lives in the caller's state: value is
     * shown, and onValueChange receives edits and step results. onUseCurrent is the caller's
     * action for the use-current button. currentTime is stored only for restarts, and its bits are
     * never set.
     */
    public static final void TimeInputField(int changed, ComposerApi composer, ClickAction onUseCurrent,
                                            Function1 onValueChange, String label, String value, String currentTime) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-637791261);
        // The layout is label in bits 1 to 3, value 4 to 6, onValueChange 7 to 9 and onUseCurrent
        // 13 to 15. Bits 10 to 12 keep whatever the caller passed, which is 0 from the form.
        int flags = changed | (engine.changed(label) ? 4 : 2) | (engine.changed(value) ? 32 : 16)
                | (engine.changedInstance(onValueChange) ? 256 : 128) | (engine.changedInstance(onUseCurrent) ? 16384 : 8192);
        // Mask 0x2093 covers the force bit and the "unchanged" bits of label, value, onValueChange
        // and onUseCurrent (bit 13). currentTime has no bits in this mask.
        if (engine.shouldExecute(flags & 1, (flags & 0x2093) != 8338)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.START, engine, 0);
            int columnHash = Long.hashCode(engine.compoundKeyHash);
            LocalValuesMap columnLocals = engine.currentLocalMap();
            Modifier columnMaterialized = ComposeHelpers.rememberModifier(engine, columnModifier);
            engine.startReusableNode();
            boolean inserting = engine.inserting;
            // The node factory is fetched once and reused for the column and both rows.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            Function2 setPolicy = ComposeDefaults.SET_MEASURE_POLICY;
            StreamaUtils.setValue(engine, setPolicy, columnPolicy);
            Function2 setLocals = ComposeDefaults.SET_LOCAL_MAP;
            StreamaUtils.setValue(engine, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = ComposeDefaults.SET_COMPOSITE_HASH;
            StreamaUtils.setValue(engine, setHash, columnHashValue);
            StreamaUtils.applyPendingUpdate(engine);
            Function2 setModifier = ComposeDefaults.SET_MODIFIER;
            StreamaUtils.setValue(engine, setModifier, columnMaterialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body2 = theme.getTextStyles(engine, 6).getBody2();
            long white = ColorValue.White;
            // The label is drawn in white at 62% alpha. flags & 0xe passes the label's bits as
            // Text's first parameter.
            TextKt.Text_Nvy7gAk(label, null, ColorValue.copyWithAlpha(white, 0.62F), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, body2, engine, flags & 0xe | 0x180, 0, 131066);
            Spacers.spacer(engine, SizeModifiers.height(companion, 4.0F));
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The field row spaces its children 8 dp apart and centres them vertically.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8)),
                    ComposeDefaults.CENTER_VERTICALLY, engine, 48);
            int rowHash = Long.hashCode(engine.compoundKeyHash);
            LocalValuesMap rowLocals = engine.currentLocalMap();
            Modifier rowMaterialized = ComposeHelpers.rememberModifier(engine, rowModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            StreamaUtils.setValue(engine, setPolicy, rowPolicy);
            StreamaUtils.setValue(engine, setLocals, rowLocals);
            BuilderUtils.setCompositeKeyHash(rowHash, engine, setHash, engine);
            StreamaUtils.setValue(engine, setModifier, rowMaterialized);
            // The weight of 1 lets the text field take the width the button leaves. flags >> 3 &
            // 0x7e moves value's and onValueChange's bits down into TextField's first and second
            // parameter positions.
            TextFieldKt.TextField_PK7Qhw0_2(value, onValueChange, new LayoutWeightElement(1.0F, true), 0L, null, 0.0F,
                    null, false, false, false,
                    TextStyleSpec.copyWith(theme.getTextStyles(engine, 6).getMain(), white, 0L, null, null, 0L, 0, 0L, null,
                            16777214),
                    ComposeCalls.keyboardOptions(2, 123), null, null, null, true, 0, 0, null, null, null, null, engine,
                    flags >> 3 & 0x7e, 196656, 0, 4158456);
            // flags >> 12 & 0xe moves onUseCurrent's bits 13 to 15 down to Button's
            // first-parameter position.
            ButtonKt.Button_eZJyerg(onUseCurrent, null, false, 0.0F, 0.0F, 0.0F,
                    ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, engine, 0, 15), null, null, null,
                    IntroValidationFormParts.useCurrentTimeContent, engine, flags >> 12 & 0xe, 6, 958);
            // Closing the field row here makes the step row that follows a sibling inside the
            // column, not a child of the field row.
            engine.end(true);
            Spacers.spacer(engine, SizeModifiers.height(companion, 4.0F));
            // The step row spaces its buttons 4 dp apart and aligns them to the top, with no width
            // modifier of its own.
            RowPolicy adjustPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.TOP, engine, 0);
            int adjustHash = Long.hashCode(engine.compoundKeyHash);
            LocalValuesMap adjustLocals = engine.currentLocalMap();
            Modifier adjustMaterialized = ComposeHelpers.rememberModifier(engine, companion);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            StreamaUtils.setValue(engine, setPolicy, adjustPolicy);
            StreamaUtils.setValue(engine, setLocals, adjustLocals);
            BuilderUtils.setCompositeKeyHash(adjustHash, engine, setHash, engine);
            StreamaUtils.setValue(engine, setModifier, adjustMaterialized);
            // The four step buttons sit in one replace group with a fixed count, so each button
            // keeps the same slots from one composition to the next.
            engine.startReplaceGroup(-380327206);
            // There are four steps of -5, -1, +1 and +5 seconds, each paired with its button text.
            // A fixed count keeps the per-iteration slots aligned.
            Pair[] steps = new Pair[4];
            Long minusFive = -5L;
            steps[0] = new Pair(minusFive, "-5s");
            Long minusOne = -1L;
            steps[1] = new Pair(minusOne, "-1s");
            Long plusOne = 1L;
            steps[2] = new Pair(plusOne, "+1s");
            Long plusFive = 5L;
            steps[3] = new Pair(plusFive, "+5s");
            for (Pair step : (List<Pair>) CollectionsKt.listOf(steps)) {
                long seconds = ((Number) step.getFirst()).longValue();
                String stepLabel = (String) step.getSecond();
                // 32 is the "changed" code for value and 256 the code for onValueChange. Either
                // one rebuilds that step's action so it acts on the current text.
                boolean valueChanged = (flags & 0x70) == 32;
                // changedLong(seconds) consumes a slot on each iteration. Because the loop always
                // runs four times, each step compares against its own slot from the previous
                // composition.
                boolean stepChanged = engine.changedLong(seconds) | valueChanged | (flags & 0x380) == 256;
                Object adjustAction = engine.rememberedValue();
                if (stepChanged || adjustAction == Composer.Companion.getEmpty()) {
                    // The action captures the value as it stood in this composition. That is why a
                    // changed value, signalled by code 32 in bits 4 to 6, rebuilds all four
                    // actions.
                    adjustAction = new TimeAdjustAction(value, seconds, onValueChange);
                    engine.updateRememberedValue(adjustAction);
                }
                // Each step button is 32 dp tall. All four share one lambda key but sit at
                // separate positions in the group, so their StepLabel lambdas do not collide.
                ButtonKt.Button_eZJyerg((ClickAction) adjustAction, SizeModifiers.height(companion, 32.0F), false, 0.0F,
                        0.0F, 0.0F, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, engine, 0, 15), null, null, null,
                        (Function3) ChangedBits.rememberComposableLambda(-259598617, new StepLabel(stepLabel), engine), engine,
                        48, 6, 956);
            }
            // This closes the step group, then the adjust row, then the column.
            engine.end(false);
            engine.end(true);
            engine.end(true);
        } else {
            engine.skipToGroupEnd();
        }
        RestartScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TimeInputRestart(label, value, onValueChange, currentTime, onUseCurrent, changed);
        }
    }

    /** Runs {@link #IntroValidationForm} again with the same arguments. */
    public static final class IntroValidationRestart implements Function2 {
        /**
         * The fields hold every argument, including the caller's changed word, so the re-run sees
         * the same inputs as the composition that registered it.
         */
        public final String title;
        public final SkipSegment introSegment;
        public final SkipSegment creditsSegment;
        public final long durationMs;
        public final boolean hasApiKey;
        public final IntroDbState state;
        public final Function2 onSubmitIntro;
        public final Function2 onSubmitCredits;
        public final ClickAction onSubmitted;
        public final ClickAction onClose;
        public final ClickAction onConfigureApiKey;
        public final int changed;

        public IntroValidationRestart(String title, SkipSegment introSegment, SkipSegment creditsSegment, long durationMs,
                                      boolean hasApiKey, IntroDbState state, Function2 onSubmitIntro,
                                      Function2 onSubmitCredits, ClickAction onSubmitted, ClickAction onClose,
                                      ClickAction onConfigureApiKey, int changed) {
            this.title = title;
            this.introSegment = introSegment;
            this.creditsSegment = creditsSegment;
            this.durationMs = durationMs;
            this.hasApiKey = hasApiKey;
            this.state = state;
            this.onSubmitIntro = onSubmitIntro;
            this.onSubmitCredits = onSubmitCredits;
            this.onSubmitted = onSubmitted;
            this.onClose = onClose;
            this.onConfigureApiKey = onConfigureApiKey;
            this.changed = changed;
        }

        /**
         * The force argument is ignored. changed | 1 sets bit 0, so the re-run does not skip when
         * nothing reports a change.
         */
        @Override
        public final Object invoke(Object composer, Object force) {
            // The arguments follow IntroValidationForm's order, with the composer and flags last.
            IntroValidationForm(this.title, this.introSegment, this.creditsSegment, this.durationMs, this.hasApiKey, this.state,
                    this.onSubmitIntro, this.onSubmitCredits, this.onSubmitted, this.onClose, this.onConfigureApiKey,
                    ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #TimeInputField} again with the same arguments. */
    public static final class TimeInputRestart implements Function2 {
        /**
         * currentTime is kept so the re-run passes it through, even though TimeInputField does not
         * compare it.
         */
        public final String label;
        public final String value;
        public final Function1 onValueChange;
        public final String currentTime;
        public final ClickAction onUseCurrent;
        public final int changed;

        public TimeInputRestart(String label, String value, Function1 onValueChange, String currentTime, ClickAction onUseCurrent,
                                int changed) {
            this.label = label;
            this.value = value;
            this.onValueChange = onValueChange;
            this.currentTime = currentTime;
            this.onUseCurrent = onUseCurrent;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // TimeInputField takes the flags first and the composer second, the reverse of
            // IntroValidationForm's order.
            TimeInputField(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), ComposerImpl.wrap(composer), this.onUseCurrent,
                    this.onValueChange, this.label, this.value, this.currentTime);
            return UnitValue.INSTANCE;
        }
    }

    /** A 提交 button's label (SubmitButtonContent, in no file): 提交. */
    public static final class SubmitLabel implements Function3 {
        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            // changedArg arrives boxed as an Integer. A null would fail to unbox here.
            int changed = (Integer) changedArg;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            // The lambda skips only when bit 0 is clear and bit 4 is set. Any other combination
            // draws the label.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                // The submit text is looked up on each draw and shown with Text's default style
                // and colour, because the style argument is null.
                TextKt.Text_Nvy7gAk(StringResources.getStringRes(composer, R.string.player_theintrod_submit), null, 0L, null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** A step button's label (LabelContent kind 4, in no file): -5s, -1s, +1s or +5s. */
    public static final class StepLabel implements Function3 {
        /**
         * Each StepLabel holds one step's text, set at construction. A new instance is passed on
         * each composition, but the remembered lambda under the step's key is what gets drawn.
         */
        public final String label;

        public StepLabel(String label) {
            this.label = label;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            int changed = (Integer) changedArg;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            // The skip rule matches SubmitLabel's: bit 0 clear with bit 4 set skips, and otherwise
            // the label is drawn.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                TextKt.Text_Nvy7gAk(this.label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
