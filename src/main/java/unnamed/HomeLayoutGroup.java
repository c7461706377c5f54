package unnamed;

import java.util.List;

/**
 * One group of the home layout picker: its category and the layout options listed under it, in
 * the order HomeLayoutRegistry builds them.
 */
public final class HomeLayoutGroup {
    public final HomeLayoutCategory category;
    public final List options;

    public HomeLayoutGroup(HomeLayoutCategory category, List options) {
        this.category = category;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeLayoutGroup)) {
            return false;
        }
        HomeLayoutGroup other = (HomeLayoutGroup) obj;
        return this.category == other.category && this.options.equals(other.options);
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode() + this.category.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "HomeLayoutGroup(category=" + this.category + ", options=" + this.options + ")";
    }
}
