/*
 * Holds one shared MutationQueue, created once when this class is initialized.
 */
package unnamed;

public abstract class ComposableSingletons {
    public static final MutationQueue instance = new MutationQueue();
}
