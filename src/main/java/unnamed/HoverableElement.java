/*
 * Modifier element that creates a PressGestureNode bound to an interaction source and keeps it
 * updated. Compose compares elements through equals and hashCode, and both depend only on the
 * source. When a new element replaces an old one, update moves the existing node to the new source
 * instead of building another node.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.platform.InspectorInfo;

final class HoverableElement extends ModifierNodeElement<PressGestureNode> {
    public final MutableInteractionSource interactionSource;

    public HoverableElement(MutableInteractionSource subscriber) {
        this.interactionSource = subscriber;
    }

    @Override
    public final PressGestureNode create() {
        PressGestureNode node = new PressGestureNode();
        // The node gets its source here; after creation it changes only through update.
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
        return this.interactionSource.hashCode() * 31;
    }

    @Override
    public final void inspectableProperties(InspectorInfo scopeReceiver) {
        // Always reports enabled as true, since the element has no enabled field.
        scopeReceiver.setName("hoverable");
        androidx.compose.ui.platform.ValueElementSequence properties = scopeReceiver.getProperties();
        properties.set("interactionSource", this.interactionSource);
        properties.set("enabled", Boolean.TRUE);
    }

    @Override
    public final void update(PressGestureNode delegatingNode) {
        PressGestureNode node = (PressGestureNode) delegatingNode;
        MutableInteractionSource interactionSource = node.pressChannel;
        MutableInteractionSource interactionSource2 = this.interactionSource;
        // An equal source leaves the node untouched. Otherwise cancelPress runs while pressChannel
        // still holds the old source, and the new source is stored after it.
        if (!SharedHelpers.objectsEqual(interactionSource, interactionSource2)) {
            node.cancelPress();
            node.pressChannel = interactionSource2;
        }
    }
}
