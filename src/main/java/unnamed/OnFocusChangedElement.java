/*
 * Carries a focus-change callback into a FocusChangedNode. create builds a node holding the
 * callback, and update swaps it into an existing node. Equality and hashing follow the callback,
 * so an element with the same callback counts as unchanged.
 */
package unnamed;


import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.jvm.functions.Function1;
final class OnFocusChangedElement extends NodeElement {
    public final Function1 focusChanged;

    public OnFocusChangedElement(Function1 focusChanged) {
        this.focusChanged = focusChanged;
    }

    public final DelegatingNode create() {
        FocusChangedNode node = new FocusChangedNode();
        node.focusChanged = this.focusChanged;
        return node;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnFocusChangedElement)) {
            return false;
        }
        OnFocusChangedElement that = (OnFocusChangedElement) other;
        // The callback is compared by reference, so two distinct callback objects never match even
        // if they behave the same; hashCode stays consistent because one object has one hash.
        return this.focusChanged == that.focusChanged;
    }

    public final int hashCode() {
        return this.focusChanged.hashCode();
    }

    public final void inspectableProperties(InspectorInfo scope) {
        scope.setName("onFocusChanged");
        scope.getProperties().set("onFocusChanged", this.focusChanged);
    }

    public final void update(DelegatingNode node) {
        // The node passed in must be a FocusChangedNode, or the cast throws ClassCastException.
        FocusChangedNode focusChangedNode = (FocusChangedNode) node;
        focusChangedNode.focusChanged = this.focusChanged;
    }
}
