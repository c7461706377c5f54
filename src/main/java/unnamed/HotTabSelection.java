/*
 * An immutable selection of a top tab and its two sub-tabs, with value equality, a matching hash
 * and a readable toString. Each of the three parts must be non-null at construction.
 */
package unnamed;

public final class HotTabSelection {
    public final WatchSource topTab;
    public final TraktSubTab traktSubTab;
    public final FavoritesSubTab favoritesSubTab;

    public HotTabSelection(WatchSource topTab, TraktSubTab traktSubTab, FavoritesSubTab favoritesSubTab) {
        // Each getClass() call is a null check, so a null part throws NullPointerException before
        // any field is assigned.
        topTab.getClass();
        traktSubTab.getClass();
        favoritesSubTab.getClass();
        this.topTab = topTab;
        this.traktSubTab = traktSubTab;
        this.favoritesSubTab = favoritesSubTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotTabSelection)) {
            return false;
        }
        HotTabSelection hotTabSelection = (HotTabSelection) other;
        // The parts are compared with ==, so two selections are equal only if they hold the
        // identical objects.
        return this.topTab == hotTabSelection.topTab && this.traktSubTab == hotTabSelection.traktSubTab && this.favoritesSubTab == hotTabSelection.favoritesSubTab;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based mix: (topTab*31 + traktSubTab)*31 + favoritesSubTab.
        // Selections that are equal under equals therefore produce equal hashes.
        return this.favoritesSubTab.hashCode() + ((this.traktSubTab.hashCode() + (this.topTab.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HotTabSelection(topTab=" + this.topTab + ", traktSubTab=" + this.traktSubTab + ", favoritesSubTab=" + this.favoritesSubTab + ")";
    }
}
