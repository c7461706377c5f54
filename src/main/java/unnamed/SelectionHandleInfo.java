/*
 * Immutable description of one text selection handle: which handle it is, its packed position, its
 * anchor and whether it is visible. Because the position is a packed long, equality and text go
 * through PackedOffset helpers.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandle handle;
    public final long position;
    public final SelectionAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandle handle, long position, SelectionAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
        if (this.handle != selectionHandleInfo.handle) {
            return false;
        }
        // The handle is compared by reference first, then the position through
        // PackedOffset.areEqual, then anchor and visible.
        return PackedOffset.areEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    public final int hashCode() {
        // Each term is multiplied by 31 in turn: handle, then position through hashCombineLong,
        // then anchor, with visible added last.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + MiscUtils.hashCombineLong(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    public final String toString() {
        // The position is printed through PackedOffset.describe rather than as the raw long.
        String positionText = PackedOffset.describe(this.position);
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append(positionText);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(")");
        return sb.toString();
    }
}
