/*
 * Groups view animators so they can be started and cancelled together, with shared settings
 * applied at start. start() walks the list once and pushes the delay (when not negative), the
 * interpolator and, if a listener is set, the shared update listener onto each animator before
 * starting its view's animation. The started flag keeps start() and cancel() from repeating, and
 * cancel() clears it again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimationSet {
    public final ArrayList animations;
    public long delay;
    public Interpolator interpolator;
    public AnimationListener listener;
    public boolean started;
    public final VisibilityAnimatorListener updateListener;

    public ViewAnimationSet() {
        // A value of -1 marks the delay as unset. start() passes the value to setDuration2 only
        // when it is 0 or more.
        this.delay = -1L;
        this.updateListener = new VisibilityAnimatorListener(this);
        this.animations = new ArrayList();
    }

    public final void cancel() {
        if (!this.started) {
            return;
        }
        ArrayList animations = this.animations;
        int size = animations.size();

        int i = 0;
        while (i < size) {
            ViewAnimatorWrapper wrapper = (ViewAnimatorWrapper) animations.get(i);
            i++;
            wrapper.cancelAnimation();
        }

        this.started = false;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        ArrayList animations = this.animations;
        int size = animations.size();

        int i = 0;
        while (i < size) {
            ViewAnimatorWrapper wrapper = (ViewAnimatorWrapper) animations.get(i);
            i++;
            long delay = this.delay;
            if (delay >= 0L) {
                wrapper.setDuration2(delay);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // Animators whose view is no longer held by viewRef are skipped, both for the
                // interpolator and when starting.
                View view = (View) wrapper.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            if (this.listener != null) {
                wrapper.setListener2(this.updateListener);
            }

            View view = (View) wrapper.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }

        this.started = true;
    }
}
