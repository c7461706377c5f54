/*
 * Animator listener for ListItemAnimator item animations: the first constructor gives classId 0,
 * the second classId 1, and they differ only in parameter order. When an animation ends, both
 * variants detach from the ViewPropertyAnimator, report the holder finished, drop it from
 * removeAnimations (id 0) or addAnimations (id 1), then call dispatchFinishedWhenDone. Id 0
 * restores full alpha on end; id 1 restores it on cancel instead.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
   public final ViewPropertyAnimator $animation;
   public final View $view;
   public final RecyclerView.ViewHolder holder;
   public final int $r8$classId;
   public final ListItemAnimator this$0;

   public ItemAnimatorListener(ListItemAnimator animator, RecyclerView.ViewHolder holder, ViewPropertyAnimator animation, View view) {
      super();
      this.$r8$classId = 0;
      this.this$0 = animator;
      this.holder = holder;
      this.$animation = animation;
      this.$view = view;
   }

   public ItemAnimatorListener(ListItemAnimator animator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animation) {
      super();
      this.$r8$classId = 1;
      this.this$0 = animator;
      this.holder = holder;
      this.$view = view;
      this.$animation = animation;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      switch (this.$r8$classId) {
         case 1:
            // Restoring alpha on cancel leaves the view fully visible even when the animation
            // never reaches its end.
            this.$view.setAlpha(1.0F);
            return;
         default:
            super.onAnimationCancel(animator);
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.$r8$classId) {
         case 0:
            // ViewPropertyAnimator is shared per view, so clearing the listener stops this object
            // from getting callbacks from later animations on the same view.
            this.$animation.setListener(null);
            this.$view.setAlpha(1.0F);
            this.this$0.dispatchFinished(this.holder);
            this.this$0.removeAnimations.remove(this.holder);
            // Called after the removal so the owner sees the holder already gone from its set.
            this.this$0.dispatchFinishedWhenDone();
            return;
         default:
            this.$animation.setListener(null);
            this.this$0.dispatchFinished(this.holder);
            this.this$0.addAnimations.remove(this.holder);
            this.this$0.dispatchFinishedWhenDone();
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch (this.$r8$classId) {
         case 0:
            // Start does nothing beyond touching the owner reference.
            this.this$0.getClass();
            break;
         default:
            this.this$0.getClass();
      }

   }
}
