/*
 * Bundles every argument of a floating navigation bar and, when invoked with a composer and a
 * changed-flags value, passes them in the same order to NavigationComponents.FloatingNavigationBar
 * and returns Unit. The fields are assigned once in the constructor and only read in invoke.
 */
package unnamed;

import java.util.List;

import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class BlurLayerAction implements SuspendFunction2 {
    public final List items;
    public final Function1 header;
    public final Function1 footer;
    public final int columnCount;
    public final Function1 trailing;
    public final ClickAction onClick;
    public final boolean enabled;
    public final BarStyle shape;
    public final BarColors colors;
    public final GlassState textStyle;
    public final LayerBackdrop backdrop;
    public final float cornerRadius;
    public final Function1 content;

    /**
     * The final int parameter is accepted but not stored. Every other argument maps one-to-one
     * onto the field of the same position.
     */
    public BlurLayerAction(List items, Function1 header, Function1 footer, int columnCount, Function1 trailing, ClickAction onClick, boolean enabled, BarStyle shape, BarColors colors, GlassState textStyle, LayerBackdrop backdrop, float cornerRadius, Function1 content, int defaultMask) {
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.columnCount = columnCount;
        this.trailing = trailing;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.backdrop = backdrop;
        this.cornerRadius = cornerRadius;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The changed value actually passed on is computed by StreamMediaUtils.interleaveBits from
        // a fixed constant, not from changedObj.
        int changed = StreamMediaUtils.interleaveBits(1573297);
        NavigationComponents.FloatingNavigationBar(this.items, this.header, this.footer, this.columnCount, this.trailing, this.onClick, this.enabled, this.shape, this.colors, this.textStyle, this.backdrop, this.cornerRadius, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
