package unnamed;

/**
 * The preloaded item is not placed in the playlist: the slot after the current item holds
 * another item, or there is no current item.
 */
public final class NoIndex implements IndexedChange {
    public static final NoIndex INSTANCE = new NoIndex();

    private NoIndex() {
    }

    public final String toString() {
        return "None";
    }
}
