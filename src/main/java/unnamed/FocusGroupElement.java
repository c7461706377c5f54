/*
 * Stateless modifier element that creates a FocusGroupNode. Equality is by identity against the
 * shared INSTANCE, the hash is a fixed constant, and update has no state to copy.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;

final class FocusGroupElement extends NodeElement {
    public static final FocusGroupElement INSTANCE = new FocusGroupElement();

    public FocusGroupElement() {
    }

    @Override
    public final ModifierNode create() {
        return new FocusGroupNode();
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }

    @Override
    public final void inspectableProperties(InspectorInfo properties) {
        properties.setName("FocusGroupProperties");
    }

    @Override
    public final void update(ModifierNode node) {
    }
}
