/*
 * Interface whose implementations return a length and a BoundsF for given layout coordinates, plus
 * text context menu data.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface PlaybackSource2 {
    long getLength(LayoutCoordinates p0);

    TextContextMenuData data();

    BoundsF getStream(LayoutCoordinates p0);
}
