/*
 * Mutable state for a swipe gesture: start and end coordinates, the listener, background and
 * content views, scroller, animator and tracker helpers, five status flags and a saved Bundle. It
 * has no methods of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public SwipeListener listener;
    public View backgroundView;
    public View contentView;
    public SwipeScroller scroller;
    public SwipeAnimator animator;
    public SwipeTracker tracker;
    public boolean isSwiping;
    public boolean isLocked;
    public boolean isDragging;
    public boolean isAnimating;
    public boolean isPending;
    public Bundle savedState;
}
