/*
 * Immutable value for a widget page, holding hero items, sections, and loading and refreshing
 * flags, compared field by field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WidgetPageContentSnapshot {
    public final List heroItems;
    public final ArrayList sections;
    public final boolean isLoading;
    public final boolean isRefreshing;

    public WidgetPageContentSnapshot(List heroItems, ArrayList sections, boolean isLoading, boolean isRefreshing) {
        // Only heroItems is null-checked; sections is stored as given.
        heroItems.getClass();
        this.heroItems = heroItems;
        this.sections = sections;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WidgetPageContentSnapshot) {
            WidgetPageContentSnapshot snapshot = (WidgetPageContentSnapshot) obj;
            // heroItems goes through SharedHelpers.objectsEqual, sections through its own equals,
            // and both flags by ==.
            return SharedHelpers.objectsEqual(this.heroItems, snapshot.heroItems) && this.sections.equals(snapshot.sections) && this.isLoading == snapshot.isLoading && this.isRefreshing == snapshot.isRefreshing;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the heroItems hash times 31 plus the sections hash, times 31. It then
        // combines isLoading through MiscUtils.hashCombineBoolean with 31 and adds the
        // isRefreshing hash.
        return Boolean.hashCode(this.isRefreshing) + MiscUtils.hashCombineBoolean((this.sections.hashCode() + (this.heroItems.hashCode() * 31)) * 31, 31, this.isLoading);
    }

    @Override
    public final String toString() {
        return "WidgetPageContentSnapshot(heroItems=" + this.heroItems + ", sections=" + this.sections + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ")";
    }
}
