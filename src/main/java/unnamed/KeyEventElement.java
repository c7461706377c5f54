/*
 * Modifier element that carries a key-event callback and a preview-key-event callback, either of
 * which may be null. create builds a KeyInputNode holding both, and update copies them onto an
 * existing node. equals decides whether an update is needed, and inspectableProperties reports
 * whichever callbacks are set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class KeyEventElement extends NodeElement {
    public final Function1 onKeyEvent;
    public final Function1 onPreviewKeyEvent;

    public KeyEventElement(Function1 onKeyEvent, Function1 onPreviewKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreviewKeyEvent = onPreviewKeyEvent;
    }

    @Override
    public final ElementNode create() {
        KeyInputNode node = new KeyInputNode();
        node.e = this.onKeyEvent;
        node.f = this.onPreviewKeyEvent;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyEventElement)) {
            return false;
        }
        KeyEventElement element = (KeyEventElement) obj;
        // Callbacks are compared by reference, so a newly allocated lambda with the same behaviour
        // still counts as a change and triggers update.
        return this.onKeyEvent == element.onKeyEvent && this.onPreviewKeyEvent == element.onPreviewKeyEvent;
    }

    @Override
    public final int hashCode() {
        Function1 onKeyEvent = this.onKeyEvent;
        // Null callbacks hash as 0, which keeps hashCode consistent with the identity-based equals
        // above.
        int hashCode = (onKeyEvent != null ? onKeyEvent.hashCode() : 0) * 31;
        Function1 onPreviewKeyEvent = this.onPreviewKeyEvent;
        return hashCode + (onPreviewKeyEvent != null ? onPreviewKeyEvent.hashCode() : 0);
    }

    @Override
    public final void inspectableProperties(InspectableInfo info) {
        PropertyList properties = info.c;
        Function1 onKeyEvent = this.onKeyEvent;
        if (onKeyEvent != null) {
            // info.a is overwritten by each present callback. When both are set,
            // "onPreviewKeyEvent" is the name left.
            info.a = "onKeyEvent";
            properties.put(onKeyEvent, "onKeyEvent");
        }
        Function1 onPreviewKeyEvent = this.onPreviewKeyEvent;
        if (onPreviewKeyEvent != null) {
            info.a = "onPreviewKeyEvent";
            properties.put(onPreviewKeyEvent, "onPreviewKeyEvent");
        }
    }

    @Override
    public final void update(ElementNode elementNode) {
        KeyInputNode node = (KeyInputNode) elementNode;
        // Reassigns both fields unconditionally, including to null, so a callback removed from the
        // element is also cleared on the node.
        node.e = this.onKeyEvent;
        node.f = this.onPreviewKeyEvent;
    }
}
