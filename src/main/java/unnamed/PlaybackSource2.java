package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Length and stream are each looked up per Transform argument.
 */
public interface PlaybackSource2 {
    long getLength(LayoutCoordinates p0);

    SourceData data();

    BoundsF getStream(LayoutCoordinates p0);
}
