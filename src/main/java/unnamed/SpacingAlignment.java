package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * The alignment function of a spaced arrangement ({@link SpacedArrangement}): given the space
 * left over and the layout direction, the offset of the spaced group. It places the group at the
 * start (mirrored in right-to-left layouts), as the function of Compose's own
 * {@code Arrangement.spacedBy(space)} does. The lowered code passes a lambda kind (8); every kind
 * places the group this way.
 */
public final class SpacingAlignment implements Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
