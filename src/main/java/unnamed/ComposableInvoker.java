/*
 * This Function2 replays a stored BorderedSurface call on target. invoke takes the composer from
 * its first argument and ignores the second. It recomputes the changed flags from sizeFlags,
 * passes every captured value through in a fixed order, and returns tb8.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;


public final class ComposableInvoker implements Function2 {
    public final DeviceHelper target;
    public final boolean enabled;
    public final Scope2 style;
    public final Modifier shape;
    public final yl7 textStyle;
    public final Shape iconTint;
    public final float startOffset;
    public final float endOffset;
    public final int sizeFlags;
    public final int contentPadding;

    public ComposableInvoker(DeviceHelper target, boolean enabled, Scope2 style, Modifier shape, yl7 textStyle, Shape iconTint, float startOffset, float endOffset, int sizeFlags, int contentPadding) {
        this.target = target;
        this.enabled = enabled;
        this.style = style;
        this.shape = shape;
        this.textStyle = textStyle;
        this.iconTint = iconTint;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.sizeFlags = sizeFlags;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        vn0 composer = (vn0)p0;
        ((Integer)p1).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, a sizeFlags of 6 becomes 7.
        int v0 = RecomposeScopeImplKt.updateChangedFlags(this.sizeFlags | 1);
        // The field named shape holds a Modifier and iconTint holds a Shape; they are passed third
        // and fifth as they stand.
        this.target.BorderedSurface(this.enabled, this.style, this.shape, this.textStyle, this.iconTint, this.startOffset, this.endOffset, composer, v0, this.contentPadding);
        return tb8.a;
    }
}
