/*
 * Modifier node that tracks a pressed state from pointer events and passes a target to
 * applyTarget, resolving it against ancestor nodes with the same traversal key. A press on a
 * matching pointer sets pressed and, unless the subtree visit clears the flag, applies the chosen
 * ancestor's fallback or this node's own. Release, cancel and detach clear the press and hand the
 * choice back to an ancestor, or pass null when there is no ancestor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class TraversalNode extends ModifierNode implements TraversableKeyed, PointerInputHandler, LocalConsumerNode
{
    public BoundsSpec boundsSpec;
    public TargetNode fallback;
    public boolean pressed;

    public TraversalNode(final TargetNode fallback, final BoundsSpec boundsSpec)
    {
        this.boundsSpec = boundsSpec;
        this.fallback = fallback;
    }

    public final void updateAncestorTarget()
    {
        // holder.value ends up holding the ancestor the visit selected, or stays null when none
        // was selected.
        final DragHolder holder = new DragHolder(0);
        DanmakuSettingsUi.visitAncestorsOfSameKey(this, new SwitchFunction1(holder, 9));
        final TraversalNode ancestor = (TraversalNode) holder.value;
        TargetNode target;
        // Uses this node's own fallback when no ancestor was found or the ancestor has no
        // fallback.
        if (ancestor == null || (target = ancestor.fallback) == null)
            target = this.fallback;
        this.applyTarget(target);
    }

    public abstract void applyTarget(final NodeTarget target);

    public final void resolvePress()
    {
        final BooleanHolder holder = new BooleanHolder(0);
        // The flag starts true; if the subtree visit sets it false, the target is left as it was.
        holder.value = true;
        DanmakuSettingsUi.visitSubtreeOfSameKey(this, new DispatchFunction3(holder, 19));
        if (holder.value)
            this.updateAncestorTarget();
    }

    public abstract boolean matchesPointer(final int id);

    public final void resolveRelease()
    {
        // Acts only once per press, so a repeated release, a cancel or a detach after a release
        // does nothing.
        if (this.pressed)
        {
            this.pressed = false;
            // The ancestor hand-off runs only while the node is attached; a detached node just
            // clears pressed.
            if (this.isAttached())
            {
                final DragHolder holder = new DragHolder(0);
                DanmakuSettingsUi.visitAncestorsOfSameKey(this, new AncestorCollector(2, holder));
                final TraversalNode ancestor = (TraversalNode) holder.value;
                // Passes control to the ancestor found by the visit, which resolves its own target
                // again; with no ancestor, the target is cleared by passing null.
                if (ancestor != null)
                    ancestor.updateAncestorTarget();
                else
                    this.applyTarget(null);
            }
        }
    }

    public final long getTouchBoundsExpansion_RZrCHBk()
    {
        // When boundsSpec is set, the values 10, 40, 10 and 40 are turned into pixels with the
        // coordinator's density and packed as the touch expansion; otherwise there is no
        // expansion.
        if (this.boundsSpec != null)
        {
            final ContentScope density = SharedHelpers.getNodeCoordinator(this).density;
            final int zeroInt = ZeroConstraints.zeroInt;
            return InsetPacking.pack(density.roundToPx_0680j_4(10.0F), density.roundToPx_0680j_4(40.0F), density.roundToPx_0680j_4(10.0F), density.roundToPx_0680j_4(40.0F));
        }
        return ZeroConstraints.zeroConstraints;
    }

    public final void onCancelPointerInput()
    {
        this.resolveRelease();
    }

    /**
     * Clears any press before the base detach runs.
     */
    public final void onDetach()
    {
        this.resolveRelease();
        super.onDetach();
    }

    public final void onPointerEvent_H0pRuoY(final MotionEventState pointerEvent, final DispatchPass pass, final long bounds)
    {
        // Only the Main pass is handled, so each event is processed once.
        if (pass != DispatchPass.Main)
            return;
        final List pointers = pointerEvent.pointers;
        for (int size = ((Collection) pointers).size(), i = 0; i < size; ++i)
        {
            // Only the first matching pointer counts; the loop stops after it whatever the action
            // was.
            if (this.matchesPointer(((TrackOption) pointers.get(i)).id))
            {
                final int actionIndex = pointerEvent.actionIndex;
                // actionIndex 4 is handled as a press and 5 as a release; any other value changes
                // nothing.
                if (actionIndex == 4)
                {
                    this.pressed = true;
                    this.resolvePress();
                }
                else if (actionIndex == 5)
                    this.resolveRelease();
                break;
            }
        }
    }
}
