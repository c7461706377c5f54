package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/**
 * Box measure policies under this holder's name (see {@link BoxPolicies}), and the box scope the
 * lowered code places children with: Compose foundation's own.
 */
public final class BoxLayout extends BoxPolicies {
    /** Compose's box scope: {@code align} and {@code matchParentSize} for a box's children. */
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;

    private BoxLayout() {
    }
}
