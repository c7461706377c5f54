/*
 * Base for strategies that compute a float offset from a viewport size and two content layouts,
 * sharing one layout callback.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function2;

public abstract class AbstractAlignmentStrategy {

    public final Function2 layoutCallback;

    public AbstractAlignmentStrategy(Function2 layoutCallback) {
        this.layoutCallback = layoutCallback;
    }

    public abstract float calculateOffset(float viewportSize, LayoutCoordinates contentA, LayoutCoordinates contentB);
}
