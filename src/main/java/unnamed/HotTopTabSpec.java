/*
 * Holds one top tab's WatchSource, label and icon, with equality, hashing and a string form built
 * from all three.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class HotTopTabSpec {
    public final WatchSource tab;
    public final String label;
    public final ImageVector icon;

    public HotTopTabSpec(WatchSource tab, String label, ImageVector icon) {
        this.tab = tab;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotTopTabSpec)) {
            return false;
        }
        HotTopTabSpec hotTopTabSpec = (HotTopTabSpec) obj;
        // The tab is compared by reference, while label and icon use null-safe equality.
        return this.tab == hotTopTabSpec.tab && Intrinsics.areEqual(this.label, hotTopTabSpec.label) && Intrinsics.areEqual(this.icon, hotTopTabSpec.icon);
    }

    @Override
    public final int hashCode() {
        // The tab and icon must be non-null, since hashCode is called on each of them directly.
        return this.icon.hashCode() + HashUtil.hashCombineString(this.tab.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return "HotTopTabSpec(tab=" + this.tab + ", label=" + this.label + ", icon=" + this.icon + ")";
    }
}
