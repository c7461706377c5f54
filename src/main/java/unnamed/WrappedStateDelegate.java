/*
 * A StateDelegate subclass that adds nothing and passes its DelegateState to the superclass
 * constructor.
 */
package unnamed;

public final class WrappedStateDelegate extends StateDelegate {
    public WrappedStateDelegate(DelegateState delegateState) {
        super(delegateState);
    }
}
