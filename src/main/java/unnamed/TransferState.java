/*
 * A mutable holder for transfer state with no behavior of its own; its fields start as null and 0.
 */
package unnamed;

public final class TransferState {
    public DataChunk[] chunks;
    public ModuleLoader queue;
    public TransferCallback callback;
    public ViewStructureInfo job;
    public int retries;
}
