/*
 * An animator listener that does one of two things, chosen by kind. For kind 0 the target is an
 * ActionBarOverlayLayout, and both cancel and end clear its A field and set its n flag to false.
 * For any other kind, cancel falls through to the adapter's default. End instead calls invoke() on
 * the target, cast to DeferredInitializer.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarOverlayAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    /**
     * Picks the branch in both callbacks. Only 0 is special; every other value takes the default
     * branch.
     */
    public final int kind;

    public ActionBarOverlayAnimatorListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch(this.kind) {
            case 0: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                actionBarOverlayLayout.A = null;
                actionBarOverlayLayout.n = false;
                break;
            }
            default: {
                super.onAnimationCancel(animator);
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(this.kind) {
            case 0: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                actionBarOverlayLayout.A = null;
                actionBarOverlayLayout.n = false;
                return;
            }
            default: {
                // getClass() here serves only as a null check: a null animator throws
                // NullPointerException before the deferred work runs.
                animator.getClass();
                super.onAnimationEnd(animator);
                ((DeferredInitializer)this.target).invoke();
            }
        }
    }
}
