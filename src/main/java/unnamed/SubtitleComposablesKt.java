/*
 * Gathers unrelated static helpers around Compose UI: a millisecond delay adjuster and a text
 * selection handle built by hand from composer calls, selection anchor arithmetic that snaps
 * handles to word or character boundaries, a style builder step for border width, lifecycle and
 * saved-state guards, and file helpers that create a uniquely named cache file, copy a stream into
 * a file or memory-map a content URI. Several composables and isSecondary only forward their
 * unchanged arguments to PlayerTrackSheets or PlayerSubtitleSheet. The selection helpers share one
 * packing rule: a long range holds its start offset in the upper 32 bits and its end offset in the
 * lower 32 bits. They read offsets and the text layout from rg0 and build on6 anchors from them.
 * The hand-built composables follow the Compose compiler's convention of three change bits per
 * parameter in $changed and $dirty. They also cache callbacks in composer slots that are rebuilt
 * only when a captured argument is reported changed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;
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
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SubtitleComposablesKt {
    public static final int INITIAL_INDEX = 0;

    /**
     * Has three outcomes. With the INITIALIZED state it passes an error message to h.o and returns
     * null. With a lifecycle already DESTROYED it returns Unit at once, and block never runs.
     * Otherwise it runs an lt4 inside coroutineScope and hands the suspension marker back to the
     * caller when the scope suspends.
     */
    public static final Object repeatOnLifecycle(d14 lifecycle, c14 state, Function2 block, Continuation continuation) {
        if (state != c14.INITIALIZED) {
            if (lifecycle.getCurrentState() != c14.DESTROYED) {
                Object result = CoroutineScopeKt.coroutineScope(new lt4(lifecycle, state, block, null, 11), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
        h.o("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }

    // Only adds the shadow layer when the elevation is positive.
    public static Modifier shadow(Modifier modifier, float elevation, gs6 shape) {
        // clip is true exactly when the elevation compares above zero, so the early return below
        // fires for zero or negative elevations.
        boolean clip = nq1.a(elevation, 0.0F) > 0;
        // The same default color is passed twice to ds6, once for each of its two color
        // parameters.
        long defaultColor = un2.a;
        if (nq1.a(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        return modifier.then(new ds6(elevation, shape, clip, defaultColor, defaultColor));
    }

    /**
     * Maps tile mode codes 0 to 3 to their names. Any other value, negative ones included, gives
     * "Unknown".
     */
    public static String tileModeToString(int mode) {
        if (mode == 0) {
            return "Clamp";
        }
        if (mode == 1) {
            return "Repeated";
        }
        if (mode == 2) {
            return "Mirror";
        }
        if (mode == 3) {
            return "Decal";
        }
        return "Unknown";
    }

    public static final void AudioTrackSheet(List tracks, String selectedId, Function1 onSelect, double delaySeconds,
            Function1 onDelayChange, Function0 onBack, vn0 $composer, int $changed) {
        // Moved to PlayerTrackSheets.AudioTrackSheet.
        PlayerTrackSheets.AudioTrackSheet(tracks, selectedId, onSelect, delaySeconds, onDelayChange, onBack, $composer, $changed);
    }

    public static final void DelayAdjuster(String title, double delaySeconds, Function1 onDelayChange, boolean enabled,
            vn0 $composer, int $changed, int $default) {
        // Moved to PlayerTrackSheets.DelayAdjuster.
        PlayerTrackSheets.DelayAdjuster(title, delaySeconds, onDelayChange, enabled, $composer, $changed, $default);
    }

    /**
     * Lays out a padded column with a top divider, the title, and a row of decrement button,
     * signed seconds text and increment button, followed by a reset button aligned to the end.
     * delayMillis is only displayed and captured by callbacks; the new value is produced inside
     * the k01, kq5 and ri callbacks.
     */
    public static final void DelayAdjusterMillis(String title, long delayMillis, Function1 onDelayChange, vn0 $composer,
            int $changed) {
        // getClass() on a null reference throws a NullPointerException, so these calls reject null
        // arguments before any composer work.
        title.getClass();
        onDelayChange.getClass();
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-1268081975);
        int $dirty;
        // Each parameter owns three bits: title bits 1 to 3 (mask 0xe), delayMillis bits 4 to 6
        // (0x70) and onDelayChange bits 7 to 9 (0x380). When the caller left a slot undecided, it
        // is filled with the "changed" value (4, 32, 256) or the "same" value (2, 16, 128).
        if (($changed & 6) == 0) {
            $dirty = ($composer2.g(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.f(delayMillis) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onDelayChange) ? 256 : 128;
        }
        // If all three arguments are reported the same and bit 0 is clear, $dirty & 0x93 is
        // 2|16|128 = 146, so the condition passes false and the else branch at the end runs
        // instead of the body.
        if ($composer2.W($dirty & 1, ($dirty & 0x93) != 146)) {
            Modifier.Companion companion = Modifier.Companion;
            // The column is filled to full width with 16 passed twice to s98.r0.
            Modifier padded = s98.r0(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 16.0F);
            mj0 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            ab5 localMap = $composer2.m();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, padded);
            // This node setup (constructor when inserting, then measure policy, composition
            // locals, key hash and modifier) must keep its order because each ma5.o call applies
            // one setter to the node just opened.
            nn0.c.getClass();
            $composer2.j0();
            boolean inserting = $composer2.S;
            a93 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            sm0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ma5.o($composer2, setMeasurePolicy, columnPolicy);
            sm0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ma5.o($composer2, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            sm0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ma5.o($composer2, setKeyHash, keyHashValue);
            ma5.m($composer2);
            sm0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ma5.o($composer2, setModifier, materialized);
            // The divider color is taken from DividerDefaults and passed through kh0.c with 0.3.
            long dividerColor = kh0.c(DividerDefaults.INSTANCE.getDividerColor($composer2, 6), 0.3F);
            DividerKt.HorizontalDivider_9IZ8Weo(s98.u0(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F, dividerColor,
                    $composer2, 48, 0);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            qo7 headline1 = theme.getTextStyles($composer2, 6).getHeadline1();
            long baseColor = kh0.d;
            // $dirty & 0xe forwards title's change bits so Text can skip comparing the string
            // itself.
            TextKt.Text_Nvy7gAk(title, null, baseColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headline1, $composer2, $dirty & 0xe | 0x180, 0, 131066);
            q75.b($composer2, gv6.f(companion, 12.0F));
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            x00 centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the two step buttons to the row edges with the delay text
            // between them.
            ua6 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, $composer2, 54);
            int rowKeyHash = Long.hashCode($composer2.T);
            ab5 rowLocalMap = $composer2.m();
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
            // 256 in the onDelayChange slot means the callback was reported changed, which forces
            // each cached lambda below to be rebuilt around the new callback.
            int onDelayChangeBits = $dirty & 0x380;
            int decreaseInvalid = onDelayChangeBits == 256 ? 1 : 0;
            Object cachedDecrease = $composer2.R();
            f29 empty = tn0.a;
            // The decrement lambda captures only onDelayChange, so it is rebuilt only when that
            // callback changes or the slot still holds tn0.a.
            if (decreaseInvalid != 0 || cachedDecrease == empty) {
                cachedDecrease = new k01(onDelayChange, 29);
                $composer2.p0(cachedDecrease);
            }
            Function0 onDecrease = (Function0) cachedDecrease;
            long stepColor = h37.o;
            ButtonKt.Button_eZJyerg(onDecrease, null, false, 0.0F, 0.0F, 0.0F,
                    AnimationUtils.q(stepColor, 0L, $composer2, 14), null, null, null, lu8.l, $composer2, 0, 6, 958);
            // The value is shown in seconds with an explicit sign and one decimal, using Locale.US
            // so the decimal separator is a dot: 1500 ms gives "+1.5", 0 gives "+0.0", and -250 ms
            // rounds half-up to "-0.3".
            String delayText = String.format(Locale.US, "%+.1f \u79d2",
                    Arrays.copyOf(new Object[]{Double.valueOf(delayMillis / 1000.0)}, 1));
            qo7 body1 = theme.getTextStyles($composer2, 6).getBody1();
            TextKt.Text_Nvy7gAk(delayText, null, kh0.c(baseColor, 0.9F), null, 0L, null, mf2.k, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, body1, $composer2, 1573248, 0, 131002);
            int increaseInvalid = onDelayChangeBits == 256 ? 1 : 0;
            Object cachedIncrease = $composer2.R();
            if (increaseInvalid != 0 || cachedIncrease == empty) {
                cachedIncrease = new kq5(onDelayChange, 0);
                $composer2.p0(cachedIncrease);
            }
            ButtonKt.Button_eZJyerg((Function0) cachedIncrease, null, false, 0.0F, 0.0F, 0.0F,
                    AnimationUtils.q(stepColor, 0L, $composer2, 14), null, null, null, lu8.m, $composer2, 0, 6, 958);
            // Closes the row opened for the step buttons before the spacer and reset button are
            // emitted into the column.
            $composer2.r(true);
            q75.b($composer2, gv6.f(companion, 8.0F));
            // The reset lambda also captures delayMillis, so its cache is rebuilt when either
            // onDelayChange (256) or delayMillis (32 in the 0x70 slot) is reported changed.
            int resetInvalid = (onDelayChangeBits == 256 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0);
            Object cachedReset = $composer2.R();
            if (resetInvalid != 0 || cachedReset == empty) {
                cachedReset = new ri(onDelayChange, delayMillis, 2);
                $composer2.p0(cachedReset);
            }
            Function0 onReset = (Function0) cachedReset;
            w00 end = dn2.t;
            ButtonKt.Button_eZJyerg(onReset, new m23(end), false, 0.0F, 0.0F, 0.0F,
                    AnimationUtils.q(0L, theme.getColorScheme($composer2, 6).getPrimary_0d7_KjU(), $composer2, 11),
                    null, null, null, lu8.n, $composer2, 0, 6, 956);
            // Closes the outer column.
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        // When a scope is returned, it receives a jx holding the same arguments and $changed so
        // the composable can be invoked again with them.
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new jx(title, delayMillis, onDelayChange, $changed);
        }
    }

    public static final void SubtitleNotice(String text, vn0 $composer, int $changed) {
        // Moved to PlayerSubtitleSheet.SubtitleNotice.
        PlayerSubtitleSheet.SubtitleNotice(text, $composer, $changed);
    }

    public static final void SubtitleFontSelector(int $changed, vn0 $composer, Function0 onManageFonts, Function1 onSelect,
            String selectedFont, List fonts) {
        // Moved to PlayerSubtitleSheet.SubtitleFontSelector.
        PlayerSubtitleSheet.SubtitleFontSelector($changed, $composer, onManageFonts, onSelect, selectedFont, fonts);
    }

    public static final void SubtitleSheet(List tracks, String selectedId, Function1 onSelect, Function0 onBack,
            Function0 onAddSubtitle, List translationSources, ValueEvent translationMode, Function2 onTranslate,
            TranslationState translationState, Function0 onCancelTranslation, Function1 onModeChange, List fonts,
            String selectedFont, Function1 onFontSelect, Function0 onManageFonts, FontSize fontSize, Function1 onFontSizeChange,
            double delaySeconds, Function1 onDelayChange, int positionPercent, Function1 onPositionChange, EngineType engine,
            String secondaryId, Function1 onSecondarySelect, double secondaryDelaySeconds, Function1 onSecondaryDelayChange,
            int secondaryPositionPercent, Function1 onSecondaryPositionChange, Function0 onDismiss, vn0 $composer, int $changed,
            int $changed1, int $changed2) {
        // Moved to PlayerSubtitleSheet.SubtitleSheet.
        PlayerSubtitleSheet.SubtitleSheet(tracks, selectedId, onSelect, onBack, onAddSubtitle, translationSources, translationMode,
                onTranslate, translationState, onCancelTranslation, onModeChange, fonts, selectedFont, onFontSelect, onManageFonts,
                fontSize, onFontSizeChange, delaySeconds, onDelayChange, positionPercent, onPositionChange, engine, secondaryId,
                onSecondarySelect, secondaryDelaySeconds, onSecondaryDelayChange, secondaryPositionPercent,
                onSecondaryPositionChange, onDismiss, $composer, $changed, $changed1, $changed2);
    }

    public static final boolean isSecondary(MutableState state) {
        // Moved to PlayerSubtitleSheet.isSecondary.
        return PlayerSubtitleSheet.isSecondary(state);
    }

    /**
     * Draws one selection handle for the start or end of a selection. Both the drag observer and
     * the position provider are cached per manager and handle side. The handle is passed the
     * height of the text line holding its offset, or 0 when no layout is available.
     */
    public static final void SelectionHandle(boolean isStartHandle, n66 direction, zm7 manager, vn0 $composer,
            int $changed) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-1344558920);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.h(isStartHandle) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // direction is compared by its ordinal, so only a change of enum constant counts as a
            // change.
            $dirty |= $composer2.e(direction.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(manager) ? 256 : 128;
        }
        if ($composer2.W($dirty & 1, ($dirty & 0x93) != 146)) {
            int startBits = $dirty & 0xe;
            // The non-short-circuit | evaluates the manager check every time, which keeps the
            // composer's comparison calls in a fixed order across recompositions.
            boolean observerInvalid = startBits == 4 | $composer2.g(manager);
            Object cachedObserver = $composer2.R();
            f29 empty = tn0.a;
            if (observerInvalid || cachedObserver == empty) {
                cachedObserver = new wm7(manager, isStartHandle);
                $composer2.p0(cachedObserver);
            }
            xl7 dragObserver = (xl7) cachedObserver;
            boolean positionInvalid = startBits == 4 | $composer2.i(manager);
            Object cachedPosition = $composer2.R();
            if (positionInvalid || cachedPosition == empty) {
                cachedPosition = new an7(manager, isStartHandle);
                $composer2.p0(cachedPosition);
            }
            i05 positionProvider = (i05) cachedPosition;
            // The current selection range packs start in the high 32 bits and end in the low 32
            // bits; the start handle reads the high half and the end handle the low half.
            boolean collapsed = io7.h(manager.n().b);
            int offset = (int) (isStartHandle ? manager.n().b >> 32 : manager.n().b & 0xffffffffL);
            ow3 layoutState = manager.d;
            float lineHeight = 0.0F;
            if (layoutState != null) {
                yn7 layoutHolder = layoutState.d();
                if (layoutHolder != null) {
                    xn7 layoutResult = layoutHolder.a;
                    // The line height stays 0 for a negative offset, empty text or a missing
                    // layout.
                    if (offset >= 0) {
                        wn7 layoutInput = layoutResult.a;
                        mo4 paragraphs = layoutResult.b;
                        if (layoutInput.a.f.length() != 0) {
                            // The line index is clamped to the last line both counts allow, so an
                            // offset past the final line still maps to a real line.
                            int line = Math.min(paragraphs.d(offset), Math.min(paragraphs.b - 1, paragraphs.f - 1));
                            if (offset <= paragraphs.c(line, false)) {
                                paragraphs.m(line);
                                ArrayList paragraphInfos = paragraphs.h_2;
                                u75 paragraphInfo = (u75) paragraphInfos.get(ae1.F(line, paragraphInfos));
                                ug paragraph = paragraphInfo.a;
                                int localLine = line - paragraphInfo.d;
                                lineHeight = paragraph.d.h(localLine);
                            }
                        }
                    }
                }
            }
            boolean handlerInvalid = $composer2.i(dragObserver);
            Object cachedHandler = $composer2.R();
            if (handlerInvalid || cachedHandler == empty) {
                cachedHandler = new tf(dragObserver, 9);
                $composer2.p0(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            // $dirty << 3 & 0x3f0 moves isStartHandle's bits from 0xe to 0x70 and direction's from
            // 0x70 to 0x380, the slots they occupy as the callee's second and third parameters.
            ae1.p(positionProvider, isStartHandle, direction, collapsed, 0L, lineHeight,
                    ii7.b(Modifier.Companion, dragObserver, handler), $composer2, $dirty << 3 & 0x3f0, 16);
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new xh(isStartHandle, direction, manager, $changed);
        }
    }

    public static final void OptionCard(String title, String subtitle, boolean selected, boolean enabled, Function0 onClick,
            vn0 $composer, int $changed, int $default) {
        // Moved to PlayerTrackSheets.OptionCard.
        PlayerTrackSheets.OptionCard(title, subtitle, selected, enabled, onClick, $composer, $changed, $default);
    }

    public static final void TranslationSourcePicker(List sources, ValueEvent mode, String label, Function2 onTranslate,
            vn0 $composer, int $changed) {
        // Moved to PlayerSubtitleSheet.TranslationSourcePicker.
        PlayerSubtitleSheet.TranslationSourcePicker(sources, mode, label, onTranslate, $composer, $changed);
    }

    public static final void ServerSubtitleLoading(String message, Function0 onCancel, vn0 $composer, int $changed) {
        // Moved to PlayerSubtitleSheet.ServerSubtitleLoading.
        PlayerSubtitleSheet.ServerSubtitleLoading(message, onCancel, $composer, $changed);
    }

    /**
     * Returns a selection whose anchors are both snapped to boundary edges. The crossed flag from
     * the layout is kept so each end moves outward from the selected text.
     */
    public static final pn6 adjustToBoundaries(ui3 layout, w20 boundary) {
        eu0 crossStatus = layout.b();
        rg0 info = (rg0) layout.d;
        boolean crossed;
        if (crossStatus == eu0.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new pn6(boundaryAnchor(info, crossed, true, boundary), boundaryAnchor(info, crossed, false, boundary),
                crossed);
    }

    /**
     * Chooses between a character anchor at the current offset and a word anchor. Both the current
     * line and the word anchor are lazy and computed only on the paths that return them. The word
     * anchor is used when the previous anchor's id is not 1, when the handle changed line, or when
     * the previous anchor sits on an edge of its word. The current offset is the start or end
     * offset of info depending on which handle the layout says is moving.
     */
    public static final on6 updateAnchor(ui3 layout, rg0 info, on6 previous) {
        int endOffset = info.c;
        int startOffset = info.b;
        boolean isStart = layout.b;
        int currentOffset;
        if (isStart) {
            currentOffset = startOffset;
        } else {
            currentOffset = endOffset;
        }
        xn7 textLayout = (xn7) info.e;
        int previousOffset = info.d;
        cb1 lineComputation = new cb1(currentOffset, info);
        yv3 lazyMode = yv3.NONE;
        cs3 currentLine = we.M(lazyMode, lineComputation);
        int otherOffset = isStart ? endOffset : startOffset;
        cs3 wordAnchor = we.M(lazyMode, new qn6(info, currentOffset, otherOffset, layout, currentLine));
        // An anchor with a different selectable id cannot be compared offset by offset, so the
        // word anchor is used.
        if (1L != previous.c) {
            return (on6) wordAnchor.getValue();
        }
        // Returning the same previous object when the handle has not moved keeps the anchor
        // unchanged.
        if (currentOffset == previousOffset) {
            return previous;
        }
        int previousLine = textLayout.b.d(previousOffset);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (on6) wordAnchor.getValue();
        }
        int anchorOffset = previous.b;
        long wordRange = textLayout.j(anchorOffset);
        if (previousOffset != -1) {
            if (currentOffset == previousOffset) {
                return info.b(currentOffset);
            }
            eu0 crossedStatus = eu0.CROSSED;
            // Moving back towards the previous position keeps the character granularity.
            if (((startOffset < endOffset ? eu0.NOT_CROSSED : startOffset > endOffset ? crossedStatus : eu0.COLLAPSED)
                    == crossedStatus) ^ isStart ? currentOffset >= previousOffset : currentOffset <= previousOffset) {
                return info.b(currentOffset);
            }
        }
        int rangeInit = io7.c;
        // A previous anchor strictly inside its word shows the user already refined to characters,
        // so the character anchor is kept; on either edge of the word, word snapping resumes.
        if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (0xffffffffL & wordRange)) {
            return info.b(currentOffset);
        }
        return (on6) wordAnchor.getValue();
    }

    /**
     * Takes the boundary range around the handle's offset and picks one edge of it. When crossed
     * differs from isStart, the upper half (the range start) is used. For example, an uncrossed
     * start handle takes the range start and an uncrossed end handle takes the range end, so the
     * selection grows outward.
     */
    public static final on6 boundaryAnchor(rg0 info, boolean crossed, boolean isStart, w20 boundary) {
        long range = boundary.i(isStart ? info.b : info.c, info);
        long offset;
        if (crossed ^ isStart) {
            int rangeInit = io7.c;
            offset = range >> 32;
        } else {
            int rangeInit = io7.c;
            offset = 0xffffffffL & range;
        }
        return info.b((int) offset);
    }

    /**
     * Converts a border width into whole pixels and stores it on the builder's current style, then
     * resolves the values for key 50 before applying them with the given value.
     */
    public static final void applyBorderWidth(l66 builder, float width, long value) {
        builder.getClass();
        // An unspecified (NaN) width leaves pixels at 0. A zero width becomes a 1 pixel hairline.
        // Any other width is scaled by builder.e and rounded up, so 1.5 at a factor of 2.75 gives
        // ceil(4.125) = 5.
        boolean unspecified = nq1.b(width, Float.NaN);
        float pixels = 0.0F;
        if (!unspecified) {
            pixels = nq1.b(width, 0.0F) ? 1.0F : (float) Math.ceil(width * builder.e);
        }
        builder.d((byte) 8, builder.p, builder.q);
        kd7 style = builder.g;
        if (style != null) {
            // Bit 0x100 of the style's mask flags the width as set before the value is written.
            style.a |= 0x100L;
            style.k = pixels;
        }
        builder.d((byte) 35, builder.p, builder.q);
        hl first = builder.p;
        hl second = builder.q;
        nc8 placeholder = nc8.a;
        // A placeholder value is replaced by the entry for key 50 from k, or l for the second
        // value, or by m66.a when that map or entry is missing. This happens only while bit 1 of o
        // is set; otherwise the value becomes null.
        if (first == placeholder) {
            if ((builder.o & 1) != 0) {
                oh3 firstValues = builder.k;
                if (firstValues != null) {
                    first = (hl) firstValues.b(50);
                    if (first == null) {
                        first = m66.a;
                    }
                } else {
                    first = m66.a;
                }
            } else {
                first = null;
            }
        }
        if (second == placeholder) {
            if ((builder.o & 1) != 0) {
                oh3 secondValues = builder.l;
                if (secondValues != null) {
                    second = (hl) secondValues.b(50);
                    if (second == null) {
                        second = m66.a;
                    }
                } else {
                    second = m66.a;
                }
            } else {
                second = null;
            }
        }
        // Bit 1 of o stays set only when both resolved values are non-null, so a later call
        // resolves placeholders to null once either side is missing.
        builder.o = first != null && second != null ? builder.o | 1 : builder.o & ~1;
        builder.e(50, first, second);
        kd7 updatedStyle = builder.g;
        if (updatedStyle != null) {
            updatedStyle.d(value);
        }
    }

    /**
     * Keeps the anchor's selectable id but takes the text direction at the new offset from the
     * layout.
     */
    public static final on6 anchorAt(on6 anchor, rg0 info, int offset) {
        n66 direction = ((xn7) info.e).a(offset);
        long selectableId = anchor.c;
        return new on6(direction, offset, selectableId);
    }

    /**
     * Remembers a boolean state that starts false and survives recomposition. It passes a cs1
     * keyed on source to wv1.e, and that cs1 is rebuilt only when source is reported changed, so
     * the returned state stays bound to the current source.
     */
    public static final MutableState collectInteractionState(np4 source, vn0 $composer) {
        yk2 $composer2 = (yk2) $composer;
        Object cachedState = $composer2.R();
        f29 empty = tn0.a;
        if (cachedState == empty) {
            cachedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.p0(cachedState);
        }
        MutableState state = (MutableState) cachedState;
        boolean effectInvalid = $composer2.i(source);
        Object cachedEffect = $composer2.R();
        if (effectInvalid || cachedEffect == empty) {
            cachedEffect = new cs1(source, state, null, 3);
            $composer2.p0(cachedEffect);
        }
        wv1.e($composer2, (Function2) cachedEffect, source);
        return state;
    }

    /**
     * Overwrites the file (append is false) with the whole stream, reading 1024 bytes at a time.
     * It returns false on any IOException. The output file is always closed, but the input stream
     * is left open for the caller to close.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // The previous StrictMode thread policy is saved so the finally block can restore it
        // whether the copy succeeds or fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                }
            }
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Adds two products with n(). The first multiplies an int value and is widened to long, and
     * the second passes its product through ub4.H before the sum.
     */
    public static final long combinedOffset(g75 source) {
        long whole = (long) ((q85) source.d.g).h() * source.n();
        return ub4.H(((p85) source.d.h).h() * source.n()) + whole;
    }

    public static final Modifier shapeModifier(Modifier modifier, gs6 shape, bs6 style) {
        return modifier.then(new qu6(shape, style));
    }

    /**
     * Keeps a selection that already covers something: different offsets within one selectable,
     * or, across selectables, the anchor at offset 0 with the other at the text's length.
     * Otherwise, when there is a previous selection and the text is not empty, the moving handle
     * is pushed one character so a collapsed selection gains width.
     */
    public static final pn6 updateSelection(pn6 selection, ui3 layout) {
        rg0 info = (rg0) layout.d;
        if (selection != null) {
            on6 startAnchor = selection.a;
            long startId = startAnchor.c;
            on6 endAnchor = selection.b;
            if (startId == endAnchor.c) {
                if (startAnchor.b != endAnchor.b) {
                    return selection;
                }
            } else {
                boolean crossed = selection.c;
                if ((crossed ? startAnchor : endAnchor).b != 0) {
                    return selection;
                }
                on6 otherAnchor = crossed ? endAnchor : startAnchor;
                if (((xn7) info.e).a.a.f.length() != otherAnchor.b) {
                    return selection;
                }
            }
        }
        pn6 previous = (pn6) layout.c;
        String visibleText = ((xn7) info.e).a.a.f;
        if (previous != null && visibleText.length() != 0) {
            boolean isStart = layout.b;
            String text = ((xn7) info.e).a.a.f;
            int offset = info.b;
            int length = text.length();
            boolean crossed = false;
            // At offset 0 the handle can only move forward. A start handle moved past the end
            // marks the selection crossed, while an end handle moved forward stays uncrossed.
            if (offset == 0) {
                int next = m35.q(0, text);
                if (isStart) {
                    return pn6.a(selection, anchorAt(selection.a, info, next), null, true, 2);
                }
                return pn6.a(selection, null, anchorAt(selection.b, info, next), false, 1);
            }
            // At the text's end the handle can only move back, which makes a moved end handle
            // crossed and a moved start handle uncrossed.
            if (offset == length) {
                int before = m35.r(length, text);
                if (isStart) {
                    return pn6.a(selection, anchorAt(selection.a, info, before), null, false, 2);
                }
                return pn6.a(selection, null, anchorAt(selection.b, info, before), true, 1);
            }
            if (previous.c) {
                crossed = true;
            }
            int adjusted;
            // Elsewhere the handle moves backward when isStart differs from the previous crossed
            // flag and forward otherwise, so a start handle of an uncrossed selection steps left.
            if (isStart ^ crossed) {
                adjusted = m35.r(offset, text);
            } else {
                adjusted = m35.q(offset, text);
            }
            if (isStart) {
                return pn6.a(selection, anchorAt(selection.a, info, adjusted), null, crossed, 2);
            }
            selection = pn6.a(selection, null, anchorAt(selection.b, info, adjusted), crossed, 1);
        }
        return selection;
    }

    /**
     * getClass() throws on a null workSpec before two of its fields are paired into a yr8.
     */
    public static final yr8 toSummary(WorkSpec workSpec) {
        workSpec.getClass();
        return new yr8(workSpec.a, workSpec.t);
    }

    /**
     * The real parent wins. Only a parentless view falls back to the ViewParent stored under the
     * view_tree_disjoint_parent tag, and a tag of any other type gives null.
     */
    public static final ViewParent findViewTreeParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Returns the nested bundle stored under key. A missing or mistyped entry instead sends a
     * message naming the key to h.o and returns null.
     */
    public static final Bundle requireSavedBundle(String key, Bundle source) {
        Bundle bundle = source.getBundle(key);
        if (bundle != null) {
            return bundle;
        }
        h.o(zf2.l("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Builds names from the process and thread ids, such as ".font1234-1240-7", so threads do not
     * pick the same name.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // createNewFile creates the file only if it does not exist yet, so up to 100 suffixes are
        // tried. An IOException skips to the next index, and null is returned when every name
        // fails or there is no cache directory.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Maps the whole content read-only and returns null when the resolver gives no descriptor or
     * any IOException occurs. The descriptor and stream are closed on return; a mapped buffer
     * stays valid after its channel is closed.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
