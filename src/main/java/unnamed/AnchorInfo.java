/*
 * Immutable value for one position inside a selectable: the text direction there, a character
 * offset, and the selectable's id, with value equality over all three fields.
 */
package unnamed;

public final class AnchorInfo {
    public final androidx.compose.ui.text.style.ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(androidx.compose.ui.text.style.ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // Direction is compared by identity, which works for enum constants.
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    public final int hashCode() {
        // Mixes every field that equals compares, so two equal instances always hash alike.
        return Long.hashCode(this.selectableId) + FormatUtils.hashCombineInt(this.offset, this.direction.hashCode() * 31, 31);
    }

    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
