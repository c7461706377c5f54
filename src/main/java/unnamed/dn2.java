package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The layout-node setters ({@code A}, {@code B}, {@code z}, {@code C}, from
 * {@link LayoutNodeDefaults}) and the alignments the lowered layout code reads under this
 * obfuscated name. The alignment letters follow the order Compose's Alignment companion declares
 * them in (g TopStart, h TopCenter, i TopEnd, ... s Start, t CenterHorizontally, u End); only the
 * ones callers read are here. The horizontal ones are {@link w00} (a bias alignment, as the
 * callers declare them); the others are Compose's own {@link Alignment} values.
 */
public final class dn2 extends LayoutNodeDefaults {
    public static final Alignment g = Alignment.Companion.getTopStart();
    public static final Alignment i = Alignment.Companion.getTopEnd();
    public static final Alignment k = Alignment.Companion.getCenter();
    public static final Alignment m = Alignment.Companion.getBottomStart();
    public static final Alignment n = Alignment.Companion.getBottomCenter();
    public static final Alignment o = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical p = Alignment.Companion.getTop();
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    /** Start: bias -1. */
    public static final w00 s = new w00(-1.0f);
    /** CenterHorizontally: bias 0. */
    public static final w00 t = new w00(0.0f);

    private dn2() {
    }
}
