/*
 * Groups static helpers with an abstract single-row insert adapter. The color helpers convert
 * between L* tone, relative luminance on a 0 to 100 scale and 8-bit sRGB, pack colors into 64-bit
 * values (either an ARGB int in the high half or three half floats with alpha and a space id), and
 * blend colors in OKLab. The Compose functions draw the player's episode card, episode list and
 * media info panel, register back handling and drive infinite-transition float animations, using
 * the composer's remember slots and restart scopes. Other helpers validate HTTP header pairs, copy
 * streams, compare byte ranges and compute visible or pinned lazy-list indices. Subclasses supply
 * createQuery and bind, which insert then uses.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;
import androidx.compose.foundation.layout.SizeKt;

import com.lantatro.streama.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.DividerDefaults;
import top.yukonga.miuix.kmp.basic.DividerKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Subclasses must implement createQuery and bind; every other member is static and needs no
 * instance.
 */
public abstract class ClickModifiers {
    public static StateHolder holder;
    public static final int DEFAULT_FLAGS;
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_MODE = 0;
    public static final DefaultsHolder DEFAULTS;
    /**
     * Rows give the X, Y and Z weights applied to linear sRGB components; the middle row holds the
     * same 0.2126, 0.7152 and 0.0722 weights that luminance uses.
     */
    public static final double[][] SRGB_TO_XYZ;
    /**
     * Scaled so that Y is 100, which matches the 0 to 100 range produced by linearized and
     * yFromLstar.
     */
    public static final double[] WHITE_POINT_D65;
    /**
     * These holders are built once in the static block, so every reader shares the same instances;
     * each pairs a fixed integer key with a lambda object.
     */
    public static final ComposableLambdaHolder composableLambda362139213;
    public static final ComposableLambdaHolder composableLambda1371215920;
    public static final ComposableLambdaHolder composableLambda1357962535;
    public static final ComposableLambdaHolder composableLambda958750797;
    public static final ComposableLambdaHolder composableLambda123134813;
    public static final ComposableLambdaHolder lutSecondary;
    public static final ComposableLambdaHolder lutTertiary;
    public static final ComposableLambdaHolder composableLambda405915826;
    public static final ComposableLambdaHolder composableLambda1759434350;
    /**
     * Shared comparator that visibleItemsInRange uses to order its merged result.
     */
    public static final IndexComparator INDEX_COMPARATOR;
    /**
     * Shared empty long-keyed map backed by zero-length key and value arrays, so an empty map can
     * be returned without allocating.
     */
    public static final EmptyLongMap EMPTY_MAP;

    static {
        DEFAULT_FLAGS = 0;
        DEFAULTS = new DefaultsHolder();
        SRGB_TO_XYZ = new double[][]{{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722},
                {0.01932141, 0.11916382, 0.95034478}};
        WHITE_POINT_D65 = new double[]{95.047, 100.0, 108.883};
        // Each lambda object is built with an integer argument and then wrapped with its key and a
        // false flag; the order here does not matter because none of these constructions reads
        // another field.
        ContentLambdaSet contentLambda = new ContentLambdaSet(20);
        composableLambda362139213 = new ComposableLambdaHolder(-362139213, false, contentLambda);
        ScreenLambdaSet screenLambda = new ScreenLambdaSet(25);
        composableLambda1371215920 = new ComposableLambdaHolder(-1371215920, false, screenLambda);
        ComposeSwitchLambda2 switchLambda12 = new ComposeSwitchLambda2(12);
        composableLambda1357962535 = new ComposableLambdaHolder(-1357962535, false, switchLambda12);
        ComposeSwitchLambda2 switchLambda13 = new ComposeSwitchLambda2(13);
        composableLambda958750797 = new ComposableLambdaHolder(-958750797, false, switchLambda13);
        ComposeSwitchLambda2 switchLambda14 = new ComposeSwitchLambda2(14);
        composableLambda123134813 = new ComposableLambdaHolder(-123134813, false, switchLambda14);
        ComposeSwitchLambda2 switchLambda15 = new ComposeSwitchLambda2(15);
        lutSecondary = new ComposableLambdaHolder(-763035052, false, switchLambda15);
        ComposeSwitchLambda2 switchLambda16 = new ComposeSwitchLambda2(16);
        lutTertiary = new ComposableLambdaHolder(-648409627, false, switchLambda16);
        ComposeSwitchLambda2 switchLambda17 = new ComposeSwitchLambda2(17);
        composableLambda405915826 = new ComposableLambdaHolder(-405915826, false, switchLambda17);
        NodeSetterLambda nodeLambda = new NodeSetterLambda(22);
        composableLambda1759434350 = new ComposableLambdaHolder(-1759434350, false, nodeLambda);
        // Built before EMPTY_MAP, but the two do not depend on each other.
        INDEX_COMPARATOR = new IndexComparator(10);
        EMPTY_MAP = new EmptyLongMap(0, new long[0], new Object[0]);
    }

    /**
     * Finds the L* of a tone darker than tone whose contrast with it reaches ratio, or returns -1
     * when that is impossible. For example, tone 100 gives Y 100; with ratio 4.5, darkerY is 105 /
     * 4.5 - 5 = 18.33, the achieved contrast is 105 / 23.33 = 4.5, and labF(0.1833) is about
     * 0.568, so the result is 0.568 * 116 - 16 - 0.4, about 49.5.
     */
    public static double darkerTone(double tone, double ratio) {
        // An input tone outside 0 to 100 is rejected at once with -1.
        if (!(tone < 0.0) && !(tone > 100.0)) {
            double lighterY = yFromLstar(tone);
            // Solves (lighterY + 5) / (darkerY + 5) = ratio for darkerY. If darkerY comes out
            // negative, no darker tone can reach the ratio, and the range check below returns -1.
            double darkerY = (lighterY + 5.0) / ratio - 5.0;
            if (!(darkerY < 0.0) && !(darkerY > 100.0)) {
                double realContrast = contrastRatio(lighterY, darkerY);
                double delta = Math.abs(realContrast - ratio);
                // The candidate passes when its contrast is at least ratio, or falls short by no
                // more than 0.04, which absorbs floating-point error from the round trip.
                if (!(realContrast < ratio) || !(delta > 0.04)) {
                    // Converts Y back to L*. Subtracting 0.4 moves the tone slightly further from
                    // the input, so the contrast ends up at or just above the requested ratio.
                    double result = labF(darkerY / 100.0) * 116.0 - 16.0 - 0.4;
                    if (!(result < 0.0) && !(result > 100.0)) {
                        return result;
                    }
                }
            }
        }
        // -1 is the failure sentinel, so callers must test for a negative result before using it
        // as a tone.
        return -1.0;
    }

    /**
     * Turns linear luminance on a 0 to 100 scale into an 8-bit sRGB component. It applies the sRGB
     * transfer curve (a linear segment below 0.0031308, otherwise a 1/2.4 power), rounds to the
     * nearest integer and clamps to 0..255. For example, 100 gives 1.055 - 0.055 = 1.0, so 255;
     * 0.1 gives 0.001 * 12.92 * 255, about 3.29, so 3.
     */
    public static int delinearize(double linear) {
        double normalized = linear / 100.0;
        return (int) DoubleRanges.coerceIn(Math.rint((normalized <= 0.0031308 ? normalized * 12.92
                : Math.pow(normalized, 0.4166666666666667) * 1.055 - 0.055) * 255.0), 0.0, 255.0);
    }

