/*
 * Intrinsic-measurable layout source that returns a Placeable for a long argument.
 */
package unnamed;

public interface TimelineProvider extends androidx.compose.ui.layout.IntrinsicMeasurable {
    androidx.compose.ui.layout.Placeable getFrameAt(long j);
}
