package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose foundation's Arrangement constants under this obfuscated name. The letters follow the
 * order Arrangement declares them in (a Start, b End, c Top, d Bottom, e Center, f SpaceEvenly,
 * g SpaceBetween, h SpaceAround); only the ones callers read are here.
 */
public final class kq {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    private kq() {
    }
}
