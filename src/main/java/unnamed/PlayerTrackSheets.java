/*
 * Draws the player's audio track sheet and two pieces it shares with other sheets: a delay
 * adjuster and a selectable option card. AudioTrackSheet stacks a title bar, a card that selects
 * no track, one card per SelectionEventData, and a DelayAdjuster. Each card and button gets its
 * click from a small action object in PlayerTrackSheetParts, cached and rebuilt only when the
 * values it captures change. Every method folds its parameters into a $dirty mask, runs or skips
 * its body by that mask, and then leaves a restart block that calls it again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.DividerDefaults;
import top.yukonga.miuix.kmp.basic.DividerKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The player's audio track sheet and the sheets' shared pieces (the delay adjuster and the option
 * card), moved out of the SubtitleComposablesKt grab-bag, which hands on to them here.
 */
public abstract class PlayerTrackSheets {
    /**
     * tracks, onSelect and onDelayChange are dereferenced at once, so none may be null. The loop
     * casts tracks to SelectionEventData, so every element must be one. selectedId and onBack may
     * be null.
     */
    public static final void AudioTrackSheet(List tracks, String selectedId, Function1 onSelect, double delaySeconds,
            Function1 onDelayChange, Function0 onBack, vn0 $composer, int $changed) {
        tracks.getClass();
        onSelect.getClass();
        onDelayChange.getClass();
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-1189631173);
        // Each parameter owns a two-bit field in $dirty: tracks 2/4, selectedId 16/32, onSelect
        // 128/256, delaySeconds 1024/2048, onDelayChange 8192/16384, onBack 65536/131072. The
        // higher value is taken when the matching composer check returns true.
        int $dirty = $changed | ($composer2.i(tracks) ? 4 : 2) | ($composer2.g(selectedId) ? 32 : 16)
                | ($composer2.i(onSelect) ? 256 : 128) | ($composer2.c(delaySeconds) ? 2048 : 1024)
                | ($composer2.i(onDelayChange) ? 16384 : 8192) | ($composer2.i(onBack) ? 131072 : 65536);
        // The mask 0x12493 equals 0x12492 only when bit 0 is clear and the lower bit of every
        // field is set. Only then is the second argument false and the else branch taken.
        if ($composer2.W($dirty & 1, (0x12493 & $dirty) != 74898)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            CompositionLocals localMap = $composer2.m();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ma5.o($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ma5.o($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ma5.m($composer2);
            ma5.o($composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            // onBack's field (65536/131072) shifted right by 9 becomes 128/256, the third
            // parameter's slot of TitleBar; the 6 fills the title's slot.
            SettingsComponentsKt.TitleBar("\u97f3\u8f68", (ImageVector) PlayerTrackSheetParts.audioTrackIcon.getValue(), onBack, $composer2, $dirty >> 9 & 0x380 | 6, 0);
            // A null selectedId selects the close card, and no track can match then, because
            // id.equals(null) is false.
            boolean noneSelected = selectedId == null;
            int onSelectBits = $dirty & 0x380;
            int closeInvalid = onSelectBits == 256 ? 1 : 0;
            Object cachedClose = $composer2.R();
            Object empty = tn0.a;
            // The close action only captures onSelect, so it is rebuilt only when onSelect's field
            // reads 256 or the stored value is tn0.a.
            if (closeInvalid != 0 || cachedClose == empty) {
                cachedClose = new PlayerTrackSheetParts.SelectNone(onSelect);
                $composer2.p0(cachedClose);
            }
            // $default 10 is 2 | 8, so OptionCard replaces the null subtitle with "" and the
            // passed false with enabled = true.
            OptionCard("\u5173\u95ed", null, noneSelected, false, (Function0) cachedClose, $composer2, 6, 10);
            $composer2.f0(1005845572);
            for (SelectionEventData track : (List<SelectionEventData>) tracks) {
                String title = track.label;
                String detail = track.supportingText;
                boolean selected = track.id.equals(selectedId);
                boolean onSelectInvalid = onSelectBits == 256;
                // A track's action captures both onSelect and the track, so either one changing
                // rebuilds it.
                boolean clickInvalid = $composer2.i(track) | onSelectInvalid;
                Object cachedClick = $composer2.R();
                if (clickInvalid || cachedClick == empty) {
                    cachedClick = new PlayerTrackSheetParts.SelectTrack(onSelect, track);
                    $composer2.p0(cachedClick);
                }
                // $default 8 defaults only enabled, so each track card is enabled and shows its
                // supportingText as subtitle.
                OptionCard(title, detail, selected, false, (Function0) cachedClick, $composer2, 0, 8);
            }
            $composer2.r(false);
            int shifted = $dirty >> 6;
            // Shifting by 6 moves delaySeconds' 1024/2048 to 16/32 and onDelayChange's 8192/16384
            // to 128/256, DelayAdjuster's second and third slots. The 6 covers the title, and
            // $default 8 makes it enabled.
            DelayAdjuster("\u97f3\u9891\u540c\u6b65", delaySeconds, onDelayChange, false, $composer2,
                    shifted & 0x70 | 6 | shifted & 0x380, 8);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // The block re-enters AudioTrackSheet with the original $changed, which it ORs with 1
            // before the call.
            scope.d = new PlayerTrackSheetParts.AudioTrackSheetRestart(tracks, selectedId, onSelect, delaySeconds, onDelayChange, onBack, $changed);
        }
    }

    /**
     * onDelayChange must not be null; title is only displayed and may be null. $default bit 8
     * means enabled was not given and becomes true.
     */
    public static final void DelayAdjuster(String title, double delaySeconds, Function1 onDelayChange, boolean enabled,
            vn0 $composer, int $changed, int $default) {
        onDelayChange.getClass();
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(1920651276);
        int $dirty;
        // A field the caller already filled in $changed is kept as is; only an empty field (0) is
        // filled from a composer check.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.g(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.c(delaySeconds) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onDelayChange) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            // A defaulted enabled marks its field 0xc00, both bits, so the skip test below never
            // reads it as unchanged.
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.h(enabled) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the lower bits of the four fields; the body is skipped only when
        // the masked value is 0x492.
        if ($composer2.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            enabled = enabledDefault != 0 ? true : enabled;
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = s98.r0(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            CompositionLocals localMap = $composer2.m();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, padded);
            ComposeUiNode.Companion.getClass();
            $composer2.j0();
            boolean inserting = $composer2.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ma5.o($composer2, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ma5.o($composer2, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ma5.o($composer2, setKeyHash, keyHashValue);
            ma5.m($composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ma5.o($composer2, setModifier, materialized);
            // The divider uses the library's divider colour at 30% alpha and 1 dp thickness.
            long dividerColor = ColorAlpha.withAlpha(DividerDefaults.INSTANCE.getDividerColor($composer2, 6), 0.3F);
            DividerKt.HorizontalDivider_9IZ8Weo(s98.u0(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F, dividerColor,
                    $composer2, 48, 0);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle headline1 = theme.getTextStyles($composer2, 6).getHeadline1();
            long baseColor = ColorAlpha.White;
            // The title is white at full alpha while enabled and half alpha while disabled.
            TextKt.Text_Nvy7gAk(title, null, ColorAlpha.withAlpha(baseColor, enabled ? 1.0F : 0.5F), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, headline1, $composer2, $dirty & 0xe, 0, 131066);
            q75.b($composer2, gv6.f(companion, 12.0F));
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween puts the decrease button at the start, the delay text in the middle and
            // the increase button at the end of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, $composer2, 54);
            int rowKeyHash = Long.hashCode($composer2.T);
            CompositionLocals rowLocalMap = $composer2.m();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, rowPolicy);
            ma5.o($composer2, setLocalMap, rowLocalMap);
            ln0.s(rowKeyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, rowMaterialized);
            int onDelayChangeBits = $dirty & 0x380;
            // The step actions capture only onDelayChange and the fixed step of
            // DELAY_STEP_SECONDS, so only onDelayChange's field reading 256 rebuilds them.
            int decreaseInvalid = onDelayChangeBits == 256 ? 1 : 0;
            Object cachedDecrease = $composer2.R();
            Object empty = tn0.a;
            if (decreaseInvalid != 0 || cachedDecrease == empty) {
                cachedDecrease = new PlayerTrackSheetParts.DelayChange(onDelayChange, -PlayerTrackSheetParts.DELAY_STEP_SECONDS);
                $composer2.p0(cachedDecrease);
            }
            Function0 onDecrease = (Function0) cachedDecrease;
            long stepColor = PlayerTrackSheetParts.stepButtonColor;
            ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(stepColor, 0L, 0L, 0L, $composer2, 0, 14);
            Function3 decreaseContent = PlayerTrackSheetParts.decreaseContent;
            // enabled's field (1024/2048) shifted right by 3 becomes 128/256, the slot of Button's
            // third argument, enabled.
            int enabledBits = $dirty >> 3 & 0x380;
            ButtonKt.Button_eZJyerg(onDecrease, null, enabled, 0.0F, 0.0F, 0.0F, colors, null, null, null,
                    decreaseContent, $composer2, enabledBits, 6, 954);
            // The US locale keeps the decimal point a dot, and %+.1f always prints a sign: 0.0
            // becomes "+0.0" and -0.1 becomes "-0.1" before the suffix.
            String delayText = String.format(Locale.US, "%+.1f \u79d2",
                    Arrays.copyOf(new Object[]{Double.valueOf(delaySeconds)}, 1));
            TextStyle body1 = theme.getTextStyles($composer2, 6).getBody1();
            // While disabled the delay text drops from 0.9 to 0.45 alpha.
            TextKt.Text_Nvy7gAk(delayText, null, ColorAlpha.withAlpha(baseColor, enabled ? 0.9F : 0.45F), null, 0L, null, FontWeight.Companion.getMedium(), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, body1, $composer2, 1572864, 0, 131002);
            int increaseInvalid = onDelayChangeBits == 256 ? 1 : 0;
            Object cachedIncrease = $composer2.R();
            if (increaseInvalid != 0 || cachedIncrease == empty) {
                cachedIncrease = new PlayerTrackSheetParts.DelayChange(onDelayChange, PlayerTrackSheetParts.DELAY_STEP_SECONDS);
                $composer2.p0(cachedIncrease);
            }
            ButtonKt.Button_eZJyerg((Function0) cachedIncrease, null, enabled, 0.0F, 0.0F, 0.0F,
                    ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(stepColor, 0L, 0L, 0L, $composer2, 0, 14), null, null, null, PlayerTrackSheetParts.increaseContent, $composer2, enabledBits,
                    6, 954);
            $composer2.r(true);
            q75.b($composer2, gv6.f(companion, 8.0F));
            w00 end = dn2.t;
            // The reset button sits below the row and is aligned by HorizontalAlignElement with
            // dn2.t.
            Modifier alignEnd = new HorizontalAlignElement(end);
            ButtonColors resetColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, theme.getColorScheme($composer2, 6).getPrimary_0d7_KjU(),
                    0L, $composer2, 0, 11);
            // Unlike the step actions, the reset action captures the current delay, so a change in
            // delaySeconds (field reading 32) must rebuild it as well.
            int resetInvalid = (($dirty & 0x70) == 32 ? 1 : 0) | (onDelayChangeBits == 256 ? 1 : 0);
            Object cachedReset = $composer2.R();
            if (resetInvalid != 0 || cachedReset == empty) {
                // Handing minus the delay brings the sum back to zero: at +0.3 s the button hands
                // -0.3, and the caller adds it to reach 0.0.
                cachedReset = new PlayerTrackSheetParts.DelayChange(onDelayChange, -delaySeconds);
                $composer2.p0(cachedReset);
            }
            ButtonKt.Button_eZJyerg((Function0) cachedReset, alignEnd, enabled, 0.0F, 0.0F, 0.0F, resetColors, null, null,
                    null, PlayerTrackSheetParts.resetContent, $composer2, enabledBits, 6, 952);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            scope.d = new PlayerTrackSheetParts.DelayAdjusterRestart(title, delaySeconds, onDelayChange, enabled, $changed, $default);
        }
    }

    /**
     * The card's click runs onClick only while enabled. $default bit 2 turns an omitted subtitle
     * into "" and bit 8 turns an omitted enabled into true.
     */
    public static final void OptionCard(String title, String subtitle, boolean selected, boolean enabled, Function0 onClick,
            vn0 $composer, int $changed, int $default) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(2116235220);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.g(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int subtitleDefault = $default & 2;
        String currentSubtitle = subtitle;
        if (subtitleDefault != 0) {
            $dirty |= 0x30;
        } else {
            $dirty |= $composer2.g(subtitle) ? 32 : 16;
        }
        // selected and onClick are always checked, whatever $changed holds for their fields.
        $dirty |= $composer2.h(selected) ? 256 : 128;
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else {
            $dirty |= $composer2.h(enabled) ? 2048 : 1024;
        }
        $dirty |= $composer2.i(onClick) ? 16384 : 8192;
        // 0x2493 covers bit 0 and the lower bits of the five fields; the body is skipped only when
        // the masked value is 0x2492.
        if ($composer2.W($dirty & 1, ($dirty & 0x2493) != 9362)) {
            if (subtitleDefault != 0) {
                currentSubtitle = "";
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            long containerColor;
            // A selected card is filled with the theme primary at 20% alpha, any other card with
            // white at 5%.
            if (selected) {
                $composer2.f0(-1061306483);
                containerColor = ColorAlpha.withAlpha(MiuixTheme.INSTANCE.getColorScheme($composer2, 6).getPrimary_0d7_KjU(), 0.2F);
                $composer2.r(false);
            } else {
                $composer2.f0(-1061236609);
                $composer2.r(false);
                containerColor = ColorAlpha.withAlpha(ColorAlpha.White, 0.05F);
            }
            // A disabled card passes 0.55 instead of 1.0 to z15.I, so disabled cards differ from
            // enabled ones here as well as in their clicks.
            Modifier cardModifier = s98.r0(z15.I(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), !enabled ? 0.55F : 1.0F), 16.0F, 4.0F);
            SmoothRoundedCornerShape smoothShape = PlayerTrackSheetParts.cardShape;
            long contentColor = ColorAlpha.White;
            CardColors colors = CardDefaults.INSTANCE.defaultColors_dgg9oW8(containerColor, contentColor, $composer2,
                    432, 0);
            PressFeedbackType feedback = PressFeedbackType.Sink;
            // The cached action captures enabled and onClick, so it is rebuilt when enabled's
            // field reads 2048 or onClick's reads 16384.
            int clickInvalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe000) != 16384 ? 0 : 1);
            Object cachedClick = $composer2.R();
            if (clickInvalid != 0 || cachedClick == tn0.a) {
                // CardClick checks enabled on every click, so a disabled card stays clickable to
                // the Card but does nothing.
                cachedClick = new PlayerTrackSheetParts.CardClick(enabled, onClick);
                $composer2.p0(cachedClick);
            }
            // OptionCardContent hides a blank subtitle, so both null and the defaulted "" show
            // just the title, with a check mark added while selected.
            CardKt.Card_y8mjxYs(cardModifier, 12.0F, null, colors, feedback, true, false, (Function0) cachedClick, null,
                    (Function3) ae1.R(-846234678, new PlayerTrackSheetParts.OptionCardContent(selected, title, currentSubtitle), $composer2), $composer2,
                    805527552, 324);
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // The restart block gets the subtitle and enabled as they stand after defaulting,
            // together with the original $changed and $default.
            scope.d = new PlayerTrackSheetParts.OptionCardRestart(title, currentSubtitle, selected, enabled, onClick, $changed, $default);
        }
    }
}
