/*
 * Stateless modifier element that creates a FocusTargetNode. It is compared by identity against
 * the shared INSTANCE and has a fixed hash, so update has nothing to copy.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;

final class FocusTargetElement extends NodeElement {
    public static final FocusTargetElement INSTANCE = new FocusTargetElement();

    public FocusTargetElement() {
    }

    @Override
    public final ModifierNode create() {
        return new FocusTargetNode();
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    @Override
    public final void inspectableProperties(InspectorInfo properties) {
        properties.setName("FocusTargetProperties");
    }

    @Override
    public final void update(ModifierNode node) {
    }
}
