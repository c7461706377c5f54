/*
 * Keeps a scroll offset between 0 and the content overflow and moves it so that given bounds come
 * into view. updateLayout writes the maximum into endOffset and shifts startOffset only when the
 * bounds' left or top moved since the last call. It then clamps startOffset and records the
 * viewport size in indexState.
 */
package unnamed;

public final class OrientedOffsetState {
    public static final DualFunction ValueSaver = Functions.saverOf(new BiLambdaDispatcher(1), new FontFileValidatorImpl(22));
    public final AnimatedFloat startOffset;
    public final AnimatedFloat endOffset;
    public final ParcelableIntState indexState;
    public BoundsF insets;
    public long size;
    public final StateRegistryEntry orientationState;

    public OrientedOffsetState(Orientation2 orientation, float f) {
        this.startOffset = new AnimatedFloat(f);
        this.endOffset = new AnimatedFloat(0.0f);
        this.indexState = new ParcelableIntState(0);
        this.insets = BoundsF.ZERO;
        this.size = TextSelectionRange.ZERO;
        UninitializedValue policy = UninitializedValue.DEFAULT;
        this.orientationState = new StateRegistryEntry(orientation, policy);
    }

    public final void updateLayout(Orientation2 orientation, BoundsF bounds, int viewportSize, int contentSize) {
        // Overflow of content beyond the viewport, e.g. content 500 with viewport 200 gives 300.
        float maxOffset = contentSize - viewportSize;
        this.endOffset.setFloatValue(maxOffset);
        float start = bounds.left;
        float top = bounds.top;
        BoundsF previous = this.insets;
        float previousLeft = previous.left;
        AnimatedFloat offset = this.startOffset;
        // Unchanged left and top mean these bounds were already handled, so only the clamp below
        // runs.
        if (start != previousLeft || top != previous.top) {
            boolean vertical = orientation == Orientation2.Vertical;
            if (vertical) {
                start = top;
            }
            float end;
            if (vertical) {
                end = bounds.bottom;
            } else {
                end = bounds.right;
            }
            float current = offset.getFloatValue();
            float viewport = viewportSize;
            float visibleEnd = current + viewport;
            // Shift the offset so that the range from start to end becomes visible
            float delta = end > visibleEnd || start < current && end - start > viewport ? end - visibleEnd : start < current && end - start <= viewport ? start - current : 0.0f;
            offset.setFloatValue(offset.getFloatValue() + delta);
            this.insets = bounds;
        }
        offset.setFloatValue(RangeUtils.coerceIn(offset.getFloatValue(), 0.0f, maxOffset));
        this.indexState.setIntValue(viewportSize);
    }
}
