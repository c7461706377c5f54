/*
 * Pairs a StateUpdater with a ConfigHolder that is given this holder, plus a new MutationQueue.
 */
package unnamed;

public final class SessionHolder {
    public final StateUpdater session;
    public final ConfigHolder handler;
    public final MutationQueue registry;

    public SessionHolder(StateUpdater session) {
        this.session = session;
        this.handler = new ConfigHolder(this);
        this.registry = new MutationQueue();
    }
}
