/*
 * Transition hooks. On start they set the shared visible flag to true and put the holder bucket
 * into a new ActiveState(true); on end they return that bucket to FavoriteKeys.idleState.
 */
package unnamed;

public final class ClosureCallbacks extends TransitionCallbacks {
    public final StateRegistryEntry visibleState;
    public final Bucket holder;

    public ClosureCallbacks(StateRegistryEntry stateRegistryEntry, Bucket bucket) {
        this.visibleState = stateRegistryEntry;
        this.holder = bucket;
    }

    @Override // unnamed.TransitionCallbacks
    public final void onEnd() {
        this.holder.state = FavoriteKeys.idleState;
    }

    @Override // unnamed.TransitionCallbacks
    public final void onStart() {
        this.visibleState.setValue(Boolean.TRUE);
        ActiveState canceled = new ActiveState(true);
        this.holder.state = canceled;
    }
}
