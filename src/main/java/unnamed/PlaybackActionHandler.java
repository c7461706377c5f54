/*
 * Composable lambda that draws an icon with a label through MediaSourceUi.IconLabel, using the
 * stored icon, text, tint and label color.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;


public final class PlaybackActionHandler implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final long tint;
    public final long labelColor;

    public PlaybackActionHandler(ImageVector icon, String label, long tint, long labelColor, int i) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.labelColor = labelColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. It is only cast and null-checked, and the call
        // passes interleaveBits(1) in its place.
        vn0 composer = (vn0) obj;
        ((Integer) obj2).getClass();
        MediaSourceUi.IconLabel(this.icon, this.label, this.tint, this.labelColor, composer, StreamMediaUtils.interleaveBits(1));
        return UnitValue.INSTANCE;
    }
}
