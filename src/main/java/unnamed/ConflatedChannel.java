/*
 * Passes 1 to the MemoryAccessor constructor and ignores its own argument.
 */
package unnamed;

public final class ConflatedChannel extends MemoryAccessor {
    public ConflatedChannel(Object obj) {
        super(1);
    }
}
