/*
 * A mutable cursor for a layout pass that hands out views one at a time. When scrapViews is set,
 * findNextView returns only the scrap view at currentPosition. It then calls
 * updatePositionFromView, which moves currentPosition to the nearest other scrap view ahead in the
 * itemStep direction. Without a scrap list, it fetches the view at currentPosition from the
 * recycler and advances currentPosition by itemStep. Views are matched through the
 * RecyclerView.ViewHolder kept in each view's ViewHolderLayoutParams.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.f;
import androidx.recyclerview.widget.g;

import java.util.List;

public final class ScrollLayoutState {
    public boolean isActive;
    public int availableSpace;
    public int startOffset;
    /**
     * Layout position of the next view to hand out; updatePositionFromView sets it to -1 when no
     * scrap view lies ahead.
     */
    public int currentPosition;
    /**
     * The direction of travel. Position differences are multiplied by it so that only views ahead
     * give non-negative distances, and it is added to currentPosition after each recycler fetch.
     */
    public int itemStep;
    public int endOffset;
    public int scrapListIndex;
    public int lastScrollDelta;
    public int pageSize;
    public int itemCount;
    /**
     * While non-null, findNextView serves views only from this list and never asks the recycler.
     */
    public List scrapViews;
    public boolean isPreLayout;

    // Moves currentPosition to the nearest scrap view ahead in the step direction, or -1 when none is left
    public final void updatePositionFromView(View view) {
        int i;
        View view2;
        int size = this.scrapViews.size();
        int i2 = Integer.MAX_VALUE;
        View view3 = null;
        for (int i3 = 0; i3 < size; i3++) {
            view2 = ((g) this.scrapViews.get(i3)).itemView;
            ViewHolderLayoutParams viewHolderLayoutParams = (ViewHolderLayoutParams) view2.getLayoutParams();
            // Skips the view just handed out and any view whose holder is removed.
            if (view2 != view && !viewHolderLayoutParams.viewHolder.isRemoved()) {
                // With currentPosition 5 and itemStep -1, a view at position 3 gives distance 2
                // and is a candidate. A view at 7 gives -4 and is ignored as behind.
                i = (viewHolderLayoutParams.viewHolder.getLayoutPosition() - this.currentPosition) * this.itemStep;
                if (i >= 0 && i < i2) {
                    view3 = view2;
                    // Distance 0 cannot be beaten, so the scan stops at the first such view.
                    if (i == 0) {
                        break;
                    } else {
                        i2 = i;
                    }
                }
            }
        }
        if (view3 == null) {
            this.currentPosition = -1;
        } else {
            this.currentPosition = ((ViewHolderLayoutParams) view3.getLayoutParams()).viewHolder.getLayoutPosition();
        }
    }

    public final View findNextView(f recycler) {
        List list = this.scrapViews;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                View view = ((g) this.scrapViews.get(i)).itemView;
                ViewHolderLayoutParams viewHolderLayoutParams = (ViewHolderLayoutParams) view.getLayoutParams();
                // Only a non-removed holder exactly at currentPosition matches. If none does, the
                // method returns null without falling back to the recycler.
                if (!viewHolderLayoutParams.viewHolder.isRemoved() && this.currentPosition == viewHolderLayoutParams.viewHolder.getLayoutPosition()) {
                    updatePositionFromView(view);
                    return view;
                }
            }
            return null;
        }
        View view2 = recycler.k(this.currentPosition, Long.MAX_VALUE).itemView;
        this.currentPosition += this.itemStep;
        return view2;
    }
}
