/*
 * Supplies static helpers for a Compose screen of server cards, along with text, color,
 * serialization and lifecycle utilities. One path is a small binary key-value format: toByteArray
 * writes a magic short, version 1 and an entry count, then writes each entry through writeEntry as
 * a type tag, its value and its key. readMagicHeader and readTypedValue read those tags back, so
 * both sides must keep the tag numbers in step. The composables read the theme color scheme,
 * choose colors from the server's connection and selection state, and register a restart block so
 * the runtime can call them again with the same arguments. Text helpers work on longs that pack
 * two 32-bit halves, either x and y float bits or start and end indices, and the modifier builders
 * pick a tap or click node from the kind of interaction source given.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.reflect.KClass;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextUtils;
import android.view.KeyEvent;
import androidx.compose.foundation.layout.SizeKt;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;

import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * Every method here is static except the three abstract hooks at the end, which are the only part
 * a subclass supplies.
 */
public abstract class ServerCardHelper {
    public static final int zeroIndex = 0;
    public static final int defaultIndex = 0;
    /**
     * Spec constants built once at class load. Each pairs a fixed integer key with false and a
     * lambda object whose variant is chosen by the index passed to its constructor, so specs
     * sharing a lambda class differ by that index alone.
     */
    public static final ArrangementSpec spacingSmall = new ArrangementSpec(1554553110, false, new ContentLambda(15));
    public static final ArrangementSpec spacingMedium = new ArrangementSpec(-933160931, false, new ContentLambda(16));
    public static final ArrangementSpec spacingLarge = new ArrangementSpec(-476590909, false, new SlotLambda(16));
    public static final ArrangementSpec paddingTiny = new ArrangementSpec(-1909697708, false, new RowContentLambda(4));
    public static final ArrangementSpec paddingSmall = new ArrangementSpec(-30338105, false, new RowContentLambda(5));
    public static final ArrangementSpec paddingMedium = new ArrangementSpec(1329200305, false, new RowContentLambda(6));
    public static final ArrangementSpec paddingLarge = new ArrangementSpec(-1391624778, false, new RowContentLambda(7));
    public static final ArrangementSpec paddingHuge = new ArrangementSpec(-725561242, false, new RowContentLambda(8));
    public static final ArrangementSpec marginSmall = new ArrangementSpec(-1026873900, false, new RowContentLambda(9));
    public static final ArrangementSpec marginMedium = new ArrangementSpec(-780237045, false, new RowContentLambda(10));
    public static final ArrangementSpec marginLarge = new ArrangementSpec(-1438691600, false, new RowContentLambda(0));
    public static final ArrangementSpec cornerSmall = new ArrangementSpec(485827585, false, new RowContentLambda(1));
    public static final ArrangementSpec cornerMedium = new ArrangementSpec(-1202702102, false, new RowContentLambda(2));
    public static final ArrangementSpec cornerLarge = new ArrangementSpec(-1943729307, false, new RowContentLambda(3));
    public static final ArrangementSpec iconSmall = new ArrangementSpec(1707507145, false, new NodeSetterLambda(19));
    public static final ArrangementSpec iconLarge = new ArrangementSpec(-63783472, false, new NodeSetterLambda(20));
    /**
     * Shared empty array: toDescriptorArray returns this same instance for null or empty input
     * instead of allocating a new one.
     */
    public static final SerialDescriptor[] $$PLUGIN_ARGUMENTS = new SerialDescriptor[0];
    public static final ColorRole primaryTint = ColorRole.InversePrimary;
    public static final TextStyleToken labelStyle = TextStyleToken.LabelLarge;
    public static final ColorRole surfaceTint = ColorRole.InverseSurface;
    public static final float cardElevation = 6.0F;
    public static final CornerSize cardShapeSize = CornerSize.CornerExtraSmall;
    public static final ColorRole onSurfaceTint = ColorRole.InverseOnSurface;
    /**
     * Alias of the same enum constant, so identity comparisons against either field agree.
     */
    public static final ColorRole onSurfaceTintAlias = onSurfaceTint;
    public static final TextStyleToken bodyStyle = TextStyleToken.BodyMedium;
    public static final float minTouchHeight = 48.0F;
    public static final float minTouchWidth = 68.0F;
    /**
     * Each converter pair joins two lambda objects chosen by index from ConvertLambdas or
     * MoreConvertLambdas, and the index alone selects which conversion each side performs.
     */
    public static final ConverterPair ArchitectureComponentsInAppDebugging = new ConverterPair(new ConvertLambdas(24), new MoreConvertLambdas(11));
    public static final ConverterPair sortKeyPairA = new ConverterPair(new ConvertLambdas(25), new ConvertLambdas(26));
    public static final ConverterPair sortKeyPairB = new ConverterPair(new ConvertLambdas(27), new ConvertLambdas(28));
    public static final ConverterPair sortKeyPairC = new ConverterPair(new ConvertLambdas(29), new MoreConvertLambdas(0));
    public static final ConverterPair sortKeyPairD = new ConverterPair(new MoreConvertLambdas(1), new MoreConvertLambdas(2));
    public static final ConverterPair sortKeyPairE = new ConverterPair(new MoreConvertLambdas(3), new MoreConvertLambdas(4));
    public static final ConverterPair sortKeyPairF = new ConverterPair(new MoreConvertLambdas(5), new MoreConvertLambdas(6));
    public static final ConverterPair sortKeyPairG = new ConverterPair(new MoreConvertLambdas(7), new MoreConvertLambdas(8));
    public static final ConverterPair sortKeyPairH = new ConverterPair(new MoreConvertLambdas(9), new MoreConvertLambdas(10));

    /**
     * Adds the callback, wrapped in an ActionWrapper, as the last element of the chain; elements
     * already in the modifier keep their order before it.
     */
    public static final Modifier then(Modifier modifier, ActionCallback actionCallback) {
        return modifier.then(new ActionWrapper(actionCallback));
    }

    // Picks the lighter or the darker tone, whichever better reaches the target contrast.
    public static double pickSafeValue(double tone, double target) {
        // A negative result means no lighter tone reaches the target, so the light candidate falls
        // back to 100, the top of the lightness scale.
        double lightTone = ColorMath.lightnessForContrastLight(tone, target);
        if (lightTone < 0.0) {
            lightTone = 100.0;
        }
        // Clamped at 0, so a failed dark search (a negative result) becomes the darkest tone.
        double darkTone = Math.max(0.0, ColorMath.lightnessForContrastDark(tone, target));
        double contrastLight = ColorMath.contrastRatioFromLstar(lightTone, tone);
        double contrastDark = ColorMath.contrastRatioFromLstar(darkTone, tone);
        // Inputs that round below 60 lean to the light answer. Dark wins only when light misses
        // the target, dark is stronger than light, and the two are not nearly tied below the
        // target. Example: with target 4.5, light gives 3.0 and dark 3.05; both miss and differ by
        // 0.05, under 0.1, so bothWeak holds and the light tone is returned.
        if (Math.rint(tone) < 60.0) {
            boolean bothWeak = Math.abs(contrastLight - contrastDark) < 0.1 && contrastLight < target && contrastDark < target;
            if (!(contrastLight >= target) && !(contrastLight >= contrastDark) && !bothWeak) {
                return darkTone;
            }
        } else if (contrastDark >= target || contrastDark >= contrastLight) {
            return darkTone;
        }
        return lightTone;
    }

    /**
     * Reads and checks the two header shorts that toByteArray writes, leaving the stream at the
     * entry count. The version is read only after the magic matched, and either mismatch goes to
     * Checks.fail with the value read appended to the message.
     */
    public static final void readMagicHeader(DataInputStream inputStream) throws IOException {
        short magic = inputStream.readShort();
        if (magic == -21521) {
            short version = inputStream.readShort();
            if (version == 1) {
                return;
            }
            Checks.fail(StringJoin.prefixed(version, "Unsupported version number: "));
            return;
        }
        Checks.fail(StringJoin.prefixed(magic, "Magic number doesn't match: "));
    }

