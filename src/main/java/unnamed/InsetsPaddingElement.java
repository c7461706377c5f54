/*
 * Modifier element that carries padding values into an InsetsPaddingNode. create builds a node
 * holding the provider, update copies the provider onto an existing node, and the inspector lambda
 * reports the element's properties.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.InspectorInfo;

final class InsetsPaddingElement extends ModifierElement
{
    public final PaddingValues provider;
    public final DispatchLambda inspector;

    public InsetsPaddingElement(final PaddingValues provider, final DispatchLambda inspector)
    {
        this.provider = provider;
        this.inspector = inspector;
    }

    /**
     * Equality and hash use only provider, so two elements that differ only in inspector count as
     * equal.
     */
    public final boolean equals(final Object other)
    {
        final InsetsPaddingElement otherModifier = other instanceof InsetsPaddingElement ? (InsetsPaddingElement) other : null;
        if (otherModifier == null)
            return false;
        return SharedHelpers.objectsEqual(this.provider, otherModifier.provider);
    }

    public final int hashCode()
    {
        return this.provider.hashCode();
    }

    public final ModifierNode create()
    {
        final InsetsPaddingNode node = new InsetsPaddingNode();
        node.provider = this.provider;
        return node;
    }

    public final void inspectableProperties(final InspectorInfo scopeReceiver2)
    {
        this.inspector.invoke(scopeReceiver2);
    }

    /**
     * The cast is unchecked, so the node passed in must be an InsetsPaddingNode.
     */
    public final void update(final ModifierNode node)
    {
        ((InsetsPaddingNode) node).provider = this.provider;
    }
}
