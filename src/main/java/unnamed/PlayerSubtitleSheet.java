/*
 * Draws the player's subtitle sheet with Compose and Miuix widgets. SubtitleSheet lays out, top to
 * bottom, a header with a file button and an on/off switch, an mpv-only primary/secondary target
 * row, the track cards, SubtitleFontSelector, a SubtitleNotice for styled or image codecs, the
 * size and height sliders, the online-search button, a translation section chosen by the
 * TranslationUiState subtype, and the delay adjuster. One remembered editingSecondary flag decides
 * whether the track list, switch, height slider and delay adjuster read and write the primary or
 * the secondary values. Each composable packs per-parameter change bits into $dirty words, moves
 * them into the slots of the pieces it calls, and leaves a restart object holding its arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import top.yukonga.miuix.kmp.basic.DropdownDefaults;
import androidx.compose.ui.Modifier;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.work.impl.model.WorkSpec;

import com.lantatro.streama.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScopeKt;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.DividerDefaults;
import top.yukonga.miuix.kmp.basic.DividerKt;
import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The player's subtitle sheet (tracks, fonts, size, height, AI translation, delay, the mpv secondary
 * subtitle) with its pieces, moved out of the SubtitleComposablesKt grab-bag, which hands on to them here.
 */
public abstract class PlayerSubtitleSheet {
    /**
     * Shows text as one dimmed line (white at 0.7 alpha, body2 style). SubtitleSheet calls it with
     * a resource string for the styled-subtitle and the bitmap font notices. Its only tracked
     * input is text, and a NoticeRestart keeps text and the caller's $changed so this scope can
     * redraw on its own.
     */
    public static final void SubtitleNotice(String text, vn0 $composer, int $changed) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-759409225);
        // Unlike the other composables here, text's slot is ORed in without first testing
        // $changed, so the caller's low bits and the fresh result both land in $dirty.
        // SubtitleSheet passes 0, so the fresh result alone decides the slot there.
        int $dirty = $changed | ($composer2.g(text) ? 4 : 2);
        // Only one slot is checked. The body is skipped when text is unchanged (2) and bit 0 is
        // clear.
        if ($composer2.W($dirty & 1, ($dirty & 3) != 2)) {
            Modifier padded = s98.r0(Modifier.Companion, 16.0F, 4.0F);
            TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
            // $dirty & 0xe hands text's change bits on as Text's first slot, so Text sees the same
            // changed or unchanged state for the string.
            TextKt.Text_Nvy7gAk(text, padded, ColorAlpha.withAlpha(ColorAlpha.White, 0.7F), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, body2, $composer2, $dirty & 0xe | 0x180, 0, 131064);
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // The restart keeps the caller's $changed rather than $dirty, so a redraw of this
            // scope works out text's slot again from scratch.
            scope.d = new PlayerSubtitleSheetParts.NoticeRestart(text, $changed);
        }
    }

    /**
     * Draws the font block: a dimmed heading, a dropdown whose items are the system default
     * followed by one item per SubtitleFont in fonts, and a full-width button that runs
     * onManageFonts. The default item runs SelectNone, built from onSelect alone; each font item
     * runs Hand, built from onSelect and that font's id. Parameters arrive in reverse slot order:
     * fonts owns 0x6 (4/2), selectedFont 0x30 (32/16), onSelect 0x180 (256/128) and onManageFonts
     * 0xc00 (2048/1024), which is the layout SubtitleSheet shifts its own bits into.
     */
    public static final void SubtitleFontSelector(int $changed, vn0 $composer, Function0 onManageFonts, Function1 onSelect,
            String selectedFont, List fonts) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-157702451);
        int $dirty;
        // Each slot is filled only when the caller left it at zero in $changed; a slot the caller
        // already set is passed through as it is.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.i(fonts) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.g(selectedFont) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onSelect) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.i(onManageFonts) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots; 1170 is 2+16+128+1024, the
        // pattern when all four hold their unchanged value, so bit 0 or any slot holding 4
        // (changed) makes the test pass and the body run.
        if ($composer2.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            // This label is used both as the first dropdown entry and as the fallback for the
            // header text when no font matches.
            String fontLabel = u35.D($composer2, R.string.player_subtitle_font_system_default);
            // The item list depends on selectedFont, the resolved label, the font list and
            // onSelect. A change to any of them rebuilds it, and otherwise the cached list is
            // reused.
            boolean itemsInvalid = ($dirty & 0x70) == 32 | ($composer2.g(fontLabel) | $composer2.g(fonts))
                    | ($dirty & 0x380) == 256;
            Object cachedItems = $composer2.R();
            Object empty = tn0.a;
            if (itemsInvalid || cachedItems == empty) {
                // getClass on a null label, list or callback throws NullPointerException here,
                // before any item is built.
                fontLabel.getClass();
                fonts.getClass();
                onSelect.getClass();
                boolean customSelected = false;
                // A null selectedFont never counts as a custom font, so the system default entry
                // stays selected.
                if (selectedFont != null) {
                    for (SubtitleFont font : (List<SubtitleFont>) fonts) {
                        if (kj3.n(font.getId(), selectedFont)) {
                            customSelected = true;
                            break;
                        }
                    }
                }
                // The list is rebuilt from nothing, the default entry first and then one item per
                // font in list order, so n fonts yield n+1 items. Example: fonts A and B with
                // selectedFont holding B's id give the default unselected, A unselected and B
                // selected.
                ArrayList items = new ArrayList();
                // The system default entry is marked selected exactly when no font in the list has
                // the selected id. This includes a selectedFont whose font was removed from the
                // list.
                items.add(new DropdownItem(fontLabel, false, !customSelected, new PlayerTrackSheetParts.SelectNone(onSelect), null, null, null,
                        114, null));
                // The cast to SubtitleFont happens per element, so a list holding another type
                // fails with ClassCastException while the items are built.
                for (SubtitleFont font : (List<SubtitleFont>) fonts) {
                    // A font is marked selected only when a custom font was found and its id
                    // matches. If ids repeat, every duplicate is marked.
                    items.add(new DropdownItem(font.getDisplayName(), false, customSelected && kj3.n(font.getId(), selectedFont),
                            new PlayerSubtitleSheetParts.Hand(onSelect, font.getId()), null, null, null, 114, null));
                }
                cachedItems = items;
                $composer2.p0(cachedItems);
            }
            List dropdownItems = (List) cachedItems;
            // The dropdown entry is rebuilt only when the cached item list itself changes.
            boolean entryInvalid = $composer2.g(dropdownItems);
            Object cachedEntry = $composer2.R();
            if (entryInvalid || cachedEntry == empty) {
                cachedEntry = new DropdownEntry(dropdownItems, false, 2, null);
                $composer2.p0(cachedEntry);
            }
            DropdownEntry entry = (DropdownEntry) cachedEntry;
            SubtitleFont currentFont = null;
            // This is a separate lookup from the one inside the cache block, because that block is
            // skipped when the items are reused.
            for (Object candidate : fonts) {
                if (kj3.n(((SubtitleFont) candidate).getId(), selectedFont)) {
                    currentFont = (SubtitleFont) candidate;
                    break;
                }
            }
            // When there is no match, or the matching font has a null name, the header keeps the
            // system default label.
            if (currentFont != null) {
                String currentName = currentFont.getDisplayName();
                if (currentName != null) {
                    fontLabel = currentName;
                }
            }
            // The block is a full-width column holding, in order, the heading, a spacer, the
            // dropdown, a second spacer and the manage-fonts button.
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = s98.r0(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            CompositionLocals localMap = $composer2.m();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, padded);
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
            String heading = u35.D($composer2, R.string.player_subtitle_font);
            TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
            TextKt.Text_Nvy7gAk(heading, null, ColorAlpha.withAlpha(ColorAlpha.White, 0.7F), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, body2, $composer2, 384, 0, 131066);
            q75.b($composer2, gv6.f(companion, 6.0F));
            // The dropdown gets the cached entry, and its button label comes from FontMenuLabel
            // built with fontLabel, which by now is the matched font's display name or the default
            // label.
            OverlayIconDropdownMenuKt.OverlayIconDropdownMenu_OMZddmU(entry, null, false, null, DropdownDefaults.INSTANCE.dropdownColors_69fazGs(0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2, 0, 127),
                    false, false, null, 0L, 0.0F, 0.0F, 0.0F, (Function2) ae1.R(1150776, new PlayerSubtitleSheetParts.FontMenuLabel(fontLabel), $composer2),
                    $composer2, 196608, 384, 4046);
            q75.b($composer2, gv6.f(companion, 6.0F));
            // $dirty >> 9 & 0xe moves onManageFonts' slot (2048/1024) down to the button's first
            // slot as 4/2, so the button sees whether the click callback changed; 0x30 is ORed in
            // as a fixed value.
            ButtonKt.Button_eZJyerg(onManageFonts, SizeKt.fillMaxWidth(companion, 1.0F), false, 0.0F, 0.0F, 0.0F,
                    ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, $composer2, 0, 15), null, null, null, PlayerSubtitleSheetParts.manageFontsContent, $composer2,
                    $dirty >> 9 & 0xe | 0x30, 6, 956);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // FontSelectorRestart stores the four arguments and the caller's $changed, not $dirty,
            // so a redraw of this scope recomputes every slot.
            scope.d = new PlayerSubtitleSheetParts.FontSelectorRestart(fonts, selectedFont, onSelect, onManageFonts, $changed);
        }
    }

    /**
     * Builds the whole sheet from 29 arguments. tracks, selectedId and onSelect drive the track
     * list; the secondary arguments take the place of the primary ones while editingSecondary is
     * set; fonts, selectedFont and fontSize feed the font block and size slider; the translation
     * arguments feed the section picked by translationState's subtype. The three $changed words
     * carry the caller's slot bits for the three $dirty words, and playerSubtitlePanel passes 0
     * for all three, so every slot is computed here.
     */
    public static final void SubtitleSheet(List tracks, String selectedId, Function1 onSelect, Function0 onPickFile,
            Function0 onSearchOnline, List translationSources, ValueEvent translationMode, Function2 onTranslate,
            TranslationUiState translationState, Function0 onCancelTranslation, Function1 onModeChange, List fonts,
            String selectedFont, Function1 onFontSelect, Function0 onManageFonts, FontSize fontSize, Function1 onFontSizeChange,
            double delaySeconds, Function1 onDelayChange, int positionPercent, Function1 onPositionChange, EngineType engine,
            String secondaryId, Function1 onSecondarySelect, double secondaryDelaySeconds, Function1 onSecondaryDelayChange,
            int secondaryPositionPercent, Function1 onSecondaryPositionChange, Function0 onDismiss, vn0 $composer, int $changed,
            int $changed1, int $changed2) {
        // The four node setters are read once and reused by each row, column and box this method
        // opens, rather than fetched again per node.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        w00 start = dn2.s;
        // getClass throws NullPointerException for a null argument, so these eleven non-null
        // parameters fail on entry; the rest, such as selectedId, secondaryId, engine and the
        // translation arguments, may be null, and the code below tests for that where it matters.
        tracks.getClass();
        onSelect.getClass();
        onPickFile.getClass();
        onSearchOnline.getClass();
        fonts.getClass();
        onFontSelect.getClass();
        onManageFonts.getClass();
        fontSize.getClass();
        onFontSizeChange.getClass();
        onDelayChange.getClass();
        onPositionChange.getClass();
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(371667896);
        // The first 10 parameters fill $dirty, the next 10 fill $dirty1, and the last 8 fill
        // $dirty2. A null translationMode or engine is compared as ordinal -1.
        int $dirty = $changed | ($composer2.i(tracks) ? 4 : 2) | ($composer2.g(selectedId) ? 32 : 16)
                | ($composer2.i(onSelect) ? 256 : 128) | ($composer2.i(onPickFile) ? 2048 : 1024)
                | ($composer2.i(onSearchOnline) ? 16384 : 8192)
                | ($composer2.g(translationSources) ? 131072 : 65536)
                | ($composer2.e(translationMode == null ? -1 : translationMode.ordinal()) ? 1048576 : 524288)
                | ($composer2.i(onTranslate) ? 8388608 : 4194304)
                | ($composer2.g(translationState) ? 67108864 : 33554432)
                | ($composer2.i(onCancelTranslation) ? 536870912 : 268435456);
        // $dirty's ten slots, lowest first, are tracks, selectedId, onSelect, onPickFile,
        // onSearchOnline, translationSources, translationMode, onTranslate, translationState and
        // onCancelTranslation, ORed in whatever $changed holds. $dirty1's ten are onModeChange,
        // fonts, selectedFont, onFontSelect, onManageFonts, fontSize, onFontSizeChange,
        // delaySeconds, onDelayChange and positionPercent, each filled only when $changed1 leaves
        // that slot at zero.
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.i(onModeChange) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.i(fonts) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.g(selectedFont) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer2.i(onFontSelect) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer2.i(onManageFonts) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            // fontSize is tracked by its ordinal, an int; the getClass check at entry means
            // ordinal() never meets a null here.
            $dirty1 |= $composer2.e(fontSize.ordinal()) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer2.i(onFontSizeChange) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer2.c(delaySeconds) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer2.i(onDelayChange) ? 67108864 : 33554432;
        }
        if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= $composer2.e(positionPercent) ? 536870912 : 268435456;
        }
        // $dirty2's eight slots, lowest first, are onPositionChange, engine, secondaryId,
        // onSecondarySelect, secondaryDelaySeconds, onSecondaryDelayChange,
        // secondaryPositionPercent and onSecondaryPositionChange. onDismiss owns no slot in any
        // word; it travels only in the restart object.
        int $dirty2;
        if (($changed2 & 6) == 0) {
            $dirty2 = $changed2 | ($composer2.i(onPositionChange) ? 4 : 2);
        } else {
            $dirty2 = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            // A null engine is tracked as -1 on every pass, so going from null to null reads as
            // unchanged, while a switch from null to any engine shows as a change.
            $dirty2 |= $composer2.e(engine != null ? engine.ordinal() : -1) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            $dirty2 |= $composer2.g(secondaryId) ? 256 : 128;
        }
        if (($changed2 & 0xc00) == 0) {
            $dirty2 |= $composer2.i(onSecondarySelect) ? 2048 : 1024;
        }
        if (($changed2 & 0x6000) == 0) {
            $dirty2 |= $composer2.c(secondaryDelaySeconds) ? 16384 : 8192;
        }
        if (($changed2 & 0x30000) == 0) {
            $dirty2 |= $composer2.i(onSecondaryDelayChange) ? 131072 : 65536;
        }
        if (($changed2 & 0x180000) == 0) {
            $dirty2 |= $composer2.e(secondaryPositionPercent) ? 1048576 : 524288;
        }
        if (($changed2 & 0xc00000) == 0) {
            $dirty2 |= $composer2.i(onSecondaryPositionChange) ? 8388608 : 4194304;
        }
        // Each mask keeps bit 0 plus the low bit of every slot. 306783378 is the sum of the ten
        // unchanged values (2+16+...+268435456), and 4793490 is the same sum for $dirty2's eight
        // slots. The body is skipped only when all 28 parameters are unchanged.
        if ($composer2.W($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || (0x492493 & $dirty2) != 4793490)) {
            Object[] noInputs = new Object[0];
            Object cachedInit = $composer2.R();
            Object empty = tn0.a;
            // FalseState is built only on the first pass, when the slot holds nothing yet, and the
            // cached one is then handed to a45.x as the Function0 for editingSecondary.
            if (cachedInit == empty) {
                cachedInit = new PlayerSubtitleSheetParts.FalseState();
                $composer2.p0(cachedInit);
            }
            // Whether the secondary subtitle is being edited is remembered through a45.x with no
            // inputs, so it is never reset by a change of inputs.
            MutableState editingSecondary = (MutableState) a45.x(noInputs, (Function0) cachedInit, $composer2, 48);
            // The comparison is false for a null engine, so with no engine the target row is left
            // out and the effect below is keyed on false.
            boolean isMpv = engine == EngineType.MPV;
            // While the secondary subtitle is being edited, every control works on its values.
            String currentId = isSecondary(editingSecondary) ? secondaryId : selectedId;
            Function1 currentOnSelect = isSecondary(editingSecondary) ? onSecondarySelect : onSelect;
            int currentPosition;
            if (isSecondary(editingSecondary)) {
                currentPosition = secondaryPositionPercent;
            } else {
                currentPosition = positionPercent;
            }
            Function1 currentOnPositionChange = isSecondary(editingSecondary) ? onSecondaryPositionChange : onPositionChange;
            double currentDelay = isSecondary(editingSecondary) ? secondaryDelaySeconds : delaySeconds;
            Function1 currentOnDelayChange = isSecondary(editingSecondary) ? onSecondaryDelayChange : onDelayChange;
            // hasSecondary looks only at secondaryId, whatever target is chosen; it matters only
            // in the two checks below that also require the secondary target.
            boolean hasSecondary = secondaryId != null;
            boolean controlsEnabled;
            // When the secondary subtitle is being edited but none is selected, the position and
            // delay controls are disabled instead of acting on an absent track.
            if (isSecondary(editingSecondary) && !hasSecondary) {
                controlsEnabled = false;
            } else {
                controlsEnabled = true;
            }
            // isMpvKey is the boxed copy of isMpv handed to wv1.e as the effect's key.
            Boolean isMpvKey = isMpv;
            // The effect is keyed on isMpv and restarts whenever the engine switches to or from
            // MPV.
            boolean effectInvalid = $composer2.h(isMpv) | $composer2.g(editingSecondary);
            Object cachedEffect = $composer2.R();
            if (effectInvalid || cachedEffect == empty) {
                // EngineEffect holds isMpv and the editingSecondary state object, and is rebuilt
                // when isMpv changes or the state is a different object.
                cachedEffect = new PlayerSubtitleSheetParts.EngineEffect(isMpv, editingSecondary);
                $composer2.p0(cachedEffect);
            }
            wv1.e($composer2, (Function2) cachedEffect, isMpvKey);
            // The outer column opens here; the header, target row, track cards, font block,
            // notice, sliders, search button, translation section and delay adjuster are all its
            // children, and it ends just before the else that handles a skipped pass.
            Arrangement.Vertical column = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(column, start, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            CompositionLocals localMap = $composer2.A();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, companion);
            ComposeUiNode.Companion.getClass();
            $composer2.j0();
            boolean inserting = $composer2.E();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, columnPolicy);
            ma5.o($composer2, setLocalMap, localMap);
            ln0.s(keyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, materialized);
            // The header row uses space-between arrangement with children centred vertically, so
            // the title group sits at the start and the actions group at the end.
            Modifier headerModifier = s98.r0(gv6.e(companion), 16.0F, 12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, $composer2, 54);
            int headerKeyHash = Long.hashCode($composer2.T);
            CompositionLocals headerLocalMap = $composer2.A();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer2, headerModifier);
            $composer2.j0();
            if ($composer2.E()) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, headerPolicy);
            ma5.o($composer2, setLocalMap, headerLocalMap);
            ln0.s(headerKeyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, headerMaterialized);
            // The title group holds the subtitle icon and the title literal in title4 style at
            // SemiBold weight, side by side and centred vertically.
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(new hq(8.0F, true, new h(8)), centerVertically, $composer2, 48);
            int titleKeyHash = Long.hashCode($composer2.T);
            CompositionLocals titleLocalMap = $composer2.A();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier($composer2, companion);
            $composer2.j0();
            if ($composer2.E()) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, titlePolicy);
            ma5.o($composer2, setLocalMap, titleLocalMap);
            ln0.s(titleKeyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, titleMaterialized);
            ImageVector subtitleIcon = (ImageVector) PlayerSubtitleSheetParts.subtitleIcon.getValue();
            int colorInit = ColorAlpha.FLAGS;
            long iconColor = ColorAlpha.White;
            IconKt.Icon_ww6aTOc_2(subtitleIcon, null, gv6.k(companion, 22.0F), iconColor, $composer2, 3504, 0);
            TextStyle title4 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getTitle4();
            long titleColor = ColorAlpha.White;
            FontWeight boldWeight = FontWeight.Companion.getBold();
            TextKt.Text_Nvy7gAk("\u5b57\u5e55", null, titleColor, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, title4, $composer2, 1573254, 0, 131002);
            $composer2.t();
            // The actions group follows the title group inside the header: the file-pick icon
            // button, then the on/off switch.
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(new hq(8.0F, true, new h(8)), centerVertically, $composer2, 48);
            int actionsKeyHash = Long.hashCode($composer2.T);
            CompositionLocals actionsLocalMap = $composer2.A();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier($composer2, companion);
            $composer2.j0();
            if ($composer2.E()) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, actionsPolicy);
            ma5.o($composer2, setLocalMap, actionsLocalMap);
            ln0.s(actionsKeyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, actionsMaterialized);
            // $dirty >> 9 & 0xe moves onPickFile's slot (2048/1024) to the icon button's first
            // slot as 4/2, so the button sees whether the pick callback changed.
            IconButtonKt.IconButton_0xlP5wg(onPickFile, null, false, false, 0L, 0.0F, 0.0F, 0.0F, PlayerSubtitleSheetParts.pickFileContent, $composer2,
                    $dirty >> 9 & 0xe | 0x6000000, 254);
            // Example: selectedId set, secondaryId null and the secondary target chosen give
            // hasSelection false, so the switch is off although a primary track plays.
            boolean hasSelection = currentId != null;
            // The toggle lambda captures both ids, the track list and the current select callback,
            // so a change to any of these, or to the editing state, rebuilds it.
            boolean toggleInvalid = ($dirty2 & 0x380) == 256 | ($composer2.g(editingSecondary) | ($dirty & 0x70) == 32)
                    | $composer2.i(tracks) | $composer2.g(currentOnSelect);
            Object cachedToggle = $composer2.R();
            if (toggleInvalid || cachedToggle == empty) {
                cachedToggle = new PlayerSubtitleSheetParts.SubtitleSwitch(selectedId, secondaryId, tracks, currentOnSelect, editingSecondary);
                $composer2.p0(cachedToggle);
            }
            // The switch shows on when the target being edited has a selected id. For the
            // secondary target that is secondaryId, not selectedId.
            SwitchKt.Switch(hasSelection, (Function1) cachedToggle, null, null, false, $composer2, 0, 28);
            $composer2.t();
            $composer2.t();
            // The primary/secondary target row is only built for the MPV engine. For other
            // engines, editingSecondary keeps whatever value it has.
            if (isMpv) {
                // Every branch, even an empty one, opens a group with its own key and closes it.
                // This keeps each branch's remembered values apart when the condition flips.
                $composer2.f0(-1526512733);
                // The target row holds two buttons, one per target; clicking one runs SetFlag,
                // built from that button's Boolean and the editingSecondary state.
                Modifier targetRowModifier = s98.r0(gv6.e(companion), 16.0F, 6.0F);
                MeasurePolicy targetRowPolicy = RowKt.rowMeasurePolicy(new hq(6.0F, true, new h(8)), Alignment.Companion.getTop(), $composer2, 0);
                int targetRowKeyHash = Long.hashCode($composer2.T);
                CompositionLocals targetRowLocalMap = $composer2.A();
                Modifier targetRowMaterialized = ComposedModifierKt.materializeModifier($composer2, targetRowModifier);
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, targetRowPolicy);
                ma5.o($composer2, setLocalMap, targetRowLocalMap);
                ln0.s(targetRowKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, targetRowMaterialized);
                $composer2.f0(191578978);
                // The two options are keyed by Boolean, so the selected option is the one whose
                // value equals isSecondary(editingSecondary).
                for (Pair option : (List<Pair>) (List) CollectionsKt.listOf(new Pair[]{TuplesKt.to(Boolean.FALSE, "\u4e3b\u5b57\u5e55"),
                        TuplesKt.to(Boolean.TRUE, "\u526f\u5b57\u5e55")})) {
                    // The Boolean from each pair is unboxed here; the pairs are built just above
                    // from Boolean.FALSE and Boolean.TRUE, so neither is null.
                    boolean secondary = (Boolean) option.getFirst();
                    String optionLabel = (String) option.getSecond();
                    boolean clickInvalid = $composer2.g(editingSecondary) | $composer2.h(secondary);
                    Object cachedClick = $composer2.R();
                    if (clickInvalid || cachedClick == empty) {
                        cachedClick = new PlayerSubtitleSheetParts.SetFlag(secondary, editingSecondary);
                        $composer2.p0(cachedClick);
                    }
                    Function0 onOptionClick = (Function0) cachedClick;
                    // LayoutWeightElement(1.0F, true) gives each option weight 1 with fill, so the
                    // two buttons split the row's width evenly.
                    Modifier weight = new LayoutWeightElement(1.0F, true);
                    SmoothRoundedCornerShape smoothShape = PlayerTrackSheetParts.cardShape;
                    // The flag is compared with this option's Boolean, and the two options hold
                    // false and true, so exactly one of the two buttons is highlighted at a time.
                    boolean optionSelected = isSecondary(editingSecondary) == secondary;
                    long onPrimary = MiuixTheme.INSTANCE.getColorScheme($composer2, 6).getOnPrimary_0d7_KjU();
                    long unselectedColor = PlayerTrackSheetParts.stepButtonColor;
                    int optionColorInit = ColorAlpha.FLAGS;
                    ButtonKt.Button_eZJyerg(onOptionClick, weight, false, 20.0F, 0.0F, 34.0F,
                            PlayerSubtitleSheetParts.choiceButtonColors(optionSelected, unselectedColor, onPrimary, ColorAlpha.White, $composer2, 0),
                            s98.L(8.0F, 6.0F), null, null, PlayerSubtitleSheetParts.label(optionLabel),
                            $composer2, 196608, 6, 788);
                }
                $composer2.u();
                $composer2.t();
                // This hint appears in the same case that sets controlsEnabled to false.
                if (isSecondary(editingSecondary) && !hasSecondary) {
                    // The hint literal is dimmed to 0.62 alpha, a little below the 0.7 used for
                    // the other notes on the sheet.
                    $composer2.f0(-1525187297);
                    Modifier hintModifier = s98.r0(companion, 16.0F, 6.0F);
                    TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                    int hintColorInit = ColorAlpha.FLAGS;
                    TextKt.Text_Nvy7gAk("\u526f\u5b57\u5e55\u672a\u542f\u7528", hintModifier, ColorAlpha.withAlpha(ColorAlpha.White, 0.62F),
                            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, $composer2, 390,
                            0, 131064);
                    $composer2.u();
                } else {
                    $composer2.f0(-1524895680);
                    $composer2.u();
                }
                $composer2.u();
            } else {
                $composer2.f0(-1524885760);
                $composer2.u();
            }
            $composer2.f0(1336284249);
            Iterable trackIterable = (Iterable) tracks;
            for (ItemEventData track : (Iterable<ItemEventData>) trackIterable) {
                // Each card shows the track's label as its title and supportingText as its detail
                // line.
                String trackTitle = track.label;
                String trackDetail = track.supportingText;
                // The check is against currentId, so while the secondary is being edited the list
                // highlights the secondary track and clicks go to onSecondarySelect.
                boolean trackSelected = kj3.n(track.id, currentId);
                // The click is a Hand of currentOnSelect and the track's id; it is rebuilt when
                // the callback or the track object changes, so switching target swaps every card's
                // callback on the next pass.
                boolean clickInvalid = $composer2.g(currentOnSelect) | $composer2.i(track);
                Object cachedClick = $composer2.R();
                if (clickInvalid || cachedClick == empty) {
                    cachedClick = new PlayerSubtitleSheetParts.Hand(currentOnSelect, track.id);
                    $composer2.p0(cachedClick);
                }
                // OptionCard gets the track's title, detail and selection; the track list passes
                // false in the fourth position and 8 as the last flag, where the translation
                // picker passes the source's available flag and 0.
                PlayerTrackSheets.OptionCard(trackTitle, trackDetail, trackSelected, false, (Function0) cachedClick, $composer2, 0, 8);
            }
            $composer2.u();
            // Shifting $dirty1 by 3 moves fonts (32/16) to 4/2, selectedFont (256/128) to 32/16,
            // onFontSelect (2048/1024) to 256/128 and onManageFonts (16384/8192) to 2048/1024.
            // These are the selector's four slots in that order. The mask 0x1ffe drops the rest.
            SubtitleFontSelector($dirty1 >> 3 & 0x1ffe, $composer2, onManageFonts, onFontSelect, selectedFont, fonts);
            // The font notice always follows the primary track's codec, even while the secondary
            // subtitle is being edited.
            ItemEventData primaryTrack = null;
            // Only the first track whose id matches selectedId is used, so when ids repeat the
            // later tracks have no effect on the notice.
            for (Object candidate : trackIterable) {
                if (kj3.n(((ItemEventData) candidate).id, selectedId)) {
                    primaryTrack = (ItemEventData) candidate;
                    break;
                }
            }
            String codec;
            String format;
            // The tests below check exact "ass" and "ssa" first, then substrings: "text/x-ssa"
            // counts as styled, "hdmv_pgs_subtitle" or "dvd_subtitle" as bitmap, and
            // "application/x-subrip" or "" as plain text. A format that passes both the styled and
            // the bitmap tests counts as styled, because the styled test runs first.
            if (primaryTrack != null && (codec = primaryTrack.mimeType) != null) {
                // Locale.ROOT keeps lowercasing independent of the device locale, so a codec like
                // "ASS" always becomes "ass".
                Locale locale = Locale.ROOT;
                locale.getClass();
                format = codec.toLowerCase(locale);
                format.getClass();
            } else {
                format = null;
            }
            // A missing track or codec becomes "", which matches none of the patterns and so
            // counts as plain text with no notice.
            if (format == null) {
                format = "";
            }
            // Styled (ASS/SSA) and image based subtitles ignore the chosen font, so a notice is shown for them.
            int typeOrdinal = (!format.equals("ass") && !format.equals("ssa") && !StringsKt.contains(format, "x-ass", false)
                    && !StringsKt.contains(format, "x-ssa", false)
                    ? !StringsKt.contains(format, "pgs", false) && !StringsKt.contains(format, "vobsub", false)
                    && !StringsKt.contains(format, "dvd_subtitle", false)
                    ? SubtitleType.PLAIN_TEXT : SubtitleType.BITMAP : SubtitleType.ASS_SCRIPTED).ordinal();
            // The notice is chosen by ordinal: 0 shows nothing, 1 the styled-subtitle notice, and
            // 2 the bitmap notice. Reordering the SubtitleType constants would swap which notice
            // appears. Any other ordinal throws hq3.
            if (typeOrdinal != 0) {
                if (typeOrdinal != 1) {
                    if (typeOrdinal != 2) {
                        $composer2.f0(1336303765);
                        $composer2.u();
                        // Reached only for an ordinal other than the three handled ones; the
                        // exception ends this pass.
                        throw new NoWhenBranchMatchedException();
                    }
                    $composer2.f0(1336312223);
                    SubtitleNotice(u35.D($composer2, R.string.player_subtitle_font_bitmap_notice), $composer2, 0);
                    $composer2.u();
                } else {
                    $composer2.f0(1336306748);
                    SubtitleNotice(u35.D($composer2, R.string.player_subtitle_font_ass_notice), $composer2, 0);
                    $composer2.u();
                }
            } else {
                $composer2.f0(1336317798);
                $composer2.u();
            }
            // The size and height sliders and the delay adjuster are only shown when at least one
            // track exists.
            boolean noTracks = ((Collection) tracks).isEmpty();
            // With no tracks the sliders here and the delay adjuster at the end are left out,
            // while the header, font block, search button and translation section still show;
            // primaryTrack is then null, so format is "" and no notice appears either.
            if (!noTracks) {
                $composer2.f0(-1523637576);
                // The slider works on indices into this list: the range is 0 to the last index,
                // and size minus 2 (never below 0) is passed after it, the count of interior
                // points between them. Example: five sizes give range 0 to 4 and 3.
                List fontSizes = FontSize.getEntries();
                // The slider value is the position of fontSize in the FontSize.i list, not the
                // size in sp. The label shows the size itself, truncated to an int.
                float fontSizeIndex = fontSizes.indexOf(fontSize);
                // The (int) cast drops any fraction of the size's value, so a size of 18.5 would
                // read as 18 in the label.
                String fontSizeLabel = PlayerSubtitleSheetParts.joinLabel("\u5b57\u5e55\u5927\u5c0f (", (int) fontSize.value, "sp)");
                // The size lambda captures the list, fontSize and onFontSizeChange, so a change to
                // fontSize's slot (0x70000 == 131072) or to the callback's slot rebuilds it.
                boolean sizeInvalid = $composer2.g(fontSizes) | ($dirty1 & 0x70000) == 131072
                        | ($dirty1 & 0x380000) == 1048576;
                Object cachedSize = $composer2.R();
                if (sizeInvalid || cachedSize == empty) {
                    // FontSizeSlider holds the entries list, the current fontSize and the
                    // callback; sizeInvalid also watches the list object itself, so a new list
                    // rebuilds it.
                    cachedSize = new PlayerSubtitleSheetParts.FontSizeSlider(fontSizes, fontSize, onFontSizeChange);
                    $composer2.p0(cachedSize);
                }
                SettingsComponentsKt.SliderWithSubtitle(fontSizeLabel, fontSizeIndex, (Function1) cachedSize, RangesKt.rangeTo(0.0F, (float) CollectionsKt.getLastIndex(fontSizes)),
                        RangesKt.coerceAtLeast(fontSizes.size() - 2, 0), false, $composer2, 0, 32);
                int heightValue;
                String heightPrefix;
                // Both branches compute the same 100 - currentPosition; only the label's prefix
                // literal depends on the target. Example: a stored position of 85 gives
                // heightValue 15, joined with the prefix and "%)" by joinLabel.
                if (isSecondary(editingSecondary)) {
                    // The slider shows height as 100 minus the stored position. For example, a
                    // position of 90 reads as 10%, and dragging to 30% stores 70 through the v6
                    // lambda.
                    heightValue = 100 - currentPosition;
                    heightPrefix = "\u526f\u5b57\u5e55\u9ad8\u5ea6 (";
                } else {
                    heightValue = 100 - currentPosition;
                    heightPrefix = "\u5b57\u5e55\u9ad8\u5ea6 (";
                }
                String heightLabel = PlayerSubtitleSheetParts.joinLabel(heightPrefix, heightValue, "%)");
                // heightSlider carries the same 100 - currentPosition as a float. With range 0 to
                // 100 and 99 passed after it, the 99 interior points split the range into
                // whole-number steps, 101 positions in all.
                float heightSlider = 100 - currentPosition;
                boolean positionInvalid = $composer2.g(currentOnPositionChange);
                Object cachedPosition = $composer2.R();
                if (positionInvalid || cachedPosition == empty) {
                    // HeightSlider is keyed only on currentOnPositionChange, so switching target,
                    // which swaps that callback, rebuilds it.
                    cachedPosition = new PlayerSubtitleSheetParts.HeightSlider(currentOnPositionChange);
                    $composer2.p0(cachedPosition);
                }
                SettingsComponentsKt.SliderWithSubtitle(heightLabel, heightSlider, (Function1) cachedPosition, RangesKt.rangeTo(0.0F, 100.0F), 99,
                        controlsEnabled, $composer2, 24576, 0);
                $composer2.u();
            } else {
                $composer2.f0(-1522369056);
                $composer2.u();
            }
            // The online-search button sits below the sliders whether or not tracks exist, and
            // onSearchOnline is its only action.
            Modifier addModifier = s98.s0(gv6.e(companion), 16.0F, 0.0F, 2);
            ButtonColors addColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, $composer2, 0, 15);
            Function3 addContent = PlayerSubtitleSheetParts.addSubtitleContent;
            // shifted12 is computed once and reused: here for onSearchOnline's slot, and in the
            // translation branches for onTranslate's slot.
            int shifted12 = $dirty >> 12;
            // Shifting by 12 moves onSearchOnline's slot (16384/8192) to 4/2, the button's first
            // parameter.
            ButtonKt.Button_eZJyerg(onSearchOnline, addModifier, false, 0.0F, 0.0F, 0.0F, addColors, null, null, null,
                    addContent, $composer2, shifted12 & 0xe, 6, 956);
            // Each translation state gets its own branch. A state type outside A to F reaches the
            // final else and throws hq3, so a new state type needs a branch here.
            if (translationState instanceof TranslationIdle) {
                $composer2.f0(-1521988438);
                // $dirty >> 15 brings translationSources' slot (131072/65536) down to 4/2 and
                // translationMode's (1048576/524288) to 32/16, the picker's first two slots; 0x180
                // fills the label slot, as the label is a literal; shifted12 & 0x1c00 moves
                // onTranslate (8388608/4194304) to 2048/1024. The done, failure and cancelled
                // branches pack the picker's bits the same way.
                int shifted15 = $dirty >> 15;
                TranslationSourcePicker(translationSources, translationMode, "AI \u7ffb\u8bd1\u5b57\u5e55", onTranslate,
                        $composer2, shifted15 & 0x70 | (shifted15 & 0xe | 0x180) | shifted12 & 0x1c00);
                $composer2.u();
            } else if (translationState instanceof TranslationLoading) {
                $composer2.f0(-1521630233);
                // The callee's first slot is filled with 6 here, so it skips checking its own
                // heading literal; $dirty >> 21 & 0x380 moves onCancelTranslation
                // (536870912/268435456) to 256/128, its third slot, and message's slot is left at
                // zero so the callee checks it.
                ServerSubtitleLoading(((TranslationLoading) translationState).getMessage(), onCancelTranslation, $composer2,
                        $dirty >> 21 & 0x380 | 6);
                $composer2.u();
            } else if (translationState instanceof TranslationProgress) {
                // The progress column shows, in order, a fixed heading, the bar, a line with batch
                // and entry counts, and a cancel button.
                $composer2.f0(-1521276089);
                Modifier progressModifier = s98.r0(gv6.e(companion), 16.0F, 8.0F);
                MeasurePolicy progressPolicy = ColumnKt.columnMeasurePolicy(column, start, $composer2, 0);
                int progressKeyHash = Long.hashCode($composer2.T);
                CompositionLocals progressLocalMap = $composer2.A();
                Modifier progressMaterialized = ComposedModifierKt.materializeModifier($composer2, progressModifier);
                ComposeUiNode.Companion.getClass();
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, progressPolicy);
                ma5.o($composer2, setLocalMap, progressLocalMap);
                ln0.s(progressKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, progressMaterialized);
                MiuixTheme theme = MiuixTheme.INSTANCE;
                TextStyle body1 = theme.getTextStyles($composer2, 6).getBody1();
                int progressColorInit = ColorAlpha.FLAGS;
                TextKt.Text_Nvy7gAk("AI \u7ffb\u8bd1\u4e2d...", null, ColorAlpha.White, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, body1, $composer2, 390, 0, 131066);
                q75.b($composer2, gv6.f(companion, 6.0F));
                TranslationProgress progress = (TranslationProgress) translationState;
                // This is the fraction of entries done. For example, 30 of 120 fills a quarter of
                // the bar. The divisor is passed through kc5.r with 1 first.
                float fraction = (float) progress.getTranslatedCues() / RangesKt.coerceAtLeast(progress.getTotalCues(), 1);
                Modifier trackBar = gv6.f(gv6.e(companion), 4.0F);
                Modifier trackBackground = h06.p(PlayerTrackSheetParts.stepButtonColor, trackBar);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode($composer2.T);
                CompositionLocals boxLocalMap = $composer2.A();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer2, trackBackground);
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, boxPolicy);
                ma5.o($composer2, setLocalMap, boxLocalMap);
                ln0.s(boxKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, boxMaterialized);
                // The bar is a box in stepButtonColor holding a second box sized by
                // fillMaxWidth(fraction) in the theme's primary colour, so a fraction of 0.25
                // paints a quarter of the track.
                Modifier fillBar = gv6.f(SizeKt.fillMaxWidth(companion, fraction), 4.0F);
                BoxKt.Box(h06.p(theme.getColorScheme($composer2, 6).getPrimary_0d7_KjU(), fillBar), $composer2, 0);
                $composer2.t();
                q75.b($composer2, gv6.f(companion, 6.0F));
                int batch = progress.getCompletedBatches();
                int batchCount = progress.getTotalBatches();
                int doneCount = progress.getTranslatedCues();
                int totalCount = progress.getTotalCues();
                // Batch numbers come first and entry counts second. For example, a=2, b=5, c=30,
                // d=120 gives "2/5" followed by "(30/120".
                String progressText = PlayerSubtitleSheetParts.progressLabel("\u7b2c ", batch, "/", batchCount, " \u6279 (").append(doneCount)
                        .append("/").append(totalCount).append(" \u6761)").toString();
                TextStyle body2 = theme.getTextStyles($composer2, 6).getBody2();
                TextKt.Text_Nvy7gAk(progressText, null, ColorAlpha.withAlpha(ColorAlpha.White, 0.7F), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, body2, $composer2, 384, 0, 131066);
                q75.b($composer2, gv6.f(companion, 6.0F));
                // $dirty >> 27 & 0xe moves onCancelTranslation's slot (536870912/268435456) down
                // to 4/2 for the cancel button.
                ButtonKt.Button_eZJyerg(onCancelTranslation, null, false, 0.0F, 0.0F, 0.0F,
                        ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, $composer2, 0, 15), null, null, null, PlayerSubtitleSheetParts.cancelContent, $composer2,
                        $dirty >> 27 & 0xe, 6, 958);
                $composer2.t();
                $composer2.u();
            } else if (translationState instanceof TranslatedState) {
                // The finished state shows a done title, a row of two mode buttons, a line naming
                // the loaded format, and then the picker again under its own label literal.
                $composer2.f0(-1519217286);
                Modifier doneModifier = s98.r0(gv6.e(companion), 16.0F, 8.0F);
                MeasurePolicy donePolicy = ColumnKt.columnMeasurePolicy(column, start, $composer2, 0);
                int doneKeyHash = Long.hashCode($composer2.T);
                CompositionLocals doneLocalMap = $composer2.A();
                Modifier doneMaterialized = ComposedModifierKt.materializeModifier($composer2, doneModifier);
                ComposeUiNode.Companion.getClass();
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, donePolicy);
                ma5.o($composer2, setLocalMap, doneLocalMap);
                ln0.s(doneKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, doneMaterialized);
                TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody1();
                int doneColorInit = ColorAlpha.FLAGS;
                TextKt.Text_Nvy7gAk("\u7ffb\u8bd1\u5b8c\u6210", null, ColorAlpha.White, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, body1, $composer2, 390, 0, 131066);
                q75.b($composer2, gv6.f(companion, 6.0F));
                MeasurePolicy modeRowPolicy = RowKt.rowMeasurePolicy(new hq(6.0F, true, new h(8)), Alignment.Companion.getTop(), $composer2, 0);
                int modeRowKeyHash = Long.hashCode($composer2.T);
                CompositionLocals modeRowLocalMap = $composer2.A();
                Modifier modeRowMaterialized = ComposedModifierKt.materializeModifier($composer2, companion);
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, modeRowPolicy);
                ma5.o($composer2, setLocalMap, modeRowLocalMap);
                ln0.s(modeRowKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, modeRowMaterialized);
                $composer2.f0(100013900);
                for (Pair option : (List<Pair>) (List) CollectionsKt.listOf(new Pair[]{TuplesKt.to(ValueEvent.TRANSLATED, "\u7eaf\u7ffb\u8bd1"),
                        TuplesKt.to(ValueEvent.BILINGUAL, "\u53cc\u8bed\u5bf9\u7167")})) {
                    ValueEvent optionMode = (ValueEvent) option.getFirst();
                    String optionLabel = (String) option.getSecond();
                    // The highlighted mode comes from the finished state (b), not from the
                    // translationMode argument.
                    boolean optionSelected = ((TranslatedState) translationState).getEvent() == optionMode;
                    // The click lambda captures onModeChange, so a change in its slot ((& 0xe) ==
                    // 4) rebuilds it, as does a different mode ordinal.
                    boolean onModeChangeInvalid = ($dirty1 & 0xe) == 4;
                    boolean clickInvalid = $composer2.e(optionMode.ordinal()) | onModeChangeInvalid;
                    Object cachedClick = $composer2.R();
                    if (clickInvalid || cachedClick == empty) {
                        // Each mode button runs a Hand built from onModeChange and its ValueEvent,
                        // the same Hand type the track cards and font items build with other
                        // payloads.
                        cachedClick = new PlayerSubtitleSheetParts.Hand(onModeChange, optionMode);
                        $composer2.p0(cachedClick);
                    }
                    Function0 onOptionClick = (Function0) cachedClick;
                    SmoothRoundedCornerShape smoothShape = PlayerTrackSheetParts.cardShape;
                    long onPrimary = MiuixTheme.INSTANCE.getColorScheme($composer2, 6).getOnPrimary_0d7_KjU();
                    long unselectedColor = PlayerTrackSheetParts.stepButtonColor;
                    int optionColorInit = ColorAlpha.FLAGS;
                    ButtonKt.Button_eZJyerg(onOptionClick, null, false, 20.0F, 0.0F, 34.0F,
                            PlayerSubtitleSheetParts.choiceButtonColors(optionSelected, unselectedColor, onPrimary, ColorAlpha.White, $composer2, 0),
                            s98.L(14.0F, 8.0F), null, null, PlayerSubtitleSheetParts.label(optionLabel),
                            $composer2, 12779520, 6, 790);
                }
                $composer2.u();
                $composer2.t();
                q75.b($composer2, gv6.f(companion, 6.0F));
                // The line is a fixed prefix literal joined to whatever getFormat() returns for
                // the finished state.
                String loadedText = "\u5df2\u52a0\u8f7d\uff1a".concat(((TranslatedState) translationState).getFormat());
                TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                int loadedColorInit = ColorAlpha.FLAGS;
                TextKt.Text_Nvy7gAk(loadedText, null, ColorAlpha.withAlpha(ColorAlpha.White, 0.7F), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body2, $composer2, 384, 0, 131066);
                $composer2.t();
                int shifted15 = $dirty >> 15;
                TranslationSourcePicker(translationSources, translationMode, "\u7ffb\u8bd1\u5176\u4ed6\u5b57\u5e55",
                        onTranslate, $composer2, shifted15 & 0x70 | (0x180 | shifted15 & 0xe) | shifted12 & 0x1c00);
                $composer2.u();
            } else if (translationState instanceof TranslationFailure) {
                // The failure branch shows a fixed prefix joined to the state's message in a
                // colour of its own, then the picker under the same label literal the cancelled
                // branch uses.
                $composer2.f0(-1516584828);
                Modifier failedModifier = s98.s0(gv6.e(companion), 16.0F, 0.0F, 2);
                MeasurePolicy failedPolicy = ColumnKt.columnMeasurePolicy(column, start, $composer2, 0);
                int failedKeyHash = Long.hashCode($composer2.T);
                CompositionLocals failedLocalMap = $composer2.A();
                Modifier failedMaterialized = ComposedModifierKt.materializeModifier($composer2, failedModifier);
                ComposeUiNode.Companion.getClass();
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, failedPolicy);
                ma5.o($composer2, setLocalMap, failedLocalMap);
                ln0.s(failedKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, failedMaterialized);
                String failedText = "\u7ffb\u8bd1\u5931\u8d25\uff1a".concat(((TranslationFailure) translationState).getMessage());
                TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                TextKt.Text_Nvy7gAk(failedText, null, ColorKt.Color(4294929259L), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body2, $composer2, 384, 0, 131066);
                q75.b($composer2, gv6.f(companion, 6.0F));
                $composer2.t();
                int shifted15 = $dirty >> 15;
                TranslationSourcePicker(translationSources, translationMode, "\u91cd\u65b0\u9009\u62e9\u5b57\u5e55",
                        onTranslate, $composer2, shifted15 & 0x70 | (0x180 | shifted15 & 0xe) | shifted12 & 0x1c00);
                $composer2.u();
            } else {
                if (!(translationState instanceof TranslationCancelled)) {
                    $composer2.f0(1336381336);
                    $composer2.u();
                    throw new NoWhenBranchMatchedException();
                }
                // The cancelled branch shows a dimmed note literal and then the same picker as the
                // failure branch.
                $composer2.f0(-1515688959);
                Modifier cancelledModifier = s98.s0(companion, 16.0F, 0.0F, 2);
                TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                int cancelledColorInit = ColorAlpha.FLAGS;
                TextKt.Text_Nvy7gAk("\u7ffb\u8bd1\u5df2\u53d6\u6d88", cancelledModifier, ColorAlpha.withAlpha(ColorAlpha.White, 0.7F), null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, $composer2, 390, 0,
                        131064);
                int shifted15 = $dirty >> 15;
                TranslationSourcePicker(translationSources, translationMode, "\u91cd\u65b0\u9009\u62e9\u5b57\u5e55",
                        onTranslate, $composer2, shifted15 & 0x70 | (0x180 | shifted15 & 0xe) | shifted12 & 0x1c00);
                $composer2.u();
            }
            if (!noTracks) {
                // DelayAdjuster gets currentDelay and currentOnDelayChange, the pair picked for
                // the chosen target near the top of the body.
                $composer2.f0(-1515055970);
                // The title and callbacks follow the edited target. controlsEnabled greys the
                // adjuster out when the secondary track is missing.
                PlayerTrackSheets.DelayAdjuster(isSecondary(editingSecondary) ? "\u526f\u5b57\u5e55\u540c\u6b65" : "\u5b57\u5e55\u540c\u6b65",
                        currentDelay, currentOnDelayChange, controlsEnabled, $composer2, 0, 0);
                $composer2.u();
            } else {
                $composer2.f0(-1514808032);
                $composer2.u();
            }
            $composer2.t();
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // The restart lambda carries all 29 parameters and the three original $changed words,
            // so recomposing this scope redraws the whole sheet with the same inputs.
            scope.d = new PlayerSubtitleSheetParts.SheetRestart(new Object[]{tracks, selectedId, onSelect, onPickFile, onSearchOnline, translationSources, translationMode, onTranslate, translationState, onCancelTranslation, onModeChange, fonts, selectedFont, onFontSelect, onManageFonts, fontSize, onFontSizeChange, delaySeconds, onDelayChange, positionPercent, onPositionChange, engine, secondaryId, onSecondarySelect, secondaryDelaySeconds, onSecondaryDelayChange, secondaryPositionPercent, onSecondaryPositionChange, onDismiss},
                    $changed, $changed1, $changed2);
        }
    }

    /**
     * This unboxes the stored Boolean, so the state must always hold a non-null value.
     */
    public static final boolean isSecondary(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Collapsible translation launcher: a full-width button toggles an expanded flag, and while
     * expanded it lists the sources (or an empty-list hint), a row of two mode buttons and a start
     * button. Choices live in remembered state: the source id, reset when the id list changes, and
     * the mode key, reset when mode changes. The start button runs StartTranslation, built from
     * onTranslate with the chosen source and mode.
     */
    public static final void TranslationSourcePicker(List sources, ValueEvent mode, String label, Function2 onTranslate,
            vn0 $composer, int $changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-538276551);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 8 of $changed chooses which of g and i compares the source list.
            $dirty = ((($changed & 8) == 0 ? $composer2.g(sources) : $composer2.i(sources)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.e(mode.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.g(label) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.i(onTranslate) ? 2048 : 1024;
        }
        // 0x493 and 1170 work as in SubtitleFontSelector: the body runs unless each of the four
        // slots holds its unchanged value and bit 0 is clear.
        if ($composer2.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object[] noInputs = new Object[0];
            Object cachedExpandedInit = $composer2.R();
            Object empty = tn0.a;
            if (cachedExpandedInit == empty) {
                cachedExpandedInit = new PlayerSubtitleSheetParts.FalseState();
                $composer2.p0(cachedExpandedInit);
            }
            MutableState expanded = (MutableState) a45.x(noInputs, (Function0) cachedExpandedInit, $composer2, 48);
            Iterable sourceIterable = (Iterable) sources;
            // sourceIds copies each option's id in list order and becomes the input array for the
            // remembered source choice; collectionSizeOrDefault sizes it from the collection, or
            // 10 when sources is not a Collection.
            ArrayList sourceIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceIterable, 10));
            for (SubtitleTranslationOption source : (Iterable<SubtitleTranslationOption>) sourceIterable) {
                sourceIds.add(source.id);
            }
            // The selected source id is remembered with the list of source ids as input, so it
            // resets whenever the ids change, and it keeps its value while they stay the same.
            Object[] idInputs = {sourceIds};
            Object cachedSourceInit = $composer2.R();
            if (cachedSourceInit == empty) {
                cachedSourceInit = new PlayerSubtitleSheetParts.EmptyChoice();
                $composer2.p0(cachedSourceInit);
            }
            MutableState selectedSource = (MutableState) a45.x(idInputs, (Function0) cachedSourceInit, $composer2, 48);
            // The remembered mode is keyed by the mode argument, so a new mode from outside
            // replaces the user's choice.
            Object[] modeInputs = {mode};
            // modeInvalid is 1 when mode's slot reads 32 (changed), which rebuilds
            // ModeKeyState(mode) as the init, and mode is also the input handed to a45.x.
            int modeInvalid = ($dirty & 0x70) == 32 ? 1 : 0;
            Object cachedModeInit = $composer2.R();
            if (modeInvalid != 0 || cachedModeInit == empty) {
                cachedModeInit = new PlayerSubtitleSheetParts.ModeKeyState(mode);
                $composer2.p0(cachedModeInit);
            }
            MutableState selectedMode = (MutableState) a45.x(modeInputs, (Function0) cachedModeInit, $composer2, 0);
            Object cachedRequester = $composer2.R();
            if (cachedRequester == empty) {
                // The BringIntoViewRequester is created on the first pass only and kept
                // afterwards; the expanded column below is attached to this same object.
                cachedRequester = BringIntoViewRequesterKt.BringIntoViewRequester();
                $composer2.p0(cachedRequester);
            }
            BringIntoViewRequester requester = (BringIntoViewRequester) cachedRequester;
            SubtitleTranslationOption chosenSource = null;
            for (Object candidate : sourceIterable) {
                SubtitleTranslationOption source = (SubtitleTranslationOption) candidate;
                // A source counts as chosen only when its id matches the remembered id and its g
                // flag is set. Selecting a source without g leaves the start button disabled.
                if (kj3.n(source.id, (String) selectedSource.getValue()) && source.available) {
                    chosenSource = source;
                    break;
                }
            }
            List modes = ValueEvent.getEntries();
            modes.getClass();
            Iterator modeIterator = modes.iterator();
            ValueEvent chosenMode = null;
            while (modeIterator.hasNext()) {
                Object candidate = modeIterator.next();
                // Modes are matched by getKey() against the stored string, so the remembered value
                // is a key string, written by the Store clicks in the mode row.
                if (((ValueEvent) candidate).getKey().equals((String) selectedMode.getValue())) {
                    chosenMode = (ValueEvent) candidate;
                    break;
                }
            }
            ValueEvent translatedMode = ValueEvent.TRANSLATED;
            // When the remembered string matches no mode's e, the picker falls back to TRANSLATED.
            if (chosenMode == null) {
                chosenMode = translatedMode;
            }
            // getClass on the unboxed flag throws NullPointerException if the expanded state ever
            // holds null.
            Boolean isExpanded = (Boolean) expanded.getValue();
            isExpanded.getClass();
            boolean effectInvalid = $composer2.g(expanded) | $composer2.i(requester);
            Object cachedEffect = $composer2.R();
            if (effectInvalid || cachedEffect == empty) {
                // revealEffect is given the requester and the expanded state, and is rebuilt when
                // either object changes.
                cachedEffect = PlayerSubtitleSheetParts.revealEffect(requester, expanded);
                $composer2.p0(cachedEffect);
            }
            // The effect is keyed on the expanded flag and restarts each time the list opens or
            // closes. It receives the requester used by the column below.
            wv1.e($composer2, (Function2) cachedEffect, isExpanded);
            boolean toggleInvalid = $composer2.g(expanded);
            Object cachedToggle = $composer2.R();
            if (toggleInvalid || cachedToggle == empty) {
                cachedToggle = new PlayerSubtitleSheetParts.ToggleFlag(expanded);
                $composer2.p0(cachedToggle);
            }
            Function0 onToggle = (Function0) cachedToggle;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            MutableState expandedState = expanded;
            // The toggle button's label comes from PickerLabel built with the label text and the
            // expanded state object.
            ButtonKt.Button_eZJyerg(onToggle, s98.s0(fullWidth, 16.0F, 0.0F, 2), false, 0.0F, 0.0F, 0.0F,
                    ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, $composer2, 0, 15), null, null, null,
                    (Function3) ae1.R(1780173451, new PlayerSubtitleSheetParts.PickerLabel(label, expandedState), $composer2), $composer2, 0, 6, 956);
            // Only while expanded does the picker add anything below the button; collapsed, it
            // opens an empty group and adds nothing.
            if ((Boolean) expandedState.getValue()) {
                $composer2.f0(1612403709);
                // bringIntoViewRequester attaches the remembered requester to this column, the
                // same requester the reveal effect was given.
                Modifier requesterModifier = BringIntoViewRequesterKt.bringIntoViewRequester(companion, requester);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), dn2.s, $composer2, 0);
                int keyHash = Long.hashCode($composer2.T);
                CompositionLocals localMap = $composer2.m();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer2, requesterModifier);
                ComposeUiNode.Companion.getClass();
                $composer2.j0();
                boolean inserting = $composer2.S;
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, columnPolicy);
                ma5.o($composer2, setLocalMap, localMap);
                ma5.o($composer2, setKeyHash, keyHash);
                ma5.m($composer2);
                ma5.o($composer2, setModifier, materialized);
                q75.b($composer2, gv6.f(companion, 6.0F));
                // An empty source list shows only a hint, with no mode row and no start button.
                if (sources.isEmpty()) {
                    $composer2.f0(-1173906160);
                    Modifier hintModifier = s98.s0(companion, 16.0F, 0.0F, 2);
                    TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                    TextKt.Text_Nvy7gAk("\u5f53\u524d\u89c6\u9891\u6ca1\u6709\u53ef\u7ffb\u8bd1\u7684\u6587\u672c\u5b57\u5e55",
                            hintModifier, ColorAlpha.withAlpha(ColorAlpha.White, 0.7F), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, body2, $composer2, 390, 0, 131064);
                    $composer2.r(false);
                } else {
                    $composer2.f0(-1173557565);
                    Modifier hintModifier = s98.s0(companion, 16.0F, 0.0F, 2);
                    TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                    TextKt.Text_Nvy7gAk("\u9009\u62e9\u5b57\u5e55\u6765\u6e90", hintModifier, ColorAlpha.withAlpha(ColorAlpha.White, 0.7F), null,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, $composer2, 390, 0,
                            131064);
                    $composer2.f0(-1423322181);
                    Iterator sourceIterator = sourceIterable.iterator();
                    while (sourceIterator.hasNext()) {
                        // detailParts holds language then note; filterNotNull drops nulls and the
                        // loop drops blank strings. Example: a blank language with the note
                        // "forced" leaves only "forced".
                        String[] detailParts = new String[2];
                        SubtitleTranslationOption source = (SubtitleTranslationOption) sourceIterator.next();
                        String sourceTitle = source.title;
                        detailParts[0] = source.language;
                        detailParts[1] = source.note;
                        // Only the parts that StringsKt.isBlank rejects are kept. They are joined with the
                        // separator, so a source with one usable part shows just that part.
                        List parts = ArraysKt.filterNotNull(detailParts);
                        ArrayList nonBlankParts = new ArrayList<>();
                        int size = parts.size();
                        int index = 0;
                        while (index < size) {
                            Object part = parts.get(index);
                            index++;
                            if (!StringsKt.isBlank((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        String detail = dh0.E0(nonBlankParts, " \u00b7 ", null, null, null, 62);
                        // The highlight compares ids only, so an unavailable source can show as
                        // selected while chosenSource stays null and the start button stays
                        // disabled.
                        boolean sourceSelected = kj3.n(source.id, (String) selectedSource.getValue());
                        boolean available = source.available;
                        // Each card's click stores that source into the remembered selection, so
                        // it depends on both the source and the selection state.
                        boolean clickInvalid = $composer2.i(source) | $composer2.g(selectedSource);
                        Object cachedClick = $composer2.R();
                        if (clickInvalid || cachedClick == empty) {
                            // Store is built from this source's id and the selectedSource state,
                            // and is rebuilt when the source or the state object changes.
                            cachedClick = new PlayerSubtitleSheetParts.Store(source.id, selectedSource);
                            $composer2.p0(cachedClick);
                        }
                        // available goes in OptionCard's fourth position, where the track list
                        // passes false.
                        PlayerTrackSheets.OptionCard(sourceTitle, detail, sourceSelected, available, (Function0) cachedClick, $composer2, 0, 0);
                    }
                    $composer2.r(false);
                    Modifier modeRowModifier = s98.s0(companion, 16.0F, 0.0F, 2);
                    MeasurePolicy modeRowPolicy = RowKt.rowMeasurePolicy(new hq(6.0F, true, new h(8)), Alignment.Companion.getTop(), $composer2, 0);
                    int modeRowKeyHash = Long.hashCode($composer2.T);
                    CompositionLocals modeRowLocalMap = $composer2.m();
                    Modifier modeRowMaterialized = ComposedModifierKt.materializeModifier($composer2, modeRowModifier);
                    ComposeUiNode.Companion.getClass();
                    $composer2.j0();
                    if ($composer2.S) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.s0();
                    }
                    ma5.o($composer2, setMeasurePolicy, modeRowPolicy);
                    ma5.o($composer2, setLocalMap, modeRowLocalMap);
                    ma5.o($composer2, setKeyHash, modeRowKeyHash);
                    ma5.m($composer2);
                    ma5.o($composer2, setModifier, modeRowMaterialized);
                    $composer2.f0(2033268866);
                    // The mode row offers translatedMode (TRANSLATED) and BILINGUAL under labels
                    // of its own; each button stores its mode's getKey() string into selectedMode
                    // through Store.
                    for (Pair option : (List<Pair>) (List) CollectionsKt.listOf(new Pair[]{new Pair(translatedMode, "\u4ec5\u8bd1\u6587"),
                            new Pair(ValueEvent.BILINGUAL, "\u53cc\u8bed\u5b57\u5e55")})) {
                        ValueEvent optionMode = (ValueEvent) option.getFirst();
                        String optionLabel = (String) option.getSecond();
                        boolean clickInvalid = $composer2.g(selectedMode) | $composer2.e(optionMode.ordinal());
                        Object cachedClick = $composer2.R();
                        if (clickInvalid || cachedClick == empty) {
                            cachedClick = new PlayerSubtitleSheetParts.Store(optionMode.getKey(), selectedMode);
                            $composer2.p0(cachedClick);
                        }
                        Function0 onOptionClick = (Function0) cachedClick;
                        // The highlight follows chosenMode, which has already fallen back to
                        // TRANSLATED. One option is therefore always highlighted.
                        boolean optionSelected = chosenMode == optionMode;
                        long onPrimary = MiuixTheme.INSTANCE.getColorScheme($composer2, 6).getOnPrimary_0d7_KjU();
                        ButtonKt.Button_eZJyerg(onOptionClick, null, false, 0.0F, 0.0F, 0.0F,
                                PlayerSubtitleSheetParts.choiceButtonColors(optionSelected, PlayerTrackSheetParts.stepButtonColor, onPrimary, ColorAlpha.White, $composer2, 0), null, null,
                                null, PlayerSubtitleSheetParts.label(optionLabel), $composer2, 0, 6, 958);
                    }
                    $composer2.r(false);
                    $composer2.r(true);
                    q75.b($composer2, gv6.f(companion, 6.0F));
                    // The start button is enabled only when an available source is selected.
                    boolean canTranslate = chosenSource != null;
                    Modifier startModifier = s98.s0(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
                    ButtonColors startColors = ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L,
                            $composer2, 24576, 15);
                    // The start lambda captures the chosen source, onTranslate and the chosen
                    // mode. A change in onTranslate's slot (0x1c00 == 2048) or in either choice
                    // rebuilds it.
                    boolean startInvalid = $composer2.i(chosenSource) | ($dirty & 0x1c00) == 2048
                            | $composer2.e(chosenMode.ordinal());
                    Object cachedStart = $composer2.R();
                    if (startInvalid || cachedStart == empty) {
                        // StartTranslation holds chosenSource, onTranslate and chosenMode, so a
                        // start press uses the source and mode resolved on this pass; chosenSource
                        // can be null here, and canTranslate then disables the button.
                        cachedStart = new PlayerSubtitleSheetParts.StartTranslation(chosenSource, onTranslate, chosenMode);
                        $composer2.p0(cachedStart);
                    }
                    ButtonKt.Button_eZJyerg((Function0) cachedStart, startModifier, canTranslate, 0.0F, 0.0F, 0.0F,
                            startColors, null, null, null, PlayerSubtitleSheetParts.startTranslationContent, $composer2, 0, 6, 952);
                    $composer2.r(false);
                }
                $composer2.r(true);
                $composer2.r(false);
            } else {
                $composer2.f0(1615182921);
                $composer2.r(false);
            }
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            scope.d = new PlayerSubtitleSheetParts.PickerRestart(sources, mode, label, onTranslate, $changed);
        }
    }

    /**
     * Shows a fixed heading literal, the message beneath it dimmed to 0.7 alpha, and a cancel
     * button that runs onCancel; SubtitleSheet uses it while translationState is a
     * TranslationLoading.
     */
    public static final void ServerSubtitleLoading(String message, Function0 onCancel, vn0 $composer, int $changed) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-1086242942);
        int $dirty;
        if (($changed & 6) == 0) {
            // The first slot compares the fixed heading text, not message. Message uses the 0x30
            // slot.
            $dirty = ($composer2.g("\u6b63\u5728\u83b7\u53d6\u670d\u52a1\u5668\u5b57\u5e55\u2026") ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // message owns the 0x30 slot (32/16) and onCancel the 0x180 slot (256/128); each is
            // filled only when the caller left that slot at zero.
            $dirty |= $composer2.g(message) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onCancel) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots; 146 is 2+16+128, the
        // pattern when all three are unchanged.
        if ($composer2.W($dirty & 1, ($dirty & 0x93) != 146)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = s98.r0(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            CompositionLocals localMap = $composer2.m();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, padded);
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
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body1 = theme.getTextStyles($composer2, 6).getBody1();
            long baseColor = ColorAlpha.White;
            // $dirty & 0xe hands the heading literal's slot to Text; SubtitleSheet passes 6 there,
            // so this Text always sees a fixed first slot.
            TextKt.Text_Nvy7gAk("\u6b63\u5728\u83b7\u53d6\u670d\u52a1\u5668\u5b57\u5e55\u2026", null, baseColor, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, $composer2,
                    $dirty & 0xe | 0x180, 0, 131066);
            TextStyle body2 = theme.getTextStyles($composer2, 6).getBody2();
            // $dirty >> 3 & 0xe moves message's slot (32/16) to Text's first slot as 4/2.
            TextKt.Text_Nvy7gAk(message, null, ColorAlpha.withAlpha(baseColor, 0.7F), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, body2, $composer2, $dirty >> 3 & 0xe | 0x180, 0, 131066);
            q75.b($composer2, gv6.f(companion, 6.0F));
            // $dirty >> 6 & 0xe moves onCancel's slot (256/128) to the button's first slot as 4/2.
            ButtonKt.Button_eZJyerg(onCancel, null, false, 0.0F, 0.0F, 0.0F, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, $composer2, 0, 15),
                    null, null, null, PlayerSubtitleSheetParts.cancelContent, $composer2, $dirty >> 6 & 0xe, 6, 958);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // LoadingRestart keeps message, onCancel and the caller's $changed; the heading is a
            // literal and needs no keeping.
            scope.d = new PlayerSubtitleSheetParts.LoadingRestart(message, onCancel, $changed);
        }
    }
}
