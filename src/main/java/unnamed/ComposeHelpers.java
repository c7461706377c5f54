/*
 * Collects static helpers for Compose screens: remembered state for a hero background (a palette
 * filled by a remembered coroutine, and four colors animated over 340 ms), modifier shortcuts for
 * borders, padding, hover and size callbacks, and a themed divider. Alongside sit pure utilities
 * with no shared state: saturating, checked and rounded long arithmetic, binary GCD, 4x4 matrix
 * inversion, packed-size shrinking, float formatting and color interpolation. The composable
 * helpers read and write slots through ComposerImpl, so their remember calls must run in the same
 * order on every composition. loadColorStateList shares a process-wide cache held by ResourceCache
 * and guarded by its lock. Other helpers read HTTP status codes from exceptions, test values for
 * storable types, and match episode ids between two lists.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import android.content.ClipboardManager;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.foundation.HoverableKt;
import com.google.android.gms.cast.CastMediaControlIntent;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.platform.AndroidClipboard;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.Clipboard;
import androidx.core.content.res.ColorStateListInflaterCompat;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import java.io.Serializable;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import top.yukonga.miuix.kmp.basic.DividerKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;

/**
 * Holds only static members; the static block below builds each shared field once, when the class
 * is first loaded.
 */
public abstract class ComposeHelpers {
    public static final int STABLE_FLAGS = 0;
    public static final int STABLE_GROUP_FLAGS = 0;
    public static final ComposableLambdaImpl lambda1525973207;
    public static final ComposableLambdaImpl lambda1207511419;
    public static final ComposableLambdaImpl lambdaMinus1123300079;
    public static final ComposableLambdaImpl lambda58429661;
    public static final ComposableLambdaImpl lambdaMinus423301626;
    public static final ComposableLambdaImpl lambdaMinus1138516460;
    public static final ComposableLambdaImpl lambda1182906749;
    public static final ComposableLambdaImpl lambdaMinus1705159268;
    public static final ComposableLambdaImpl lambdaMinus1050812091;
    public static final ComposableLambdaImpl lambda1645042300;
    public static final ComposableLambdaImpl lambda1741756816;
    /**
     * Types that isSerializableValue accepts by instance check; its loop is bounded by the literal
     * 7, so adding or removing an entry here means changing that bound too.
     */
    public static final Class[] ParcelableClasses;
    public static final ColorRole CONTENT_COLOR_ROLE;
    public static final float CONTENT_ALPHA;

