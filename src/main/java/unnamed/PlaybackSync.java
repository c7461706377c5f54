/*
 * Gathers static helpers that different parts of the app call directly on the class. They cover
 * time formatting, safe number parsing and clamping, Room cursor column lookup, blend-mode
 * mapping, layout-bounds math and view-tree walks that find the view hosting a composition.
 * Several Compose UI pieces sit among them: a dimmed overlay with a centered card, a close dialog
 * body, an import dialog and a widget info card. Each follows the restart-group pattern of
 * starting a group, building or reusing a layout node, then registering a lambda that recomposes
 * with the same arguments. A few methods only forward to HotScreen and AboutScreen. The only
 * shared mutable state is the reflection cache that setReorderBarrier fills once.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;
import android.content.Context;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerKt;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.viewtree.ViewTree;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BlendMode;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.lantatro.streama.R;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.feature.emby.data.dto.EmbySubtitleProfileDto;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropKt;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.window.WindowDialogKt;

/**
 * Abstract only because of convert and accepts. Every other member is static, so callers use these
 * helpers on the class itself without creating an instance.
 */
public abstract class PlaybackSync {

    /**
     * Cached handle for Canvas.insertReorderBarrier on API levels below 29. It stays null if the
     * reflective lookup failed, and the calls that use it then do nothing.
     */
    public static Method reorderBarrierMethod;

    /**
     * Cached handle for Canvas.insertInorderBarrier. It is filled and used the same way as
     * reorderBarrierMethod.
     */
    public static Method inorderBarrierMethod;

    /**
     * Set to true after the first lookup attempt, whether or not it succeeded, so the reflection
     * cost is paid at most once per process.
     */
    public static boolean reflectionInitialized;

    public static final int DEFAULT_VALUE;

    /**
     * Allocated with 91 slots in the static initializer below. Its float entries start at 0.0
     * until something writes them.
     */
    public static final float[] quarterSineTable;

    static {
        DEFAULT_VALUE = 0;
        quarterSineTable = new float[91];
    }

