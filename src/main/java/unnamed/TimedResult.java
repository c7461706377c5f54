/*
 * Snapshots a proposed move's code, number and flag and stamps its creation in wall-clock
 * milliseconds; the mutable lastTime field starts at 0.
 */
package unnamed;

public final class TimedResult {
    public long lastTime;
    public final int code;
    public final Integer number;
    public final Boolean flag;
    public final long createdAt;

    public TimedResult(VariantHolder proposedMove) {
        this.code = proposedMove.code;
        // Number and flag are cast, so values of another type throw ClassCastException.
        this.number = (Integer) proposedMove.number;
        this.flag = (Boolean) proposedMove.flag;
        this.createdAt = System.currentTimeMillis();
    }
}
