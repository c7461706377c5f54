/*
 * Wraps a PlaybackTrackingSnapshot as a TrackingUpdate. Equality and hashing delegate to the
 * wrapped snapshot, so two wrappers of equal snapshots compare equal.
 */
package unnamed;

public final class Snapshot implements TrackingUpdate {
    public final PlaybackTrackingSnapshot snapshot;

    public Snapshot(PlaybackTrackingSnapshot snapshot2) {
        this.snapshot = snapshot2;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Snapshot) && this.snapshot.equals(((Snapshot) obj).snapshot));
    }

    public final int hashCode() {
        return this.snapshot.hashCode();
    }

    public final String toString() {
        return "Snapshot(snapshot=" + this.snapshot + ")";
    }
}
