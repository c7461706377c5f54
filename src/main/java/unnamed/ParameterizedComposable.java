/*
 * Captures the arguments of one SelectableTextItem call so it can run later as a Function2 of a
 * composer and an Integer. invoke ignores the Integer beyond a null check and replays the stored
 * arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {

    public final AlignDirection alignment;

    public final ScaleMode shape;

    public final String text;
    public final int defaultFlags;
    public final float elevation;
    public final int changed;
    public final ImagePainter label;
    public final Modifier modifier;
    public final TintFilter colors;

    public ParameterizedComposable(ImagePainter label, String text, Modifier modifier, AlignDirection alignment, ScaleMode shape, float elevation, TintFilter colors, int changed, int defaultFlags)
    {
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.alignment = alignment;
        this.shape = shape;
        this.elevation = elevation;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p11, Object p12)
    {
        UiComposer composer = (UiComposer) p11;
        ((Integer) p12).getClass();
        // ORs 1 into the stored changed flags before passing them through interleaveBits, so 4
        // becomes 5 first; the Integer argument does not affect the result.
        int updatedChanged = StreamMediaUtils.interleaveBits(this.changed | 1);
        SettingsUiUtils.SelectableTextItem(this.label, this.text, this.modifier, this.alignment, this.shape, this.elevation, this.colors, composer, updatedChanged, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
