/*
 * A focus-aware modifier node. It delegates focus handling to a FocusTarget built around a
 * FunctionBridge that names this class's onFocusStateChange. Whenever observed reads change while
 * the node is focused, onObservedReadsChanged releases the handle it holds and pins the newly read
 * entry in its place.
 */
package unnamed;

public final class FocusChangeNode extends BaseNode implements FocusEventNode, ReadObserverNode {
    public final FocusTarget focusDelegate = delegate(new FocusTarget(new FunctionBridge(2, this, FocusChangeNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 6), 0, 9));
    public PinnableEntry observerHandle;

    @Override // unnamed.ReadObserverNode
    public final void onObservedReadsChanged() {
        // The lambda passed to observeReads stores its result in errorHolder.value. That value,
        // possibly null, is the entry to pin.
        ErrorHolder errorHolder = new ErrorHolder(0);
        FavoriteKeys.observeReads(this, new LambdaDispatcher4(errorHolder, this, 28));
        PinnableEntry pinned = (PinnableEntry) errorHolder.value;
        // When the node is not focused nothing happens, and the current handle stays held.
        if (this.focusDelegate.getFocusState().isFocused()) {
            PinnableEntry current = this.observerHandle;
            // The old handle is released before the new one is pinned, so a null new entry leaves
            // no handle held.
            if (current != null) {
                current.release();
            }
            if (pinned != null) {
                pinned.pin();
                current = pinned;
            } else {
                current = null;
            }
            this.observerHandle = current;
        }
    }
}
