/*
 * NavigationOwner that hands back the NavigationEventDispatcher given at construction; it holds no
 * other state and never replaces it.
 */
package unnamed;

public final class NavigationEventDispatcherOwner implements NavigationOwner {
    public final NavigationEventDispatcher dispatcher;

    public NavigationEventDispatcherOwner(NavigationEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override  // unnamed.NavigationOwner
    public NavigationEventDispatcher getNavigationEventDispatcher() {
        return this.dispatcher;
    }
}
