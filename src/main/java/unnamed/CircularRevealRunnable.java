/*
 * Plays a collapsing circular reveal on a view. The circle is centred on the view and shrinks from
 * a radius of max(width, height) down to 0 over size milliseconds, and the end of the animation is
 * handed to an ActionBarOverlayAnimatorListener that wraps listener.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealRunnable implements Runnable {

    public final DeferredInitializer listener;
    /**
     * Animation duration in milliseconds, passed to Animator.setDuration.
     */
    public final long size;
    public final View view;

    public CircularRevealRunnable(final View view, final long size, final DeferredInitializer listener) {
        this.view = view;
        this.size = size;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final View view = this.view;
        // createCircularReveal throws on a view that is not attached to a window, so a detached
        // view is skipped and listener is never notified.
        if (!view.isAttachedToWindow()) {
            return;
        }
        final Animator animator = ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2, Math.max(view.getWidth(), view.getHeight()), 0.0f);
        animator.setDuration(this.size);
        animator.start();
        animator.addListener(new ActionBarOverlayAnimatorListener(this.listener, 1));
    }
}