    /**
     * Reads one value whose type tag the caller has already consumed. The tags are the ones
     * writeEntry emits: 0 for null, 1 to 7 for a single boolean, byte, int, long, float, double or
     * modified-UTF string, and 8 to 14 for arrays of those kinds in the same order. Arrays come
     * back boxed (Boolean[], Integer[] and so on), matching what writeEntry accepts.
     */
    public static final Serializable readTypedValue(DataInputStream dataInputStream, byte type) throws IOException {
        if (type == 0) {
            return null;
        }
        if (type == 1) {
            return dataInputStream.readBoolean();
        }
        if (type == 2) {
            return dataInputStream.readByte();
        }
        if (type == 3) {
            return dataInputStream.readInt();
        }
        if (type == 4) {
            return dataInputStream.readLong();
        }
        if (type == 5) {
            return dataInputStream.readFloat();
        }
        if (type == 6) {
            return dataInputStream.readDouble();
        }
        if (type == 7) {
            return dataInputStream.readUTF();
        }
        // Shared loop counter for whichever array branch runs; only one branch executes per call,
        // so it starts at 0 each time.
        int index = 0;
        if (type == 8) {
            // Each array is an int count followed by that many elements; a count of 0 gives an
            // empty array and reads nothing more.
            int count = dataInputStream.readInt();
            Boolean[] values = new Boolean[count];
            for (; index < count; index++) {
                values[index] = dataInputStream.readBoolean();
            }
            return values;
        }
        if (type == 9) {
            int count = dataInputStream.readInt();
            Byte[] values = new Byte[count];
            for (; index < count; index++) {
                values[index] = dataInputStream.readByte();
            }
            return values;
        }
        if (type == 10) {
            int count = dataInputStream.readInt();
            Integer[] values = new Integer[count];
            for (; index < count; index++) {
                values[index] = dataInputStream.readInt();
            }
            return values;
        }
        if (type == 11) {
            int count = dataInputStream.readInt();
            Long[] values = new Long[count];
            for (; index < count; index++) {
                values[index] = dataInputStream.readLong();
            }
            return values;
        }
        if (type == 12) {
            int count = dataInputStream.readInt();
            Float[] values = new Float[count];
            for (; index < count; index++) {
                values[index] = dataInputStream.readFloat();
            }
            return values;
        }
        if (type == 13) {
            int count = dataInputStream.readInt();
            Double[] values = new Double[count];
            for (; index < count; index++) {
                values[index] = dataInputStream.readDouble();
            }
            return values;
        }
        if (type == 14) {
            int count = dataInputStream.readInt();
            String[] values = new String[count];
            for (; index < count; index++) {
                String value = dataInputStream.readUTF();
                // The marker string stands for a null element
                if (Intrinsics.areEqual(value, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                    value = null;
                }
                values[index] = value;
            }
            return values;
        }
        // An unknown tag is logged and answered with null, so a null result covers both tag 0 and
        // unrecognised tags.
        Logger2.error(StringJoin.prefixed(type, "Unsupported type "));
        return null;
    }

    /**
     * For an ellipsized left-to-right line (direction 1) whose left edge sits below 0, returns how
     * far to shift it right so that the kept text plus the ellipsis fits inside the layout width.
     * Every other line gets 0.
     */
    public static final float getEllipsisLeftOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal sharedBounds = LayoutCache.sharedBounds;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // Width of the text kept before the ellipsis, measured from the line's own left edge;
            // measureText then adds the width of the ellipsis glyph to give the visible run.
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float measureText = paint.measureText("…") + ellipsisStart;
            Layout.Alignment alignment = layout.getParagraphAlignment(line);
            float shift;
            float offset;
            // Switch-map case 1 centres the run, so the offset is half of the free width. Example:
            // width 200 with kept text 120 plus an ellipsis of 10 gives a run of 130 and an offset
            // of 35; with lineLeft -15 the result is 35 + 15 = 50. Any other alignment puts the
            // run against the right edge, which gives an offset of 70 in the same case.
            if ((alignment == null ? -1
                    : AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) == 1) {
                shift = Math.abs(lineLeft);
                offset = (layout.getWidth() - measureText) / 2.0F;
            } else {
                shift = Math.abs(lineLeft);
                offset = layout.getWidth() - measureText;
            }
            return offset + shift;
        }
        return 0.0F;
    }

    /**
     * Mirror of getEllipsisLeftOffset for right-to-left lines (direction -1) whose right edge runs
     * past the layout width. The result is overflow minus offset, normally a negative, leftward
     * shift. Lines without an ellipsis, and lines that fit, get 0.
     */
    public static final float getEllipsisRightOffset(Layout layout, int line, Paint paint) {
        ThreadLocal sharedBounds = LayoutCache.sharedBounds;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                // Width from the ellipsis start to the line's right edge, plus the ellipsis glyph.
                float lineRight = layout.getLineRight(line) - primaryHorizontal;
                float measureText = paint.measureText("…") + lineRight;
                Layout.Alignment alignment = layout.getParagraphAlignment(line);
                float overflow;
                float offset;
                if ((alignment != null
                        ? AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()] : -1) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = (layout.getWidth() - measureText) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = layout.getWidth() - measureText;
                }
                // Example with the default alignment: width 200, lineRight 230 and a visible run
                // of 150 give an overflow of -30 and an offset of 50, so the result is -80.
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    /**
     * Hit-tests a packed position against the text lines and returns the line index or -1. The x
     * float bits are in the high 32 bits and y in the low 32, as packPoint builds them. The
     * optional DelayDuration widens the accepted box by its margin on every side; null means no
     * slack.
     */
    public static final int findLineIndexAt(TextLayoutInfo textLayoutInfo, long j, DelayDuration delayDuration) {
        float margin;
        if (delayDuration != null) {
            margin = delayDuration.getMargin();
        } else {
            margin = 0.0F;
        }
        int yBits = (int) (0xffffffffL & j);
        // Finding the line from y is not enough on its own. The point must also lie between that
        // line's top and bottom, widened by the margin, and horizontally within -margin to width +
        // margin. Example: with margin 4 and line top 20, y 17 passes and y 15 returns -1.
        int line = textLayoutInfo.getLineForVerticalPosition(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < textLayoutInfo.getLineTop(line) - margin)
                && !(Float.intBitsToFloat(yBits) > textLayoutInfo.getLineBottom(line) + margin)) {
            int xBits = (int) (j >> 32);
            if (!(Float.intBitsToFloat(xBits) < -margin) && !(Float.intBitsToFloat(xBits) > textLayoutInfo.width + margin)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Maps a screen position to a character offset. It converts the position to local coordinates,
     * finds the line with findLineIndexAt, then asks for the offset at a point built from the
     * local position and the line's vertical midpoint. It returns -1 when no transform is given or
     * the point falls outside every widened line box.
     */
    public static final int findOffsetAt(TextLayoutInfo textLayoutInfo, long j, LayoutCoordinates transform, DelayDuration delayDuration) {
        if (transform != null) {
            long localPosition = PackedCoordinates.fromScreen(transform, j);
            int line = findLineIndexAt(textLayoutInfo, localPosition, delayDuration);
            if (line != -1) {
                float top = textLayoutInfo.getLineTop(line);
                // Example: a line top of 40 and a bottom of 60 give a midpoint of 50, so a point
                // near a line's edge still resolves inside that line.
                return textLayoutInfo.getOffsetForPosition(
                        Offsets.withCoordinate(1, localPosition, (textLayoutInfo.getLineBottom(line) + top) / 2.0F));
            }
        }
        return -1;
    }

    /**
     * On API 34 and above the typed lookup goes through BundleCompat. Below that the value is read
     * untyped and kept only if it is an instance of cls, so a wrong type and a missing key both
     * give null.
     */
    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleCompat.getParcelable(bundle, str, cls);
        }
        Parcelable parcelable = bundle.getParcelable(str);
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Maps a rectangle to a packed text range, and needs both a layout result and coordinates;
     * without either it returns the EMPTY range. The rectangle is first shifted by the local
     * position of the screen origin, which places it in the text's coordinate space, and
     * getRangeForRect then applies the default matcher with i passed through.
     */
    public static final long measureRangeBounds(TextMeasureScope textMeasureScope, BoundsF boundsF, int i) {
        ViewportTransform layoutResult = textMeasureScope.getLayoutResult();
        TextLayoutInfo layoutInfo;
        if (layoutResult != null) {
            layoutInfo = layoutResult.axis.layoutInfo;
        } else {
            layoutInfo = null;
        }
        LayoutCoordinates coordinates = textMeasureScope.getCoordinates();
        RangeMatcher matcher = RangeMatchers.defaultMatcher;
        if (layoutInfo != null && coordinates != null) {
            return layoutInfo.getRangeForRect(boundsF.translate(PackedCoordinates.fromScreen(coordinates, 0L)), i, matcher);
        }
        return TextSelectionRange.EMPTY;
    }

    /**
     * Bundles pagingHost, enabled, the selected-label state and the label text into one
     * LabelModifierLambda, which ColorMath.applyModifier attaches to the modifier.
     */
    public static final Modifier withClickableLabel(Modifier modifier, PagingHost pagingHost, String labelText, State selectedLabelId, boolean enabled) {
        return ColorMath.applyModifier(modifier, new LabelModifierLambda(pagingHost, enabled, selectedLabelId, labelText, 2));
    }

    /**
     * True when the event's key equals any of the four KeyHelper constants SELECT_KEY,
     * CONFIRM_KEY, ALT_CONFIRM_KEY or PRESS_KEY; any other key gives false.
     */
    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        long key = ServerUiHelpers.keyEventToKey(keyEvent);
        int keyBase = KeyHelper.KEY_BASE;
        return KeyHelper.sameKey(key, KeyHelper.SELECT_KEY) || KeyHelper.sameKey(key, KeyHelper.CONFIRM_KEY)
                || KeyHelper.sameKey(key, KeyHelper.ALT_CONFIRM_KEY) || KeyHelper.sameKey(key, KeyHelper.PRESS_KEY);
    }

    /**
     * Checks the first 16 entries against a 4x4 identity, with ones at indices 0, 5, 10 and 15 and
     * zeros elsewhere. Arrays shorter than 16 give false, and entries past index 15 are ignored.
     * The comparison is exact, so -0.0 counts as zero while NaN or a value such as 0.9999 fails.
     */
    public static final boolean isIdentityMatrix(float[] fArr) {
        if (fArr.length < 16) {
            return false;
        }
        return fArr[0] == 1.0F && fArr[1] == 0.0F && fArr[2] == 0.0F && fArr[3] == 0.0F && fArr[4] == 0.0F && fArr[5] == 1.0F
                && fArr[6] == 0.0F && fArr[7] == 0.0F && fArr[8] == 0.0F && fArr[9] == 0.0F && fArr[10] == 1.0F && fArr[11] == 0.0F
                && fArr[12] == 0.0F && fArr[13] == 0.0F && fArr[14] == 0.0F && fArr[15] == 1.0F;
    }

    // True for any of the Unicode punctuation categories.
    public static final boolean isPunctuationCodePoint(int i) {
        // The seven values are the Character constants for dash, start, end, connector, other,
        // initial-quote and final-quote punctuation; symbols such as '+' or '$' are not among
        // them.
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Character.isWhitespace leaves out U+00A0, the no-break space, so that character is added by
     * its code point 160.
     */
    public static final boolean isWhitespaceOrNbsp(int i) {
        return Character.isWhitespace(i) || i == 160;
    }

    // Whitespace that is neither a line/paragraph separator nor a newline.
    public static final boolean isBreakingWhitespace(int i) {
        // Types 13 and 14 are the line and paragraph separators and 10 is the line feed. Tab,
        // space and no-break space pass, while a line feed and U+2028 do not.
        if (isWhitespaceOrNbsp(i)) {
            int type = Character.getType(i);
            if (type != 14 && type != 13 && i != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the classifier only when it already is a CombinedTypeInterface. A captured type
     * parameter throws IllegalArgumentException naming it, and any other classifier goes to
     * Checks.failWith, after which null is returned.
     */
    public static final CombinedTypeInterface toSerializableClass(ClassifierSource classifierSource) {
        SerialDelegate classifier = classifierSource.getClassifier();
        if (classifier instanceof CombinedTypeInterface) {
            return (CombinedTypeInterface) classifier;
        }
        if (classifier instanceof TypeParameterReference) {
            throw new IllegalArgumentException("Captured type parameter " + classifier
                    + " from generic non-reified function. Such functionality cannot be supported because " + classifier
                    + " is erased, either specify serializer explicitly or make calling function inline with reified "
                    + classifier + ".");
        }
        Checks.failWith(classifier, "Only KClass supported as classifier, got ");
        return null;
    }

    /**
     * Builds the node directly from the given values with nothing remembered, so each call makes a
     * new instance.
     */
    public static final Modifier createDraggableModifier(LayoutMetrics metrics, ContinuationQueue continuationQueue, boolean enabled, FlowHolder flowHolder) {
        return new DraggableModifier(metrics, continuationQueue, enabled, flowHolder);
    }

    /**
     * KClass.getSimpleName is null for local or anonymous classes, and those get a fixed
     * placeholder in the message.
     */
    public static final String serializerNotFoundMessage(CombinedTypeInterface combinedTypeInterface) {
        String name = ((KClass) combinedTypeInterface).getSimpleName();
        return StringConcat.concat("Serializer for class '", name == null ? "<local class name not available>" : name,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
    }

    /**
     * placedOffset packs two 32-bit values: Vertical takes the low half and any other FlowHolder
     * takes the high half. Example: a packed value of (30 << 32) | 40 gives 40 for Vertical and 30
     * otherwise.
     */
    public static final int getAxisSize(LayoutNode node, FlowHolder flowHolder) {
        return (int) (flowHolder == FlowHolder.Vertical ? ((LayoutBounds) node).placedOffset & 0xffffffffL
                : ((LayoutBounds) node).placedOffset >> 32);
    }

    /**
     * Remembers a float state that starts at 0 and a coroutine task that writes into it, then
     * launches the task with pagingHost as the key. The remembered slots are read in a fixed
     * order, state first and task second, so the calls must keep this order across recompositions.
     */
    public static final MutableState rememberMeasuredSize(PagingHost pagingHost, Composer composer) {
        boolean hostChanged = ((ComposerImpl) composer).changed(pagingHost);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object sizeValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A different pagingHost discards the old state and starts again from 0.
        if (hostChanged || sizeValue == empty) {
            sizeValue = StringResources.createMutableState(0.0F);
            composerImpl.updateRememberedValue(sizeValue);
        }
        MutableState size = (MutableState) sizeValue;
        boolean changed = composerImpl.changed(pagingHost) | composerImpl.changed(size);
        Object task = composerImpl.rememberedValue();
        // The task is rebuilt when either the host or the state object changes, so it targets the
        // state returned below.
        if (changed || task == empty) {
            task = new CoroutineTask(pagingHost, size, null, 10);
            composerImpl.updateRememberedValue(task);
        }
        EffectUtils.launchedEffect(composerImpl, (Function2) task, pagingHost);
        return size;
    }

    /**
     * Anonymous classes have an empty simple name, so they use the full binary name instead. The
     * identity hash is printed in lowercase hex, zero-padded to at least seven digits; a hash of
     * 0x1a2b gives Name@0001a2b.
     */
    public static final String objectIdentityString(Object obj) {
        return StringConcat.join(obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName(), "@",
                String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1)));
    }

    /**
     * Maps 0 to 4 onto ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE; any other number falls
     * back to ARGB_8888, the same as 0.
     */
    public static final Bitmap.Config bitmapConfigFromInt(int i) {
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (i == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Draws a full-width card with the secondary-container colors, tilt press feedback and action
     * as its click. Its size comes from UiHelpers2.addSpacing with 1.45, where PreviewPrimaryCard
     * uses a fixed height of 64.
     */
    public static final void PreviewSecondaryCard(final Function0 action, final Modifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(269426908);
        // Change bits per parameter are 4 or 2 for action (changed or not) and 32 or 16 for
        // modifier, ORed with the caller's bits. shouldExecute skips the body when the masked
        // value is exactly 18, which means both parameters reported unchanged and no run was
        // forced.
        int flags = (composerImpl.changedInstance(action) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            SmoothRoundedCornerShape cardShape = SmoothShapes.cardShape;
            long containerColor = colorScheme.getSecondaryContainer_0d7_KjU();
            long contentColor = colorScheme.getOnSecondaryContainer_0d7_KjU();
            CardColors colors = CardDefaults.INSTANCE.defaultColors_dgg9oW8(containerColor, contentColor, composerImpl, 384, 0);
            PressFeedbackType type = PressFeedbackType.Tilt;
            // flags << 21 & 0x1c00000 moves action's change field (0xe) into the bit slot of the
            // argument position where action is passed: 0xe << 21 = 0x1c00000.
            CardKt.Card_y8mjxYs(
                    UiHelpers2.addSpacing(SizeKt.fillMaxWidth(modifier, 1.0F), 1.45F),
                    28.0F,
                    null,
                    colors,
                    type,
                    true,
                    false,
                    action,
                    null,
                    ChangedBits.composableLambda(595188178, new ComposeItemRenderer(colorScheme, 0), composerImpl),
                    composerImpl,
                    flags << 21 & 0x1c00000 | 0x30036000,
                    324
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when no restart is needed; otherwise the update block stores
        // the same arguments so the runtime can run this function again on its own.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewCardUpdater(action, modifier, changed, 1);
        }
    }

    /**
     * Serializes values as an 8-byte header (magic short, version 1, int entry count) followed by
     * each entry. The size check runs after flush and throws IllegalStateException past 10240
     * bytes. That exception is not an IOException, so it leaves the method once the stream is
     * closed, while an IOException is logged and yields an empty array. Example: one Integer under
     * key "a" adds a tag byte, 4 value bytes and a 3-byte UTF key, 16 bytes in all.
     */
    public static byte[] toByteArray(DataMap dataMap) {
        HashMap map = dataMap.values;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            byte[] bytes;
            try {
                dataOutputStream.writeShort(-21521);
                dataOutputStream.writeShort(1);
                dataOutputStream.writeInt(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    writeEntry(dataOutputStream, (String) entry.getKey(), entry.getValue());
                }
                dataOutputStream.flush();
                if (dataOutputStream.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                bytes = byteArrayOutputStream.toByteArray();
            } catch (Throwable t) {
                SettingsUiUtils.closeWithSuppressed(dataOutputStream, t);
                throw t;
            }
            dataOutputStream.close();
            return bytes;
        } catch (IOException e) {
            String tag = SupportableTypes.DATA_KEY;
            AppLogger.get().error(tag, "Error in Data#toByteArray: ", e);
            return new byte[0];
        }
    }

    /**
     * Draws the same card as PreviewSecondaryCard, also in the secondary-container colors, but
     * with a fixed height of 64 and content renderer variant 1. Its restart block carries variant
     * 0, where the secondary card's carries 1.
     */
    public static final void PreviewPrimaryCard(final Function0 action, final Modifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1817622150);
        int flags = (composerImpl.changedInstance(action) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            SmoothRoundedCornerShape cardShape = SmoothShapes.cardShape;
            long containerColor = colorScheme.getSecondaryContainer_0d7_KjU();
            long contentColor = colorScheme.getOnSecondaryContainer_0d7_KjU();
            CardColors colors = CardDefaults.INSTANCE.defaultColors_dgg9oW8(containerColor, contentColor, composerImpl, 384, 0);
            PressFeedbackType type = PressFeedbackType.Tilt;
            CardKt.Card_y8mjxYs(
                    SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 64.0F),
                    28.0F,
                    null,
                    colors,
                    type,
                    true,
                    false,
                    action,
                    null,
                    ChangedBits.composableLambda(271096260, new ComposeItemRenderer(colorScheme, 1), composerImpl),
                    composerImpl,
                    flags << 21 & 0x1c00000 | 0x30036000,
                    324
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewCardUpdater(action, modifier, changed, 0);
        }
    }

    /**
     * Writes one entry as type tag, value, then the key in modified UTF-8. Because the key comes
     * last, a reader must consume the tag, call readTypedValue and only then read the key. Boxed
     * types are tested in the same order as tags 1 to 7.
     */
    public static final void writeEntry(DataOutputStream dataOutputStream, String key, Object value) throws IOException {
        if (value == null) {
            dataOutputStream.writeByte(0);
        } else if (value instanceof Boolean) {
            dataOutputStream.writeByte(1);
            dataOutputStream.writeBoolean((Boolean) value);
        } else if (value instanceof Byte) {
            dataOutputStream.writeByte(2);
            dataOutputStream.writeByte(((Number) value).byteValue());
        } else if (value instanceof Integer) {
            dataOutputStream.writeByte(3);
            dataOutputStream.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            dataOutputStream.writeByte(4);
            dataOutputStream.writeLong(((Number) value).longValue());
        } else if (value instanceof Float) {
            dataOutputStream.writeByte(5);
            dataOutputStream.writeFloat(((Number) value).floatValue());
        } else if (value instanceof Double) {
            dataOutputStream.writeByte(6);
            dataOutputStream.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            dataOutputStream.writeByte(7);
            dataOutputStream.writeUTF((String) value);
        } else {
            // Only reference arrays are handled. Primitive arrays such as int[] and any other type
            // go to ErrorReporter.unsupportedValue, and the method then returns without writing
            // the key.
            if (!(value instanceof Object[])) {
                ErrorReporter.unsupportedValue(TypeReference.kotlinClass(value.getClass()).getSimpleName(), "Unsupported value type ");
                return;
            }
            Object[] array = (Object[]) value;
            // Matching uses the exact array class, so an Object[] that holds only Integers is
            // still treated as unsupported.
            KClass arrayClass = TypeReference.kotlinClass(array.getClass());
            int arrayType;
            if (arrayClass.equals(TypeReference.kotlinClass(Boolean[].class))) {
                arrayType = 8;
            } else if (arrayClass.equals(TypeReference.kotlinClass(Byte[].class))) {
                arrayType = 9;
            } else if (arrayClass.equals(TypeReference.kotlinClass(Integer[].class))) {
                arrayType = 10;
            } else if (arrayClass.equals(TypeReference.kotlinClass(Long[].class))) {
                arrayType = 11;
            } else if (arrayClass.equals(TypeReference.kotlinClass(Float[].class))) {
                arrayType = 12;
            } else if (arrayClass.equals(TypeReference.kotlinClass(Double[].class))) {
                arrayType = 13;
            } else {
                if (!arrayClass.equals(TypeReference.kotlinClass(String[].class))) {
                    ErrorReporter.unsupportedValue(TypeReference.kotlinClass(array.getClass()).getQualifiedName(), "Unsupported value type ");
                    return;
                }
                arrayType = 14;
            }
            dataOutputStream.writeByte(arrayType);
            dataOutputStream.writeInt(array.length);
            // A null element has no tag of its own, so it is written as the type's zero value
            // (false, 0, 0L, 0.0F, 0.0). After a round trip through readTypedValue, a null inside
            // an Integer[] comes back as 0. Only String arrays keep nulls, through the marker
            // string.
            for (Object element : array) {
                Boolean booleanValue = null;
                Byte byteValue = null;
                Integer intValue = null;
                Long longValue = null;
                Float floatValue = null;
                Double doubleValue = null;
                String stringValue = null;
                if (arrayType == 8) {
                    if (element instanceof Boolean) {
                        booleanValue = (Boolean) element;
                    }
                    dataOutputStream.writeBoolean(booleanValue != null ? booleanValue.booleanValue() : false);
                } else if (arrayType == 9) {
                    if (element instanceof Byte) {
                        byteValue = (Byte) element;
                    }
                    dataOutputStream.writeByte(byteValue != null ? (int) byteValue.byteValue() : 0);
                } else if (arrayType == 10) {
                    if (element instanceof Integer) {
                        intValue = (Integer) element;
                    }
                    dataOutputStream.writeInt(intValue != null ? intValue.intValue() : 0);
                } else if (arrayType == 11) {
                    if (element instanceof Long) {
                        longValue = (Long) element;
                    }
                    dataOutputStream.writeLong(longValue != null ? longValue.longValue() : 0L);
                } else if (arrayType == 12) {
                    if (element instanceof Float) {
                        floatValue = (Float) element;
                    }
                    dataOutputStream.writeFloat(floatValue != null ? floatValue.floatValue() : 0.0F);
                } else if (arrayType == 13) {
                    if (element instanceof Double) {
                        doubleValue = (Double) element;
                    }
                    dataOutputStream.writeDouble(doubleValue != null ? doubleValue.doubleValue() : 0.0);
                } else if (arrayType == 14) {
                    if (element instanceof String) {
                        stringValue = (String) element;
                    }
                    // A null element is written as the marker string
                    if (stringValue == null) {
                        stringValue = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    dataOutputStream.writeUTF(stringValue);
                }
            }
        }
        dataOutputStream.writeUTF(key);
    }

    /**
     * Converts 12 density-independent units to pixels with the current density and passes that
     * value, the default style, the label and the color into LibraryCountLabel, drawn in a
     * constrained box around the clipped modifier.
     */
    public static final void ShowLabelText(final String label, final LayoutModifier layoutModifier, final long color, final Modifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(565771850);
        int flags = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(layoutModifier) ? 32 : 16)
                | (composerImpl.changedLong(color) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // Each of the four parameters contributes a changed/unchanged bit pair. The body is
        // skipped only when the masked flags equal 1170 (0x492), meaning every pair reports
        // unchanged.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            DefaultTextStyle defaultStyle = StreamaUtils.rememberDefaultStyle(composerImpl);
            DensityScope density = (DensityScope) composerImpl.consume(DelayDispatcher.localDensity);
            float cornerPx = density.toPx_0680j_4(12.0F);
            ColorToken.constrainedBox(AppUtilsKt.withDefaultClip(modifier), null, false,
                    ChangedBits.composableLambda(1813952672, new LibraryCountLabel(label, layoutModifier, color, cornerPx, density, defaultStyle), composerImpl),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowLabelUpdater(label, layoutModifier, color, modifier, changed);
        }
    }

    /**
     * Counts whole calendar days in the system time zone between the last watch and today, not
     * 24-hour spans, so 23:00 yesterday to 00:30 today counts as 1. A future timestamp clamps to
     * 0, which returns the fixed label for today; any other count is followed by the day suffix.
     */
    public static String formatDaysAgo(LibraryServerCardModel server) {
        Instant now = Instant.now();
        Instant lastWatchedAt = server.lastWatchedAt;
        String lastWatchedLabel = server.lastWatchedLabel;
        ZoneId zone = ZoneId.systemDefault();
        if (lastWatchedAt != null) {
            long days = ChronoUnit.DAYS.between(lastWatchedAt.atZone(zone).toLocalDate(), now.atZone(zone).toLocalDate());
            if (days < 0L) {
                days = 0L;
            }
            if (days == 0L) {
                return "今天";
            }
            return days + "天";
        }
        // Without a timestamp, the first run of digits before the day character in
        // lastWatchedLabel is reused: for "12 天" group 1 is 12 and the result is 12天. When nothing
        // matches, "--" is returned.
        Pattern pattern = Pattern.compile("(\\d+)\\s*天");
        Matcher matcher = pattern.matcher(lastWatchedLabel);
        MatchResult match = UiHelpers.findMatch(matcher, 0, lastWatchedLabel);
        if (match != null) {
            String days = (String) CollectionUtils.getOrNull(1, match.groupValues());
            if (days != null) {
                return days.concat("天");
            }
        }
        return "--";
    }

    /**
     * Card for one server whose container color animates by state: surfaceContainerHighest when
     * selected, surfaceContainerHigh when connected, and the error container at 42% alpha
     * otherwise. Selection therefore wins over a lost connection, while the text colors follow
     * only the connection state.
     */
    public static final void ServerCard(final LibraryServerCardModel server, final boolean selected, final Function0 primaryAction, final Function0 secondaryAction, final Modifier modifier, Composer composer, final int changed) {
        boolean connected = server.isConnected;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1151171043);
        int flags;
        // For each parameter whose bit field the caller left empty, the change is checked here.
        // Bit 8 decides whether server is compared by equality or by instance.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(server) : composerImpl.changedInstance(server)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedInstance(primaryAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changedInstance(secondaryAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // The body is skipped only when the masked flags equal 9362 (0x2492), meaning all five
        // parameters are unchanged and no run was forced.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            State containerColor = ColorAnimations.colorAnimation(
                    selected ? colorScheme.getSurfaceContainerHighest_0d7_KjU()
                            : connected ? colorScheme.getSurfaceContainerHigh_0d7_KjU()
                            : ColorAlpha.withAlpha(colorScheme.getErrorContainer_0d7_KjU(), 0.42F),
                    null,
                    "server-card-container",
                    composerImpl,
                    384,
                    10
            );
            long titleColor = connected ? colorScheme.getOnSurface_0d7_KjU() : colorScheme.getOnErrorContainer_0d7_KjU();
            long subtitleColor = connected ? colorScheme.getOnSurfaceContainerVariant_0d7_KjU()
                    : ColorAlpha.withAlpha(colorScheme.getOnErrorContainer_0d7_KjU(), 0.82F);
            long baseNoteColor;
            float noteAlpha;
            if (connected) {
                baseNoteColor = colorScheme.getOnSurfaceContainerVariant_0d7_KjU();
                noteAlpha = 0.76F;
            } else {
                baseNoteColor = colorScheme.getOnErrorContainer_0d7_KjU();
                noteAlpha = 0.72F;
            }
            long noteColor = ColorAlpha.withAlpha(baseNoteColor, noteAlpha);
            long daysColor;
            if (connected) {
                daysColor = colorScheme.getOnSurfaceContainerVariant_0d7_KjU();
            } else {
                daysColor = ColorAlpha.withAlpha(colorScheme.getOnErrorContainer_0d7_KjU(), 0.88F);
            }
            String endpointLabel = server.endpointLabel;
            // A blank endpoint label is replaced by a fixed default label, and the note is
            // trimmed, so a note of only whitespace becomes empty.
            String endpoint = StringUtils.isBlank(endpointLabel) ? "默认线路" : endpointLabel;
            String note = StringUtils.trim(server.note).toString();
            // All strings and colors are worked out before the content lambda is built, so
            // CardContent receives plain values plus the animated container state.
            String daysAgo = formatDaysAgo(server);
            ColorToken.constrainedBox(
                    SizeKt.fillMaxWidth(modifier, 1.0F),
                    null,
                    false,
                    ChangedBits.composableLambda(
                            1504807687,
                            new CardContent(
                                    colorScheme,
                                    primaryAction,
                                    containerColor,
                                    note,
                                    noteColor,
                                    secondaryAction,
                                    server,
                                    titleColor,
                                    endpoint,
                                    subtitleColor,
                                    daysAgo,
                                    daysColor
                            ),
                            composerImpl
                    ),
                    composerImpl,
                    3072,
                    6
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeContentWrapper(server, selected, primaryAction, secondaryAction, modifier, changed);
        }
    }

    /**
     * Draws the server's icon from its name and custom icon URL at the given size. Only server is
     * checked for changes; size is passed through as given.
     */
    public static final void ProgressIndicator(final LibraryServerCardModel server, final float size, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1140233419);
        int flags = (composerImpl.changedInstance(server) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ComposeUtils.serverIcon(server.serverName, server.customIconUrl, size, null, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ParameterizedContent(server, size, changed);
        }
    }

    /**
     * Row form of ServerCard with no selected state. The container animates between
     * surfaceContainerHigh and the 42% error container, and its current value is read straight
     * into the CardColors, so the card recomposes as the animation runs. The height is fixed at
     * 84.
     */
    public static final void ServerRowCard(final LibraryServerCardModel server, final Function0 onClick, final Function0 secondaryAction, final Modifier modifier, Composer composer, final int changed) {
        boolean connected = server.isConnected;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1835979609);
        int flags = changed | (composerImpl.changedInstance(server) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedInstance(secondaryAction) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            State containerColor = ColorAnimations.colorAnimation(
                    connected ? colorScheme.getSurfaceContainerHigh_0d7_KjU()
                            : ColorAlpha.withAlpha(colorScheme.getErrorContainer_0d7_KjU(), 0.42F),
                    null,
                    "server-row-card-container",
                    composerImpl,
                    384,
                    10
            );
            long titleColor = connected ? colorScheme.getOnSurface_0d7_KjU() : colorScheme.getOnErrorContainer_0d7_KjU();
            long subtitleColor = connected ? colorScheme.getOnSurfaceContainerVariant_0d7_KjU()
                    : ColorAlpha.withAlpha(colorScheme.getOnErrorContainer_0d7_KjU(), 0.82F);
            long baseNoteColor;
            float noteAlpha;
            if (connected) {
                baseNoteColor = colorScheme.getOnSurfaceContainerVariant_0d7_KjU();
                noteAlpha = 0.76F;
            } else {
                baseNoteColor = colorScheme.getOnErrorContainer_0d7_KjU();
                noteAlpha = 0.72F;
            }
            long noteColor = ColorAlpha.withAlpha(baseNoteColor, noteAlpha);
            long daysColor = connected ? colorScheme.getOnSurfaceContainerVariant_0d7_KjU()
                    : ColorAlpha.withAlpha(colorScheme.getOnErrorContainer_0d7_KjU(), 0.88F);
            String endpointLabel = server.endpointLabel;
            String endpoint = StringUtils.isBlank(endpointLabel) ? "默认线路" : endpointLabel;
            String note = StringUtils.trim(server.note).toString();
            String daysAgo = formatDaysAgo(server);
            SmoothRoundedCornerShape cardShape = SmoothShapes.cardShape;
            long animatedContainer = ((ColorAlpha) containerColor.getValue()).value;
            long onSurface = colorScheme.getOnSurface_0d7_KjU();
            CardColors colors = CardDefaults.INSTANCE.defaultColors_dgg9oW8(animatedContainer, onSurface, composerImpl, 384, 0);
            PressFeedbackType type = PressFeedbackType.Tilt;
            // onClick's change field sits at 0x70, and shifting it by 18 lands it on 0x1c00000,
            // the same slot the preview cards reach by shifting 0xe by 21.
            CardKt.Card_y8mjxYs(
                    SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 84.0F),
                    28.0F,
                    null,
                    colors,
                    type,
                    true,
                    false,
                    onClick,
                    null,
                    ChangedBits.composableLambda(
                            -1261619299,
                            new MovieItemContent(secondaryAction, server, titleColor, endpoint, subtitleColor, note, noteColor, daysAgo, daysColor, colorScheme),
                            composerImpl
                    ),
                    composerImpl,
                    flags << 18 & 0x1c00000 | 0x30036000,
                    324
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchComposeLambda(server, onClick, secondaryAction, modifier, changed, 11);
        }
    }

    /**
     * Season tabs above an entry list, with an optional selector. The steps run in this order: the
     * remembered selector flag and the season lookup, the scroll effect, the selector when open,
     * then a column. The column holds a row (season tabs, a weighted spacer and a capsule that
     * opens the selector) and below it either the error text or the entry list.
     */
    public static final void ServerTabsPanel(List seasons, String selectedSeasonId, final ComposableSlot onSeasonSelected, List entries, final boolean loading, String errorMessage, String selectedEntryId, String focusedEntryId, final ComposableSlot onEntrySelected, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1113799317);
        // Nine parameters each contribute a bit pair three bits apart. The body is skipped only
        // when the masked flags equal 38347922 (0x2492492), meaning every pair reports unchanged.
        int flags = changed | (composerImpl.changed(seasons) ? 4 : 2) | (composerImpl.changed(selectedSeasonId) ? 32 : 16)
                | (composerImpl.changedInstance(onSeasonSelected) ? 256 : 128) | (composerImpl.changed(entries) ? 2048 : 1024)
                | (composerImpl.changedBoolean(loading) ? 16384 : 8192) | (composerImpl.changed(errorMessage) ? 131072 : 65536)
                | (composerImpl.changed(selectedEntryId) ? 1048576 : 524288) | (composerImpl.changed(focusedEntryId) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onEntrySelected) ? 67108864 : 33554432);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            // The selector's open flag is remembered through SettingsUi.rememberSavedValueArray
            // with selectedSeasonId as its key, so a different season starts from a fresh flag
            // made by StateInitLambda.
            Object[] saveKeys = {selectedSeasonId};
            Object initFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initFactory == empty) {
                initFactory = new StateInitLambda(19);
                composerImpl.updateRememberedValue(initFactory);
            }
            MutableState selectorVisible = (MutableState) SettingsUi.rememberSavedValueArray(saveKeys, (Function0) initFactory, composerImpl, 48);
            // Linear search for the season whose id equals selectedSeasonId. With no match the
            // first season is used; with an empty list currentSeason stays null, which leaves out
            // both the tabs and the selector.
            Iterator iterator = ((Iterable) seasons).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((SeasonItem) found).id, selectedSeasonId));
            SeasonItem match = (SeasonItem) found;
            SeasonItem currentSeason = match == null ? (SeasonItem) CollectionsKt.firstOrNull(seasons) : match;
            PagingHost listState = ConfigDefaults.rememberListState(0, composerImpl, 3);
            Object highlightValue = composerImpl.rememberedValue();
            if (highlightValue == empty) {
                highlightValue = StringResources.createMutableState(null);
                composerImpl.updateRememberedValue(highlightValue);
            }
            MutableState highlighted = (MutableState) highlightValue;
            // entriesFlag == 2048 and selectedEntryFlag == 1048576 are the changed bits of entries
            // and selectedEntryId, so the scroll block is rebuilt when either changes or listState
            // changes. The effect itself is relaunched on entries and selectedEntryId.
            int entriesFlag = flags & 0x1c00;
            int selectedEntryFlag = flags & 0x380000;
            boolean scrollKeysChanged = entriesFlag == 2048 | selectedEntryFlag == 1048576 | composerImpl.changed(listState);
            Object scrollValue = composerImpl.rememberedValue();
            if (scrollKeysChanged || scrollValue == empty) {
                scrollValue = new ConfigUpdater(entries, selectedEntryId, listState, highlighted, null, 1);
                composerImpl.updateRememberedValue(scrollValue);
            }
            Function2 scrollBlock = (Function2) scrollValue;
            // Shifting by 15 moves errorMessage's field from 0x70000 to 0xe, the first-argument
            // slot of the Text call below.
            int errorFlags = flags >> 15;
            EffectUtils.launchedEffectTwoKeys(entries, selectedEntryId, scrollBlock, composerImpl);
            if ((Boolean) selectorVisible.getValue() && currentSeason != null) {
                composerImpl.startReplaceGroup(1723089677);
                SettingsStore2 settings = (SettingsStore2) composerImpl.consume(CompositionLocals.localSettings);
                MutableState compactState = collectStateWithLifecycle(settings.compactFlow, composerImpl, 0);
                Object scopeValue = composerImpl.rememberedValue();
                if (scopeValue == empty) {
                    scopeValue = EffectUtils.rememberScope(composerImpl);
                    composerImpl.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope = (CoroutineScope) scopeValue;
                // The selector title is the season name only when there are two or more seasons;
                // with a single season it is empty.
                String title = seasons.size() > 1 ? currentSeason.name : "";
                boolean compact = (Boolean) compactState.getValue();
                // The compact toggle, dismiss and select callbacks are each remembered and rebuilt
                // only when the values they capture change, so the selector does not receive new
                // lambda instances on every recomposition.
                boolean toggleChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(settings) | composerImpl.changed(compactState);
                Object toggleValue = composerImpl.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new SelectServerLambda(scope, settings, compactState, 1);
                    composerImpl.updateRememberedValue(toggleValue);
                }
                Function0 onToggleCompact = (Function0) toggleValue;
                boolean dismissChanged = composerImpl.changed(selectorVisible);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new StateUpdateAction(selectorVisible, 22);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                boolean selectChanged = (flags & 0xe000000) == 67108864 | composerImpl.changed(selectorVisible);
                Object selectValue = composerImpl.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new TabClickLambda(onEntrySelected, selectorVisible, 4);
                    composerImpl.updateRememberedValue(selectValue);
                }
                ComposableSlot onSelect = (ComposableSlot) selectValue;
                int shiftedBy6 = flags >> 6;
                int shiftedBy3 = flags >> 3;
                // Caller bits are shifted into the fields showSelector expects. For example,
                // selectedEntryId's 0x380000 >> 12 lands on 0x380, the third argument's field, and
                // entries' 0x1c00 >> 6 lands on 0x70, the second.
                UrlUtils.showSelector(title, entries, selectedEntryId, loading, errorMessage, focusedEntryId, compact, onToggleCompact, onDismiss, onSelect, composerImpl,
                        flags >> 12 & 0x380 | shiftedBy6 & 0x70 | shiftedBy3 & 0x1c00 | shiftedBy3 & 0xe000 | shiftedBy6 & 0x70000);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1723960343);
                composerImpl.endGroup(false);
            }
            // The column and row nodes are emitted by hand. Each starts a reusable node, creates
            // it when inserting or reuses it otherwise, then sets the measure policy, locals, key
            // hash and modifier only if they changed. Each node stays open until its
            // endGroup(true).
            MeasurePolicy2 columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(12.0F, true, new Logger2(8)), AppUtils.columnAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = ComposeHelpers.rememberModifier(composerImpl, companion);
            Dispatchers2.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetterLambda setPolicy = AppUtils.setMeasurePolicy;
            StreamaUtils.setIfChanged(composerImpl, setPolicy, columnPolicy);
            NodeSetterLambda setLocalMap = AppUtils.setLocalMap;
            StreamaUtils.setIfChanged(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetterLambda setHash = AppUtils.setCompositeKeyHash;
            StreamaUtils.setIfChanged(composerImpl, setHash, hash);
            StreamaUtils.provideDefaultSemantics(composerImpl);
            NodeSetterLambda setModifier = AppUtils.setModifier;
            StreamaUtils.setIfChanged(composerImpl, setModifier, columnModifier);
            // The row has 20 units of horizontal padding and 8 between children; its
            // endGroup(true) comes after the capsule surface.
            Modifier rowPadding = PaddingModifiers.paddingSymmetricDefault(companion, 20.0F, 0.0F, 2);
            VerticalBias rowAlignment = AppUtils.rowAlignment;
            RowPolicy rowPolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(8.0F, true, new Logger2(8)), rowAlignment, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowModifier = ComposeHelpers.rememberModifier(composerImpl, rowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.setIfChanged(composerImpl, setPolicy, rowPolicy);
            StreamaUtils.setIfChanged(composerImpl, setLocalMap, rowLocalMap);
            NodeHelpers.setCompositeHash(rowHash, composerImpl, setHash, composerImpl);
            StreamaUtils.setIfChanged(composerImpl, setModifier, rowModifier);
            // Each of the three tab fields moves one slot later (<< 3), and the fixed 6 fills the
            // first field.
            if (currentSeason != null) {
                composerImpl.startReplaceGroup(-468113993);
                int shiftedLeft = flags << 3;
                StringTruncateKt.tabRow(seasons, selectedSeasonId, onSeasonSelected, composerImpl, shiftedLeft & 0x1c00 | (shiftedLeft & 0x70 | 6 | shiftedLeft & 0x380));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-467892963);
                composerImpl.endGroup(false);
            }
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes the row's leftover width, which pushes the capsule to the
            // end.
            Spacers.spacer(composerImpl, new WeightSpec(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
            SmoothCapsuleShape capsuleShape = SmoothShapes.capsuleShape;
            Modifier clipped = AppUtilsKt.withClipShape(companion, capsuleShape);
            Collection entryCollection = (Collection) entries;
            // Because size() > 1 is required, this is true exactly when entries holds two or more
            // items. With one entry or none, the capsule's tap modifier is built with enabled
            // false.
            boolean canOpenSelector = (!entryCollection.isEmpty() || loading || errorMessage != null) && entries.size() > 1;
            boolean openChanged = composerImpl.changed(selectorVisible);
            Object openValue = composerImpl.rememberedValue();
            if (openChanged || openValue == empty) {
                openValue = new StateUpdateAction(selectorVisible, 23);
                composerImpl.updateRememberedValue(openValue);
            }
            // Default mask 14 (0b1110) sets the label, tap settings and brush to null. Bit 1 is
            // clear, so canOpenSelector is kept as the enabled flag.
            SurfaceKt.Surface_F_jzlyU(
                    ComposeUtils.pressFeedback(applyTappableWithTag(clipped, canOpenSelector, null, null, null, (Function0) openValue, 14), capsuleShape, 5),
                    capsuleShape,
                    ColorAlpha.withAlpha(ColorAlpha.White, 0.07F),
                    0L,
                    HomeSupport.border(BorderTokens.outlineColor, 1.0F),
                    0.0F,
                    UiUtils.TagSurfaceLayer,
                    composerImpl,
                    1573248,
                    40
            );
            composerImpl.endGroup(true);
            // Error text takes the place of the list: when there is an error message the entries
            // are not shown, even if some are loaded.
            if (errorMessage != null) {
                composerImpl.startReplaceGroup(-2064842488);
                Modifier errorPadding = PaddingModifiers.paddingSymmetricDefault(companion, 20.0F, 0.0F, 2);
                MiuixTheme theme = MiuixTheme.INSTANCE;
                LayoutModifier body1 = theme.getTextStyles(composerImpl, 6).getBody1();
                TextKt.Text_Nvy7gAk(errorMessage, errorPadding, ColorAlpha.withAlpha(theme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), 0.85F), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, errorFlags & 0xe, 0, 131064);
                composerImpl.endGroup(false);
            } else if (!entryCollection.isEmpty()) {
                composerImpl.startReplaceGroup(-2064499783);
                StrokeStyle spacing = new StrokeStyle(12.0F, true, new Logger2(8));
                RectLayout contentPadding = PaddingModifiers.paddingValuesDefault(20.0F, 0.0F, 4.0F, 0.0F, 10);
                // The list content lambda is rebuilt when entries, selectedEntryId, focusedEntryId
                // or onEntrySelected report changed bits.
                int contentChanged = (selectedEntryFlag == 1048576 ? 1 : 0) | (entriesFlag != 2048 ? 0 : 1)
                        | ((flags & 0x1c00000) == 8388608 ? 1 : 0) | ((flags & 0xe000000) == 67108864 ? 1 : 0);
                Object contentValue = composerImpl.rememberedValue();
                if (contentChanged != 0 || contentValue == empty) {
                    contentValue = new TabContentLambda(entries, selectedEntryId, focusedEntryId, onEntrySelected, 1);
                    composerImpl.updateRememberedValue(contentValue);
                }
                UiUtils.ThemedListCard(
                        null,
                        listState,
                        contentPadding,
                        spacing,
                        null,
                        null,
                        false,
                        null,
                        (ComposableSlot) contentValue,
                        composerImpl,
                        0,
                        489
                );
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(210518693);
                composerImpl.endGroup(false);
            }
            // Closes the column node opened above; the row was closed before the error-or-list
            // branch.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ServerTabsUpdater(seasons, selectedSeasonId, onSeasonSelected, entries, loading, errorMessage, selectedEntryId, focusedEntryId, onEntrySelected, changed);
        }
    }

    // Grows a collapsed selection over the whitespace that borders a word.
    public static final long expandToWordBoundary(long j, CharSequence charSequence) {
        // The range is packed with start in the high 32 bits and end in the low 32. At a text edge
        // the missing neighbour is taken as 10, a line feed, which isBreakingWhitespace rejects,
        // so an edge never counts as space to grow over.
        int indexMarker = TextSelectionRange.INDEX_MARKER;
        int start = (int) (j >> 32);
        int end = (int) (0xffffffffL & j);
        int after = 10;
        int before;
        if (start > 0) {
            before = Character.codePointBefore(charSequence, start);
        } else {
            before = 10;
        }
        if (end < charSequence.length()) {
            after = Character.codePointAt(charSequence, end);
        }
        // Grows left over spaces when whitespace comes before the range and whitespace or
        // punctuation comes after it. Example: in "ab  ," the range (4,4) has a space before it
        // and a comma after it, so start moves to 3, then to 2, where 'b' stops it, giving (2,4).
        if (isBreakingWhitespace(before) && (isWhitespaceOrNbsp(after) || isPunctuationCodePoint(after))) {
            while (true) {
                start -= Character.charCount(before);
                if (start != 0) {
                    before = Character.codePointBefore(charSequence, start);
                    if (isBreakingWhitespace(before)) {
                        continue;
                    }
                }
                return AppUtils2.packRange(start, end);
            }
        }
        // Otherwise grows right when whitespace follows and whitespace or punctuation comes
        // before: in "a,  b" the range (2,2) grows to (2,4) and stops at 'b'. When neither case
        // applies, the input comes back unchanged.
        if (isBreakingWhitespace(after) && (isWhitespaceOrNbsp(before) || isPunctuationCodePoint(before))) {
            do {
                end += Character.charCount(after);
                if (end == charSequence.length()) {
                    break;
                }
                after = Character.codePointAt(charSequence, end);
            } while (isBreakingWhitespace(after));
            return AppUtils2.packRange(start, end);
        }
        return j;
    }

    public static final long measureBoundsUnion(TextMeasureScope textMeasureScope, BoundsF boundsF, BoundsF boundsF2, int i) {
        // If either rectangle maps to a collapsed range, the result is the empty range. Otherwise
        // the result spans both ranges, from the smaller start to the larger end.
        long startRange = measureRangeBounds(textMeasureScope, boundsF, i);
        if (TextSelectionRange.isCollapsed(startRange)) {
            return TextSelectionRange.EMPTY;
        }
        long endRange = measureRangeBounds(textMeasureScope, boundsF2, i);
        if (TextSelectionRange.isCollapsed(endRange)) {
            return TextSelectionRange.EMPTY;
        }
        // Example: ranges (5,9) and (2,12) give a minimum start of 2 and a maximum end of 12, so
        // (2,12). The second rectangle is not measured at all when the first is collapsed.
        int start = (int) (startRange >> 32);
        int min = Math.min(start, (int) (endRange >> 32));
        int end = (int) (endRange & 0xffffffffL);
        return AppUtils2.packRange(min, Math.max(end, (int) (startRange & 0xffffffffL)));
    }

    /**
     * Reports a direction boundary at i. Inside a line it compares the bidi direction at i with
     * the one before it; at a line's start or end it compares the direction at i with the
     * paragraph direction.
     */
    public static final boolean isCursorBoundary(Axis axis, int i) {
        TextLayoutInfo layoutInfo = axis.layoutInfo;
        int line = layoutInfo.getLineForOffset(i);
        if (i != axis.getLineStart(line) && i != layoutInfo.getLineEnd(line, false)
                ? axis.getBidiDirection(i) != axis.getBidiDirection(i - 1)
                : axis.getParagraphDirection(i) != axis.getBidiDirection(i)) {
            return true;
        }
        return false;
    }

    /**
     * Inverse of the unpacking in findLineIndexAt: the raw float bits of x go high and those of y
     * go low. The mask stops a negative y from filling the high half with sign bits. Example:
     * (1.0, 2.0) gives 0x3F80000040000000.
     */
    public static final long packPoint(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Only a BitmapHolder carries an Android Bitmap. Any other source is reported through
     * ErrorReporter.unsupported, and null is returned after that.
     */
    public static final Bitmap extractBitmap(BitmapSource bitmapSource) {
        if (bitmapSource instanceof BitmapHolder) {
            return ((BitmapHolder) bitmapSource).bitmap;
        }
        ErrorReporter.unsupported("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * A SetDescriptor already holds its names and returns them as they are. Any other descriptor
     * has its element names copied into a new HashSet sized to the element count, so duplicate
     * names collapse to one.
     */
    public static final Set getElementNames(SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof SetDescriptor) {
            return ((SetDescriptor) serialDescriptor).getNames();
        }
        HashSet names = new HashSet<>(serialDescriptor.getElementsCount());
        int count = serialDescriptor.getElementsCount();
        for (int index = 0; index < count; index++) {
            names.add(serialDescriptor.getElementName(index));
        }
        return names;
    }

    /**
     * Both messages show the entry as key=value with the null side written as null, for example
     * "null value in entry: id=null".
     */
    public static void requireNonNullEntry(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=" + obj2);
        }
        if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj + "=null");
        }
    }

    /**
     * Zero is allowed; -3 with the name "size" throws "size cannot be negative but was: -3".
     */
    public static void requireNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }

    /**
     * Returns the PackageManager codes, 0 for granted and -1 for denied. A null permission is
     * reported through RangeMatcher.nullArgument, after which 0 is returned.
     */
    public static int checkPermissionState(Context context, String str) {
        if (str != null) {
            // Before API 33 the notification permission is reported through the notification settings
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
                if (new NotificationHelper(context).notificationManager.areNotificationsEnabled()) {
                    return 0;
                }
                return -1;
            }
            // Any other permission, and the notification permission from API 33 on, is checked
            // against this process's pid and uid.
            return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        }
        RangeMatcher.nullArgument("permission must be non-null");
        return 0;
    }

    /**
     * Picks the click node from the interaction source. A ClickableSource is passed into the node,
     * and null gives a node with no source. Any other provider either gets an indication modifier
     * chained before the node, when a brush is given, or is resolved inside a composed modifier.
     * The result is appended after the receiver's existing elements.
     */
    public static final Modifier applyTappable(Modifier modifier, BrushStyle brushStyle, RememberProvider rememberProvider, boolean z, TapSettings tapSettings, Function0 action) {
        Modifier modifier2;
        if (rememberProvider instanceof ClickableSource) {
            ClickableSource clickableSource = (ClickableSource) rememberProvider;
            modifier2 = new TappableModifier(brushStyle, clickableSource, false, z, null, tapSettings, action);
        } else if (rememberProvider == null) {
            modifier2 = new TappableModifier(brushStyle, null, false, z, null, tapSettings, action);
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            modifier2 = brushStyle != null
                    ? CoroutineCallAdapterFactory.indication(modifierCompanion, brushStyle, rememberProvider)
                            .then(new TappableModifier(brushStyle, null, false, z, null, tapSettings, action))
                    : ComposeHelpers.composedModifier(modifierCompanion, new ComposableContentWrapper(rememberProvider, z, tapSettings, action));
        }
        return modifier.then(modifier2);
    }

    /**
     * In the default mask, bit 4 forces enabled to true and bit 0x10 drops the tap settings; the
     * other arguments pass through as given.
     */
    public static Modifier applyTappableDefaults(Modifier modifier, BrushStyle brushStyle, RememberProvider rememberProvider, boolean z, TapSettings tapSettings, Function0 action, int defaultValue) {
        return applyTappable(modifier, brushStyle, rememberProvider, (defaultValue & 4) != 0 ? true : z,
                (defaultValue & 0x10) != 0 ? null : tapSettings, action);
    }

    /**
     * Default mask bits 1, 2, 4 and 8 replace enabled with true and the label, tap settings and
     * brush with null. The node is built with true as its third argument and no interaction
     * source, unlike applyTappable.
     */
    public static Modifier applyTappableWithTag(Modifier modifier, boolean z, String str, TapSettings tapSettings, BrushStyle brushStyle, Function0 action, int defaultValue) {
        boolean enabled = (defaultValue & 1) != 0 ? true : z;
        String label = (defaultValue & 2) != 0 ? null : str;
        TapSettings settings = (defaultValue & 4) != 0 ? null : tapSettings;
        BrushStyle style = (defaultValue & 8) != 0 ? null : brushStyle;
        return modifier.then(new TappableModifier(style, null, true, enabled, label, settings, action));
    }

    /**
     * Reads the lifecycle from the local lifecycle owner and keeps only the caller's bits for the
     * initial value (0x70) before delegating.
     */
    public static final MutableState collectAsStateWithLifecycle(Flow flow, Object obj, Composer composer, int defaultValue) {
        ConfigHolder localOwner = LocalKeys.localLifecycleOwner;
        return collectWithLifecycle(flow, obj, ((LifecycleProvider) ((ComposerImpl) composer).consume(localOwner)).getLifecycle(), composer, defaultValue & 0x70);
    }

    /**
     * Keys the collection on the flow, the lifecycle, the STARTED minimum state and an empty
     * context. The collector block is rebuilt when any of these changes. The state is created
     * once, seeded with obj, and the effect that runs the collector into that state is relaunched
     * whenever the four keys change.
     */
    public static final MutableState collectWithLifecycle(Flow flow, Object obj, Lifecycle lifecycle, Composer composer, int defaultValue) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        LifecycleState minState = LifecycleState.STARTED;
        keys[2] = minState;
        EmptyKey context = EmptyKey.instance;
        keys[3] = context;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean lifecycleChanged = composerImpl.changedInstance(lifecycle);
        // The minimum-state term either reads the caller's bit field or, when the caller left that
        // field undecided, compares the state's ordinal with its value in the last composition.
        boolean changed = ((defaultValue & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedInt(minState.ordinal()) || (defaultValue & 0xc00) == 2048)
                | lifecycleChanged | composerImpl.changedInstance(context) | composerImpl.changedInstance(flow);
        Object collectValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || collectValue == empty) {
            collectValue = new SuspendCaseLambda(lifecycle, flow, null, 1);
            composerImpl.updateRememberedValue(collectValue);
        }
        Function2 collectBlock = (Function2) collectValue;
        Object stateValue = composerImpl.rememberedValue();
        // Seeded only on first composition, so a different obj later does not overwrite values
        // already collected.
        if (stateValue == empty) {
            stateValue = StringResources.createMutableState(obj);
            composerImpl.updateRememberedValue(stateValue);
        }
        MutableState state = (MutableState) stateValue;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = composerImpl.changedInstance(collectBlock);
        Object effectValue = composerImpl.rememberedValue();
        if (blockChanged || effectValue == empty) {
            effectValue = new CollectLambda(collectBlock, state, null, 2);
            composerImpl.updateRememberedValue(effectValue);
        }
        EffectUtils.launchedEffectKeys(effectKeys, (Function2) effectValue, composerImpl);
        return state;
    }

    /**
     * Seeds the state with the flow's current value, so the first frame shows it without waiting
     * for collection. The caller's bits are remapped: the flow's field stays at 0xe while the
     * others move up three bits to the positions collectWithLifecycle expects.
     */
    public static final MutableState collectStateWithLifecycle(StateFlow stateFlow, Composer composer, int defaultValue) {
        ConfigHolder localOwner = LocalKeys.localLifecycleOwner;
        LifecycleProvider owner = (LifecycleProvider) ((ComposerImpl) composer).consume(localOwner);
        Object value = stateFlow.getValue();
        Lifecycle lifecycle = owner.getLifecycle();
        int shifted = defaultValue << 3;
        return collectWithLifecycle(stateFlow, value, lifecycle, composer, shifted & 0xe000 | (defaultValue & 0xe | shifted & 0x1c00));
    }

    /**
     * Handles the source the same way as applyTappable, but builds click nodes that also carry a
     * long-click callback. Default bit 0x40 drops that callback, leaving a plain click.
     */
    public static Modifier applyCombinedClick(Modifier modifier, BrushStyle brushStyle, RememberProvider rememberProvider, LongClickCallback longClickCallback, Function0 action, int defaultValue) {
        LongClickCallback onLongClick = (defaultValue & 0x40) != 0 ? null : longClickCallback;
        Modifier modifier2;
        if (rememberProvider instanceof ClickableSource) {
            ClickableSource clickableSource = (ClickableSource) rememberProvider;
            modifier2 = new ClickModifier(action, onLongClick, clickableSource, brushStyle, false);
        } else if (rememberProvider == null) {
            modifier2 = new ClickModifier(action, onLongClick, null, brushStyle, false);
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            modifier2 = brushStyle != null
                    ? CoroutineCallAdapterFactory.indication(modifierCompanion, brushStyle, rememberProvider)
                            .then(new ClickModifier(action, onLongClick, null, brushStyle, false))
                    : ComposeHelpers.composedModifier(modifierCompanion, new ClickableContent(rememberProvider, action, onLongClick));
        }
        return modifier.then(modifier2);
    }

    /**
     * action1 becomes the click and action the long press; the node gets no source or brush and
     * true as its last flag.
     */
    public static Modifier applyLongPress(Modifier modifier, Function0 action, Function0 action1) {
        return modifier.then(new ClickModifier(action1, action, null, null, true));
    }

    /**
     * Null and empty lists both return the shared empty $$PLUGIN_ARGUMENTS array, while a
     * non-empty list is copied into a new array in list order.
     */
    public static final SerialDescriptor[] toDescriptorArray(List list) {
        Collection collection = (Collection) list;
        if (collection == null || collection.isEmpty()) {
            list = null;
        }
        if (list != null) {
            SerialDescriptor[] descriptors = (SerialDescriptor[]) ((Collection) list).toArray(new SerialDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return $$PLUGIN_ARGUMENTS;
    }

    public static final Activity findActivity(Context context) {
        // The same lookup as SettingsUiUtils'; it stands once, in ContextUtils.
        return ContextUtils.findActivity(context);
    }

    /**
     * Instance hooks a subclass supplies; none of the static helpers in this class calls them.
     */
    public abstract InputFilter[] applyFilters(InputFilter[] inputFilterArr);

    public abstract void setExpanded(boolean z);

    public abstract void setLoading(boolean z);
}
