/*
 * Value naming a page by its id. Two instances are equal exactly when their ids are equal, and
 * hashCode follows the id, so instances work as map or set keys.
 */
package unnamed;

/**
 * 显示页面指令
 */
public final class DisplayPage {
    public final String pageId;

    public DisplayPage(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DisplayPage) {
                DisplayPage other = (DisplayPage) object;
                // A null pageId makes equals and hashCode throw NullPointerException.
                if (this.pageId.equals(other.pageId))
                    return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.pageId.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("Display(pageId=", this.pageId, ")");
    }
}
