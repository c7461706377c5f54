/*
 * Value pair of a target HistoryGroupMode and a HistoryDirection. equals compares both fields by
 * reference with ==. hashCode is the direction's hash plus 31 times the target's, so both fields
 * must be non-null before hashing.
 */
package unnamed;

public final class HotHistoryModeChange {

    public final HistoryGroupMode target;
    public final HistoryDirection direction;

    public HotHistoryModeChange(HistoryGroupMode target, HistoryDirection direction) {
        this.target = target;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HotHistoryModeChange) && this.target == ((HotHistoryModeChange) obj).target && this.direction == ((HotHistoryModeChange) obj).direction;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.direction.hashCode() + (this.target.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HotHistoryModeChange(target=" + this.target + ", direction=" + this.direction + ")";
    }
}