    /**
     * Returns state.episodes when it is non-empty; otherwise it returns one EpisodeItem per media
     * entry, in the same order. The mapped list is built in both cases, so media entries are
     * always iterated.
     */
    public static final List episodeItems(PlayerUiState state) {
        List overrideEpisodes = state.episodes;
        Iterable mediaEntries = (Iterable) state.mediaEntries;
        // The capacity passed to the list comes from CollectionSizes.sizeOrDefault with 10 as its
        // second argument; it affects only allocation, not the contents.
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(mediaEntries, 10));
        for (MediaEntry entry : (Iterable<MediaEntry>) mediaEntries) {
            list.add(new EpisodeItem(entry.id, entry.title, entry.subtitle, entry.imageUrl, entry.itemId,
                    entry.overview, entry.durationText, entry.watched));
        }
        // The explicit episodes list takes precedence. If both lists are empty, the empty mapped
        // list is returned.
        if (!((Collection) overrideEpisodes).isEmpty()) {
            return overrideEpisodes;
        }
        return list;
    }

    public static final String formatDuration(long millis) {
        return SkipTimeFormat.formatDuration(millis);
    }

    /**
     * Produces "start - end", with each bound in milliseconds rendered by
     * ChangedBits.formatTimestamp. EpisodeList does not use it, but MediaInfoPanel calls it for
     * the intro and outro rows.
     */
    public static final String formatSegment(SkipSegment segment) {
        return TextJoin.concat(ChangedBits.formatTimestamp(segment.startMs), " - ",
                ChangedBits.formatTimestamp(segment.endMs));
    }

    /**
     * Only a PlatformPaint carries a native android Paint. Any other implementation reaches the
     * IllegalArgument helper, and the message names its Kotlin class.
     */
    public static final Paint getNativePaint(ComposePaint paint) {
        if (!(paint instanceof PlatformPaint)) {
            ComposeErrors.throwIllegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + Reflection.getOrCreateKotlinClass(paint.getClass()).qualifiedName());
        }
        return ((PlatformPaint) paint).nativePaint;
    }

    /**
     * Appends a DrawCallbackElement holding onClick after everything already in the chain, so it
     * runs after the modifiers that came before it.
     */
    public static final Modifier applyModifier(Modifier modifier, Function1 onClick) {
        return modifier.then(new DrawCallbackElement(onClick));
    }

    /**
     * Builds a layer element in which each set bit of defaultsHandle replaces a caller argument
     * with a default: 1 sets scaleX to 1, 2 sets scaleY to 1, 4 sets alpha to 1, 0x20 sets
     * translationX to 0, 0x100 sets translationY to 0, 0x800 uses the rectangle shape and 0x1000
     * turns clip off. For example, a handle of 0x7 ignores the given scales and alpha and uses 1
     * for all three.
     */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY,
                                           float alpha, float translationX, float translationY, LayerShape shape,
                                           boolean clip, int defaultsHandle) {
        float sx = (defaultsHandle & 1) != 0 ? 1.0F : scaleX;
        float sy = (defaultsHandle & 2) != 0 ? 1.0F : scaleY;
        float a = (defaultsHandle & 4) != 0 ? 1.0F : alpha;
        float tx = (defaultsHandle & 0x20) != 0 ? 0.0F : translationX;
        float ty = (defaultsHandle & 0x100) != 0 ? 0.0F : translationY;
        // Transform origin, shadow color and compositing strategy cannot be set by the caller; the
        // same shadow color fills both shadow-color slots of the element.
        long origin = TransformOrigins.CENTER;
        LayerShape rectShape = (defaultsHandle & 0x800) != 0 ? Shapes.RECTANGLE : shape;
        boolean isClip = (defaultsHandle & 0x1000) != 0 ? false : clip;
        long shadowColor = ShadowDefaults.COLOR;
        CompositingStrategies compositingStrategy = CompositingStrategies.AUTO;
        return modifier.then(new LayerModifierElement(sx, sy, a, tx, ty, origin, rectShape, isClip, shadowColor,
                shadowColor, compositingStrategy));
    }

    /**
     * Wraps projectionSource with the INVARIANT projection mode.
     */
    public static ProjectionHolder invariantProjection(ProjectionSource projectionSource) {
        return new ProjectionHolder(ProjectionMode.INVARIANT, projectionSource);
    }

    /**
     * The CIE Lab f function, with 0.008856... as the 216/24389 threshold and 903.296... as
     * 24389/27. Above the threshold it takes the cube root; below, it uses the linear segment so
     * the curve has no infinite slope at 0. For example, t = 1 gives 1, and t = 0 gives 16/116,
     * about 0.138.
     */
    public static double labF(double t) {
        if (t > 0.008856451679035631) {
            return Math.pow(t, 0.3333333333333333);
        }
        return (t * 903.2962962962963 + 16.0) / 116.0;
    }

    /**
     * Interpolates in OKLab, so the blend follows perceived lightness rather than raw RGB. Both
     * colors are converted to OKLab, and their first three components (L, a and b) and alpha are
     * interpolated with the clamped fraction. The result is converted into the end color's space,
     * so even fraction 0 returns the start color expressed in end's space.
     */
    public static final long lerpColor(float fraction, long start, long end) {
        LabColorSpace oklab = ColorSpaces.OKLAB;
        long startLab = Color2.convert(start, oklab);
        long endLab = Color2.convert(end, oklab);
        float startAlpha = Color2.alpha(startLab);
        float startL = Color2.red(startLab);
        float startA = Color2.green(startLab);
        float startB = Color2.blue(startLab);
        float endAlpha = Color2.alpha(endLab);
        float endL = Color2.red(endLab);
        float endA = Color2.green(endLab);
        float endB = Color2.blue(endLab);
        // Fractions outside 0..1 are clamped, so 1.5 behaves like 1 and -0.2 like 0, and the blend
        // never extrapolates past either color.
        if (fraction < 0.0F) {
            fraction = 0.0F;
        }
        if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        // colorOf does not clamp components, but interpolation between two valid OKLab colors
        // stays between their values.
        return Color2.convert(colorOf(ArgumentChecks.lerpFloat(startL, endL, fraction),
                ArgumentChecks.lerpFloat(startA, endA, fraction),
                ArgumentChecks.lerpFloat(startB, endB, fraction),
                ArgumentChecks.lerpFloat(startAlpha, endAlpha, fraction), oklab), Color2.colorSpace(end));
    }

    /**
     * Mirror of darkerTone, searching upward for a lighter tone. For example, tone 0 gives Y 0;
     * with ratio 4.5, lighterY is 5 * 4.5 - 5 = 17.5, and labF(0.175) is about 0.559, so the
     * result is 0.559 * 116 - 16 + 0.4, about 49.3. Tone 50 with ratio 21 needs lighterY of about
     * 487, which is out of range, so it returns -1.
     */
    public static double lighterTone(double tone, double ratio) {
        if (!(tone < 0.0) && !(tone > 100.0)) {
            double darkerY = yFromLstar(tone);
            // Solves (lighterY + 5) / (darkerY + 5) = ratio for lighterY; a value above 100 means
            // no lighter tone can reach the ratio.
            double lighterY = (darkerY + 5.0) * ratio - 5.0;
            if (!(lighterY < 0.0) && !(lighterY > 100.0)) {
                double realContrast = contrastRatio(lighterY, darkerY);
                double delta = Math.abs(realContrast - ratio);
                if (!(realContrast < ratio) || !(delta > 0.04)) {
                    // Adding 0.4 pushes the tone slightly lighter, so the contrast ends up at or
                    // just above the requested ratio.
                    double result = labF(lighterY / 100.0) * 116.0 - 16.0 + 0.4;
                    if (!(result < 0.0) && !(result > 100.0)) {
                        return result;
                    }
                }
            }
        }
        return -1.0;
    }

    /**
     * Inverse of delinearize: maps an 8-bit sRGB component to linear luminance on a 0 to 100
     * scale. For example, 255 gives 100, 0 gives 0 and 128 gives about 21.6. Inputs are not
     * range-checked, so values outside 0..255 extrapolate along the curve.
     */
    public static double linearized(int component) {
        double normalized = component / 255.0;
        return (normalized <= 0.040449936 ? normalized / 12.92 : Math.pow((normalized + 0.055) / 1.055, 2.4)) * 100.0;
    }

    /**
     * Relative luminance of a color in any RGB space: each component is decoded with that space's
     * EOTF, weighted 0.2126, 0.7152 and 0.0722, and the sum is clamped to 0..1. Opaque white in
     * sRGB gives 1, and black gives 0.
     */
    public static final float luminance(long color) {
        ColorSpaceInfo space = Color2.colorSpace(color);
        // The helper raises IllegalArgument for any color space whose model is not RGB, so a Lab
        // or XYZ color fails here instead of reaching the cast below.
        if (!ChangedBits.modelEquals(space.model, 12884901888L)) {
            ComposeErrors.throwIllegalArgument("The specified color must be encoded in an RGB color space. The supplied color space is "
                    .concat(ChangedBits.modelName(space.model)));
        }
        DoubleTransfer eotf = ((RgbColorSpace) space).eotf;
        double red = eotf.apply(Color2.red(color));
        double green = eotf.apply(Color2.green(color));
        float result = (float) (eotf.apply(Color2.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
        // Wide-gamut or extended-range spaces can decode to values outside 0..1, hence the clamp
        // on both ends.
        if (result < 0.0F) {
            result = 0.0F;
        }
        if (result > 1.0F) {
            return 1.0F;
        }
        return result;
    }

    /**
     * Adds the two paddings on the chosen axis: top and bottom when vertical, start and end
     * otherwise.
     */
    public static final int totalPadding(IndexedItem indexedItem, boolean vertical) {
        int start = vertical ? indexedItem.topPadding() : indexedItem.startPadding();
        int end = vertical ? indexedItem.bottomPadding() : indexedItem.endPadding();
        return end + start;
    }

    /**
     * Maps the four repeat mode names to 0 through 3 and returns null for null or any other
     * string, so callers must handle null. It is the inverse of repeatModeToString, so a name
     * survives a round trip unchanged.
     */
    public static Integer repeatModeFromString(String mode) {
        if (mode != null) {
            switch (mode) {
                case "REPEAT_ALL_AND_SHUFFLE":
                    return 3;
                case "REPEAT_SINGLE":
                    return 2;
                case "REPEAT_ALL":
                    return 1;
                case "REPEAT_OFF":
                    return 0;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Validates header pairs and builds a HeaderList from them. The array must have an even
     * length, and each entry must be non-null; entries are trimmed before validation, so " Accept
     * " is stored as "Accept". Any Throwable, including one raised by the validators, is rethrown
     * unchanged through sneakyThrow.
     */
    public static HeaderList buildHeaders(String... namesAndValues) {
        try {
            if (namesAndValues.length % 2 == 0) {
                // Trimming writes into this cloned array, so the caller's varargs array keeps its
                // original strings.
                String[] namesAndValues1 = (String[]) namesAndValues.clone();
                int length = namesAndValues1.length;
                int index = 0;
                for (int i = 0; i < length; i++) {
                    String str = namesAndValues1[i];
                    // A null entry stops the build at once, before any name or value check runs.
                    if (str == null) {
                        MultiFunctionAdapter.throwIllegalArgument("Headers cannot be null");
                        return null;
                    }
                    namesAndValues1[i] = StringUtils.trim(str).toString();
                }
                // last is the final even index at or before length - 1. For 4 entries it is 2, so
                // the pairs starting at 0 and 2 are checked; when last is negative, as for an
                // empty array, the loop is skipped.
                int last = IndexUtils.progressionLastElement(0, namesAndValues1.length - 1, 2);
                if (last >= 0) {
                    while (true) {
                        String name = namesAndValues1[index];
                        String value = namesAndValues1[index + 1];
                        checkHeaderName(name);
                        checkHeaderValue(value, name);
                        // Stepping by 2 and testing for last before the increment keeps index + 1
                        // within bounds, because the length is even.
                        if (index == last) {
                            break;
                        }
                        index += 2;
                    }
                }
                return new HeaderList(namesAndValues1);
            }
            MultiFunctionAdapter.throwIllegalArgument("Expected alternating header names and values");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends a PlacementCallbackElement wrapping callback after the existing chain.
     */
    public static final Modifier applyPlacementCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new PlacementCallbackElement(callback));
    }

    public static final Long parseTimeToMillis(String timeString) {
        // Moved to IntroValidationForm.parseTimeToMillis (the TheIntroDB submit form's time parser).
        return unnamed.IntroValidationForm.parseTimeToMillis(timeString);
    }

    /**
     * Contrast between two L* tones, measured on their luminance. For example, L* 100 and L* 0
     * give Y values 100 and 0, so the ratio is 105 / 5 = 21.
     */
    public static double contrastRatioFromLstar(double lstar1, double lstar2) {
        double y1 = yFromLstar(lstar1);
        double y2 = yFromLstar(lstar2);
        return contrastRatio(y1, y2);
    }

    /**
     * Order-independent contrast ratio on a 0 to 100 luminance scale: the larger value plus 5
     * divided by the smaller plus 5. The result is always at least 1, and equal inputs give
     * exactly 1.
     */
    public static double contrastRatio(double lA, double lB) {
        double l1 = Math.max(lA, lB);
        // When the values are equal, l1 == lB picks lA, which is the same number, so the ratio is
        // 1.
        double l2 = (l1 == lB) ? lA : lB;
        return (l1 + 5) / (l2 + 5);
    }

    /**
     * Reads the stream to its end into memory. The starting capacity is the larger of 8192 and the
     * stream's available() estimate, so a known-size stream can be read with no regrowth.
     * IOException and other failures are rethrown unchanged through sneakyThrow. The stream is
     * left open.
     */
    public static final byte[] readBytes(InputStream stream) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
            copyStream(stream, output, 8192);
            return output.toByteArray();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps one InfiniteTransitionHolder per call site. It is created only when the slot still
     * holds the empty sentinel, which happens on first composition, and run is called on every
     * composition so the holder can update itself. label is not read.
     */
    public static final InfiniteTransitionHolder rememberTransition(String label, ComposerApi composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        Object remembered = engine.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new InfiniteTransitionHolder();
            engine.updateRememberedValue(remembered);
        }
        InfiniteTransitionHolder transition = (InfiniteTransitionHolder) remembered;
        transition.run(engine, 0);
        return transition;
    }

    /**
     * Converts to sRGB and returns the high 32 bits. In the sRGB packing used by colorClamped,
     * those bits are the ARGB int, so this yields an Android color int.
     */
    public static final int colorComponent(long color) {
        return (int) (Color2.convert(color, ColorSpaces.SRGB) >>> 32);
    }

    /**
     * Registers back handling for the current composition. It looks for an owner in four places:
     * NavigationOwnerLocal, the LOCAL_OWNER composition local, view-tree tags walking up from the
     * current view, and the context-wrapper chain. It then remembers a handle over that owner's
     * dispatchers and a callback tied to this call site. Effects keep the callback's handler and
     * enabled state current and attach the callback to the handle. The restart scope re-runs the
     * whole function with the same arguments.
     */
    public static final void BackHandlerEffect(boolean enabled, ClickAction onBack, ComposerApi composer, int changed,
                                               int defaultsHandle) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-361453782);
        // Bit 1 of defaultsHandle means the caller omitted enabled, which then becomes true.
        int enabledDefault = defaultsHandle & 1;
        int flags;
        if (enabledDefault != 0) {
            // A defaulted parameter is marked as static (6) so it is never compared; otherwise the
            // composer records whether enabled changed (4) or stayed the same (2).
            flags = changed | 6;
        } else {
            flags = (engine.changedBoolean(enabled) ? 4 : 2) | changed;
        }
        // onBack gets slot bits 32 for changed and 16 for unchanged. The masked pattern 18 means
        // both parameters are unchanged, and only then may the body be skipped; bit 1 forces
        // execution.
        int bits = flags | (engine.changedInstance(onBack) ? 32 : 16);
        if (engine.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The navigation owner has priority. The back-dispatcher lookups below run only when
            // it is absent.
            Object owner = NavigationOwnerLocal.readCurrent(engine);
            BackDispatcher noDispatcher = null;
            if (owner == null) {
                // Each lookup branch opens its own replace group and closes it with end(false), so
                // the slot table has the same shape whichever branch ran on the previous
                // composition.
                engine.startReplaceGroup(535274673);
                owner = (BackDispatcherOwner) engine.consume(BackDispatcherLocals.LOCAL_OWNER);
                if (owner == null) {
                    engine.startReplaceGroup(1208426157);
                    View view = (View) engine.consume(CompositionLocals2.LOCAL_VIEW);
                    // Walk up the view tree looking for a tagged back-dispatcher owner.
                    while (true) {
                        // Reaching the root of the view tree without finding a tag ends the walk
                        // with no owner.
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        // The owner is stored as a view tag under
                        // view_tree_on_back_pressed_dispatcher_owner; a tag of any other type is
                        // ignored and the walk continues.
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        BackDispatcherOwner tagOwner;
                        if (tag instanceof BackDispatcherOwner) {
                            tagOwner = (BackDispatcherOwner) tag;
                        } else {
                            tagOwner = null;
                        }
                        if (tagOwner != null) {
                            owner = tagOwner;
                            break;
                        }
                        // The walk climbs only through View parents; a non-View parent, such as
                        // the view root, ends the search.
                        ViewParent parent = ViewTreeHelpers.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    engine.startReplaceGroup(1208423708);
                }
                engine.end(false);
                if (owner == null) {
                    engine.startReplaceGroup(1208428160);
                    Context context = (Context) engine.consume(CompositionLocals2.LOCAL_CONTEXT);
                    // Unwrap context wrappers until a back-dispatcher owner is found.
                    while (true) {
                        // Unwraps ContextWrapper layers until one implements BackDispatcherOwner.
                        // A context that is not a ContextWrapper becomes null, so it is never used
                        // as an owner, even if it implements the interface.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof BackDispatcherOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (BackDispatcherOwner) context;
                        break;
                    }
                } else {
                    engine.startReplaceGroup(1208423789);
                }
                engine.end(false);
            } else {
                engine.startReplaceGroup(535271790);
            }
            engine.end(false);
            // All four lookups failed. The helper throws IllegalState, and the return only ends
            // the method.
            if (owner == null) {
                MultiFunctionAdapter.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner"
                        + " and no OnBackPressedDispatcherOwner was provided via"
                        + " LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The handle is rebuilt when the owner object changes. It takes the navigation
            // dispatcher if the owner provides one and the back dispatcher if it provides one; the
            // other slot stays null.
            boolean changedOwner = engine.changed(owner);
            Object pending = engine.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedOwner || pending == empty) {
                NavigationDispatcherOwner navOwner = owner instanceof NavigationDispatcherOwner
                        ? (NavigationDispatcherOwner) owner : null;
                BackDispatcherOwner backOwner = owner instanceof BackDispatcherOwner
                        ? (BackDispatcherOwner) owner : null;
                pending = new NavigationEventHandle(navOwner != null ? navOwner.getNavigationEventDispatcher() : null,
                        backOwner != null ? backOwner.getBackDispatcher() : noDispatcher);
                engine.updateRememberedValue(pending);
            }
            NavigationEventHandle active = (NavigationEventHandle) pending;
            // compoundKeyHash identifies this call site's position in the composition. The
            // callback is recreated when either the handle or that hash changes, so two handlers
            // at different positions never share a callback.
            long lifecycleTag = engine.compoundKeyHash;
            boolean tagChanged = engine.changed(active) | engine.changedLong(lifecycleTag);
            Object cb = engine.rememberedValue();
            if (tagChanged || cb == empty) {
                BackEventCallback callback = new BackEventCallback(new NavigationCallbackWrapper(owner, lifecycleTag));
                cb = callback;
                // Each new callback receives the same fixed cancel handler object before it is
                // stored.
                callback.onCancel = new SwitchProvider(21);
                engine.updateRememberedValue(cb);
            }
            BackEventCallback registeredCallback = (BackEventCallback) cb;
            engine.startReplaceGroup(-585307852);
            // (bits & 0x70) == 32 means onBack changed, so the handler action is rebuilt with the
            // newest onBack as well as when the callback is replaced.
            boolean changedHandler = engine.changedInstance(registeredCallback) | (bits & 0x70) == 32;
            Object handlerRef = engine.rememberedValue();
            if (changedHandler || handlerRef == empty) {
                handlerRef = new LambdaDispatcher4(registeredCallback, onBack, 8);
                engine.updateRememberedValue(handlerRef);
            }
            // A side effect runs after every successful composition, which keeps the action built
            // from onBack current without re-registering the callback.
            CoroutineScopeUtils.sideEffect((ClickAction) handlerRef, engine);
            Boolean enabledKey = enabled;
            boolean callbackChanged = engine.changedInstance(registeredCallback);
            // enabledBits == 4 means enabled changed. These bits are also passed to the effect
            // below so it can see whether its key is static.
            int enabledBits = bits & 0xe;
            boolean changedFlag = enabledBits == 4 | callbackChanged;
            Object lambdaRef = engine.rememberedValue();
            if (changedFlag || lambdaRef == empty) {
                lambdaRef = new DispatchLambda3(registeredCallback, enabled, 1);
                engine.updateRememberedValue(lambdaRef);
            }
            // Keyed on enabled and the callback, this effect is disposed and restarted whenever
            // either one changes, which applies the new enabled state.
            ChangedBits.disposableEffectTriple(enabledKey, registeredCallback, null, (Function1) lambdaRef, engine,
                    enabledBits);
            boolean changedSetup = engine.changedInstance(active) | engine.changedInstance(registeredCallback);
            Object disposeRef = engine.rememberedValue();
            if (changedSetup || disposeRef == empty) {
                disposeRef = new NavigationDispatchLambda(active, registeredCallback, 8);
                engine.updateRememberedValue(disposeRef);
            }
            // Keyed on the handle and the callback, so a new owner or a new callback causes the
            // old registration to be disposed before the new one is made.
            CoroutineScopeUtils.disposableEffectPair(active, registeredCallback, (Function1) disposeRef, engine);
            engine.end(false);
        } else {
            engine.skipToGroupEnd();
        }
        // A null scope means nothing read in this group can trigger recomposition, so no restart
        // lambda is needed.
        RestartScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RestartLambda(enabled, onBack, changed, defaultsHandle);
        }
    }

    /**
     * Two hex characters for a byte, high nibble first. The & 0xf masks undo the sign extension of
     * negative bytes, so (byte) 0xAB uses entries 10 and 11 of HEX_DIGITS.
     */
    public static final String byteToHex(byte value) {
        char[] chars = CollectionHelpers.HEX_DIGITS;
        char[] buf = {chars[value >> 4 & 0xf], chars[value & 0xf]};
        return new String(buf);
    }

    // Packs the components as half floats (clamped to the color space range) plus a 10-bit alpha and the space id.
    public static final long colorClamped(float red, float green, float blue, float alpha, ColorSpaceInfo space) {
        // The sRGB branch packs an 8-bit ARGB int into the high 32 bits and leaves the low half
        // zero. Other spaces use the half-float layout. In both branches, components and alpha are
        // clamped first.
        boolean srgb = space.isSrgb();
        float one = 1.0F;
        float clamped = 0.0F;
        if (srgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // Each channel is clamped to 0..1, scaled by 255 and rounded by adding 0.5 before
            // truncation. For example, (1, 0.5, 0, 1) gives A 255, R 255, G 128 and B 0.
            int argb = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            int argbRed = argb | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            int argbGreen = argbRed | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            // clamped starts at 0, so a negative blue stays 0. The variable is reused for alpha in
            // the non-sRGB branch, where it still starts at 0 because the sRGB branch returns
            // before reaching it.
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            return (long) (argbGreen | (int) ((!(clamped > 1.0F) ? clamped : one) * 255.0F + 0.5F)) << 32;
        }
        // The half-float layout has room for exactly three components and a 6-bit space id, so
        // other models and spaces with no registered id (-1) are rejected.
        if ((int) (space.model >> 32) != 3) {
            ComposeErrors.throwIllegalArgument("Color only works with ColorSpaces with 3 components");
        }
        int spaceId = space.id;
        if (spaceId == -1) {
            ComposeErrors.throwIllegalArgument("Unknown color space, please use a color space in ColorSpaces");
        }
        int blueOutExponent = 0;
        // Red is clamped to component 0's range for this space, which may be wider than 0..1.
        float redValue = space.minValue(0);
        float redMax = space.maxValue(0);
        if (!(red < redValue)) {
            redValue = red;
        }
        // Float-to-half conversion: sign stays bit 15, the 8-bit exponent is rebiased by 112 (127
        // - 15) and the mantissa keeps its top 10 bits. For example, 1.0f has exponent 127, which
        // becomes 15, and mantissa 0, giving 15 << 10 = 0x3C00.
        int redBits = Float.floatToRawIntBits(!(redValue > redMax) ? redValue : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redOutMantissa;
        int redHalf;
        // An all-ones exponent means infinity or NaN. NaN keeps a non-zero mantissa of 512, so it
        // stays NaN as a half.
        if (redExponent == 255) {
            redOutMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redOutMantissa = 0;
                redExponent = 49;
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    // Too small for a normal half: the implicit leading 1 is restored and shifted
                    // right by 1 - exponent. 8192 is added when bit 12 is set, so the >> 13 rounds
                    // to nearest. Exponents below -10 flush to a signed zero.
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redOutMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redOutMantissa = redMantissa >> 13;
                // When bit 12 is set, the discarded tail is at least half an ulp, so 1 is added to
                // the combined exponent and mantissa. A carry from the mantissa then moves the
                // value into the next exponent correctly.
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redOutMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        // Green gets the same clamp and conversion, using component 1's range.
        float greenValue = space.minValue(1);
        float greenMax = space.maxValue(1);
        if (!(green < greenValue)) {
            greenValue = green;
        }
        int greenBits = Float.floatToRawIntBits(!(greenValue > greenMax) ? greenValue : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOutMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenOutMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenOutMantissa = 0;
                greenExponent = 49;
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOutMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOutMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOutMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        // Blue gets the same clamp and conversion, using component 2's range. blueOutExponent
        // starts at 0, so the subnormal and zero cases leave the exponent field empty.
        float blueValue = space.minValue(2);
        float blueMax = space.maxValue(2);
        if (!(blue < blueValue)) {
            blueValue = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(blueValue > blueMax) ? blueValue : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueOutMantissa;
        int blueHalf;
        // In the infinity and NaN case, blueOutExponent first holds the NaN mantissa and is then
        // reset to the all-ones exponent 31.
        if (blueExponent == 255) {
            if (blueMantissa != 0) {
                blueOutExponent = 512;
            }
            blueOutMantissa = blueOutExponent;
            blueOutExponent = 31;
            blueHalf = blueOutMantissa | (blueSign << 15 | blueOutExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueOutMantissa = 0;
                blueOutExponent = 49;
                blueHalf = blueOutMantissa | (blueSign << 15 | blueOutExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueOutMantissa = 0;
                }
                blueHalf = blueOutMantissa | (blueSign << 15 | blueOutExponent << 10);
            } else {
                blueOutMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueOutMantissa) + 1 | blueSign << 15;
                } else {
                    blueOutExponent = blueExponent;
                    blueHalf = blueOutMantissa | (blueSign << 15 | blueOutExponent << 10);
                }
            }
        }
        short blueShort = (short) blueHalf;
        // clamped is still 0 here, so a negative alpha becomes 0; an alpha above 1 is replaced by
        // 1 below.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // Layout from high to low: red half in bits 63-48, green in 47-32, blue in 31-16, a 10-bit
        // alpha in 15-6 and the space id in 5-0. For example, alpha 0.5 is stored as 0.5 * 1023 +
        // 0.5, truncated to 512.
        return spaceId & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : one) * 1023.0F + 0.5F) & 0x3ffL) << 6);
    }

    /**
     * Hex text of the int's 32 bits with leading zero digits removed. Negative values keep all
     * eight digits because their top nibble is non-zero. For 255, the first six digits equal '0',
     * so the slice runs from index 6 to the end of the buffer.
     */
    public static final String intToHex(int value) {
        // Without this early return, all eight zero digits would be skipped and the slice would be
        // empty.
        if (value == 0) return "0";
        char[] chars = CollectionHelpers.HEX_DIGITS;
        char[] buf = new char[8];
        buf[0] = chars[(value >> 28) & 0x0F];
        buf[1] = chars[(value >> 24) & 0x0F];
        buf[2] = chars[(value >> 20) & 0x0F];
        buf[3] = chars[(value >> 16) & 0x0F];
        buf[4] = chars[(value >> 12) & 0x0F];
        buf[5] = chars[(value >> 8) & 0x0F];
        buf[6] = chars[(value >> 4) & 0x0F];
        buf[7] = chars[value & 0x0F];
        int offset = 0;
        int count = 8;
        for (int i = 0; i < 8; i++) {
            if (buf[i] != '0') break;
            offset++;
        }
        // The third argument is the end index of the slice, which is the full buffer length, not a
        // character count.
        return StringsKt.concatToString(buf, offset, count);
    }

    /**
     * Moves the int into the high half of a long, matching the sRGB packing. Sign-extended bits of
     * a negative int are shifted out, so 0xFF000000 becomes 0xFF00000000000000.
     */
    public static final long intToLongHigh(int value) {
        return ((long) value) << 32;
    }

    /**
     * Merges the pinned items with every item whose index lies between firstIndex and lastIndex
     * inclusive, then sorts the whole list by INDEX_COMPARATOR. An empty items list returns the
     * shared empty list even when pinnedItems is not empty. A pinned item that also falls in range
     * is added twice.
     */
    public static final List visibleItemsInRange(int firstIndex, int lastIndex, ArrayList items, List pinnedItems) {
        if (items.isEmpty()) {
            return EmptyLists.EMPTY;
        }
        Collection pinned = (Collection) pinnedItems;
        ArrayList result = new ArrayList<>(pinned);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            IndexedItem item = (IndexedItem) items.get(i);
            int index = item.getIndex();
            if (firstIndex <= index && index <= lastIndex) {
                result.add(item);
            }
        }
        ListSorting.sortWith(INDEX_COMPARATOR, result);
        return result;
    }

    /**
     * Shifts the value into the high 32 bits; its original high bits are dropped, so only the low
     * 32 bits survive.
     */
    public static final long colorFromLong(long value) {
        return value << 32;
    }

    /**
     * Appends a ParamModifierElement holding param after the existing chain.
     */
    public static final Modifier thenElement(Modifier modifier, ModifierParam param) {
        return modifier.then(new ParamModifierElement(param));
    }

    /**
     * Bit 8 of defaultsHandle means alpha was omitted and becomes fully opaque. The color is
     * always packed as sRGB with clamping.
     */
    public static long colorWithDefaults(float red, float green, float blue, float alpha, int defaultsHandle) {
        return colorClamped(red, green, blue, (defaultsHandle & 8) != 0 ? 1.0F : alpha, ColorSpaces.SRGB);
    }

    /**
     * Inverse of the L* formula, returning luminance Y on a 0 to 100 scale. L* values whose cube
     * falls below the Lab threshold use the linear segment. For example, L* 0 gives 0, L* 50 gives
     * about 18.42 and L* 100 gives 100.
     */
    public static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return (!(ft3 > 0.008856451679035631) ? (116.0 * ft - 16.0) / 903.2962962962963 : ft3) * 100.0;
    }

    /**
     * Packs 8-bit channels into the high half with alpha forced to 0xFF. Each argument is masked
     * to its low 8 bits, so 256 wraps to 0. For example, (255, 128, 0) becomes 0xFFFF8000 in the
     * high half.
     */
    public static long rgbToLong(int r, int g, int b) {
        return intToLongHigh((r & 0xFF) << 16 | 0xFF000000 | (g & 0xFF) << 8 | b & 0xFF);
    }

    /**
     * Inverse of repeatModeFromString: 0 through 3 map back to their names, and null or any other
     * integer gives null.
     */
    public static String repeatModeToString(Integer mode) {
        if (mode != null && mode == 0) return "REPEAT_OFF";
        if (mode != null && mode == 1) return "REPEAT_ALL";
        if (mode != null && mode == 2) return "REPEAT_SINGLE";
        if (mode != null && mode == 3) return "REPEAT_ALL_AND_SHUFFLE";
        return null;
    }

    /**
     * Draws one episode as a clickable card. It fills the width with 16 horizontal and 4 vertical
     * padding, a 12 corner radius and a sink press effect. Changed bits use three 3-bit slots
     * (episode 4/2, selected 32/16, onClick 256/128), and the body is skipped only when all three
     * are known unchanged, which is the masked pattern 146.
     */
    public static final void PlayerCard(EpisodeItem episode, boolean selected, ClickAction onClick, ComposerApi composer,
                                        int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1716962020);
        int flags = changed | (engine.changedInstance(episode) ? 4 : 2) | (engine.changedBoolean(selected) ? 32 : 16)
                | (engine.changedInstance(onClick) ? 256 : 128);
        if (engine.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            long containerColor;
            // The selected card uses the theme primary color at 20 percent alpha; unselected cards
            // use white at 5 percent. Each branch opens its own replace group so switching
            // selection keeps the slot table consistent.
            if (selected) {
                engine.startReplaceGroup(1250157597);
                containerColor = Color2.withAlpha(MiuixTheme.INSTANCE.getColorScheme(engine, 6).getPrimary_0d7_KjU(), 0.2F);
                engine.end(false);
            } else {
                engine.startReplaceGroup(1250227471);
                engine.end(false);
                containerColor = Color2.withAlpha(Color2.WHITE, 0.05F);
            }
            Modifier modifier = PaddingModifiers.paddingHV(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    16.0F, 4.0F);
            SmoothRoundedCornerShape cardShape = CardShapes.DEFAULT;
            long contentColor = Color2.WHITE;
            // The content lambda is remembered under its own key and receives both episode and
            // selected. flags << 15 & 0x1c00000 moves onClick's changed bits into the slot the
            // card expects for its click parameter.
            CardKt.Card_y8mjxYs(modifier, 12.0F, null,
                    CardDefaults.INSTANCE.defaultColors_dgg9oW8(containerColor, contentColor, engine, 432, 0),
                    PressFeedbackType.Sink, true, false, onClick, null,
                    ChangedBits.rememberComposableLambda(74708398, new EpisodeCardContent(episode, selected, 0), engine),
                    engine, flags << 15 & 0x1c00000 | 0x30036000, 324);
        } else {
            engine.skipToGroupEnd();
        }
        RestartScope scope = engine.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed bits and arguments, so
            // recomposition calls this function again with the same inputs.
            scope.updateScope = new ComposableSlotLambda2(changed, 9, episode, onClick, selected);
        }
    }

    /**
     * Builds a full-size column containing a header row (an icon and title group on one side, a
     * close button on the other) and a lazy column of episodes. The item list, the selected id,
     * the index list, the scroll effect and the content lambda are each remembered and rebuilt
     * only when their own inputs change.
     */
    public static final void EpisodeList(PlayerUiState state, BiCallback onSelect, ClickAction onClose,
                                         ComposerApi composer, int changed) {
        List episodes = state.episodes;
        int currentIndex = state.currentIndex;
        List mediaEntries = state.mediaEntries;
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1131709862);
        int flags = changed | (engine.changedInstance(state) ? 4 : 2) | (engine.changedInstance(onSelect) ? 32 : 16)
                | (engine.changedInstance(onClose) ? 256 : 128);
        if (engine.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The items are rebuilt only when either source list changes, so episodeItems' mapping
            // does not run on every recomposition.
            boolean itemsChanged = engine.changed(mediaEntries) | engine.changed(episodes);
            Object rememberedItems = engine.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (itemsChanged || rememberedItems == empty) {
                rememberedItems = episodeItems(state);
                engine.updateRememberedValue(rememberedItems);
            }
            List items = (List) rememberedItems;
            // hasEpisodes records whether explicit episodes were supplied; it is passed to the
            // content lambda and is part of that lambda's change check.
            boolean hasEpisodes = !((Collection) episodes).isEmpty();
            boolean keyChanged = engine.changed(mediaEntries) | engine.changedInt(currentIndex) | engine.changed(items);
            Object rememberedKey = engine.rememberedValue();
            if (keyChanged || rememberedKey == empty) {
                // The selected id prefers the id of the current media entry. If currentIndex is
                // out of range or that id is null, it falls back to the itemId of the episode at
                // the same index, and if that is also missing it is null.
                MediaEntry current = (MediaEntry) ListAccess.getOrNull(currentIndex, mediaEntries);
                String currentId;
                if (current != null && (currentId = current.id) != null) {
                    rememberedKey = currentId;
                } else {
                    EpisodeItem item = (EpisodeItem) ListAccess.getOrNull(currentIndex, items);
                    rememberedKey = item != null ? item.itemId : null;
                }
                engine.updateRememberedValue(rememberedKey);
            }
            String selectedId = (String) rememberedKey;
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.START, engine, 0);
            int columnHash = Long.hashCode(engine.compoundKeyHash);
            LocalValuesMap columnLocals = engine.currentLocalMap();
            Modifier columnModifier = ComposeHelpers.rememberModifier(engine, fillMaxSize);
            // Emitting a layout node requires this order: start the reusable node, create it while
            // inserting or reuse the existing one, then set measure policy, locals, composite hash
            // and modifier. The node stays open until a matching end(true).
            engine.startReusableNode();
            boolean inserting = engine.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            NodeSetterLambda setPolicy = ComposeDefaults.SET_MEASURE_POLICY;
            StreamaUtils.setValue(engine, setPolicy, columnPolicy);
            NodeSetterLambda setLocals = ComposeDefaults.SET_LOCAL_MAP;
            StreamaUtils.setValue(engine, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetterLambda setHash = ComposeDefaults.SET_COMPOSITE_HASH;
            StreamaUtils.setValue(engine, setHash, columnHashValue);
            // This pending-update step runs after the hash is set and before the modifier, as in
            // the other node emissions.
            StreamaUtils.applyPendingUpdate(engine);
            NodeSetterLambda setModifier = ComposeDefaults.SET_MODIFIER;
            StreamaUtils.setValue(engine, setModifier, columnModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = PaddingModifiers.paddingAll(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F);
            VerticalAlign centerVertically = ComposeDefaults.CENTER_VERTICALLY;
            // SpaceBetween pushes the title group and the close button to opposite ends of the
            // header row.
            RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, engine, 54);
            int headerHash = Long.hashCode(engine.compoundKeyHash);
            LocalValuesMap headerLocals = engine.currentLocalMap();
            Modifier headerMaterialized = ComposeHelpers.rememberModifier(engine, headerModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            StreamaUtils.setValue(engine, setPolicy, headerPolicy);
            StreamaUtils.setValue(engine, setLocals, headerLocals);
            BuilderUtils.setCompositeKeyHash(headerHash, engine, setHash, engine);
            StreamaUtils.setValue(engine, setModifier, headerMaterialized);
            // The inner title row spaces the icon and the text 8 apart.
            RowPolicy titlePolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8)), centerVertically, engine, 48);
            int titleHash = Long.hashCode(engine.compoundKeyHash);
            LocalValuesMap titleLocals = engine.currentLocalMap();
            Modifier titleMaterialized = ComposeHelpers.rememberModifier(engine, companion);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            StreamaUtils.setValue(engine, setPolicy, titlePolicy);
            StreamaUtils.setValue(engine, setLocals, titleLocals);
            BuilderUtils.setCompositeKeyHash(titleHash, engine, setHash, engine);
            StreamaUtils.setValue(engine, setModifier, titleMaterialized);
            VectorIcon episodesIcon = AppIcons.episodes();
            long white = Color2.WHITE;
            IconKt.Icon_ww6aTOc_2(episodesIcon, null, SizeModifiers.size(companion, 24.0F), white, engine, 3504, 0);
            TextKt.Text_Nvy7gAk(PlayerHelpers.getStringRes(engine, R.string.player_select_episode), null, white, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MiuixTheme.INSTANCE.getTextStyles(engine, 6).getHeadline1(), engine, 384, 0, 131066);
            // Closes the title row, so the close button becomes the header row's second child.
            engine.end(true);
            // flags >> 6 & 0xe moves onClose's changed bits from this function's third slot into
            // the button's first slot.
            IconButtonKt.IconButton_0xlP5wg(onClose, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                    ArgumentChecks.episodeCloseIcon, engine, flags >> 6 & 0xe | 0x6000000, 254);
            // Closes the header row; the list below becomes the column's second child.
            engine.end(true);
            LazyListStateHolder listState = LazyListStates.remember(0, engine, 3);
            boolean indicesChanged = engine.changed(items);
            Object rememberedIndices = engine.rememberedValue();
            if (indicesChanged || rememberedIndices == empty) {
                // The index list 0 to size - 1 is cached so the effect and the content lambda can
                // use it as a stable key.
                rememberedIndices = ListAccess.toList(CollectionHelpers.indices((Collection) items));
                engine.updateRememberedValue(rememberedIndices);
            }
            List indices = (List) rememberedIndices;
            boolean scrollChanged = engine.changed(indices) | engine.changedInstance(items) | engine.changed(selectedId)
                    | engine.changed(listState);
            Object rememberedScroll = engine.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                ScrollToSelectedEffect scrollEffect = new ScrollToSelectedEffect(indices, listState, items, selectedId, null);
                engine.updateRememberedValue(scrollEffect);
                rememberedScroll = scrollEffect;
            }
            // Keyed on selectedId and indices, so the scroll effect restarts only when the
            // selection or the list shape changes.
            CoroutineScopeUtils.launchedEffectPair(selectedId, indices, (BiCallback) rememberedScroll, engine);
            // (flags & 0x70) == 32 means onSelect changed, which also requires a new content
            // lambda.
            boolean contentChanged = engine.changed(indices) | engine.changedInstance(items) | engine.changed(selectedId)
                    | (flags & 0x70) == 32 | engine.changedBoolean(hasEpisodes);
            Object rememberedContent = engine.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                EpisodeListContent content = new EpisodeListContent(indices, items, selectedId, onSelect, hasEpisodes);
                engine.updateRememberedValue(content);
                rememberedContent = content;
            }
            LazyLists.lazyColumn(fillMaxSize, listState, null, false, null, null, null, false, null,
                    (Function1) rememberedContent, engine, 6, 508);
            // Closes the outer column opened at the start of the body.
            engine.end(true);
        } else {
            engine.skipToGroupEnd();
        }
        RestartScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new EpisodeListRestart(changed, 24, state, onSelect, onClose);
        }
    }

    /**
     * Shows the current media's technical details as four labelled sections in a spaced column:
     * six video rows, six audio rows, two playback rows (the buffer text given by the caller and
     * the container) and two skip-segment rows. Each row pairs a localized label with a value read
     * from state.mediaInfo.
     */
    public static final void MediaInfoPanel(PlayerUiState state, String currentBuffer, ComposerApi composer, int changed) {
        int currentIndex = state.currentIndex;
        List mediaEntries = state.mediaEntries;
        MediaInfo info = state.mediaInfo;
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1819471908);
        int flags = (engine.changedInstance(state) ? 4 : 2) | changed | (engine.changed(currentBuffer) ? 32 : 16);
        if (engine.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The defaults block is empty; it is opened and closed only so the group structure
            // matches a function with defaultable parameters.
            engine.startDefaults();
            if ((changed & 1) != 0 && !engine.defaultsInvalid()) {
                engine.skipToGroupEnd();
            }
            engine.endDefaults();
            SpacedArrangement outerArrangement = new SpacedArrangement(16.0F, true, new MultiFunctionAdapter(8));
            HorizontalAlign start = ComposeDefaults.START;
            ColumnPolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(outerArrangement, start, engine, 0);
            int outerHash = Long.hashCode(engine.compoundKeyHash);
            LocalValuesMap outerLocals = engine.currentLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier outerModifier = ComposeHelpers.rememberModifier(engine, companion);
            engine.startReusableNode();
            boolean inserting = engine.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            NodeSetterLambda setPolicy = ComposeDefaults.SET_MEASURE_POLICY;
            StreamaUtils.setValue(engine, setPolicy, outerPolicy);
            NodeSetterLambda setLocals = ComposeDefaults.SET_LOCAL_MAP;
            StreamaUtils.setValue(engine, setLocals, outerLocals);
            Integer outerHashValue = outerHash;
            NodeSetterLambda setHash = ComposeDefaults.SET_COMPOSITE_HASH;
            StreamaUtils.setValue(engine, setHash, outerHashValue);
            StreamaUtils.applyPendingUpdate(engine);
            NodeSetterLambda setModifier = ComposeDefaults.SET_MODIFIER;
            StreamaUtils.setValue(engine, setModifier, outerModifier);
            SettingsComponents.sectionTitle(0, 6, engine, null, null,
                    PlayerHelpers.getStringRes(engine, R.string.player_media_info));
            // The inner column is indented 16 horizontally and spaces its sections 12 apart; the
            // outer column spaces the title and this column 16 apart.
            Modifier contentModifier = PaddingModifiers.paddingDefault(companion, 16.0F, 0.0F, 2);
            ColumnPolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new MultiFunctionAdapter(8)), start, engine, 0);
            int contentHash = Long.hashCode(engine.compoundKeyHash);
            LocalValuesMap contentLocals = engine.currentLocalMap();
            Modifier contentMaterialized = ComposeHelpers.rememberModifier(engine, contentModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            StreamaUtils.setValue(engine, setPolicy, contentPolicy);
            StreamaUtils.setValue(engine, setLocals, contentLocals);
            BuilderUtils.setCompositeKeyHash(contentHash, engine, setHash, engine);
            StreamaUtils.setValue(engine, setModifier, contentMaterialized);
            String videoTitle = PlayerHelpers.getStringRes(engine, R.string.player_video);
            PlayerHelpersPair[] videoRows = new PlayerHelpersPair[6];
            String resolutionLabel = PlayerHelpers.getStringRes(engine, R.string.player_resolution);
            String resolution = info.videoResolution;
            videoRows[0] = new PlayerHelpersPair(resolutionLabel, resolution);
            String frameRateLabel = PlayerHelpers.getStringRes(engine, R.string.player_frame_rate);
            String frameRate = info.videoFrameRate;
            videoRows[1] = new PlayerHelpersPair(frameRateLabel, frameRate);
            String videoBitrateLabel = PlayerHelpers.getStringRes(engine, R.string.player_bitrate);
            String videoBitrate = info.videoBitrate;
            PlayerHelpersPair videoBitrateRow = new PlayerHelpersPair(videoBitrateLabel, videoBitrate);
            String videoCodecLabel = PlayerHelpers.getStringRes(engine, R.string.player_codec);
            String videoCodec = info.videoCodec;
            PlayerHelpersPair videoCodecRow = new PlayerHelpersPair(videoCodecLabel, videoCodec);
            String videoPathLabel = PlayerHelpers.getStringRes(engine, R.string.player_decode_path);
            String videoDecodePath = info.videoDecodePath;
            PlayerHelpersPair videoPathRow = new PlayerHelpersPair(videoPathLabel, videoDecodePath);
            String videoDecoderLabel = PlayerHelpers.getStringRes(engine, R.string.player_decoder);
            String videoDecoder = info.videoDecoder;
            PlayerHelpersPair videoDecoderRow = new PlayerHelpersPair(videoDecoderLabel, videoDecoder);
            videoRows[2] = videoBitrateRow;
            videoRows[3] = videoCodecRow;
            videoRows[4] = videoPathRow;
            videoRows[5] = videoDecoderRow;
            SettingsComponents.infoSection(videoTitle, CollectionHelpers.listOf(videoRows), engine, 0);
            String audioTitle = PlayerHelpers.getStringRes(engine, R.string.player_audio_info);
            PlayerHelpersPair[] audioRows = new PlayerHelpersPair[6];
            String audioCodecLabel = PlayerHelpers.getStringRes(engine, R.string.player_codec);
            String audioCodec = info.audioCodec;
            PlayerHelpersPair audioCodecRow = new PlayerHelpersPair(audioCodecLabel, audioCodec);
            String channelsLabel = PlayerHelpers.getStringRes(engine, R.string.player_audio_channels);
            String audioChannels = info.audioChannels;
            PlayerHelpersPair channelsRow = new PlayerHelpersPair(channelsLabel, audioChannels);
            String sampleRateLabel = PlayerHelpers.getStringRes(engine, R.string.player_sample_rate);
            String sampleRate = info.audioSampleRate;
            PlayerHelpersPair sampleRateRow = new PlayerHelpersPair(sampleRateLabel, sampleRate);
            String audioBitrateLabel = PlayerHelpers.getStringRes(engine, R.string.player_bitrate);
            String audioBitrate = info.audioBitrate;
            PlayerHelpersPair audioBitrateRow = new PlayerHelpersPair(audioBitrateLabel, audioBitrate);
            String audioPathLabel = PlayerHelpers.getStringRes(engine, R.string.player_decode_path);
            String audioDecodePath = info.audioDecodePath;
            PlayerHelpersPair audioPathRow = new PlayerHelpersPair(audioPathLabel, audioDecodePath);
            String audioDecoderLabel = PlayerHelpers.getStringRes(engine, R.string.player_decoder);
            String audioDecoder = info.audioDecoder;
            PlayerHelpersPair audioDecoderRow = new PlayerHelpersPair(audioDecoderLabel, audioDecoder);
            audioRows[0] = audioCodecRow;
            audioRows[1] = channelsRow;
            audioRows[2] = sampleRateRow;
            audioRows[3] = audioBitrateRow;
            audioRows[4] = audioPathRow;
            audioRows[5] = audioDecoderRow;
            SettingsComponents.infoSection(audioTitle, CollectionHelpers.listOf(audioRows), engine, 0);
            String playbackTitle = PlayerHelpers.getStringRes(engine, R.string.player_playback_info);
            PlayerHelpersPair[] playbackRows = new PlayerHelpersPair[2];
            String bufferLabel = PlayerHelpers.getStringRes(engine, R.string.player_current_buffer);
            playbackRows[0] = new PlayerHelpersPair(bufferLabel, currentBuffer);
            String containerLabel = PlayerHelpers.getStringRes(engine, R.string.player_container_format);
            String containerFormat = info.container;
            playbackRows[1] = new PlayerHelpersPair(containerLabel, containerFormat);
            SettingsComponents.infoSection(playbackTitle, CollectionHelpers.listOf(playbackRows), engine, 0);
            String skipTitle = PlayerHelpers.getStringRes(engine, R.string.player_skip_segments);
            String introLabel = PlayerHelpers.getStringRes(engine, R.string.player_skip_intro_segment);
            // The entry is looked up by currentIndex; an index out of range gives null, and the
            // row then shows the not-detected text instead of a range.
            MediaEntry introEntry = (MediaEntry) ListAccess.getOrNull(currentIndex, mediaEntries);
            String outroText = null;
            SkipSegment introSegment;
            String introText;
            if (introEntry != null && (introSegment = introEntry.introSegment) != null) {
                introText = formatSegment(introSegment);
            } else {
                introText = null;
            }
            // The not-detected text is read inside its own group. When a segment exists, an empty
            // replace group with a different key is opened and closed instead, so either path
            // leaves a matching group.
            if (introText == null) {
                introText = BuilderUtils.stringResourceInGroup(engine, -1667307223,
                        R.string.player_skip_segment_not_detected, engine, false);
            } else {
                engine.startReplaceGroup(-1667310974);
                engine.end(false);
            }
            PlayerHelpersPair introRow = new PlayerHelpersPair(introLabel, introText);
            String outroLabel = PlayerHelpers.getStringRes(engine, R.string.player_skip_outro_segment);
            // The outro row uses the same lookup and fallback as the intro row, with its own pair
            // of group keys.
            MediaEntry outroEntry = (MediaEntry) ListAccess.getOrNull(currentIndex, mediaEntries);
            if (outroEntry != null) {
                SkipSegment outroSegment = outroEntry.outroSegment;
                if (outroSegment != null) {
                    outroText = formatSegment(outroSegment);
                }
            }
            if (outroText == null) {
                outroText = BuilderUtils.stringResourceInGroup(engine, -1667298519,
                        R.string.player_skip_segment_not_detected, engine, false);
            } else {
                engine.startReplaceGroup(-1667302270);
                engine.end(false);
            }
            SettingsComponents.infoSection(skipTitle,
                    CollectionHelpers.listOf(new PlayerHelpersPair[]{introRow, new PlayerHelpersPair(outroLabel, outroText)}),
                    engine, 0);
            // The two closing calls end the inner and outer columns, in that order.
            engine.end(true);
            engine.end(true);
        } else {
            engine.skipToGroupEnd();
        }
        RestartScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PlaybackInfoRestart(state, currentBuffer, changed, 19);
        }
    }

    /**
     * Forwards to the page implementation in another class. viewModel is cast through Object to
     * BackupViewModel, so passing one that is not a BackupViewModel fails with ClassCastException,
     * and the composer is wrapped before the call.
     */
    public static final void MpvSettingsPage(ClickAction onBack, Function1 onNavigate, SettingsViewModel viewModel,
                                             ComposerApi composer, int changed) {
        // Moved to MpvSettingsPage.MpvSettingsPage (the MPV settings page).
        unnamed.MpvSettingsPage.MpvSettingsPage(onBack, onNavigate, (BackupViewModel) (Object) viewModel, ComposerImpl.wrap(composer), changed);
    }

    /**
     * Flag 7 combines the Android Paint flags ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and
     * DITHER_FLAG (4).
     */
    public static final PlatformPaint createPaint() {
        return new PlatformPaint(new Paint(7));
    }

    /**
     * Forwards every argument to the form in another class. state and both submit callbacks are
     * cast through Object, so arguments of other runtime types fail with ClassCastException.
     */
    public static final void IntroValidationForm(String title, SkipSegment introSegment, SkipSegment creditsSegment,
                                                 long durationMs, boolean hasApiKey, ValidationState state,
                                                 BiCallback onSubmitIntro, BiCallback onSubmitCredits,
                                                 ClickAction onSubmitted, ClickAction onClose,
                                                 ClickAction onConfigureApiKey, ComposerApi composer, int changed) {
        // Moved to IntroValidationForm.IntroValidationForm (the player's TheIntroDB submit form).
        unnamed.IntroValidationForm.IntroValidationForm(title, introSegment, creditsSegment, durationMs, hasApiKey,
                (IntroDbState) (Object) state, (kotlin.jvm.functions.Function2) (Object) onSubmitIntro,
                (kotlin.jvm.functions.Function2) (Object) onSubmitCredits, onSubmitted, onClose, onConfigureApiKey, composer, changed);
    }

    /**
     * Pure pass-through with the same argument order.
     */
    public static final void TimeInputField(int changed, ComposerApi composer, ClickAction onUseCurrent,
                                            Function1 onValueChange, String label, String value, String currentTime) {
        // Moved to IntroValidationForm.TimeInputField.
        unnamed.IntroValidationForm.TimeInputField(changed, composer, onUseCurrent, onValueChange, label, value, currentTime);
    }

    // Packs the components as half floats plus a 10-bit alpha and the space id, without clamping to the space range.
    public static final long colorOf(float red, float green, float blue, float alpha, ColorSpaceInfo space) {
        // Components and alpha must already be within 0 to 1 for sRGB. They are scaled and rounded
        // without clamping, so a red of 1.5 would produce 383, which spills into the alpha byte.
        if (space.isSrgb()) {
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
        }
        int redBits = Float.floatToRawIntBits(red);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        // These presets serve the blue branch below: 49 is the exponent written when blue
        // overflows, and 512 is the mantissa that marks NaN.
        int blueOutExponent = 49;
        int nanMantissa = 512;
        int blueOutMantissa = 0;
        int redOutMantissa;
        int redHalf;
        if (redExponent == 255) {
            redOutMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redOutMantissa = 0;
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redOutMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redOutMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redOutMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOutMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenOutMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenOutMantissa = 0;
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOutMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOutMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOutMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalf;
        if (blueExponent == 255) {
            blueOutMantissa = blueMantissa == 0 ? 0 : nanMantissa;
            blueOutExponent = 31;
            blueHalf = blueSign << 15 | blueOutExponent << 10 | blueOutMantissa;
        } else {
            blueExponent -= 112;
            // Blue runs the same branches in a different order. On overflow it falls through to
            // the final else, which uses the preset exponent and a zero mantissa.
            if (blueExponent < 31) {
                if (blueExponent <= 0) {
                    if (blueExponent >= -10) {
                        int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                        blueOutExponent = 0;
                        blueOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueOutExponent = 0;
                    }
                    blueHalf = blueSign << 15 | blueOutExponent << 10 | blueOutMantissa;
                } else {
                    blueOutMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueExponent << 10 | blueOutMantissa) + 1 | blueSign << 15;
                    } else {
                        blueOutExponent = blueExponent;
                        blueHalf = blueSign << 15 | blueOutExponent << 10 | blueOutMantissa;
                    }
                }
            } else {
                blueHalf = blueSign << 15 | blueOutExponent << 10 | blueOutMantissa;
            }
        }
        // Unlike the components, alpha is clamped to 0..1 before being scaled to 10 bits; the id
        // keeps only its low 6 bits.
        return ((short) blueHalf & 0xffffL) << 16 | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | space.id & 0x3fL;
    }

    /**
     * Decides whether a fling, with deltaPixels used as its velocity, should be absorbed by the
     * edge glow. A decelerating-fling model turns the velocity into a travel distance from
     * density, friction and deceleration constants. If that distance does not exceed the glow's
     * current distance scaled by displacement, the velocity is absorbed and returned as consumed;
     * otherwise 0 is returned.
     */
    public static float computeEdgePullDistance(EdgeEffect effect, float deltaPixels, float displacement,
                                                ContentScope contentScope) {
        double physicalCoefficient = contentScope.getDensity() * 386.0878F * 160.0F * 0.84F;
        double inflexionVelocity = Math.abs(deltaPixels) * 0.35F;
        double frictionCoefficient = FlingConstants.FRICTION * physicalCoefficient;
        double log = Math.log(inflexionVelocity / frictionCoefficient);
        float flingDistance = (float) (Math.exp(FlingConstants.DECELERATION_RATE
                / FlingConstants.DECELERATION_RATE_MINUS_ONE * log) * frictionCoefficient);
        int sdk = Build.VERSION.SDK_INT;
        // EdgeEffect.getDistance exists only from API 31. On older versions the threshold is 0, so
        // only a distance of 0 or less counts as absorbable.
        if (flingDistance <= (sdk >= 31 ? EdgeEffectHelper.getDistance(effect) : 0.0F) * displacement) {
            int absorbVelocity = AnimationUtils.roundFloatToInt(deltaPixels);
            if (sdk >= 31) {
                effect.onAbsorb(absorbVelocity);
                return deltaPixels;
            }
            // Before API 31, onAbsorb is called only on a finished effect, yet deltaPixels is
            // returned as consumed either way.
            if (effect.isFinished()) {
                effect.onAbsorb(absorbVelocity);
            }
            return deltaPixels;
        }
        return 0.0F;
    }

    /**
     * Returns the Android View behind a node that hosts an interop view. When the layout node has
     * no holder, or the holder has no view, the helper throws IllegalState, so null is never
     * returned.
     */
    public static final View interopViewOf(DelegatableNodeRef node) {
        InteropViewHolder viewHolder = LayoutNodes.requireLayoutNode(node.getNode()).interopHolder;
        View interopView;
        if (viewHolder != null) {
            interopView = viewHolder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        MultiFunctionAdapter.throwIllegalState("Could not fetch interop view");
        return null;
    }

    /**
     * Remembers a TransitionAnimation for this call site; it is created once and not rebuilt even
     * if transition changes. A side effect rebuilt when initial, target or spec changes pushes new
     * values into it. A disposable effect keyed on the animation, and rebuilt for a new
     * transition, links it to the transition. The same instance is returned on every composition.
     */
    public static final TransitionAnimation animateFloat(InfiniteTransitionHolder transition, float initialValue,
                                                         float targetValue, RepeatableSpec spec, String label,
                                                         ComposerApi composer, int changed, int defaultsHandle) {
        Float initial = initialValue;
        Float target = targetValue;
        // Rearranges the caller's changed bits into this function's slot layout, keeping the low
        // ten bits for initial and target, so the checks below can read 3-bit slots for them.
        int flags = changed & 0x3fe | 0x8000 | changed << 3 & 0x70000;
        ComposerEngine engine = (ComposerEngine) composer;
        Object rememberedAnimation = engine.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedAnimation == empty) {
            rememberedAnimation = new TransitionAnimation(transition, initial, target, spec);
            engine.updateRememberedValue(rememberedAnimation);
        }
        TransitionAnimation animation = (TransitionAnimation) rememberedAnimation;
        // For initial and target, a slot value of 32 or 256 means the caller knows the value
        // changed. Otherwise changedInstance is asked only when the slot is not marked static or
        // known unchanged.
        boolean updateChanged = ((flags & 0x70 ^ 0x30) > 32 && engine.changedInstance(initial) || (flags & 0x30) == 32)
                | ((flags & 0x380 ^ 0x180) > 256 && engine.changedInstance(target) || (flags & 0x180) == 256)
                | engine.changedInstance(spec);
        Object rememberedUpdate = engine.rememberedValue();
        if (updateChanged || rememberedUpdate == empty) {
            AnimationUpdateEffect update = new AnimationUpdateEffect(initial, animation, target, spec, 8);
            engine.updateRememberedValue(update);
            rememberedUpdate = update;
        }
        CoroutineScopeUtils.sideEffect((ClickAction) rememberedUpdate, engine);
        boolean transitionChanged = engine.changedInstance(transition);
        Object registration = engine.rememberedValue();
        if (transitionChanged || registration == empty) {
            registration = new TransitionRegistration(transition, animation, 25);
            engine.updateRememberedValue(registration);
        }
        // Disposing this effect undoes the registration when the animation leaves composition or
        // the registration is rebuilt for another transition.
        CoroutineScopeUtils.disposableEffect(animation, (Function1) registration, engine);
        return animation;
    }

    /**
     * Compares byteCount bytes starting at the two offsets. A count of 0 returns true. There is no
     * bounds check, so a range past either array's end throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(byte[] first, int firstOffset, int secondOffset, byte[] second, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (first[i + firstOffset] != second[i + secondOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the sorted item indices to keep composed: the beyond-bounds range, from the
     * smallest interval start to the largest interval end capped at itemCount - 1, plus every
     * pinned item found outside that range and within 0 to itemCount - 1. For example, intervals
     * [3, 5] and [4, 8] with 7 items and pinned indices 1 and 4 give 1, 3, 4, 5, 6.
     */
    public static final IntListBuilder pinnedIndices(LazyItemProvider itemProvider, PinnedItemList pinnedItemList,
                                                     BeyondBoundsInfo beyondBoundsInfo) {
        StateListRef pinnedState = pinnedItemList.items;
        PersistentListView pinned = ResourceHelpers.stateRecord(pinnedState).list;
        MutableVectorView intervals = beyondBoundsInfo.intervals;
        int intervalCount = intervals.size;
        int start = 1;
        // With no intervals and no pinned items, the shared empty list is returned without
        // allocating a builder.
        if ((intervalCount != 0 ? 1 : 0) == 0 && pinned.isEmpty()) {
            return EmptyIntLists.EMPTY;
        }
        IntListBuilder result = new IntListBuilder();
        int end;
        if (beyondBoundsInfo.intervals.size != 0) {
            int count = intervals.size;
            // The size was checked just above, so these empty-vector guards never fire here; they
            // mirror the checks of the vector minimum and maximum operations.
            if (count == 0) {
                VectorErrors.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content = intervals.content;
            start = ((BoundsInterval) content[0]).start;
            for (int i = 0; i < count; i++) {
                int intervalStart = ((BoundsInterval) content[i]).start;
                if (intervalStart < start) {
                    start = intervalStart;
                }
            }
            // Interval starts must not be negative; the helper fails when the smallest one is.
            if (start < 0) {
                IndexErrors.requireFailed("negative minIndex");
            }
            int endCount = intervals.size;
            if (endCount == 0) {
                VectorErrors.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] endContent = intervals.content;
            int maxEnd = ((BoundsInterval) endContent[0]).end;
            for (int i = 0; i < endCount; i++) {
                int intervalEnd = ((BoundsInterval) endContent[i]).end;
                if (intervalEnd > maxEnd) {
                    maxEnd = intervalEnd;
                }
            }
            end = Math.min(maxEnd, itemProvider.itemCount() - 1);
        } else {
            // With no intervals, start stays 1 and end becomes 0, which makes the range empty, so
            // every valid pinned index is added and no range is appended.
            end = 0;
        }
        int pinnedCount = pinned.count();
        for (int i = 0; i < pinnedCount; i++) {
            PinnedItem item = (PinnedItem) pinned.get(i);
            // Each pinned item is found again by its key and last known index, because items may
            // have moved since it was pinned; a negative result or one at or beyond itemCount is
            // dropped.
            int itemIndex = KeyIndexLookup.findIndexByKey(itemProvider, item.key, item.index);
            if ((start > itemIndex || itemIndex > end) && itemIndex >= 0 && itemIndex < itemProvider.itemCount()) {
                result.add(itemIndex);
            }
        }
        // The range is appended after the pinned indices, so the list is sorted afterwards.
        if (start <= end) {
            while (true) {
                result.add(start);
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        int size = result.size;
        if (size == 0) {
            return result;
        }
        int[] values = result.content;
        // Only the first size slots are sorted; the backing array may have spare capacity beyond
        // them.
        Arrays.sort(values, 0, size);
        return result;
    }

    /**
     * A header name must be non-empty, and every character must be printable ASCII from '!' (0x21)
     * to '~' (0x7e), so spaces and control characters are rejected. The first bad character aborts
     * with its hex code and position; for example, "Content Type" fails at index 7 with 0x20.
     */
    public static void checkHeaderName(String name) {
        if (name.length() > 0) {
            int length = name.length();
            for (int i = 0; i < length; i++) {
                char c = name.charAt(i);
                if ('!' > c || c >= '\u007f') {
                    MultiFunctionAdapter.throwArgumentError(
                            Formats.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                    break;
                }
            }
            return;
        }
        MultiFunctionAdapter.throwIllegalArgument("name is empty");
    }

    /**
     * (offset | byteCount) < 0 catches a negative value in either argument with one test, because
     * the sign bit survives the OR. Comparing size - offset with byteCount avoids the overflow
     * that offset + byteCount could cause. For example, size 10, offset 8 and byteCount 3 fail
     * because 2 < 3.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(StringBuilders.labeled(size, "size=", " offset=").append(offset)
                    .append(" byteCount=").append(byteCount).toString());
        }
    }

    /**
     * Values may contain tab and printable ASCII from space (0x20) to '~'; an empty value passes.
     * The error message shows the value only when Formats.isSensitiveHeader returns false for the
     * name, so sensitive values stay out of the text.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                MultiFunctionAdapter.throwArgumentError(Formats.format("Unexpected char %#04x at %d in %s value", (int) c, i, name)
                        .concat(Formats.isSensitiveHeader(name) ? "" : ": ".concat(value)));
                return;
            }
        }
    }

    /**
     * Source-over blend in the background's color space: the resulting alpha is foreground alpha
     * plus background alpha times the remaining coverage. Each channel is the coverage-weighted
     * sum divided by that alpha. For example, white at 50 percent over opaque black gives alpha 1
     * and red (0 + 1 * 0.5) / 1 = 0.5.
     */
    public static final long compositeOver(long foreground, long background) {
        long converted = Color2.convert(foreground, Color2.colorSpace(background));
        float backgroundAlpha = Color2.alpha(background);
        float foregroundAlpha = Color2.alpha(converted);
        float remaining = 1.0F - foregroundAlpha;
        float alpha = backgroundAlpha * remaining + foregroundAlpha;
        float foregroundRed = Color2.red(converted);
        float backgroundRed = Color2.red(background);
        // A resulting alpha of 0 means nothing is visible, so the channels are set to 0 instead of
        // dividing by zero.
        float red = alpha == 0.0F ? 0.0F : (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / alpha;
        float foregroundGreen = Color2.green(converted);
        float backgroundGreen = Color2.green(background);
        float green = alpha == 0.0F ? 0.0F
                : (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / alpha;
        float foregroundBlue = Color2.blue(converted);
        float backgroundBlue = Color2.blue(background);
        return colorOf(red, green,
                alpha != 0.0F ? (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / alpha : 0.0F,
                alpha, Color2.colorSpace(background));
    }

    /**
     * Copies until read returns -1 and returns the total number of bytes copied. Neither stream is
     * flushed or closed. bufferSize must be positive, because a zero-length buffer makes read
     * return 0 every time and the end of the stream is never reached.
     */
    public static final long copyStream(InputStream input, OutputStream output, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long totalBytes = 0;
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            totalBytes += read;
        }
        return totalBytes;
    }

    /**
     * Same copy with an 8192-byte buffer.
     */
    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return copyStream(input, output, 8192);
    }

    /**
     * Supplies the SQL that insert prepares on every call; its parameters must match what bind
     * fills in.
     */
    public abstract String createQuery();

    /**
     * Inserts one entity: a null entity is ignored. Otherwise it prepares createQuery, binds the
     * entity, steps once, then runs SELECT changes() and reads the count without using it. Each
     * statement is closed on both paths, and a failure is rethrown after its statement is closed.
     */
    public void insert(SqliteConnection connection, Object entity) {
        if (entity == null) {
            return;
        }
        SqliteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure, closeFinally receives the throwable, so a problem during close can
                // be attached to it instead of replacing the original error.
                ResourceHelpers.closeFinally(statement, e);
            }
        }
        // The success path closes with null, because reaching this line means the catch block did
        // not run.
        ResourceHelpers.closeFinally(statement, null);
        SqliteStatement changesStatement = connection.prepare("SELECT changes()");
        try {
            changesStatement.step();
            changesStatement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ResourceHelpers.closeFinally(changesStatement, e);
            }
        }
        ResourceHelpers.closeFinally(changesStatement, null);
    }

    /**
     * Must bind the entity's fields to the parameters of the statement prepared from createQuery;
     * it runs before the single step.
     */
    public abstract void bind(SqliteStatement statement, Object entity);

    /**
     * The generic cast is erased, so any Throwable, checked or not, leaves the caller unchanged
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), which marks that statement as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
