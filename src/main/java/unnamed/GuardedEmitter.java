/*
 * Forwards an old and new preference entry to a swap listener. It does so only while the shared
 * holder's current reference is still this emitter, so an emitter that has been replaced goes
 * silent.
 */
package unnamed;

public final class GuardedEmitter {
    public final CurrentEmitterHolder stateHolder;
    public final SwapListener collector;

    public GuardedEmitter(CurrentEmitterHolder stateHolder, SwapListener collector) {
        this.stateHolder = stateHolder;
        this.collector = collector;
    }

    public final void emitIfCurrent(PreferenceEntry entry, PreferenceEntry entry2) {
        if (SharedHelpers.objectsEqual((GuardedEmitter) this.stateHolder.b.get(), this)) {
            this.collector.onSwapped(entry, entry2);
        }
    }
}
