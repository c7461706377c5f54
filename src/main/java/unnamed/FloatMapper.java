/*
 * Adapts two captured objects to a scrollBy step chosen by kind. Kind 0 moves a scrollable node's
 * offset to a target derived from the delta and reports the change. Any other kind forwards the
 * delta through an input event bus during a fling and returns what comes back.
 */
package unnamed;

public final class FloatMapper implements AnimationTarget {
    public final int kind;
    public final Object first;
    public final Object second;

    public FloatMapper(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final float scrollBy(float available) {
        switch (kind) {
            case 0 -> {
                ScrollableNode node = (ScrollableNode) first;
                ResourceRequestContext dragTarget = (ResourceRequestContext) second;
                float newValue = node.config.targetOffset(available);
                // Read before applyOffset, so it measures from the offset held before this step:
                // an old offset of 10 and a target of 25 give 15.
                float consumed = newValue - node.config.offsetState.getValue();
                ResourceRequestContext.applyOffset(dragTarget, newValue);
                return consumed;
            }
            default -> {
                InputEventBus dispatcher = (InputEventBus) first;
                FlingDecay decay = (FlingDecay) second;
                // A zero delta skips the activity check and never throws; a nonzero delta on an
                // inactive bus cancels the fling.
                if (Math.abs(available) != 0.0f && !((Boolean) dispatcher.isActive.invoke()).booleanValue()) {
                    throw new FlingCancelledException("The fling animation was cancelled", 0);
                }
                float offset = dispatcher.orientDelta(available);
                // The delta passes through orientDelta and toOffset on the way in, and toAxisValue
                // and orientResult convert the reply back.
                return dispatcher.orientResult(dispatcher.toAxisValue(decay.dispatch(2, dispatcher.toOffset(offset))));
            }
        }
    }
}
