package unnamed;

public final class DelegatingModifierNode extends NodeDelegator {
    public DelegateNode delegate;

    @Override
    public final void onAttach() {
        // Delegate again only to a stored node that is not attached yet; otherwise drop it.
        DelegateNode delegateNode = this.delegate;
        DelegateNode delegated;
        if (delegateNode != null) {
            ModifierNode node = delegateNode.getNode();
            delegated = (node == null || node.isAttached()) ? null : delegate(this.delegate);
        } else {
            delegated = null;
        }
        this.delegate = delegated;
    }

    /**
     * The reference is kept after undelegating so the next onAttach can delegate the same node
     * again.
     */
    @Override
    public final void onDetach() {
        DelegateNode delegateNode = this.delegate;
        if (delegateNode != null) {
            undelegate(delegateNode);
        }
    }
}