    public static final String formatPlaybackTime(MediaViewModel viewModel, long millis) {
        // Integer division truncates toward zero, so 1999 ms becomes 1 second. A negative duration
        // yields a negative count, which the next line clamps to 0, so it displays as 00:00.
        long CheckResult = millis / 1000;
        long totalSeconds = CheckResult < 0 ? 0 : CheckResult;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Hours appear only when nonzero. For example, 3725000 ms is 3725 s, which is 1 h, 2 min
        // and 5 s, giving "01:02:05". 65000 ms has no hours and gives "01:05". Minutes and seconds
        // are always zero-padded to two digits, and hours are padded to at least two.
        return hours > 0
                ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    public static int bytesToInt(byte a, byte b, byte c, byte d) {
        // Packs four bytes big-endian, with a as the most significant. b, c and d are masked with
        // 255 so sign extension of negative bytes can't spill into the higher bits. a needs no
        // mask because shifting by 24 discards its extended bits. Example: 0x01, 0x02, 0x03, 0x04
        // gives 0x01020304 = 16909060.
        return (a << 24) | ((b & 255) << 16) | ((c & 255) << 8) | (d & 255);
    }

    public static final int getColumnIndexSafe(Cursor cursor, String columnName) {
        // Tries the exact column name first. A non-negative index is returned immediately, so the
        // quoted fallback is consulted only when the plain lookup misses.
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Retries with the name wrapped in backticks, which covers columns whose names carry the
        // quotes. If both lookups miss, the method reports -1.
        int columnIndex2 = cursor.getColumnIndex("`" + columnName + "`");
        return columnIndex2 >= 0 ? columnIndex2 : -1;
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String columnName) {
        // Delegates to the plain-then-backticked lookup. Only a miss in both goes on to build the
        // error message.
        int columnIndexSafe = getColumnIndexSafe(cursor, columnName);
        if (columnIndexSafe >= 0) {
            return columnIndexSafe;
        }
        String str = "unknown";
        // Gathering the available column names is best-effort. If the cursor throws while listing
        // them, the exception is only logged and the message falls back to "unknown".
        try {
            String[] columnNames = cursor.getColumnNames();
            // A limit of -1 means joinToString applies no limit, so every column name is joined
            // with ", " and the "..." truncation marker never appears.
            str = kotlin.collections.ArraysKt.joinToString(columnNames, ", ", "", "", -1, "...", null);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
        }
        // The message names the missing column and lists what the cursor actually has, for
        // example: column 'title' does not exist. Available columns: id, name.
        Logger2.throwIllegalArgument(StringBuilderUtil.buildString("column '", columnName, "' does not exist. Available columns: ", str));
        return 0;
    }

    public static final CompositionContext getComposeViewContext(View view) {
        // The compose view context is expected under this tag id inside a WeakReference. Any other
        // tag type, or no tag at all, makes the method return null.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference = tag instanceof WeakReference ? (WeakReference) tag : null;
        if (reference != null) {
            // The weak referent may already have been collected, in which case get() returns null,
            // so callers must treat null as "no context" in both cases.
            return (CompositionContext) reference.get();
        }
        return null;
    }

    /**
     * Linear scan over the half-open range from fromIndex up to but not including toIndex. It
     * returns the first matching index, or -1. An empty range, where fromIndex is at least
     * toIndex, returns -1 without touching the array.
     */
    public static int indexOf(int value, int fromIndex, int toIndex, int[] array) {
        for (; fromIndex < toIndex; fromIndex++) {
            if (array[fromIndex] == value) {
                return fromIndex;
            }
        }
        return -1;
    }

    public static int validatePaddingLength(int length, int flags, int padding) {
        // When bit 8 is set in flags, one byte of the remaining length is taken up before the
        // padding count is checked, so the usable length drops by one.
        if ((flags & 8) != 0) {
            length--;
        }
        // Returns the length left once padding is removed. Example: length 10 with flag bit 8 set
        // becomes 9, and padding 3 leaves 6. Padding equal to the remaining length is allowed and
        // yields 0.
        if (padding <= length) {
            return length - padding;
        }
        // Padding larger than what remains throws an IOException naming a protocol error.
        ErrorReporter.ioFailure(Interpolation.concatIntsAndStrings(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    public static final Modifier withPointerCallback(Modifier modifier, Function1 onCallbackChanged) {
        return OffsetKt.offset(modifier, onCallbackChanged);
    }

    public static final Modifier withOffset(Modifier modifier, float offsetX, float offsetY) {
        return OffsetModifiers.offset(modifier, offsetX, offsetY);
    }

    public static Modifier withOffsetOrDefault(Modifier modifier, float f, float f2, int i) {
        // The mask i marks defaulted arguments. Bit 1 replaces offsetX with 0 and bit 2 replaces
        // offsetY with 0. For example, i = 3 ignores both values and applies a zero offset, while
        // i = 2 keeps f and zeroes only the y offset.
        return withOffset(modifier, (i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2);
    }

    public static void configureImeParent(EditorInfo outAttrs, InputConnection ic, TextView textView) {
        if (ic != null && outAttrs.hintText == null) {
            // Walks up the ancestors without acting on any of them.
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Finds the first episode whose episodeId equals the given one, using a null-safe equality. It
     * returns that position together with the identifying info, or null when no item matches. An
     * empty list also returns null.
     */
    public static final SubtitleMatch findSubtitleTrack(String episodeId, List list) {
        Iterator iterator = list.iterator();
        // i counts positions as the iterator advances. It is left at the matching index on a
        // match, or set to -1 when the iterator runs out.
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((DetailEpisodeItem) iterator.next()).episodeId, episodeId)) {
                break;
            }
            i++;
        }
        if (i < 0) {
            return null;
        }
        DetailEpisodeItem subtitleTrackInfo = (DetailEpisodeItem) list.get(i);
        // Season and episode numbers are used only when both are present. If either is missing,
        // both are passed as null and the raw episodeId is carried instead.
        boolean hasEpisodeInfo = subtitleTrackInfo.seasonNumber != null && subtitleTrackInfo.episodeNumber != null;
        String str = null;
        // The two branches are exclusive. With both numbers, the third argument is null. Without
        // them, the first two are null and the third holds the id. For example, season 2 and
        // episode 5 give (2, 5, null), while season 2 with no episode gives (null, null,
        // episodeId).
        return new SubtitleMatch(i, new SubtitleTrackInfo(hasEpisodeInfo ? subtitleTrackInfo.seasonNumber : null, hasEpisodeInfo ? subtitleTrackInfo.episodeNumber : null, hasEpisodeInfo ? str : subtitleTrackInfo.episodeId));
    }

    public static int clampToInt(long value) {
        // Saturating narrowing: values above Integer.MAX_VALUE become MAX_VALUE, values below
        // MIN_VALUE become MIN_VALUE, and anything in range is cast unchanged. For example,
        // 3000000000L gives 2147483647.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /** Moved to {@link HotScreen#resolveTabIndex}. */
    public static final int resolveTabIndex(HotTabSelection selection) {
        return HotScreen.resolveTabIndex(selection);
    }

    /**
     * Maps integer mode codes 0 to 28 onto android.graphics.BlendMode values, one per code. This
     * type only exists on API 29 and later, so callers must be on that level.
     */
    public static final BlendMode toBlendMode(int mode) {
        if (mode == 0) {
            return BlendMode.CLEAR;
        }
        if (mode == 1) {
            return BlendMode.SRC;
        }
        if (mode == 2) {
            return BlendMode.DST;
        }
        if (mode == 3) {
            return BlendMode.SRC_OVER;
        }
        if (mode == 4) {
            return BlendMode.DST_OVER;
        }
        if (mode == 5) {
            return BlendMode.SRC_IN;
        }
        if (mode == 6) {
            return BlendMode.DST_IN;
        }
        if (mode == 7) {
            return BlendMode.SRC_OUT;
        }
        if (mode == 8) {
            return BlendMode.DST_OUT;
        }
        if (mode == 9) {
            return BlendMode.SRC_ATOP;
        }
        if (mode == 10) {
            return BlendMode.DST_ATOP;
        }
        if (mode == 11) {
            return BlendMode.XOR;
        }
        if (mode == 12) {
            return BlendMode.PLUS;
        }
        if (mode == 13) {
            return BlendMode.MODULATE;
        }
        if (mode == 14) {
            return BlendMode.SCREEN;
        }
        if (mode == 15) {
            return BlendMode.OVERLAY;
        }
        if (mode == 16) {
            return BlendMode.DARKEN;
        }
        if (mode == 17) {
            return BlendMode.LIGHTEN;
        }
        if (mode == 18) {
            return BlendMode.COLOR_DODGE;
        }
        if (mode == 19) {
            return BlendMode.COLOR_BURN;
        }
        if (mode == 20) {
            return BlendMode.HARD_LIGHT;
        }
        if (mode == 21) {
            return BlendMode.SOFT_LIGHT;
        }
        if (mode == 22) {
            return BlendMode.DIFFERENCE;
        }
        if (mode == 23) {
            return BlendMode.EXCLUSION;
        }
        if (mode == 24) {
            return BlendMode.MULTIPLY;
        }
        if (mode == 25) {
            return BlendMode.HUE;
        }
        if (mode == 26) {
            return BlendMode.SATURATION;
        }
        if (mode == 27) {
            return BlendMode.COLOR;
        }
        if (mode == 28) {
            return BlendMode.LUMINOSITY;
        }
        // Any code outside 0 to 28, including negatives, falls back to SRC_OVER, so unknown values
        // draw with normal alpha compositing instead of failing.
        return BlendMode.SRC_OVER;
    }

    public static int[] toIntArray(Collection collection) {
        // Fast path for slices. The backing array is copied only over the range start to end, so
        // elements outside the slice never leak into the result.
        if (collection instanceof IntArraySlice) {
            IntArraySlice slice = (IntArraySlice) collection;
            return Arrays.copyOfRange(slice.array, slice.start, slice.end);
        }
        Object[] objArrArray = collection.toArray();
        int length = objArrArray.length;
        int[] elements = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = objArrArray[i];
            // Other collections are unboxed through Number.intValue. A null element throws
            // NullPointerException, a non-Number element throws ClassCastException, and a Long or
            // Double is narrowed.
            elements[i] = ((Number) obj).intValue();
        }
        return elements;
    }

    /**
     * Maps the same integer codes onto the older PorterDuff.Mode, which has fewer modes. Here 12
     * gives ADD and 13 gives MULTIPLY. Because each branch tests a single equality, the order in
     * which 13 is checked doesn't change the result.
     */
    public static final PorterDuff.Mode toPorterDuffMode(int mode) {
        if (mode == 0) {
            return PorterDuff.Mode.CLEAR;
        }
        if (mode == 1) {
            return PorterDuff.Mode.SRC;
        }
        if (mode == 2) {
            return PorterDuff.Mode.DST;
        }
        if (mode == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (mode == 4) {
            return PorterDuff.Mode.DST_OVER;
        }
        if (mode == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (mode == 6) {
            return PorterDuff.Mode.DST_IN;
        }
        if (mode == 7) {
            return PorterDuff.Mode.SRC_OUT;
        }
        if (mode == 8) {
            return PorterDuff.Mode.DST_OUT;
        }
        if (mode == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        if (mode == 10) {
            return PorterDuff.Mode.DST_ATOP;
        }
        if (mode == 11) {
            return PorterDuff.Mode.XOR;
        }
        if (mode == 12) {
            return PorterDuff.Mode.ADD;
        }
        if (mode == 14) {
            return PorterDuff.Mode.SCREEN;
        }
        if (mode == 15) {
            return PorterDuff.Mode.OVERLAY;
        }
        if (mode == 16) {
            return PorterDuff.Mode.DARKEN;
        }
        if (mode == 17) {
            return PorterDuff.Mode.LIGHTEN;
        }
        if (mode == 13) {
            return PorterDuff.Mode.MULTIPLY;
        }
        // Codes 18 and above, or negative codes, have no PorterDuff equivalent in this mapping and
        // fall back to SRC_OVER.
        return PorterDuff.Mode.SRC_OVER;
    }

    // Accumulates the digits as a negative long so Long.MIN_VALUE fits, then narrows to int.
    public static Integer parseIntSafely(String source) {
        Long parsed;
        parse: {
            // An empty string skips all parsing and drops through to the null result.
            if (!source.isEmpty()) {
                int start = 0;
                // A leading minus is recorded by moving start to 1. A string that is only "-" has
                // start equal to its length and therefore also yields null.
                if (source.charAt(0) == '-') {
                    start = 1;
                }
                if (start != source.length()) {
                    int index = start + 1;
                    char first = source.charAt(start);
                    byte digit;
                    // Characters at or above 0x80 are never treated as digits. Lower ones are
                    // looked up in CharDigits.VALUES, and only results from 0 to 9 are accepted as
                    // decimal digits.
                    if (first < '\u0080') {
                        digit = CharDigits.VALUES[first];
                    } else {
                        digit = -1;
                    }
                    if (digit >= 0 && digit < 10) {
                        // The first digit seeds the negative accumulator. For "-123", start is 1,
                        // the accumulator becomes -1, then -12, then -123, and the leading minus
                        // causes -123 to be returned as is.
                        long accumulator = -digit;
                        while (true) {
                            if (index >= source.length()) {
                                if (start != 0) {
                                    parsed = accumulator;
                                    break parse;
                                }
                                // A positive input whose magnitude reached exactly Long.MIN_VALUE
                                // can't be negated, so it breaks out and ends as null. An input
                                // like "9223372036854775808" never reaches the int check.
                                if (accumulator == Long.MIN_VALUE) {
                                    break;
                                }
                                parsed = -accumulator;
                                break parse;
                            }
                            int next = index + 1;
                            char current = source.charAt(index);
                            byte nextDigit;
                            if (current < '\u0080') {
                                nextDigit = CharDigits.VALUES[current];
                            } else {
                                nextDigit = -1;
                            }
                            // Any non-digit stops parsing with a null result, so "12a" and "1.5"
                            // both fail. The bound is Long.MIN_VALUE / 10, which guarantees that
                            // multiplying by 10 on the next line can't overflow.
                            if (nextDigit < 0 || nextDigit >= 10 || accumulator < -922337203685477580L) {
                                break;
                            }
                            long shifted = accumulator * 10L;
                            long digitValue = nextDigit;
                            // After the multiply, subtracting the digit must not pass
                            // Long.MIN_VALUE. This second check catches the last-digit overflow
                            // that the division bound can't see.
                            if (shifted < Long.MIN_VALUE + digitValue) {
                                break;
                            }
                            accumulator = shifted - digitValue;
                            index = next;
                        }
                    }
                }
            }
            // Reached by every path that didn't assign parsed and leave the labeled block: empty
            // input, a lone sign, a bad character or overflow.
            parsed = null;
        }
        // Values that fit in a long but not an int are rejected because narrowing changes them.
        // For example, "2147483648" parses to 2147483648L, which narrows to -2147483648, so the
        // method returns null.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    /**
     * Estimates the step between visible items as their integer mean size plus the list's
     * main-axis spacing. For example, sizes 100, 120 and 130 with spacing 8 give 350 / 3 = 116,
     * plus 8, which is 124. With nothing visible it returns 0.
     */
    public static final int computeAverageSize(LazyListLayoutInfo listState) {
        List items = listState.getVisibleItemsInfo();
        if (items.isEmpty()) {
            return 0;
        }
        int size = ((Collection) items).size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += ((LazyListItemInfo) items.get(i)).getSize();
        }
        return total / items.size() + listState.getMainAxisItemSpacing();
    }

    /** About screen, moved to AboutScreen.showAboutScreen (its restart there too). */
    public static final void showAboutScreen(ClickAction onBack, Drawable sticker, UiComposer composer, int $changed) {
        AboutScreen.showAboutScreen(onBack, sticker, composer, $changed);
    }

    public static final float readFloatState(State state) {
        // Unboxes through Number, so the state may hold any numeric type. A null value throws
        // NullPointerException.
        return ((Number) state.getValue()).floatValue();
    }

    public static final BlurMaskFilter createBlurMaskFilter(float blurRadius) {
        // Wraps the radius in a NORMAL blur, which blurs both inside and outside the shape's edge.
        return new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * Draws a full-screen dimmed layer that calls onHide when tapped, with a card centered on it
     * whose content is built from text and onHide.
     */
    public static final void CenteredLabel(String text, ClickAction onHide, UiComposer composer, int $changed) {
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-59571490);
        // Each parameter gets a two-bit slot. text contributes 4 when the composer reports it
        // changed and 2 when unchanged, and onHide contributes 32 or 16 the same way. The body
        // runs unless ($dirty & 19) equals 18, which means bit 0 is clear and both slots read
        // unchanged (2 + 16).
        int $dirty = (composerImplStartRestartGroup.changed(text) ? 4 : 2) | $changed | (composerImplStartRestartGroup.changedInstance(onHide) ? 32 : 16);
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // The scrim is black at 42% alpha over the whole box. The clickable wrapping it is
            // what routes any tap outside the card to onHide.
            Modifier modifierTappable = TapModifiers.clickable(BackgroundModifiers.applyBackgroundColor(SizeModifiers.fillMaxSize, ColorValue.withAlpha(ColorValue.BLACK, 0.42f), RectangleShapeKt.getRectangleShape()), false, null, null, null, onHide, 15);
            BoxPolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(AppUtils.center, false);
            int hash = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, modifierTappable);
            // On first composition, inserting is true and a new layout node is created. On later
            // passes the existing node is reused. The following setters then push the measure
            // policy, locals, key hash and modifier into that node.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, AppUtils.setMeasurePolicy, boxPolicy);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, AppUtils.setLocalMap, localMap);
            Integer hashValue = hash;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, AppUtils.setKeyHash, hashValue);
            ComposeSetter.provideDefaultSemantics(composerImplStartRestartGroup);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, AppUtils.setModifier, modifierRememberModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            BoxAlignment alignment = AppUtils.center;
            // Inside the box the card is centered, filled to a 0.72 fraction of the width, and
            // also given 520 as a width bound and 16 as an edge padding. Its content lambda is
            // remembered under a fixed key so recompositions reuse it.
            OverlayComponents.card(PaddingModifiers.paddingEdges(SizeModifiers.widthIn(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, alignment), 0.72f), 0.0f, 520.0f, 1), 0.0f, 0.0f, 16.0f, 0.0f, 11), null, GlassLensMode.GLOW, null, 0L, null, ChangedBits.rememberComposableLambda(-57232396, new OverviewTextContent(text, onHide), composerImplStartRestartGroup), composerImplStartRestartGroup, 12582912, 122);
            // Closes the node started above. The card must be emitted before this call so that it
            // becomes the box's child.
            composerImplStartRestartGroup.end(true);
        } else {
            // When nothing changed, the whole group is skipped and the existing node stays as it
            // was.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope keeps a lambda that calls this method again with the same
            // arguments. ORing 1 into $changed sets bit 0 for that replay.
            endRestartGroup.block = (c, ch) -> { CenteredLabel(text, onHide, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Lays out a full-width column holding the label text in the body1 style, with a row
     * underneath that right-aligns a single close button wired to onDismissRequest.
     */
    public static final void CloseDialogContent(String labelFirst, ClickAction onDismissRequest, UiComposer composer, int $changed) {
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1699513247);
        // Uses the same slot layout as the overlay: labelFirst uses 4 or 2, onDismissRequest uses
        // 32 or 16, and the body is skipped only when ($dirty & 19) is 18.
        int $dirty = $changed | (composerImplStartRestartGroup.changed(labelFirst) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(onDismissRequest) ? 32 : 16);
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierD = SizeKt.fillMaxWidth(companion, 1.0f);
            // The column spaces its children 14 apart and aligns them to the start edge.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new StrokeStyle(14.0f, true, new Logger2(8)), AppUtils.startHorizontal, composerImplStartRestartGroup, 6);
            int hash = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, modifierD);
            composerImplStartRestartGroup.startReusableNode();
            boolean inserting = composerImplStartRestartGroup.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImplStartRestartGroup.createNode(factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = AppUtils.setKeyHash;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setKeyHash, hashValue);
            ComposeSetter.provideDefaultSemantics(composerImplStartRestartGroup);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier);
            // $dirty & 14 hands the text's own change bits on to Text, so the label is only
            // treated as changed when the caller's value changed.
            TextKt.Text_Nvy7gAk(labelFirst, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImplStartRestartGroup, 6).getBody1(), composerImplStartRestartGroup, $dirty & 14, 0, 131070);
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // The button row uses Arrangement.end, so the button sits at the trailing edge of the
            // full-width row.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), AppUtils.topVertical, composerImplStartRestartGroup, 6);
            int hash2 = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier2 = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, rowModifier);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, rowPolicy);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap2);
            StringBuilderUtil.setCompositeKeyHash(hash2, composerImplStartRestartGroup, setKeyHash, composerImplStartRestartGroup);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier2);
            // $dirty & 112 passes onDismissRequest's slot through unchanged. ORing in 6 marks the
            // first argument, a literal label, as static.
            ButtonKt.TextButton_v3dQN_U("关闭", onDismissRequest, null, false, 0.0f, 0.0f, 0.0f, null, null, null, null, null, composerImplStartRestartGroup, $dirty & 112 | 6, 0, 4092);
            // Two ends are needed: the first closes the row node and the second closes the
            // enclosing column node. Removing either would leave the node tree unbalanced.
            composerImplStartRestartGroup.end(true);
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (c, ch) -> { CloseDialogContent(labelFirst, onDismissRequest, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Shows the import dialog titled with its fixed label, with content that depends on the state
     * and the two callbacks.
     */
    public static final void ShowImportDialog(ResultState state, ClickAction onDismiss, ClickAction onConfirm, UiComposer composer, int $changed) {
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(71074782);
        // Three slots: state uses 4 or 2, onDismiss uses 32 or 16, onConfirm uses 256 or 128. The
        // body is skipped only when ($dirty & 147) equals 146, meaning bit 0 is clear and all
        // three slots read unchanged (2 + 16 + 128).
        int $dirty = (composerImplStartRestartGroup.changed(state) ? 4 : 2) | $changed | (composerImplStartRestartGroup.changedInstance(onDismiss) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(onConfirm) ? 256 : 128);
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // The first argument is false while the state is a LoadingState. The dismiss callback
            // is withheld, passed as null, while the state is an ErrorState2, so only the content
            // decides how that case is left.
            WindowDialogKt.WindowDialog_LDIEPSc(!(state instanceof LoadingState), null, "导入组件", 0L, null, 0L, 0L, false, state instanceof ErrorState2 ? null : onDismiss, null, 0L, 0L, false, 0.0f, null, null, (Function2) ChangedBits.rememberComposableLambda(463715740, new FileStatusContent(state, onDismiss, onConfirm), composerImplStartRestartGroup), composerImplStartRestartGroup, 384, 1572864, 65274);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Here the restart block is a FileStatusContent built with $changed, not a lambda, so
            // replaying recomposition goes through that class with the same state and callbacks.
            endRestartGroup.block = new FileStatusContent(state, onDismiss, onConfirm, $changed);
        }
    }

    /** Moved to {@link HotScreen#BackdropContainer}. */
    public static final void BackdropContainer(LayerBackdrop blurBackdrop, LayerBackdrop progressiveBlurBackdrop, GlassState blurState, float blurMaxRadius, long containerColor, ArrangementSpec content, UiComposer composer, int $changed) {
        HotScreen.BackdropContainer(blurBackdrop, progressiveBlurBackdrop, blurState, blurMaxRadius, containerColor, content, composer, $changed);
    }

    /** Moved to {@link HotScreen#HotScreenContent}. */
    public static final void HotScreenContent(boolean isShowing, Function6 favoritesBlurState, Function8 playlistDialogState, Function7 downloadDialogState, ClickAction handleOpenHistory, Function1 onClickTopMoviePreview,
                                              Function1 onMoreClick, Function2 onPlay, Function1 onItemClick, Function3 onFavoriteToggle,
                                              HotViewModel viewModel, TraktCacheViewModel loginViewModel, UiComposer composer, int $changed) {
        HotScreen.HotScreenContent(isShowing, favoritesBlurState, playlistDialogState, downloadDialogState, handleOpenHistory, onClickTopMoviePreview, onMoreClick, onPlay, onItemClick, onFavoriteToggle, viewModel, loginViewModel, composer, $changed);
    }

    /**
     * Draws a padded full-width row with a spinning progress indicator followed by the label.
     */
    public static final void ImageCacheSettingsRow(String label, UiComposer composer, int $changed) {
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1853597354);
        // The skip test reads only the caller's $changed (($changed & 3) != 2), with no changed()
        // call on label, so whether the row redraws depends on the flags the caller passes.
        // WidgetInfoCard passes 6.
        if (composerImplStartRestartGroup.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            Modifier modifierS0 = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 1);
            // The row spaces its children 12 apart and centers them vertically.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new StrokeStyle(12.0f, true, new Logger2(8)), AppUtils.centerVertically, composerImplStartRestartGroup, 54);
            int hash = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, modifierS0);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, AppUtils.setMeasurePolicy, rowPolicy);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, AppUtils.setLocalMap, localMap);
            Integer hashValue = hash;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, AppUtils.setKeyHash, hashValue);
            ComposeSetter.provideDefaultSemantics(composerImplStartRestartGroup);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, AppUtils.setModifier, modifierRememberModifier);
            // The indicator is given no arguments, so its size and colors come from the library
            // defaults.
            ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, null, 0.0f, 0.0f, composerImplStartRestartGroup, 0, 31);
            TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImplStartRestartGroup, 6).getBody1(), composerImplStartRestartGroup, 6, 0, 131070);
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (c, ch) -> { ImageCacheSettingsRow(label, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Shows the details of a prepared script import, then either a saving spinner or a cancel and
     * import button pair, depending on saving.
     */
    public static final void WidgetInfoCard(PreparedScriptImport item, boolean saving, ClickAction onDismiss, ClickAction onConfirm, UiComposer composer, int $changed) {
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-331541957);
        // item uses the first slot (4 or 2). onDismiss and onConfirm use the third and fourth
        // slots, at 256 or 128 and at 2048 or 1024. The second slot, worth 16, is left for saving,
        // and only the caller's $changed can set it.
        int $dirty = $changed | (composerImplStartRestartGroup.changedInstance(item) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(onDismiss) ? 256 : 128) | (composerImplStartRestartGroup.changedInstance(onConfirm) ? 2048 : 1024);
        // 1171 is bits 0, 1, 4, 7 and 10. The body is skipped only when bit 0 is clear and the
        // item, saving, onDismiss and onConfirm slots all carry their "unchanged" low bit, which
        // adds up to 1170.
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // The title falls back to item.name whenever there is no metadata, no title or a blank
            // title. For example, a title of "   " shows the item's name instead.
            WidgetMetadata metadata = item.metadata;
            String displayName;
            if (metadata != null) {
                displayName = metadata.title;
                if (displayName != null) {
                    if (StringUtils.isBlank(displayName)) {
                        displayName = null;
                    }
                    if (displayName == null) {
                        displayName = item.name;
                    }
                } else {
                    displayName = item.name;
                }
            } else {
                displayName = item.name;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierD = SizeKt.fillMaxWidth(companion, 1.0f);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new StrokeStyle(10.0f, true, new Logger2(8)), AppUtils.startHorizontal, composerImplStartRestartGroup, 6);
            int hash = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, modifierD);
            composerImplStartRestartGroup.startReusableNode();
            boolean inserting = composerImplStartRestartGroup.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImplStartRestartGroup.createNode(factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = AppUtils.setKeyHash;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setKeyHash, hashValue);
            ComposeSetter.provideDefaultSemantics(composerImplStartRestartGroup);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextKt.Text_Nvy7gAk(displayName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composerImplStartRestartGroup, 6).getTitle3(), composerImplStartRestartGroup, 0, 0, 131070);
            String description;
            // Description, author and version each show only when the metadata has a non-blank
            // value. Each is rendered in its own replace group.
            if (metadata == null || (description = metadata.description) == null || StringUtils.isBlank(description)) {
                description = null;
            }
            if (description == null) {
                // The empty and filled branches use keys that differ by one. When a field appears
                // or disappears between recompositions, the composer swaps the group instead of
                // mismatching the slots inside it.
                composerImplStartRestartGroup.startReplaceGroup(-910517472);
                composerImplStartRestartGroup.end(false);
            } else {
                composerImplStartRestartGroup.startReplaceGroup(-910517471);
                TextKt.Text_Nvy7gAk(description, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composerImplStartRestartGroup, 6).getBody2(), composerImplStartRestartGroup, 0, 0, 131070);
                composerImplStartRestartGroup.end(false);
            }
            String author;
            if (metadata == null || (author = metadata.author) == null || StringUtils.isBlank(author)) {
                author = null;
            }
            if (author == null) {
                composerImplStartRestartGroup.startReplaceGroup(-910383366);
                composerImplStartRestartGroup.end(false);
            } else {
                composerImplStartRestartGroup.startReplaceGroup(-910383365);
                // The author and version lines prefix the value with a fixed label, for example
                // the author label followed by the name.
                TextKt.Text_Nvy7gAk("作者：".concat(author), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composerImplStartRestartGroup, 6).getBody2(), composerImplStartRestartGroup, 0, 0, 131070);
                composerImplStartRestartGroup.end(false);
            }
            String version;
            if (metadata == null || (version = metadata.version) == null || StringUtils.isBlank(version)) {
                version = null;
            }
            if (version == null) {
                composerImplStartRestartGroup.startReplaceGroup(-910242502);
                composerImplStartRestartGroup.end(false);
            } else {
                composerImplStartRestartGroup.startReplaceGroup(-910242501);
                TextKt.Text_Nvy7gAk("版本：".concat(version), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composerImplStartRestartGroup, 6).getBody2(), composerImplStartRestartGroup, 0, 0, 131070);
                composerImplStartRestartGroup.end(false);
            }
            // While saving, the buttons are replaced by the progress row so the user can't confirm
            // or cancel mid-save. Leaving the saving state brings the buttons back in a separately
            // keyed group.
            if (saving) {
                composerImplStartRestartGroup.startReplaceGroup(-910137473);
                ImageCacheSettingsRow("正在保存组件…", composerImplStartRestartGroup, 6);
                composerImplStartRestartGroup.end(false);
            } else {
                composerImplStartRestartGroup.startReplaceGroup(-910069025);
                Modifier modifierButtons = PaddingModifiers.paddingEdges(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                Alignment.Horizontal endHorizontal = AppUtils.endHorizontal;
                // The row places its children 12 apart and aligns the group to the end. The lambda
                // hands the whole size to endHorizontal.align with 0 as the content width, which
                // returns the trailing edge.
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new StrokeStyle(12.0f, true, (Function2<Integer, LayoutDirection, Integer>) (size, direction) -> endHorizontal.align(0, size, direction)), AppUtils.topVertical, composerImplStartRestartGroup, 6);
                int hash2 = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
                LocalValuesMap localMap2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierRememberModifier2 = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, modifierButtons);
                composerImplStartRestartGroup.startReusableNode();
                if (composerImplStartRestartGroup.inserting) {
                    composerImplStartRestartGroup.createNode(factory);
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, rowPolicy);
                ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap2);
                StringBuilderUtil.setCompositeKeyHash(hash2, composerImplStartRestartGroup, setKeyHash, composerImplStartRestartGroup);
                ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier2);
                // $dirty >> 3 & 112 moves onDismiss's slot (bits 7 to 9) down into the button's
                // second-argument slot (bits 4 to 6). For example, 256 becomes 32.
                ButtonKt.TextButton_v3dQN_U("取消", onDismiss, null, false, 0.0f, 0.0f, 0.0f, null, null, null, null, null, composerImplStartRestartGroup, $dirty >> 3 & 112 | 6, 0, 4092);
                // $dirty >> 6 & 112 moves onConfirm's slot (bits 10 to 12) down the same way, so
                // 2048 becomes 32. This button also gets the primary text-button colors, which
                // sets it apart from cancel.
                ButtonKt.TextButton_v3dQN_U("导入", onConfirm, null, false, 0.0f, 0.0f, 0.0f, ButtonDefaults.INSTANCE.textButtonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composerImplStartRestartGroup, 24576, 15), null, null, null, null, composerImplStartRestartGroup, $dirty >> 6 & 112 | 6, 0, 3964);
                // Closes the button row node, then the replace group that wraps it. The outer
                // column is closed after the if/else so both branches leave the tree balanced.
                composerImplStartRestartGroup.end(true);
                composerImplStartRestartGroup.end(false);
            }
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (c, ch) -> { WidgetInfoCard(item, saving, onDismiss, onConfirm, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }

    /** The TMDB attribution card, moved to AboutScreen.TmdbAttribution (the about page's list shows it). */
    public static final void TmdbAttribution(boolean lightTheme, UiComposer composer, int $changed) {
        AboutScreen.TmdbAttribution(lightTheme, composer, $changed);
    }

    public static final Object requireComposer(Object request) {
        // Reassigning null to a null variable changes nothing. The result depends only on whether
        // request is non-null.
        if (request == null) {
            request = null;
        }
        if (request != null) {
            return request;
        }
        // A null request is reported as an inconsistent composition, and the following throw makes
        // the method's Nothing-like return explicit to the compiler.
        ComposerKt.composeImmediateRuntimeError("Inconsistent composition");
        throw new KotlinNothingValueException();
    }

    public static List listOfInts(int... values) {
        // No arguments returns the shared immutable empty list. Otherwise the whole array is
        // wrapped as a slice from 0 to its length, which toIntArray later recognizes.
        if (values.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new IntArraySlice(0, values.length, values);
    }

    public static final BoundsF getBoundsInRoot(LayoutCoordinates transform) {
        // When there is a parent, the result is the parent's local bounding box of these
        // coordinates with clipping enabled, so it is relative to the immediate parent and not the
        // top of the tree.
        LayoutCoordinates parent = transform.getParentLayoutCoordinates();
        if (parent != null) {
            return BoundsF.of(parent.localBoundingBoxOf(transform, true));
        }
        // Without a parent, the bounds start at the origin with the node's own size. The packed
        // size keeps the width in the high 32 bits and the height in the low 32 bits.
        return new BoundsF(0.0f, 0.0f, (int) (PackedCoordinates.size(transform) >> 32), (int) (PackedCoordinates.size(transform) & 4294967295L));
    }

    /**
     * Computes window-space bounds: it finds the outermost layout, takes this node's box in root
     * coordinates, optionally clamps it to the root's size, then maps the corners to the window.
     */
    public static final BoundsF clampBounds(LayoutCoordinates transform, boolean clipBounds) {
        LayoutCoordinates root = findRootNode(transform);
        // The root size unpacks the same way as in getBoundsInRoot: width from the high half and
        // height from the low half.
        float layoutWidth = (int) (PackedCoordinates.size(root) >> 32);
        float layoutHeight = (int) (PackedCoordinates.size(root) & 4294967295L);
        BoundsF bounds = BoundsF.of(root.localBoundingBoxOf(transform, clipBounds));
        float left = bounds.left;
        // With clipBounds, each edge is pinned inside the range 0 to width or 0 to height. For
        // example, a box from x = -20 to 50 on a 40-wide root becomes 0 to 40. Without clipping,
        // the raw edges are used.
        if (clipBounds) {
            left = left < 0.0f ? 0.0f : left;
            if (left > layoutWidth) {
                left = layoutWidth;
            }
        }
        float top = bounds.top;
        if (clipBounds) {
            top = top < 0.0f ? 0.0f : top;
            if (top > layoutHeight) {
                top = layoutHeight;
            }
        }
        float right = bounds.right;
        if (clipBounds) {
            right = right < 0.0f ? 0.0f : right;
            if (right > layoutWidth) {
                right = layoutWidth;
            }
        }
        float bottom = bounds.bottom;
        if (clipBounds) {
            bottom = bottom < 0.0f ? 0.0f : bottom;
            if (bottom > layoutHeight) {
                bottom = layoutHeight;
            }
        }
        // If clamping collapsed the width or height to nothing, ZERO is returned before any window
        // mapping, so fully off-screen nodes report empty bounds.
        if (left == right || top == bottom) {
            return BoundsF.ZERO;
        }
        // Each corner is packed as float bits, x high and y low, and converted to window
        // coordinates through the root. All four corners are mapped because a transform can rotate
        // or flip the box.
        long topLeft = PackedCoordinates.toWindow(root, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L);
        long topRight = PackedCoordinates.toWindow(root, (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 4294967295L);
        long bottomRight = PackedCoordinates.toWindow(root, (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L);
        long leftBits = Float.floatToRawIntBits(left);
        long bottomLeft = PackedCoordinates.toWindow(root, Float.floatToRawIntBits(bottom) & 4294967295L | leftBits << 32);
        float x1 = Float.intBitsToFloat((int) (topLeft >> 32));
        float x2 = Float.intBitsToFloat((int) (topRight >> 32));
        float x3 = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float x4 = Float.intBitsToFloat((int) (bottomRight >> 32));
        // Taking the minimum and maximum across the four mapped corners gives the axis-aligned box
        // enclosing the transformed rectangle, whatever the rotation.
        float minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        float maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        float y1 = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float y2 = Float.intBitsToFloat((int) (topRight & 4294967295L));
        float y3 = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        float y4 = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        float minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        float maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
        return new BoundsF(minX, minY, maxX, maxY);
    }

    public static void checkNoNullElements(Object[] objArr, int i) {
        // Checks only the first i entries. Later slots may hold null. The first null found is
        // reported with its index, for example "at index 3", and the scan stops there.
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                ThrowingHelpers.throwNullPointer(HashUtil.concatWithInt(i2, "at index "));
                return;
            }
        }
    }

    public static int toIntExact(long value) {
        // The cast keeps the low 32 bits. The range check fails exactly when that changed the
        // value. For example, 2147483648L narrows to -2147483648, which differs, while -5L
        // survives.
        int result = (int) value;
        Checks.checkArgument(value, "Out of range: %s", result == value);
        return result;
    }

    public static int coerceInRange(int i, int i2) {
        // Requires the lower bound i2 to be at most 1073741823, which is 2^30 - 1. The message's
        // placeholders receive i2 and that ceiling.
        Checks.checkArgumentRange("min (%s) must be less than or equal to max (%s)", i2, 1073741823, i2 <= 1073741823);
        // Clamps i into the range from i2 to 2^30 - 1. For example, i = 5 with i2 = 10 gives 10,
        // and i = 2000000000 gives 1073741823.
        return Math.min(Math.max(i, i2), 1073741823);
    }

    public static void logTransportDebug(String str, String str2, Object obj) {
        // The tag always starts with "TransportRuntime." followed by str. str2 is a format pattern
        // filled with the single argument obj.
        Log.d("TransportRuntime.".concat(str), String.format(str2, obj));
    }

    // Below API 29 the reorder barriers are hidden Canvas methods, reached through reflection.
    public static void setReorderBarrier(Canvas canvas, boolean z) {
        // API 29 and above expose enableZ and disableZ publicly, so those levels never touch
        // reflection or the cached fields.
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            if (z) {
                canvas.enableZ();
                return;
            } else {
                canvas.disableZ();
                return;
            }
        }
        if (!reflectionInitialized) {
            try {
                // On API 28 the hidden methods are looked up by invoking Class.getDeclaredMethod
                // reflectively, a route other levels skip. Older levels call getDeclaredMethod
                // directly.
                if (i == 28) {
                    Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    reorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    inorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                }
                // setAccessible is applied only to handles that were found. A failed lookup leaves
                // null, which the invocation below treats as nothing to do.
                Method method = reorderBarrierMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
                Method method2 = inorderBarrierMethod;
                if (method2 != null) {
                    method2.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            }
            // The flag is set after both the success and failure paths. A failed lookup is never
            // retried, and later calls then do nothing on these levels.
            reflectionInitialized = true;
        }
        try {
            // Enabling inserts a reorder barrier and returns. Disabling falls through to the
            // in-order barrier. Exceptions from either invoke are swallowed, so a failure leaves
            // the canvas unchanged.
            if (z) {
                Method method3 = reorderBarrierMethod;
                if (method3 != null) {
                    method3.invoke(canvas, new Object[0]);
                }
            }
            if (z) {
                return;
            }
            Method method4 = inorderBarrierMethod;
            if (method4 != null) {
                method4.invoke(canvas, new Object[0]);
            }
        } catch (IllegalAccessException | InvocationTargetException unused2) {
        }
    }

    /**
     * Walks up from view and returns the depth of the highest ancestor that still carries the same
     * tag as the first tagged view found. It returns Integer.MAX_VALUE when no view in the chain
     * has the tag.
     */
    public static final int findTagDepth(int tagId, View view) {
        int i2 = 0;
        int i3 = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(tagId);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    break;
                }
                i3 = i2;
            }
            int i4 = i2 + 1;
            // The walk also crosses disjoint view-tree parents, not only getParent, so it can
            // leave a detached subtree and reach the view it hangs from.
            ViewParent viewParentFindViewTreeParent = ViewTree.getParentOrViewTreeDisjointParent(view);
            View view2 = viewParentFindViewTreeParent instanceof View ? (View) viewParentFindViewTreeParent : null;
            i2 = i4;
            view = view2;
        }
        return i3;
    }

    public static final LayoutCoordinates findRootNode(LayoutCoordinates transform) {
        // The first loop climbs parent links until none is left. root is then the topmost
        // coordinates.
        LayoutCoordinates next = transform.getParentLayoutCoordinates();
        LayoutCoordinates root;
        while (true) {
            root = transform;
            transform = next;
            if (transform == null) {
                break;
            }
            next = transform.getParentLayoutCoordinates();
        }
        // Non-NodeCoordinator roots are returned as they are. For node coordinators, wrappedBy is
        // followed outward until it is null, so the outermost wrapping coordinator is returned.
        NodeCoordinator node = root instanceof NodeCoordinator ? (NodeCoordinator) root : null;
        if (node == null) {
            return root;
        }
        NodeCoordinator child = node.getWrappedBy$ui_release();
        while (true) {
            NodeCoordinator last = node;
            node = child;
            if (node == null) {
                return last;
            }
            child = node.getWrappedBy$ui_release();
        }
    }

    public static final View findComposeRootView(View view) {
        // A detached view has no meaningful ancestry, so it is returned unchanged.
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // The stop depth is the shallower of the lifecycle-owner and saved-state-owner tag depths.
        // When neither tag exists, it is Integer.MAX_VALUE and the walk runs to the top.
        int minDepth = Math.min(findTagDepth(R.id.view_tree_lifecycle_owner, view), findTagDepth(R.id.view_tree_saved_state_registry_owner, view));
        View previousView = view;
        int depth = 0;
        View olderView = previousView;
        View nextView;
        for (; view != null; view = nextView) {
            // At the stop depth, the view is returned when its parent is a ViewGroup. Otherwise
            // the previous, lower view is returned. At depth 0 that previous view is the starting
            // view itself.
            if (depth == minDepth) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previousView;
                }
                return view;
            }
            // A view that already holds a compose view context wins immediately, even below the
            // owner-tag depth.
            if (getComposeViewContext(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
            nextView = parent instanceof View ? (View) parent : null;
            olderView = previousView;
            previousView = view;
        }
        // If the walk runs past the top without a match, the result is the child of the topmost
        // view. For example, in a chain A, B, C with no tags, the method returns B.
        return olderView;
    }

    public abstract Object convert(Object item);

    public abstract boolean accepts(Object item);
}
