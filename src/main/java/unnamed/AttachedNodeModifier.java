/*
 * Cancelable that reports itself cancelled exactly while the wrapped observer node's underlying
 * node is attached, as checked in isCancelled.
 */
package unnamed;

public final class AttachedNodeModifier implements Cancelable {
    public static final ModifierCallbacks comparator = new ModifierCallbacks(23);
    public final ObserverNode node;

    public AttachedNodeModifier(ObserverNode node) {
        this.node = node;
    }

    @Override
    public final boolean isCancelled() {
        return this.node.getNode().isAttached();
    }
}
