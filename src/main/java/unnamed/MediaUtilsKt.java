/*
 * Static helpers for text, layout and views. The largest, findOffsetInRect, measures the left and
 * right edge of every character on one line and splits the line into bidirectional runs. It then
 * walks those runs and the segments of a segment finder until a caller predicate accepts a
 * segment's box against a target rectangle. The span helpers each attach one Android span to a
 * Spannable range, and toPixels and setFontSizeSpan branch on the same two text unit tags. The
 * methods keep no state between calls.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import android.graphics.RectF;
import android.os.LocaleList;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;

import com.lantatro.streama.R;
import com.lantatro.streama.core.model.EmbyMediaSourceDto;
import com.lantatro.streama.core.model.EmbyMediaStreamDto;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Collection;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.core.widget.model.WidgetModule;

public abstract class MediaUtilsKt {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_OFFSET = 0;

    /**
     * Returns false only when the style has a layout config, that config has a paragraph style,
     * and its emojiSupportMatch value wrapped in EmojiMatchMode equals 1; a missing config or
     * paragraph style gives true.
     */
    public static final boolean isNotSingleEpisode(TextStyle textFieldInteraction) {
        TextLayoutConfig textLayoutConfig = textFieldInteraction.layoutConfig;
        PlatformParagraphStyle platformParagraphStyle;
        EmojiMatchMode matchMode;
        if (textLayoutConfig != null && (platformParagraphStyle = textLayoutConfig.paragraphStyle) != null) {
            matchMode = new EmojiMatchMode(platformParagraphStyle.emojiSupportMatch);
        } else {
            matchMode = null;
        }
        return !(matchMode != null && matchMode.value == 1);
    }

    /**
     * Only 0 to 255 pass the check, since j >> 8 is zero only there; a negative j shifts to a
     * non-zero value and fails. The cast keeps the low eight bits, so 200 comes back as the byte
     * -56.
     */
    public static byte toByteChecked(long j) {
        Checks.checkArgument(j, "out of range: %s", j >> 8 == 0L);
        return (byte) (int) j;
    }

    public static final ViewModelStoreHolder findViewModelStoreOwner(View view) {
        // getClass() dereferences view, so a null argument throws NullPointerException before the
        // loop starts.
        view.getClass();
        // Walks from the view up through its parents and returns the first ViewModelStoreHolder
        // stored under the view_tree_view_model_store_owner tag; the walk ends with null once the
        // parent is missing or is not a View.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreHolder viewModelStoreHolder = tag instanceof ViewModelStoreHolder ? (ViewModelStoreHolder) tag : null;
            if (viewModelStoreHolder != null) {
                return viewModelStoreHolder;
            }
            ViewParent parent = SubtitleComposablesKt.findViewTreeParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** Right edge of the character at {@code i}, from an array of [left, right] pairs starting at {@code i2}. */
    public static final float getCharRight(int i, int i2, float[] fArr) {
        // Each character takes two floats, so with i2 = 3 the right edge of character 5 is read
        // from index (5 - 3) * 2 + 1 = 5.
        return fArr[((i - i2) * 2) + 1];
    }

    /**
     * With a positive step and v < r, returns the largest value not above r that has the same
     * remainder as v: v = 2, r = 10, step = 3 gives remainders 1 and 2, (1 - 2) mod 3 = 2, so 10 -
     * 2 = 8. With a negative step and v > r, returns the smallest value not below r with v's
     * remainder: v = 10, r = 2, step = -3 gives (1 - 2) mod 3 = 2, so 4. Every other nonzero case
     * returns r unchanged.
     */
    public static final int alignToStep(int v, int r, int step) {
        if (step > 0) {
            if (v < r) {
                int i = r % step;
                // Java's % keeps the sign of the dividend, so a negative remainder is shifted into
                // 0 to step - 1; the same correction follows each % in this method.
                if (i < 0) {
                    i += step;
                }
                int i2 = v % step;
                if (i2 < 0) {
                    i2 += step;
                }
                int i3 = (i - i2) % step;
                if (i3 < 0) {
                    i3 += step;
                }
                return r - i3;
            }
        } else {
            // A zero step is passed to the error helper with this message instead of reaching a
            // division by zero.
            if (step >= 0) {
                MultiFunctionAdapter.throwIllegalArgument("Step is zero.");
                return 0;
            }
            if (v > r) {
                int s = -step;
                int i4 = v % s;
                if (i4 < 0) {
                    i4 += s;
                }
                int i5 = r % s;
                if (i5 < 0) {
                    i5 += s;
                }
                int i6 = (i4 - i5) % s;
                if (i6 < 0) {
                    i6 += s;
                }
                return i6 + r;
            }
        }
        return r;
    }

    /**
     * Scans the visual runs of line i, first to last when z is true and last to first otherwise.
     * For the first run that yields a match, it returns the start offset (forward) or end offset
     * (backward) of the first segment from segmentFinder whose line-high box function2 accepts
     * against rectF. It returns -1 when the line is empty or no segment matches.
     */
    public static final int findOffsetInRect(TextLayoutWrapper textLayout, Layout layout, ControlHolder controlHolder, int i, RectF rectF, TextSegmentFinder segmentFinder, ComposeLambda2 function2, boolean z) {
        int lineTop = layout.getLineTop(i);
        int lineBottom = layout.getLineBottom(i);
        int lineStart = layout.getLineStart(i);
        int lineEnd = layout.getLineEnd(i);
        // An empty line has no character bounds to test.
        if (lineStart == lineEnd) {
            return -1;
        }
        // Two floats per character, left at the even index and right at the odd one, indexed by
        // offset minus lineStart.
        int i2 = (lineEnd - lineStart) * 2;
        float[] fArr = new float[i2];
        Layout layout2 = textLayout.layout;
        int lineStart2 = layout2.getLineStart(i);
        int f = textLayout.getLineEnd(i);
        // The line measured through textLayout must fit in the array, or the fill loop would index
        // past its end.
        if (i2 < (f - lineStart2) * 2) {
            LayoutErrors.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        CharPositionCache positionCache = new CharPositionCache(textLayout);
        // getParagraphDirection returns Layout.DIR_LEFT_TO_RIGHT, which is 1, for a left-to-right
        // paragraph.
        boolean z2 = layout2.getParagraphDirection(i) == 1;
        int i3 = 0;
        // Collect [left, right] horizontal bounds for every character on the line.
        while (lineStart2 < f) {
            boolean isRtlCharAt = layout2.isRtlCharAt(lineStart2);
            float a2;
            float a3;
            // For a left-to-right character the edge at its own offset is its left and the edge at
            // offset + 1 is its right; a right-to-left character swaps them. The paragraph
            // direction only selects the last flag passed to getHorizontalPosition.
            if (z2 && !isRtlCharAt) {
                a2 = positionCache.getHorizontalPosition(lineStart2, false, false, true);
                a3 = positionCache.getHorizontalPosition(lineStart2 + 1, true, true, true);
            } else if (z2 && isRtlCharAt) {
                a3 = positionCache.getHorizontalPosition(lineStart2, false, false, false);
                a2 = positionCache.getHorizontalPosition(lineStart2 + 1, true, true, false);
            } else if (isRtlCharAt) {
                a3 = positionCache.getHorizontalPosition(lineStart2, false, false, true);
                a2 = positionCache.getHorizontalPosition(lineStart2 + 1, true, true, true);
            } else {
                a2 = positionCache.getHorizontalPosition(lineStart2, false, false, false);
                a3 = positionCache.getHorizontalPosition(lineStart2 + 1, true, true, false);
            }
            fArr[i3] = a2;
            fArr[i3 + 1] = a3;
            i3 += 2;
            lineStart2++;
        }
        Layout layout3 = (Layout) controlHolder.layout;
        int lineStart3 = layout3.getLineStart(i);
        int lineEnd2 = layout3.getLineEnd(i);
        // Bidi levels come from the paragraph holding the line start. createLineBidi takes offsets
        // relative to that paragraph's start, so j is subtracted here, and each run, relative to
        // the line, gets lineStart3 added back.
        int i4 = controlHolder.paragraphForOffset(lineStart3, false);
        int j = controlHolder.paragraphStart(i4);
        Bidi e = controlHolder.paragraphBidi(i4);
        Bidi createLineBidi;
        BidiRun[] runs;
        if (e != null && (createLineBidi = e.createLineBidi(lineStart3 - j, lineEnd2 - j)) != null) {
            int runCount = createLineBidi.getRunCount();
            runs = new BidiRun[runCount];
            for (int i6 = 0; i6 < runCount; i6++) {
                // An odd embedding level marks a right-to-left run.
                runs[i6] = new BidiRun(createLineBidi.getRunStart(i6) + lineStart3, createLineBidi.getRunLimit(i6) + lineStart3,
                        createLineBidi.getRunLevel(i6) % 2 == 1);
            }
        } else {
            // Without paragraph bidi data the whole line is one run, with its direction taken from
            // its first character.
            runs = new BidiRun[]{new BidiRun(lineStart3, lineEnd2, layout3.isRtlCharAt(lineStart3))};
        }
        IndexProgression progression = z ? new IndexRange(0, runs.length - 1, 1) : new IndexProgression(runs.length - 1, 0, -1);
        int i7 = progression.first;
        int i8 = progression.last;
        int i9 = progression.step;
        // Skips the loop when the progression is empty, so runs[i7] is never read out of range.
        if ((i9 > 0 && i7 <= i8) || (i9 < 0 && i8 <= i7)) {
            while (true) {
                BidiRun run = runs[i7];
                boolean z4 = run.isRtl;
                int i11 = run.start;
                int i12 = run.end;
                // Visual extent of the run. In a right-to-left run the leftmost character is the
                // logically last one, so f2 is its left edge and charRight is the right edge of
                // the run's first character.
                float f2 = z4 ? fArr[((i12 - 1) - lineStart) * 2] : fArr[(i11 - lineStart) * 2];
                float charRight = z4 ? getCharRight(i11, lineStart, fArr) : getCharRight(i12 - 1, lineStart, fArr);
                float f3 = rectF.left;
                searchRun: {
                    if (z) {
                        // Only runs that overlap rectF horizontally are searched.
                        if (charRight >= f3) {
                            float f4 = rectF.right;
                            if (f2 <= f4) {
                                int i13;
                                // When the rect already covers the run's leading visual edge, the
                                // search starts at the run's first character.
                                if ((!z4 && f3 <= f2) || (z4 && f4 >= charRight)) {
                                    i13 = i11;
                                } else {
                                    // Binary search for the first character reaching into the rect.
                                    int high = i12;
                                    int low = i11;
                                    // Example for a left-to-right run of offsets 0 to 4 with left
                                    // edges 0, 10, 20, 30, 40 and rect.left = 25: low 0, high 5;
                                    // mid 2 (20 is not > 25) sets low to 2; mid 3 (30 > 25) sets
                                    // high to 3; the result is low = 2, the character spanning 20
                                    // to 30.
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float f5 = fArr[(mid - lineStart) * 2];
                                        if ((!z4 && f5 > rectF.left) || (z4 && f5 < rectF.right)) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    i13 = z4 ? high : low;
                                }
                                // Widens the found character to its enclosing segment, then clamps
                                // the segment to the run so the boxes use only bounds of
                                // characters inside it.
                                int y = segmentFinder.nextEndBoundary(i13);
                                if (y != -1) {
                                    int x = segmentFinder.previousStartBoundary(y);
                                    if (x < i12) {
                                        if (x >= i11) {
                                            i11 = x;
                                        }
                                        if (y > i12) {
                                            y = i12;
                                        }
                                        RectF rectF2 = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                        while (true) {
                                            // Box of segment [i11, y). In the left-to-right case y
                                            // is decremented to reach the segment's last
                                            // character, and y is reassigned before its next use.
                                            rectF2.left = z4 ? fArr[((y - 1) - lineStart) * 2] : fArr[(i11 - lineStart) * 2];
                                            float right;
                                            if (z4) {
                                                right = getCharRight(i11, lineStart, fArr);
                                            } else {
                                                y--;
                                                right = getCharRight(y, lineStart, fArr);
                                            }
                                            rectF2.right = right;
                                            // A match leaves i11 as the segment start and skips
                                            // the -1 below, so that start offset becomes the run's
                                            // result.
                                            if ((Boolean) function2.invoke(rectF2, rectF)) {
                                                break searchRun;
                                            }
                                            i11 = segmentFinder.nextStartBoundary(i11);
                                            if (i11 == -1 || i11 >= i12) {
                                                break;
                                            }
                                            y = segmentFinder.nextEndBoundary(i11);
                                            if (y > i12) {
                                                y = i12;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when the run misses the rect or no segment in it matches.
                        i11 = -1;
                    } else {
                        searchBackward: {
                            if (charRight >= f3) {
                                float f4 = rectF.right;
                                if (f2 <= f4) {
                                    int i13;
                                    // The backward search mirrors the forward one: when the rect
                                    // covers the run's trailing visual edge, the search starts at
                                    // the run's last character.
                                    if ((!z4 && f4 >= charRight) || (z4 && f3 <= f2)) {
                                        i13 = i12 - 1;
                                    } else {
                                        // Binary search for the last character reaching into the rect.
                                        int high = i12;
                                        int low = i11;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float f5 = fArr[(mid - lineStart) * 2];
                                            if ((!z4 && f5 > rectF.right) || (z4 && f5 < rectF.left)) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        i13 = z4 ? high : low;
                                    }
                                    // Finds the segment around i13 from the start boundary before
                                    // i13 + 1, then clamps it to the run's start and end.
                                    int x2 = segmentFinder.previousStartBoundary(i13 + 1);
                                    if (x2 != -1) {
                                        int y2 = segmentFinder.nextEndBoundary(x2);
                                        if (y2 > i11) {
                                            if (x2 < i11) {
                                                x2 = i11;
                                            }
                                            if (y2 <= i12) {
                                                i12 = y2;
                                            }
                                            RectF rectF3 = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                rectF3.left = z4 ? fArr[((i12 - 1) - lineStart) * 2] : fArr[(x2 - lineStart) * 2];
                                                rectF3.right = z4 ? getCharRight(x2, lineStart, fArr) : getCharRight(i12 - 1, lineStart, fArr);
                                                // A match keeps i12 as the segment end, and i11 =
                                                // i12 turns it into the run's result.
                                                if ((Boolean) function2.invoke(rectF3, rectF)) {
                                                    break searchBackward;
                                                }
                                                // Steps back to the previous segment and stops once
                                                // it would end at or before the run start.
                                                i12 = segmentFinder.previousEndBoundary(i12);
                                                if (i12 == -1 || i12 <= i11) {
                                                    break;
                                                }
                                                x2 = segmentFinder.previousStartBoundary(i12);
                                                if (x2 < i11) {
                                                    x2 = i11;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            i12 = -1;
                        }
                        i11 = i12;
                    }
                }
                // A non-negative offset from either direction ends the whole scan. Otherwise the
                // next run in the progression is tried, until the last one.
                if (i11 >= 0) {
                    return i11;
                }
                if (i7 == i8) {
                    return -1;
                }
                i7 += i9;
            }
        }
        return -1;
    }

    /**
     * Converts a packed text unit to pixels relative to f. For the first unit tag at a font scale
     * above 1.05, the value of j divided by the value of contentScope.toSp_kPz2Gy4(f) is scaled by
     * f: 14 against 28 with f = 56 gives 14 / 28 * 56 = 28. Otherwise that tag converts directly
     * through toPx. The second tag multiplies its value by f, so 1.5 and 16 give 24, and any other
     * unit yields NaN.
     */
    public static final float toPixels(long j, float f, ContentScope contentScope) {
        if (TextUnitKind.matches(TextUnits.unitType(j), 4294967296L)) {
            if (contentScope.getFontScale() > 1.05d) {
                return TextUnits.unitValue(j) / TextUnits.unitValue(contentScope.toSp_kPz2Gy4(f)) * f;
            }
            return contentScope.toPx__R2X_6o(j);
        }
        if (TextUnitKind.matches(TextUnits.unitType(j), 8589934592L)) {
            return TextUnits.unitValue(j) * f;
        }
        return Float.NaN;
    }

    public static final void setForegroundColorSpan(Spannable spannable, long j, int i, int i2) {
        // A color value of 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge of [i, i2) is not covered; the other span helpers here use the
        // same flag.
        if (j != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ClickModifiers.toArgbColor(j)), i, i2, 33);
        }
    }

    public static final void setFontSizeSpan(Spannable spannable, long j, ContentScope contentScope, int i, int i2) {
        // AbsoluteSizeSpan with dip set to false treats the rounded size as pixels. The second
        // unit tag becomes a RelativeSizeSpan multiplier, and any other unit leaves the text
        // unchanged.
        if (TextUnitKind.matches(TextUnits.unitType(j), 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(AnimationUtils.roundToInt(contentScope.toPx__R2X_6o(j)), false), i, i2, 33);
        } else if (TextUnitKind.matches(TextUnits.unitType(j), 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.unitValue(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, ClassifierKey classifierKey, int i, int i2) {
        // A null key adds no span. Otherwise every entry's locale, in entry order, goes into one
        // LocaleList.
        if (classifierKey != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt__MergersKt.collectionSizeOrDefault(classifierKey, 10));
            for (LocaleEntry localeEntry : (List<LocaleEntry>) classifierKey.entries) {
                arrayList.add(localeEntry.locale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            spannable.setSpan(new LocaleSpan(new LocaleList(Arrays.copyOf(localeArr, localeArr.length))), i, i2, 33);
        }
    }

    public static final BoundsF getVisibleBounds(LayoutCoordinates transform) {
        // The bounds are converted to window coordinates one corner at a time, top-left and then
        // bottom-right, and the two results are rebuilt into a rectangle.
        BoundsF bounds = AppHelpers.computeBounds(transform, true);
        long topLeft = PackedCoordinates.toWindow(transform, bounds.topLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        // Packs (right, bottom) into a single offset value.
        return ComposeUtils.rectFromCorners(topLeft, PackedCoordinates.toWindow(transform, (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL));
    }

    public static final Modifier withPadding(Modifier modifier, float f) {
        // The padding element is appended after any modifiers already on the chain.
        return modifier.then(new FloatModifierElement(f));
    }

}
