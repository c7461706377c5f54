/*
 * Modifier element that carries a string layout id into a LayoutIdNode. create builds a node with
 * the id, update copies the id onto an existing node, and inspectableProperties reports it under
 * the name "layoutId". Equality and hash code depend on the id alone.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;

final class LayoutIdElement extends ModifierElement {
    public final String layoutId;

    public LayoutIdElement(String str) {
        this.layoutId = str;
    }

    @Override
    public final ModifierNode create() {
        LayoutIdNode layoutIdNode = new LayoutIdNode();
        layoutIdNode.layoutId = this.layoutId;
        return layoutIdNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) obj).layoutId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final void inspectableProperties(InspectorInfo scopeReceiver2) {
        scopeReceiver2.setName("layoutId");
        scopeReceiver2.setValue(this.layoutId);
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }

    /**
     * The cast expects a LayoutIdNode, such as one made by create; any other node type throws
     * ClassCastException.
     */
    @Override
    public final void update(ModifierNode modifierNode) {
        ((LayoutIdNode) modifierNode).layoutId = this.layoutId;
    }
}
