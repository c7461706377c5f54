/*
 * Linear gradient brush built from a color list, optional stops, and start and end offsets. Each
 * offset is packed as two float bit patterns in a long, x in the high 32 bits and y in the low.
 * applyTo interpolates toward another brush, first turning a solid color or null into a gradient
 * of the same length. createShader resolves infinite coordinates against the draw size and builds
 * a platform LinearGradient, using color longs on API 29 and above and ARGB ints below. Tile mode
 * is fixed at 0 in the shader, the hash and the text.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LinearGradientBrush extends ShaderBrushBase implements Lerpable {
    public final long end;
    /**
     * May be null; createShader then passes null positions on API 29 and above, and lets the
     * helper derive them below.
     */
    public final List stops;
    /**
     * A coordinate of positive infinity stands for the matching edge of the draw size when the
     * shader is built.
     */
    public final long start;
    public final List colors;

    public LinearGradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object applyTo(Object object, float progress) {
        // Null is treated as transparent, so interpolating toward nothing moves every color toward
        // transparent.
        if (object == null) {
            object = SolidColorBrush.of(Color2.Transparent);
        }
        boolean isSolid = object instanceof SolidColor;
        List colors = this.colors;
        // A solid color becomes a gradient that repeats that color once per color here, with these
        // stops and offsets. Three colors give three copies, so the lists interpolate element by
        // element.
        if (isSolid) {
            ArrayList list = new ArrayList(colors.size());
            int n = ((Collection) colors).size();
            for (int i = 0; i < n; i++) {
                long l = SolidColorBrush.colorOf((SolidColor) object);
                list.add(new Color2(l));
            }
            object = new LinearGradientBrush(list, this.stops, this.start, this.end);
        }
        if (object instanceof LinearGradientBrush) {
            LinearGradientBrush other = (LinearGradientBrush) object;
            // Colors, stops and both offsets are interpolated separately with the same progress.
            return new LinearGradientBrush(UiUtils.lerpColorList(colors, other.colors, progress),
                    UiUtils.lerpFloatList(this.stops, other.stops, progress),
                    UiUtils.lerpColorSafe(progress, this.start, other.start),
                    UiUtils.lerpColorSafe(progress, this.end, other.end));
        }
        // Any other brush type cannot be interpolated here and yields null.
        return null;
    }

    @Override
    public final Shader createShader_uvyYCjk(long size) {
        // Infinite coordinates are replaced by the matching size component.
        long start = this.start;
        // For example, start x set to infinity with a draw width of 200 takes the size's float
        // bits, giving 200.
        int startXBits = (int) (start >> 32);
        float startX = Float.intBitsToFloat(Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : startXBits);
        int startYBits = (int) (start & 0xffffffffL);
        float startY = Float.intBitsToFloat(Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : startYBits);
        long end = this.end;
        int endXBits = (int) (end >> 32);
        float endX = Float.intBitsToFloat(Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : endXBits);
        int endYBits = (int) (end & 0xffffffffL);
        float endY = Float.intBitsToFloat(Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : endYBits);
        long from = (long) Float.floatToRawIntBits(startX) << 32
                | Float.floatToRawIntBits(startY) & 0xffffffffL;
        long to = (long) Float.floatToRawIntBits(endX) << 32
                | Float.floatToRawIntBits(endY) & 0xffffffffL;
        List colors = this.colors;
        List stops = this.stops;
        GradientHelpers.validateColorStops(colors, stops);
        int sdkInt = Build.VERSION.SDK_INT;
        int i = 0;
        // Color longs keep each color's color space on API 29 and above; older levels only accept
        // ARGB ints.
        if (sdkInt >= 29) {
            int count = colors.size();
            long[] colorLongs = new long[count];
            for (; i < count; i++) {
                colorLongs[i] = ColorConversions.toColorLong(((Color2) colors.get(i)).value);
            }
            float[] positions = stops != null ? CollectionsKt.toFloatArray((Collection) stops) : null;
            return ShaderFactoryApi29.INSTANCE.linearGradient(from, to, colorLongs, positions, 0);
        }
        // The older constructor takes plain floats, so the packed offsets are unpacked again.
        float x0 = Float.intBitsToFloat((int) (from >> 32));
        float y0 = Float.intBitsToFloat((int) (from & 0xffffffffL));
        float x1 = Float.intBitsToFloat((int) (to >> 32));
        float y1 = Float.intBitsToFloat((int) (to & 0xffffffffL));
        int count = colors.size();
        int[] argbColors = new int[count];
        for (; i < count; i++) {
            argbColors[i] = ColorInts.toArgb(((Color2) colors.get(i)).value);
        }
        float[] positions = GradientHelpers.resolveStops(stops, colors);
        Shader.TileMode mode = TileModes.toShaderTileMode(0);
        return new LinearGradient(x0, y0, x1, y1, argbColors, positions, mode);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LinearGradientBrush) {
            LinearGradientBrush other = (LinearGradientBrush) object;
            List list = other.colors;
            // Compares the same four fields that hashCode combines.
            if (SharedHelpers.objectsEqual(this.colors, list) && SharedHelpers.objectsEqual(this.stops, other.stops)
                    && PackedOffset.isSame(this.start, other.start) && PackedOffset.isSame(this.end, other.end)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getIntrinsicSize_NH_jbRc() {
        long start = this.start;
        float absStartX = Math.abs(Float.intBitsToFloat((int) (start >> 32)));
        long end = this.end;
        // A side is NaN when either offset on that axis is infinite or NaN, since those fail the
        // MAX_VALUE test. Start (10, 0) and end (110, 50) give width 100 and height 50.
        float width = absStartX <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int) (end >> 32))) <= Float.MAX_VALUE
                ? Math.abs(Float.intBitsToFloat((int) (start >> 32)) - Float.intBitsToFloat((int) (end >> 32))) : Float.NaN;
        float height = Math.abs(Float.intBitsToFloat((int) (start & 0xffffffffL))) <= Float.MAX_VALUE
                && Math.abs(Float.intBitsToFloat((int) (end & 0xffffffffL))) <= Float.MAX_VALUE
                ? Math.abs(Float.intBitsToFloat((int) (start & 0xffffffffL)) - Float.intBitsToFloat((int) (end & 0xffffffffL)))
                : Float.NaN;
        // Packed like the offsets: width in the high 32 bits, height in the low.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.colors.hashCode() * 31;
        List stops = this.stops;
        // Folds the colors, the stops (0 when null), start and end with factor 31, then adds the
        // hash of tile mode 0.
        int combined = HashUtils.mixLong(HashUtils.mixLong((hashCode + (stops != null ? stops.hashCode() : 0)) * 31, 31, this.start), 31, this.end);
        return Integer.hashCode(0) + combined;
    }

    @Override
    public final String toString() {
        // Only finite offsets are printed.
        long start = this.start;
        // Masking the exponent bits of both lanes and xoring with the mask leaves a lane zero only
        // for infinity or NaN. Subtracting 0x100000001 then sets that lane's sign bit, so the test
        // passes only when both coordinates are finite.
        String startText = ((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? StringFormat.concat("start=", PackedOffset.describe(start), ", ") : "";
        long end = this.end;
        String endText = ((end & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? StringFormat.concat("end=", PackedOffset.describe(end), ", ") : "";
        String tileMode = SubtitleComposablesKt.tileModeName(0);
        StringBuilder stringBuilder = new StringBuilder("LinearGradient(colors=");
        stringBuilder.append(this.colors);
        stringBuilder.append(", stops=");
        stringBuilder.append(this.stops);
        stringBuilder.append(", ");
        StringBuilders.appendAll(stringBuilder, startText, endText, "tileMode=", tileMode);
        return stringBuilder.append(")").toString();
    }
}
