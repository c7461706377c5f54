/*
 * Modifier element that creates a DelegatingModifierNode without any overscroll node. All
 * instances compare equal and hash to 0, so any one can stand in for another. update removes any
 * node previously delegated and clears the reference. The inspector reports the name overscroll
 * with a null effect.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;

final class OverscrollElement extends lk4 {
    @Override
    public final fk4 create() {
        DelegatingModifierNode delegatingModifierNode = new DelegatingModifierNode();
        delegatingModifierNode.overscrollNode = null;
        return delegatingModifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, which matches the constant hashCode.
        return this == obj || (obj instanceof OverscrollElement);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final void inspectableProperties(InspectorInfo scopeReceiver2) {
        scopeReceiver2.setName("overscroll");
        scopeReceiver2.getProperties().set("overscrollEffect", null);
    }

    @Override
    public final void update(fk4 node) {
        DelegatingModifierNode delegatingModifierNode = (DelegatingModifierNode) node;
        g81 overscrollNode = delegatingModifierNode.overscrollNode;
        // Undelegating only when non-null avoids passing null; the field ends null either way.
        if (overscrollNode != null) {
            delegatingModifierNode.undelegate(overscrollNode);
        }
        delegatingModifierNode.overscrollNode = null;
        delegatingModifierNode.overscrollNode = null;
    }

    public OverscrollElement() {}
}
