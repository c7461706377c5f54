/*
 * Returns a scroll measurement from the UpdateCall's scroll source, chosen by variant. 0 gives the
 * current offset, 1 the maximum offset, and any other value the content size minus the viewport
 * size.
 */
package unnamed;

public final class ScrollOffsetProvider implements ClickAction {
    public final int variant;
    public final UpdateCall call;

    public ScrollOffsetProvider(UpdateCall updateCall, int variant) {
        this.variant = variant;
        this.call = updateCall;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int variant = this.variant;
        UpdateCall updateCall = this.call;
        switch (variant) {
            case 0:
                return updateCall.scrollSource.getScrollOffset();
            case 1:
                return updateCall.scrollSource.getMaxScrollOffset();
            default:
                // Example: a content size of 1200 and a viewport of 800 give 400.0.
                return (float) (updateCall.scrollSource.getContentSize() - updateCall.scrollSource.getViewportSize());
        }
    }
}
