/*
 * Holds one Store reference in a final field, with no other behaviour.
 */
package unnamed;

public final class StoreHolder {
    public final Store store;

    public StoreHolder(Store store) {
        this.store = store;
    }
}
