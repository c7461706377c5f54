package unnamed;

public interface Reconciler {
    SnapshotRecord current();

    void apply(SnapshotRecord depth);

    /**
     * The default yields null; implementations that can merge override it.
     */
    default SnapshotRecord merge(SnapshotRecord current, SnapshotRecord applied, SnapshotRecord passed) {
        return null;
    }
}
