package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * One cell of the hot screen's Trakt sub-tab row: the tab it selects, its label and its icon.
 */
public final class TabSpecItem {
    public final TraktSubTab tab;
    public final String label;
    public final ImageVector icon;

    public TabSpecItem(TraktSubTab tab, String label, ImageVector icon) {
        this.tab = tab;
        this.label = label;
        this.icon = icon;
    }
}
