package unnamed;

final class HoverableElement extends NodeElement {
    public final Subscriber interactionSource;

    public HoverableElement(Subscriber subscriber) {
        this.interactionSource = subscriber;
    }

    @Override
    public final DelegatingNode create() {
        // The new node takes the current source; update keeps later nodes in step with it.
        PressGestureNode node = new PressGestureNode();
        node.pressChannel = this.interactionSource;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoverableElement)) {
            return false;
        }
        return SharedHelpers.objectsEqual(((HoverableElement) obj).interactionSource, this.interactionSource);
    }

    @Override
    public final int hashCode() {
        // Uses only interactionSource, matching equals.
        return this.interactionSource.hashCode() * 31;
    }

    @Override
    public final void inspectableProperties(ScopeReceiver2 scopeReceiver) {
        scopeReceiver.a = "hoverable";
        SequenceWrapper properties = scopeReceiver.c;
        properties.c(this.interactionSource, "interactionSource");
        // enabled is always reported as true; no field controls it.
        properties.c(Boolean.TRUE, "enabled");
    }

    @Override
    public final void update(DelegatingNode delegatingNode) {
        PressGestureNode node = (PressGestureNode) delegatingNode;
        Subscriber interactionSource = node.pressChannel;
        Subscriber interactionSource2 = this.interactionSource;
        // Only a changed source acts: cancelPress() runs before the new source is assigned. An
        // equal source leaves the node as it is.
        if (!SharedHelpers.objectsEqual(interactionSource, interactionSource2)) {
            node.cancelPress();
            node.pressChannel = interactionSource2;
        }
    }
}