    static {
        // Each lambda is created once, with the fixed key its field name repeats and tracked set
        // to false, around a body chosen by group class and index.
        lambda1525973207 = new ComposableLambdaImpl(1525973207, false, new BodyLambdaGroup(28));
        lambda1207511419 = new ComposableLambdaImpl(1207511419, false, new BodyLambdaGroup(29));
        lambdaMinus1123300079 = new ComposableLambdaImpl(-1123300079, false, new SlotLambdaGroup(0));
        lambda58429661 = new ComposableLambdaImpl(58429661, false, new BlockLambdaGroup(1));
        lambdaMinus423301626 = new ComposableLambdaImpl(-423301626, false, new BlockLambdaGroup(2));
        lambdaMinus1138516460 = new ComposableLambdaImpl(-1138516460, false, new ComposableSection(13));
        lambda1182906749 = new ComposableLambdaImpl(1182906749, false, new ComposableSection(14));
        lambdaMinus1705159268 = new ComposableLambdaImpl(-1705159268, false, new ComposableSection(15));
        lambdaMinus1050812091 = new ComposableLambdaImpl(-1050812091, false, new ComposableSection(16));
        lambda1645042300 = new ComposableLambdaImpl(1645042300, false, new ComposableFragment(3));
        lambda1741756816 = new ComposableLambdaImpl(1741756816, false, new ComposableFragment(4));
        ParcelableClasses = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class,
                Binder.class, Size.class, SizeF.class};
        CONTENT_COLOR_ROLE = ColorRole.OnSurfaceVariant;
        CONTENT_ALPHA = 0.38F;
    }

    public static final List resolveItems(HeroSelection heroSelection, List list, ComposerImpl composerImpl) {
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Slot one holds a HeroStateHolder created on the first composition and reused on every
        // later one.
        Object rememberedValue = composerImpl.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot that was never written, so each comparison
        // with it means the value is being created for the first time.
        Object emptyMarker = Composer.Companion.getEmpty();
        if (rememberedValue == emptyMarker) {
            rememberedValue = new HeroStateHolder();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        HeroStateHolder heroStateHolder = (HeroStateHolder) rememberedValue;
        // Slot two holds state that starts at null and is meant to hold a PosterPalette; it is
        // handed to the coroutine below, and its value decides what this method returns.
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (rememberedValue2 == emptyMarker) {
            rememberedValue2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        MutableState mutableState = (MutableState) rememberedValue2;
        Boolean bool = heroSelection.enabled;
        String str = heroSelection.label;
        // The coroutine is rebuilt when the selection, the holder instance or the context changes;
        // the flags are joined with a non-short-circuit or, so every changed call runs and the
        // composer's change tracking stays in step.
        boolean changed = composerImpl.changed(heroSelection);
        boolean changedInstance = composerImpl.changedInstance(heroStateHolder);
        boolean changedInstance2 = composerImpl.changedInstance(context) | changed | changedInstance;
        Object rememberedValue3 = composerImpl.rememberedValue();
        // When nothing changed, the coroutine object from the previous composition is reused as
        // is.
        if (changedInstance2 || rememberedValue3 == emptyMarker) {
            MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(heroSelection, heroStateHolder, mutableState, context, null, 10);
            composerImpl.updateRememberedValue(multiStepCoroutine);
            rememberedValue3 = multiStepCoroutine;
        }
        // Hands enabled, label, context and the remembered function to bindEffectWithContext; the
        // palette read next is whatever the state holds at this composition.
        CoroutineScopeUtils.bindEffectWithContext(bool, str, context, (Function2) rememberedValue3, composerImpl);
        PosterPalette posterPalette = (PosterPalette) mutableState.getValue();
        // Before any palette is stored the caller's list comes back unchanged; once one is set,
        // its backgroundGradient replaces it.
        return posterPalette != null ? posterPalette.backgroundGradient : list;
    }

    /**
     * Only PaletteStyle.DynamicColor, with an item at index i whose imageUrl is non-null and not
     * blank, yields enabled true with that url; every other case yields enabled false, and
     * non-dynamic styles also get a null url.
     */
    public static final HeroSelection buildHeroState(PaletteStyle paletteStyle, List list, int i) {
        // Both getClass calls throw NullPointerException on a null argument before any other work.
        paletteStyle.getClass();
        list.getClass();
        if (paletteStyle != PaletteStyle.DynamicColor) {
            return new HeroSelection(false, null);
        }
        String imageUrl = null;
        // A null item here leaves imageUrl null, so the selection comes back disabled.
        HomeHeroItem item = (HomeHeroItem) CollectionUtils.getOrNull(i, list);
        if (item != null) {
            String url = item.imageUrl;
            if (url != null && !StringUtils.isBlank(url)) {
                imageUrl = url;
            }
        }
        return new HeroSelection(imageUrl != null, imageUrl);
    }

    /**
     * Maps fraction onto the color list and blends the two neighbors around that point; an empty
     * list yields fallback, and a single color is returned without blending.
     */
    public static final long interpolateColor(ArrayList colors, float fraction, long fallback) {
        if (colors.isEmpty()) {
            return fallback;
        }
        if (colors.size() == 1) {
            return ColorValue.unbox(CollectionsKt.first(colors));
        }
        // Example with three colors and fraction 0.75: 0.75 * 2 = 1.5, so index 1, next 2 and
        // blend weight 0.5. Fraction 1 gives 2.0, and the clamp on next keeps it at the last color
        // with weight 0.
        float coerceIn = MathUtils.coerceInFloat(fraction, 0.0f, 1.0f) * (colors.size() - 1);
        int coerceInInt = MathUtils.coerceInInt((int) coerceIn, 0, colors.size() - 1);
        int next = coerceInInt + 1;
        int size = colors.size() - 1;
        if (next > size) {
            next = size;
        }
        return ColorMath.lerpColor(coerceIn - coerceInInt, ColorValue.unbox(colors.get(coerceInInt)), ColorValue.unbox(colors.get(next)));
    }

    /**
     * Multiplies two longs, returning Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping when
     * the exact product does not fit.
     */
    public static long saturatingMultiply(long a, long b) {
        // Leading zeros of each value and of its complement bound the operands' bit lengths, and a
        // total above 65 means the product fits. Example: 3 and 5 give 62 + 0 + 61 + 0 = 123, so
        // 15 is returned; 2^32 times 2^32 gives 31 + 0 + 31 + 0 = 62, below 64, and saturates to
        // Long.MAX_VALUE.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        if (leadingZeros > 65) {
            return a * b;
        }
        // Long.MAX_VALUE for a positive product, Long.MIN_VALUE for a negative one
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // At a total of 64 or 65 the product may or may not fit, so it is computed and checked by
        // dividing back. A negative a with b = Long.MIN_VALUE always overflows and is excluded,
        // because for -1 the division check would pass.
        if (!((leadingZeros < 64) | ((b == Long.MIN_VALUE) & (a < 0L)))) {
            long product = a * b;
            if (a == 0L || product / a == b) {
                return product;
            }
        }
        return limit;
    }

    /**
     * Treats size as two floats packed into one long, width in the high 32 bits and height in the
     * low 32, and shrinks each by amount, never below zero. Example: width 10, height 3 and amount
     * 4 give width 6 and height 0, packed back the same way.
     */
    public static final long shrinkSizeBy(long size, float amount) {
        float width = Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0f, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        // The height bits are masked to 32 so that a negative int does not sign-extend over the
        // width half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Rounds to one decimal place and returns the text; NaN and the infinities are spelled out
     * before the scaling below.
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        int decimals = Math.max(1, 0);
        float scale = (float) Math.pow(10.0, decimals);
        float scaled = f * scale;
        // The int cast truncates toward zero, so positives round half up and negatives round
        // toward zero. Example: 1.25 scales to 12.5, and the fraction 0.5 lifts 12 to 13, giving
        // "1.3"; -1.26 scales to -12.6 and truncates to -12, and its fraction -0.6 is below 0.5,
        // giving "-1.2".
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / scale;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Suspends until the next frame of the MonotonicFrameClock in the caller's coroutine context
     * and passes the frame time in milliseconds to function1; without such a clock, getFrameClock
     * fails before anything is awaited.
     */
    public static final Object awaitFrame(Function1 function1, Continuation continuation) {
        return MonotonicFrameClockKt.withFrameMillis(getFrameClock(continuation.getContext()), function1, continuation);
    }

    /**
     * Returns list itself when it is empty or no item has a badge. Otherwise it builds a new list
     * of the same length in which each badged item is rebuilt from the fields read below, and
     * unbadged items are kept as the same objects.
     */
    public static final List copyMediaItems(List list) {
        list.getClass();
        Iterable iterable = list;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return list;
        }
        // The outer loop only looks for the first badged item; once one is found, the inner loop
        // rewrites the whole list from the start and returns, so the outer loop never goes
        // further.
        for (HomeMediaItem item : (Iterable<HomeMediaItem>) iterable) {
            if (item.badge != null) {
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (HomeMediaItem homeMediaItem : (Iterable<HomeMediaItem>) iterable) {
                    if (homeMediaItem.badge != null) {
                        String id = homeMediaItem.id;
                        String targetEpisodeId = homeMediaItem.targetEpisodeId;
                        String serverId = homeMediaItem.serverId;
                        String title = homeMediaItem.title;
                        String displayTitle = homeMediaItem.displayTitle;
                        String supportingText = homeMediaItem.supportingText;
                        String imageUrl = homeMediaItem.imageUrl;
                        String posterUrl = homeMediaItem.posterUrl;
                        String backdropUrl = homeMediaItem.backdropUrl;
                        Float progress = homeMediaItem.progress;
                        Float rating = homeMediaItem.rating;
                        String mediaTypeLabel = homeMediaItem.mediaTypeLabel;
                        Integer year = homeMediaItem.year;
                        Integer episodeNumber = homeMediaItem.episodeNumber;
                        Integer seasonEpisodeCount = homeMediaItem.seasonEpisodeCount;
                        String seriesTitle = homeMediaItem.headline;
                        String overview = homeMediaItem.subtitle;
                        Integer seasonNumber = homeMediaItem.seasonNumber;
                        Long playbackPositionTicks = homeMediaItem.playbackPositionTicks;
                        String lastPlayedDate = homeMediaItem.lastPlayedDate;
                        // id, title, displayTitle and supportingText must be non-null; a null one
                        // throws NullPointerException here, before the constructor runs.
                        id.getClass();
                        title.getClass();
                        displayTitle.getClass();
                        supportingText.getClass();
                        // null goes in the slot between progress and rating, the one value not
                        // taken from the source item; headline and subtitle are passed in the
                        // positions named seriesTitle and overview.
                        homeMediaItem = new HomeMediaItem(id, targetEpisodeId, serverId, title, displayTitle, supportingText, imageUrl, posterUrl, backdropUrl, progress, null, rating, mediaTypeLabel, year, episodeNumber, seasonEpisodeCount, seriesTitle, overview, seasonNumber, playbackPositionTicks, lastPlayedDate);
                    }
                    arrayList.add(homeMediaItem);
                }
                return arrayList;
            }
        }
        return list;
    }

    public static final String joinLines(List list) {
        return CollectionUtils.joinToString(list, "\n", null, null, null, 62);
    }

    /**
     * Unlike joinLines, an empty list yields null instead of being passed to joinToString.
     */
    public static final String joinCommas(List list) {
        if (list.isEmpty()) {
            return null;
        }
        return CollectionUtils.joinToString(list, ",", null, null, null, 62);
    }

    /**
     * Turns the list into exactly four colors, remembered until the list changes, then animates
     * each toward its target so a change of colors fades rather than jumps.
     */
    public static final ArrayList rememberBackgroundColors(List list, ComposerImpl composerImpl) {
        boolean changed = composerImpl.changed(list);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // always four colors: the first four, padded with the last one, or defaults
            if (list.size() >= 4) {
                rememberedValue = CollectionsKt.take(list, 4);
            } else if (!list.isEmpty()) {
                ArrayList padded = new ArrayList<>(4);
                // Example: two colors A and B become A, B, B, B; an empty list falls to the branch
                // below and gives four transparent colors.
                for (int index = 0; index < 4; index++) {
                    Object color;
                    if (index >= 0 && index < list.size()) {
                        color = list.get(index);
                    } else {
                        color = ColorValue.box(ColorValue.unbox(CollectionsKt.last(list)));
                    }
                    padded.add(ColorValue.box(ColorValue.unbox(color)));
                }
                rememberedValue = padded;
            } else {
                ArrayList defaults = new ArrayList<>(4);
                for (int index = 0; index < 4; index++) {
                    defaults.add(ColorValue.box(ColorValue.TRANSPARENT));
                }
                rememberedValue = defaults;
            }
            composerImpl.updateRememberedValue(rememberedValue);
        }
        List colors = (List) rememberedValue;
        // The animations sit in a replaceable group with a fixed key; each colorAnimation call
        // owns slots, and the loop always runs four times, so their slot positions stay stable.
        composerImpl.startReplaceableGroup(763974270);
        ArrayList animatedColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colors, 10));
        int index = 0;
        for (Object next : colors) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long value = ColorValue.unbox(next);
            // Each color gets a 340 ms linear tween with no delay and a label built from the
            // prefix and its index, so the four animations can be told apart.
            TweenSpec animationSpec = AnimationSpecKt.tween(340, 0, EasingKt.getLinearEasing());
            String label = TextBuilders.indexed(index, "home-dynamic-background-");
            long animatedValue = ColorValue.unbox(ColorAnimations.colorAnimation(value, animationSpec, label, composerImpl, 0, 8).getValue());
            animatedColors.add(ColorValue.box(animatedValue));
            index = nextIndex;
        }
        composerImpl.endReplaceableGroup(false);
        return animatedColors;
    }

    /**
     * Draws a border of width f in the solid color j along a shape; the parameter named
     * itemTypography is that shape.
     */
    public static final Modifier applyShadow(Modifier modifier, float f, long j, Shape itemTypography) {
        return applyModifierWithShape(modifier, f, SolidColorBrush.of(j), itemTypography);
    }

    /**
     * Appends a BorderModifier to the chain, so the border comes after the modifiers already in
     * modifier.
     */
    public static final Modifier applyModifierWithShape(Modifier modifier, float f, SolidColor solidColorBrush, Shape itemTypography) {
        return modifier.then(new BorderModifier(f, solidColorBrush, itemTypography));
    }

    /**
     * Snapshot states pass only with one of the three standard policies, and then only if their
     * value passes (null included). Other values pass if they are an instance of a
     * ParcelableClasses entry, but a Callback2 that is also Serializable is rejected first.
     */
    public static final boolean isSerializableValue(Object obj) {
        if (!(obj instanceof SnapshotMutableState)) {
            if (obj instanceof Callback2 && obj instanceof Serializable) {
                return false;
            }
            for (int i = 0; i < 7; i++) {
                if (ParcelableClasses[i].isInstance(obj)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotMutableState sourceHolder3 = (SnapshotMutableState) obj;
        // Policies are compared by identity with the three standard instances, so any custom
        // policy rejects the state.
        if (sourceHolder3.getPolicy() != SnapshotStateKt.neverEqualPolicy() && sourceHolder3.getPolicy() != SnapshotStateKt.structuralEqualityPolicy() && sourceHolder3.getPolicy() != SnapshotStateKt.referentialEqualityPolicy()) {
            return false;
        }
        Object value = sourceHolder3.getValue();
        if (value != null) {
            // The check recurses, so a state holding a state holding a String passes.
            return isSerializableValue(value);
        }
        return true;
    }

    /**
     * Turns an application id into its route category with CastMediaControlIntent.categoryForCast;
     * a null id is reported through ThrowHelpers.throwIllegalArgument with the message shown.
     */
    public static String checkApplicationId(String str) {
        if (str != null) {
            return CastMediaControlIntent.categoryForCast(str);
        }
        ThrowHelpers.throwIllegalArgument("applicationId cannot be null");
        return null;
    }

    /**
     * Adds two longs and throws ArithmeticException naming both operands on overflow. Overflow is
     * only possible when a and b share a sign and the sum's sign differs from a's. Example:
     * Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE; a ^ sum is negative and a ^ b is not, so it
     * throws.
     */
    public static long checkedAdd2(long a, long b) {
        long sum = a + b;
        if (!(((a ^ b) < 0L) | ((a ^ sum) >= 0L))) {
            throw new ArithmeticException(TextJoiner.join(TextBuilders.wrap(a, "overflow: checkedAdd(", ", "), b, ")"));
        }
        return sum;
    }

    /**
     * Java division truncates toward zero, and the modes that need the other neighbor add sign to
     * the quotient at the end. A divisor of zero throws ArithmeticException from the division
     * itself.
     */
    public static long divideRounded(long dividend, long divisor, RoundingMode roundingMode) {
        roundingMode.getClass();
        long quotient = dividend / divisor;
        long remainder = dividend - divisor * quotient;
        if (remainder == 0L) {
            return quotient;
        }
        // -1 when the exact result is negative, 1 otherwise
        int sign = (int) ((dividend ^ divisor) >> 63) | 1;
        // Breaking out of the switch rounds away from zero, and returning quotient keeps the
        // truncated value. Example: -7 / 2 truncates to -3 with remainder -1 and sign -1, so FLOOR
        // and UP give -4 while DOWN and CEILING give -3.
        switch (roundingMode) {
            case UNNECESSARY:
                AppUtils.checkRoundingAllowed(remainder == 0L);
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if (sign < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                if (sign > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    long absRemainder = Math.abs(remainder);
                    // toHalf compares the remainder with the rest of the divisor: positive means
                    // more than half, zero exactly half, negative less. Example: 7 / 2 gives
                    // quotient 3, remainder 1 and toHalf 0; HALF_UP gives 4, HALF_DOWN stays at 3,
                    // and HALF_EVEN gives 4 because 3 is odd.
                    long toHalf = absRemainder - (Math.abs(divisor) - absRemainder);
                    if (toHalf == 0L) {
                        if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1L & quotient) == 0L)) {
                            return quotient;
                        }
                        break;
                    }
                    if (toHalf > 0L) {
                        break;
                    }
                    return quotient;
                }
            default:
                FailHelpers.unreachable();
                return 0L;
        }
        quotient += (long) sign;
        return quotient;
    }

    /**
     * Equality that accepts null: two nulls are equal, and a null first argument equals only null.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Greatest common divisor of two non-negative longs by the binary method; a zero argument
     * returns the other, so gcd(0, 0) is 0.
     */
    public static long gcd(long a, long b) {
        AppUtils.requireNonNegative(a, "a");
        AppUtils.requireNonNegative(b, "b");
        if (a == 0L) {
            return b;
        }
        if (b == 0L) {
            return a;
        }
        // Trailing zero bits are stripped from both values, and the smaller count, their shared
        // power of two, is shifted back in at the end.
        int trailingZerosA = Long.numberOfTrailingZeros(a);
        long x = a >> trailingZerosA;
        int trailingZerosB = Long.numberOfTrailingZeros(b);
        long minDelta;
        long absDelta;
        // binary GCD: both values stay odd, the smaller is kept and the difference halved
        for (long y = b >> trailingZerosB; x != y; y += minDelta, x = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            // Example gcd(12, 18): x = 3 after two shifts and y = 9 after one; delta -6 gives
            // minDelta -6 and absDelta 6, so y becomes 3 and x becomes 6 >> 1 = 3; they meet at 3,
            // and 3 << 1 returns 6.
            long delta = x - y;
            // delta >> 63 is all ones for a negative delta and zero otherwise, so minDelta is
            // min(delta, 0) and absDelta is |delta| with no branch; adding minDelta turns y into
            // min(x, y).
            minDelta = delta >> 63 & delta;
            absDelta = delta - minDelta - minDelta;
        }
        return x << Math.min(trailingZerosA, trailingZerosB);
    }

    /**
     * Loads a color state list, first from a cache keyed by resources and theme, then by inflating
     * the XML itself; only lists it inflated itself are stored in the cache.
     */
    public static ColorStateList loadColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThemedResourcesKey themedResourcesKey = new ThemedResourcesKey(resources, theme);
        ColorStateList result;
        ColorStateList cached;
        // A cached entry is used only if the configuration is equal and the theme hash matches,
        // with 0 standing for no theme; a stale entry is removed on the spot.
        synchronized (ResourceCache.cacheLock) {
            SparseArray sparseArray = (SparseArray) ResourceCache.colorStateListCache.get(themedResourcesKey);
            result = null;
            cached = null;
            if (sparseArray != null && sparseArray.size() > 0) {
                CachedColorStateList cachedColorStateList = (CachedColorStateList) sparseArray.get(id);
                if (cachedColorStateList != null) {
                    if (cachedColorStateList.configuration.equals(resources.getConfiguration())
                            && (theme == null && cachedColorStateList.themeHash == 0 || theme != null && cachedColorStateList.themeHash == theme.hashCode())) {
                        cached = cachedColorStateList.colorStateList;
                    } else {
                        sparseArray.remove(id);
                    }
                }
            }
        }
        // The lock is held only around the map reads and writes; resolving and inflating below run
        // outside it.
        if (cached != null) {
            return cached;
        }
        // One TypedValue per thread is reused across calls, so its contents are only valid until
        // this thread calls in again.
        ThreadLocal threadLocal = ResourceCache.typedValueCache;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // resolveRefs is true, so references are followed to the final value before its type is
        // checked.
        resources.getValue(id, typedValue, true);
        int type = typedValue.type;
        // plain color values are left to the framework
        if (type < 28 || type > 31) {
            XmlResourceParser xml = resources.getXml(id);
            try {
                result = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                // A failed inflate is logged and leaves result null, which sends the lookup to
                // resources.getColorStateList below; that result is not cached here.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (result != null) {
            synchronized (ResourceCache.cacheLock) {
                WeakHashMap weakHashMap = ResourceCache.colorStateListCache;
                SparseArray sparseArray = (SparseArray) weakHashMap.get(themedResourcesKey);
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    weakHashMap.put(themedResourcesKey, sparseArray);
                }
                // The entry records the configuration of the key's resources and the theme, which
                // the check above compares on later lookups.
                sparseArray.append(id, new CachedColorStateList(result, themedResourcesKey.resources.getConfiguration(), theme));
            }
        } else {
            result = resources.getColorStateList(id, theme);
        }
        return result;
    }

    /**
     * Returns the drawable for resource id i through appcompat's ResourceManagerInternal
     * singleton.
     */
    public static Drawable loadDrawable(Context context, int i) {
        return ResourceManagerInternal.get().getDrawable(context, i);
    }

    /**
     * A context without a MonotonicFrameClock element is reported through throwIllegalState with
     * advice to supply one via withContext.
     */
    public static final MonotonicFrameClock getFrameClock(CoroutineContext coroutineContextElements) {
        MonotonicFrameClock frameAwaiter = (MonotonicFrameClock) coroutineContextElements.get(MonotonicFrameClock.Key);
        if (frameAwaiter != null) {
            return frameAwaiter;
        }
        ThrowHelpers.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Only AndroidClipboard exposes the platform ClipboardManager; any other Clipboard is reported
     * with its simple class name.
     */
    public static final ClipboardManager getNativeClipboard(Clipboard clipboardSource) {
        if (clipboardSource instanceof AndroidClipboard) {
            return ((AndroidClipboard) clipboardSource).getNativeClipboard();
        }
        ThrowHelpers.throwIllegalArgument("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received " + Reflection.getOrCreateKotlinClass(clipboardSource.getClass()).getSimpleName());
        return null;
    }

    /**
     * Adds hover tracking through hoverable: hover interactions go to subscriber, and z turns the
     * tracking on or off.
     */
    public static final Modifier applyConditionalClip(Modifier modifier, MutableInteractionSource subscriber, boolean z) {
        return HoverableKt.hoverable(modifier, subscriber, z);
    }

    /**
     * Reads the status by calling a public no-argument code method by reflection. Exceptions of
     * other classes give null, and so do a code that is not an Integer and a call that throws.
     */
    public static final Integer getHttpStatusCode(Throwable th) {
        th.getClass();
        // Matching by simple name accepts a class called HttpException from any package.
        if (!th.getClass().getSimpleName().equals("HttpException")) {
            return null;
        }
        Object result;
        try {
            Object code = th.getClass().getMethod("code", (Class<?>[]) null).invoke(th, (Object[]) null);
            if (code instanceof Integer) {
                result = (Integer) code;
            } else {
                result = null;
            }
        } catch (Throwable failure) {
            result = new ResultFailure(failure);
        }
        // A failed reflective call was wrapped in ResultFailure and maps to null here, so callers
        // never see that exception.
        return (Integer) (!(result instanceof ResultFailure) ? result : null);
    }

    /**
     * Inverts a 4x4 float matrix stored as 16 consecutive values into inverse and returns true; a
     * zero determinant, or either array shorter than 16, returns false and leaves inverse
     * unchanged.
     */
    public static final boolean invertMatrix(float[] matrix, float[] inverse) {
        if (matrix.length >= 16 && inverse.length >= 16) {
            float m00 = matrix[0];
            float m01 = matrix[1];
            float m02 = matrix[2];
            float m03 = matrix[3];
            float m10 = matrix[4];
            float m11 = matrix[5];
            float m12 = matrix[6];
            float m13 = matrix[7];
            float m20 = matrix[8];
            float m21 = matrix[9];
            float m22 = matrix[10];
            float m23 = matrix[11];
            float m30 = matrix[12];
            float m31 = matrix[13];
            float m32 = matrix[14];
            float m33 = matrix[15];
            // b00..b05 are the 2x2 determinants from the first two groups of four values and
            // b06..b11 those from the last two; the determinant and every cofactor are built from
            // these twelve, so each product is computed once.
            float b00 = m00 * m11 - m01 * m10;
            float b01 = m00 * m12 - m02 * m10;
            float b02 = m00 * m13 - m03 * m10;
            float b03 = m01 * m12 - m02 * m11;
            float b04 = m01 * m13 - m03 * m11;
            float b05 = m02 * m13 - m03 * m12;
            float b06 = m20 * m31 - m21 * m30;
            float b07 = m20 * m32 - m22 * m30;
            float b08 = m20 * m33 - m23 * m30;
            float b09 = m21 * m32 - m22 * m31;
            float b10 = m21 * m33 - m23 * m31;
            float b11 = m22 * m33 - m23 * m32;
            // Example: for the identity, only b00 and b11 are 1 and the rest are 0, so det is 1
            // and inverse becomes the identity again.
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            if (det != 0.0f) {
                float invDet = 1.0f / det;
                inverse[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
                inverse[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
                inverse[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
                inverse[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
                float negM10 = -m10;
                inverse[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
                inverse[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
                float negM30 = -m30;
                inverse[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
                inverse[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
                inverse[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
                inverse[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
                inverse[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
                inverse[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
                inverse[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
                inverse[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
                inverse[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
                inverse[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
            }
            return !(det == 0.0f);
        }
        return false;
    }

    /**
     * True only for a status code of exactly 401 from getHttpStatusCode; exceptions with no
     * readable code give false.
     */
    public static final boolean isUnauthorized(Throwable th) {
        th.getClass();
        Integer httpStatusCode = getHttpStatusCode(th);
        return httpStatusCode != null && httpStatusCode.intValue() == 401;
    }

    /** Compose UI's materializeModifier (its group 1219399079), handed on to the library. */
    public static final Modifier rememberMergedModifier(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Wraps the library's materializeModifier in a replaceable group with a fixed key, so the
     * slots it uses stay grouped wherever the call sits.
     */
    public static final Modifier rememberModifier(Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(439770924);
        Modifier rememberMergedModifier = rememberMergedModifier(composerImpl, modifier);
        composerImpl.endReplaceableGroup(false);
        return rememberMergedModifier;
    }

    /**
     * Appends an OnSizeChangedElement carrying function1 to the chain.
     */
    public static final Modifier applyOnSizeChanged(Modifier modifier, Function1 function1) {
        return modifier.then(new OnSizeChangedElement(function1));
    }

    /**
     * An id already among the targets is returned as is. Otherwise the episode with that id is
     * looked up in episodes, and a target with the same season and episode numbers and a non-null
     * id supplies the result.
     */
    public static final String findMatchingLabel(String episodeId, List episodes, List targetEpisodes) {
        targetEpisodes.getClass();
        // A null id returns null at once, before either list is searched.
        if (episodeId == null) {
            return null;
        }
        Iterable targets = targetEpisodes;
        if (!(targets instanceof Collection) || !((Collection) targets).isEmpty()) {
            Iterator iterator = targets.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((DetailEpisodeItem) iterator.next()).episodeId, episodeId)) {
                    return episodeId;
                }
            }
        }
        DetailEpisodeItem source = null;
        Iterator iterator = episodes.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (Intrinsics.areEqual(((DetailEpisodeItem) candidate).episodeId, episodeId)) {
                source = (DetailEpisodeItem) candidate;
                break;
            }
        }
        // An id found in neither list returns null, while an id found in episodes with no usable
        // match below falls back to episodeId itself.
        if (source == null) {
            return null;
        }
        Integer season = source.seasonNumber;
        if (season != null) {
            int seasonNumber = season;
            Integer episode = source.episodeNumber;
            if (episode != null) {
                int episodeNumber = episode;
                // same season and episode number among the target episodes
                DetailEpisodeItem match = null;
                // Example: if episodeId a is season 2 episode 5 in episodes and the targets hold
                // season 2 episode 5 as b, then b is returned. A target missing either number is
                // skipped, and the first match wins even if its id is null, which then falls back
                // to episodeId.
                for (Object candidate : targets) {
                    DetailEpisodeItem item = (DetailEpisodeItem) candidate;
                    Integer itemSeason = item.seasonNumber;
                    if (itemSeason == null || itemSeason.intValue() != seasonNumber) {
                        continue;
                    }
                    Integer itemEpisode = item.episodeNumber;
                    if (itemEpisode != null && itemEpisode.intValue() == episodeNumber) {
                        match = item;
                        break;
                    }
                }
                if (match != null) {
                    String matchId = match.episodeId;
                    if (matchId != null) {
                        return matchId;
                    }
                }
            }
        }
        return episodeId;
    }

    /** Compose's Modifier.composed: factory builds the modifier for each composition it is used in. */
    public static final Modifier composed(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** Same as composed, under the name other callers use. */
    public static final Modifier composedModifier(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return composed(modifier, factory);
    }

    /** CompositionLocalProvider with one provided value around content. */
    public static final void provideLocal(androidx.compose.runtime.ProvidedValue value, Function2 content, androidx.compose.runtime.Composer composer, int flags) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, flags);
    }

    /** CompositionLocalProvider with several provided values around content. */
    public static final void provideLocals(androidx.compose.runtime.ProvidedValue[] values, Function2 content, androidx.compose.runtime.Composer composer, int flags) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, flags);
    }

    /** The composable lambda remembered under key, as ChangedBits.rememberLambda gives it. */
    public static final ComposableBlock rememberComposableLambda(int key, Object block, Composer composer) {
        return ChangedBits.rememberLambda(key, block, composer);
    }

    /** horizontal dp on the left and right, vertical dp on the top and bottom. */
    public static final Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** A border stroke of width dp in color. */
    public static final androidx.compose.foundation.BorderStroke strokeOf(long color, float width) {
        return BackgroundModifiers.borderStroke(color, width);
    }

    /** A border of width dp in color along shape. */
    public static final Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return applyShadow(modifier, width, color, shape);
    }

    /** A border of width dp painted with brush along shape. */
    public static final Modifier border(Modifier modifier, float width, androidx.compose.ui.graphics.Brush brush, Shape shape) {
        return modifier.then(new BorderModifier(width, brush, shape));
    }

    /** The modifier filled with color inside shape. */
    public static final Modifier background(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    /**
     * Draws a horizontal divider of thickness 1 in the theme's divider line color at 0.6 alpha,
     * inside a restart group of its own.
     */
    public static final void ListDivider(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1283953880);
        // The body runs when shouldExecute allows it; otherwise skipToGroupEnd leaves the group's
        // slots as they were.
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            DividerKt.HorizontalDivider_9IZ8Weo(null, 1.0F,
                    ColorValue.withAlpha(MiuixTheme.INSTANCE.getColorScheme(impl, 6).getDividerLine_0d7_KjU(), 0.6F),
                    impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        // When a restart scope exists, a SimpleRestart holding changed becomes its update block,
        // so the composer can run this function again by itself.
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SimpleRestart(changed, 27);
        }
    }
}
