/*
 * Composable lambda that holds eleven navigation-item settings and, when Compose invokes it with a
 * Composer, forwards them unchanged to NavigationComponents.NavItemWithFocus. The values are
 * captured once in the constructor and read on every invocation, so each recomposition draws the
 * same item.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ContentLambda4 implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final ImageVector $icon;
    public final String $label;
    public final float $paddingHorizontal;
    public final float $paddingVertical;
    public final boolean $isSelected;
    public final float $elevation;
    public final Modifier $modifier;
    public final boolean $autoFocus;
    public final int $focusRequester;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ContentLambda4(boolean $enabled, Function0 $onClick, ImageVector $icon, String $label, float $paddingHorizontal, float $paddingVertical, boolean $isSelected, float $elevation, Modifier $modifier, boolean $autoFocus, int $focusRequester, int $$default) {
        this.$enabled = $enabled;
        this.$onClick = $onClick;
        this.$icon = $icon;
        this.$label = $label;
        this.$paddingHorizontal = $paddingHorizontal;
        this.$paddingVertical = $paddingVertical;
        this.$isSelected = $isSelected;
        this.$elevation = $elevation;
        this.$modifier = $modifier;
        this.$autoFocus = $autoFocus;
        this.$focusRequester = $focusRequester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compose passes the Composer and the changed flags as untyped Objects; the second is only
        // null-checked through getClass.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags handed on are derived from StreamMediaUtils.interleaveBits(1) rather than from
        // changedArg.
        int changed = StreamMediaUtils.interleaveBits(1);
        boolean z = this.$enabled;
        Function0 action = this.$onClick;
        ImageVector iconPainter = this.$icon;
        String str = this.$label;
        float f = this.$paddingHorizontal;
        float f2 = this.$paddingVertical;
        boolean z2 = this.$isSelected;
        float f3 = this.$elevation;
        Modifier modifier = this.$modifier;
        boolean z3 = this.$autoFocus;
        int i2 = this.$focusRequester;
        // The arguments keep the constructor's order; the last two are the live composer and the
        // derived flags.
        NavigationComponents.NavItemWithFocus(z, action, iconPainter, str, f, f2, z2, f3, modifier, z3, i2, composer, changed);
        return Unit.INSTANCE;
    }
}
