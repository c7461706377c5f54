/*
 * Runnable that starts one batch of pending RecyclerView item animations on an ItemAnimatorImpl.
 * Type 0 runs moves, type 1 runs changes, and any other type runs additions. Each holder is added
 * to the animator's matching running list before its animation starts. After the whole batch has
 * started, the batch list is cleared and removed from the animator's matching queue of pending
 * batches.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingAnimationRunner implements Runnable {
    public final int type;
    public final ItemAnimatorImpl animator;
    public final ArrayList pending;

    public PendingAnimationRunner(ItemAnimatorImpl animator, ArrayList pending, int type) {
        this.type = type;
        this.animator = animator;
        this.pending = pending;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList addAnimations;
        int type = this.type;
        ArrayList pendingList = this.pending;
        switch (type) {
            case 0:
                ItemAnimatorImpl itemAnimatorImpl = this.animator;
                Iterator it = pendingList.iterator();
                while (it.hasNext()) {
                    ListScrollState m = (ListScrollState) it.next();
                    androidx.recyclerview.widget.g holder = m.layout;
                    int first = m.first;
                    int last = m.last;
                    int count = m.count;
                    int index = m.index;
                    itemAnimatorImpl.getClass();
                    View view = holder.itemView;
                    // Each delta is the target minus the start on that axis. With first 10, count
                    // 40, last 5 and index 5, deltaX is 30 and deltaY is 0, so only translationX
                    // is animated to zero.
                    int deltaX = count - first;
                    int deltaY = index - last;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    // The holder is registered in moveAnimations before start(), and the listener
                    // receives both deltas, the view and the animator.
                    itemAnimatorImpl.moveAnimations.add(holder);
                    animate.setDuration(itemAnimatorImpl.moveDuration).setListener(new MoveAnimatorListener(itemAnimatorImpl, holder, deltaX, view, deltaY, animate)).start();
                }
                // All animations in the batch are started before it is emptied and taken off
                // movesList.
                pendingList.clear();
                itemAnimatorImpl.movesList.remove(pendingList);
                return;
            case 1:
                ItemAnimatorImpl itemAnimatorImpl2 = this.animator;
                Iterator it2 = pendingList.iterator();
                while (it2.hasNext()) {
                    ChangeInfo changeInfo = (ChangeInfo) it2.next();
                    ArrayList changeAnimations = itemAnimatorImpl2.changeAnimations;
                    // The old view fades to alpha 0 while translating by (toX − fromX, toY −
                    // fromY); for example, fromX 0 and toX 120 moves it 120 pixels. The new view
                    // fades to 1 and returns to zero translation. Both use changeDuration, and
                    // either holder may be absent.
                    long duration = itemAnimatorImpl2.changeDuration;
                    androidx.recyclerview.widget.g oldHolder = changeInfo.oldHolder;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    androidx.recyclerview.widget.g newHolder = changeInfo.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                        changeAnimations.add(changeInfo.oldHolder);
                        oldAnimation.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimation.translationY(changeInfo.toY - changeInfo.fromY);
                        // The listener's last argument is 0 for the old view and 1 for the new
                        // one.
                        oldAnimation.alpha(0.0f).setListener(new ChangeAnimatorListener(itemAnimatorImpl2, changeInfo, oldAnimation, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimation = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        newAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimatorListener(itemAnimatorImpl2, changeInfo, newAnimation, newView, 1)).start();
                    }
                }
                pendingList.clear();
                itemAnimatorImpl2.changesList.remove(pendingList);
                return;
            default:
                ItemAnimatorImpl itemAnimatorImpl3 = this.animator;
                Iterator it3 = pendingList.iterator();
                while (it3.hasNext()) {
                    androidx.recyclerview.widget.g holder = (androidx.recyclerview.widget.g) it3.next();
                    itemAnimatorImpl3.getClass();
                    View view = holder.itemView;
                    ViewPropertyAnimator animate = view.animate();
                    addAnimations = itemAnimatorImpl3.addAnimations;
                    addAnimations.add(holder);
                    // Additions only fade to alpha 1 over addDuration, starting from whatever
                    // alpha the view already has.
                    animate.alpha(1.0f).setDuration(itemAnimatorImpl3.addDuration).setListener(new ItemAnimatorListener(itemAnimatorImpl3, holder, view, animate)).start();
                }
                pendingList.clear();
                itemAnimatorImpl3.additionsList.remove(pendingList);
                return;
        }
    }
}
