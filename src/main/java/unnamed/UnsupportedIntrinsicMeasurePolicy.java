/*
 * Base MeasurePolicy whose four intrinsic size queries all throw IllegalStateException with the
 * stored message. They are final, so subclasses can only supply measure. Any parent that asks a
 * layout using this policy for an intrinsic size fails at that query.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

public abstract class UnsupportedIntrinsicMeasurePolicy
implements MeasurePolicy {
    /**
     * Must be non-null, because each query calls toString on it before throwing. A null message
     * would give a NullPointerException instead.
     */
    public final String message;

    public UnsupportedIntrinsicMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        throw new IllegalStateException(this.message.toString());
    }
}
