/*
 * Modifier element that creates a stylus-handwriting node holding a callback. On update, it writes
 * the new callback into the existing node instead of building a new one.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;

final class StylusHandwritingElement extends NodeElement {

    public final ClickAction onSlopExceeded;

    public StylusHandwritingElement(ClickAction onSlopExceeded) {
        this.onSlopExceeded = onSlopExceeded;
    }

    @Override
    public final ModifierNode create() {
        return new StylusHandwritingNode(this.onSlopExceeded);
    }

    /**
     * update expects the node made by create, and any other node type throws ClassCastException.
     */
    @Override
    public final void update(ModifierNode node) {
        ((StylusHandwritingNode) node).onSlopExceeded = this.onSlopExceeded;
    }

    @Override
    public final void inspectableProperties(InspectorInfo info) {
        info.setName("stylusHandwriting");
        // The inspector shows the element as stylusHandwriting, with the callback under
        // onHandwritingSlopExceeded.
        info.getProperties().set("onHandwritingSlopExceeded", this.onSlopExceeded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StylusHandwritingElement)) {
            return false;
        } else {
            // Callbacks are compared with ==, so two separate but equivalent callback objects make
            // the elements unequal.
            return this.onSlopExceeded == ((StylusHandwritingElement) other).onSlopExceeded;
        }
    }

    @Override
    public final int hashCode() {
        return this.onSlopExceeded.hashCode();
    }
}
