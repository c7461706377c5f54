/*
 * Manages a fast-scroll scrollbar for a RecyclerView, registering itself and a scroll listener
 * with the view when constructed. Touch points are hit-tested from the thumb center and size
 * fields. setState moves between hidden, visible and dragging and reschedules the delayed hide.
 * show fades the bar in, and scrollTo turns a move along a track into a scroll distance. All of
 * these share scrollState and animationState.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class FastScrollerDecoration {
    /**
     * These are the values of animationState; 2 has no name here, and show starts a fade only from
     * OUT or IN.
     */
    private static final int ANIMATION_STATE_FADING_IN = 1;
    private static final int ANIMATION_STATE_IN = 3;
    private static final int ANIMATION_STATE_OUT = 0;
    /**
     * These are the delays in milliseconds before hideRunnable runs, one after a drag ends and one
     * after the bar becomes visible.
     */
    private static final int HIDE_DELAY_AFTER_DRAGGING_MS = 1200;
    private static final int HIDE_DELAY_AFTER_VISIBLE_MS = 1500;
    private static final int SHOW_DURATION_MS = 500;
    private static final int STATE_DRAGGING = 2;
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_VISIBLE = 1;
    public final int[] horizontalLimits;
    public final StateListDrawable horizontalThumbDrawable;
    public final int horizontalThumbHeight;
    public final Drawable horizontalTrackDrawable;
    public final int horizontalTrackHeight;
    public final int verticalRange;
    public final int horizontalRange;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public final int[] verticalLimits;
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public boolean isDragging = false;
    public boolean isVisible = false;
    public float lastDragPosition;
    public float lastTouchPosition;
    public final ValueAnimator showHideAnimator;
    public RecyclerView recyclerView;
    public final ScrollbarRunnable hideRunnable;
    public int recyclerViewWidth = 0;
    public int verticalThumbHeight;
    public int verticalThumbCenterY;
    public int recyclerViewHeight = 0;
    public int animationState = 0;
    public int scrollState = 0;
    public int lastScrollState = 0;

    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[]{};

    /**
     * Converts a move from f to f2 into a scroll delta. The move's share of the span arr[1] -
     * arr[0] is scaled by recyclerViewLength - scrollOffset. The delta is kept only when
     * scrollbarLength plus the delta lies from 0 up to, but not including, that range; otherwise 0
     * is returned. Example: f 100, f2 150, arr {0, 500}, lengths 2000 and 1000 give 50 / 500 *
     * 1000 = 100, and scrollbarLength 300 makes 400, which is in range, so 100 is returned.
     */
    public static int scrollTo(float f, float f2, int[] arr, int recyclerViewLength, int scrollbarLength, int scrollOffset) {
        int viewRange = arr[1] - arr[0];
        // An empty track span would divide by zero, so no scroll is returned.
        if (viewRange == 0)
            return 0;
        int scrollRange = recyclerViewLength - scrollOffset;
        int targetScrollDiff = (int) ((f2 - f) / viewRange * scrollRange);
        int targetScrollPosition = scrollbarLength + targetScrollDiff;

        return (targetScrollPosition < scrollRange && targetScrollPosition >= 0)
                ? targetScrollDiff
                : 0;
    }

    /**
     * Layout direction 1 is right-to-left, where x must be at most the thumb width; otherwise x
     * must lie in the last verticalThumbWidth pixels of the view. y must fall within the thumb's
     * extent: center 300 and height 101 give 250 to 350, because the half height rounds down.
     */
    public final boolean isPointInsideVerticalThumb(float f, float f2) {
        WeakHashMap weakHashMap = ViewHelper.weakCache;
        if (recyclerView.getLayoutDirection() == 1) {
            if (f > verticalThumbWidth) {
                return false;
            }
        } else if (f < recyclerViewWidth - verticalThumbWidth) {
            return false;
        }
        int offsetEnd = verticalThumbCenterY + verticalThumbHeight / 2;
        return f2 >= (float) (verticalThumbCenterY - verticalThumbHeight / 2) && f2 <= (float) offsetEnd;
    }

    /**
     * y must lie in the bottom horizontalThumbHeight pixels of the view, and x within the thumb's
     * extent around horizontalThumbCenterX; layout direction is not consulted.
     */
    public final boolean isPointInsideHorizontalThumb(float f, float f2) {
        if (f2 < recyclerViewHeight - horizontalThumbHeight) {
            return false;
        }
        int offsetEnd = horizontalThumbCenterX + horizontalThumbWidth / 2;
        return f >= (float) (horizontalThumbCenterX - horizontalThumbWidth / 2) && f <= (float) offsetEnd;
    }

    /**
     * Entering dragging marks the thumb pressed and cancels a pending hide. Any non-hidden state
     * calls show, while hidden only invalidates. Leaving dragging clears the pressed look and
     * reposts the hide after 1200 ms. Otherwise, becoming or staying visible reposts it after 1500
     * ms. scrollState is written last because every check compares against the old value.
     */
    public final void setState(int i) {
        RecyclerView view = this.recyclerView;
        Drawable mode = verticalThumbDrawable;

        if (i == STATE_DRAGGING && this.scrollState != STATE_DRAGGING) {
            mode.setState(PRESSED_STATE_SET);
            view.removeCallbacks(hideRunnable);
        }

        if (i == STATE_HIDDEN) {
            view.invalidate();
        } else {
            show();
        }

        if (this.scrollState == STATE_DRAGGING && i != STATE_DRAGGING) {
            mode.setState(EMPTY_STATE_SET);
            // Removing first keeps a single pending hide, so the delay restarts instead of
            // stacking.
            view.removeCallbacks(hideRunnable);
            view.postDelayed(hideRunnable, HIDE_DELAY_AFTER_DRAGGING_MS);
        } else if (i == STATE_VISIBLE) {
            view.removeCallbacks(hideRunnable);
            view.postDelayed(hideRunnable, HIDE_DELAY_AFTER_VISIBLE_MS);
        }

        this.scrollState = i;
    }

    /**
     * From IN, the animator is cancelled first; any animationState other than OUT or IN returns
     * unchanged. The fade runs from the current animated value to 1 over 500 ms, so a partly faded
     * bar resumes from where it stood.
     */
    public final void show() {
        int i = this.animationState;
        ValueAnimator animator = this.showHideAnimator;
        if (i != ANIMATION_STATE_OUT) {
            if (i != ANIMATION_STATE_IN) {
                return;
            }
            animator.cancel();
        }
        this.animationState = ANIMATION_STATE_FADING_IN;
        animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 1.0F);
        animator.setDuration(SHOW_DURATION_MS);
        animator.setStartDelay(0L);
        animator.start();
    }

    /**
     * Thumb and track sizes are each at least minimumWidth. Attaching calls b on r when r is set
     * and switches drawing on if t is empty. It then adds this to t and u, calls K and
     * requestLayout, and adds the scroll listener to l0, creating l0 first when it is null.
     */
    public FastScrollerDecoration(
            RecyclerView recyclerView,
            StateListDrawable verticalThumbDrawable,
            Drawable verticalTrackDrawable,
            StateListDrawable horizontalThumbDrawable,
            Drawable horizontalTrackDrawable,
            int minimumWidth,
            int verticalRange,
            int horizontalRange) {
        this.verticalLimits = new int[2];
        this.horizontalLimits = new int[2];
        this.showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.hideRunnable = new ScrollbarRunnable(this, 3);
        RecyclerScrollListener scrollListener = new RecyclerScrollListener(this);
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        this.verticalThumbWidth = Math.max(minimumWidth, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(minimumWidth, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(minimumWidth, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(minimumWidth, horizontalTrackDrawable.getIntrinsicWidth());
        this.verticalRange = verticalRange;
        this.horizontalRange = horizontalRange;
        verticalThumbDrawable.setAlpha(255);
        verticalTrackDrawable.setAlpha(255);
        this.showHideAnimator.addListener(new AnimationStateListener(this));
        this.showHideAnimator.addUpdateListener(new AnimationUpdateListener(this));
        RecyclerView currentRecyclerView = this.recyclerView;
        if (currentRecyclerView == recyclerView) {
            return;
        }
        if (currentRecyclerView != null) {
            // detach from the previous RecyclerView
            ArrayList list = currentRecyclerView.t;
            androidx.recyclerview.widget.e layoutManager = currentRecyclerView.r;
            if (layoutManager != null) {
                layoutManager.b("Cannot remove item decoration during a scroll  or layout");
            }
            list.remove(this);
            if (list.isEmpty()) {
                currentRecyclerView.setWillNotDraw(currentRecyclerView.getOverScrollMode() == 2);
            }
            currentRecyclerView.K();
            currentRecyclerView.requestLayout();
            this.recyclerView.u.remove(this);
            if (this.recyclerView.v == this) {
                this.recyclerView.v = null;
            }
            ArrayList listeners = this.recyclerView.l0;
            if (listeners != null) {
                listeners.remove(scrollListener);
            }

            this.recyclerView.removeCallbacks(this.hideRunnable);
        }
        this.recyclerView = recyclerView;
        ArrayList list = recyclerView.t;
        androidx.recyclerview.widget.e layoutManager = recyclerView.r;
        if (layoutManager != null) {
            layoutManager.b("Cannot add item decoration during a scroll  or layout");
        }

        if (list.isEmpty()) {
            recyclerView.setWillNotDraw(false);
        }

        list.add(this);
        recyclerView.K();
        recyclerView.requestLayout();
        this.recyclerView.u.add(this);
        if (this.recyclerView.l0 == null) {
            this.recyclerView.l0 = new ArrayList();
        }

        this.recyclerView.l0.add(scrollListener);
    }
}
