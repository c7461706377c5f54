/*
 * Recompose callback for the capsule surface composable. It keeps the text, modifier, padding,
 * container and content colors and defaults mask it was built with. Each time it is invoked with a
 * Composer, it calls UiHelpers.capsuleSurface again with those same values and returns the Unit
 * instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;


public final class CapsuleSurfaceContent implements SuspendFunction2
{
    public final String text;
    public final Modifier modifier;
    public final PaddingValues padding;
    public final long containerColor;
    public final long contentColor;
    public final int defaultsMask;
    
    public CapsuleSurfaceContent(final String text, final Modifier modifier, final PaddingValues padding, final long containerColor, final long contentColor, final int changed, final int defaultsMask) {
        this.text = text;
        this.modifier = modifier;
        this.padding = padding;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.defaultsMask = defaultsMask;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o3) {
        // The second argument must be a non-null Integer, but its value is not read; the changed
        // bits handed on come from updateChangedFlags(1) instead.
        final Composer composer = (Composer)o;
        ((Integer)o3).getClass();
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        UiHelpers.capsuleSurface(this.text, this.modifier, this.padding, this.containerColor, this.contentColor, composer, changedFlags, this.defaultsMask);
        return UnitValue.INSTANCE;
    }
}
