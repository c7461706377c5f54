/*
 * Combines two node interfaces and gives empty defaults for the paint and size-change callbacks.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface SizeAwareDrawTarget extends RemeasureAware, NodeDelegate {

    default void onPaint(LayoutCoordinates transform) {
    }

    @Override
    default void onSizeChanged(long packedSize) {
    }
}
