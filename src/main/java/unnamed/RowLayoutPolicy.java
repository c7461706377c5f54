/*
 * Adds two row-only names to the inherited set. Both pass a Horizontal arrangement and a Vertical
 * alignment to the inherited measurePolicy, so each yields a row policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row and column measure policies under this holder's name; see {@link RowColumnPolicies}. */
public final class RowLayoutPolicy extends RowColumnPolicies {
    /**
     * Private, so this holder is never instantiated.
     */
    private RowLayoutPolicy() {
    }

    public static LayoutPolicies rememberRowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static LayoutPolicies rememberPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
