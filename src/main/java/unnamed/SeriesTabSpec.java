package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * One cell of the hot screen's favorites sub-tab row: the tab it selects, its label and its icon.
 */
public final class SeriesTabSpec {
    public final FavoritesSubTab tab;
    public final String label;
    public final ImageVector icon;

    public SeriesTabSpec(FavoritesSubTab tab, String label, ImageVector icon) {
        this.tab = tab;
        this.label = label;
        this.icon = icon;
    }
}
