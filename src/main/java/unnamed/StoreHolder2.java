/*
 * Holds one Store, created with the holder and never replaced.
 */
package unnamed;

public final class StoreHolder2 {
    public final Store store = new Store();
}
