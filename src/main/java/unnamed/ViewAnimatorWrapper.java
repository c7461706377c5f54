/*
 * Forwards animation settings to a view's ViewPropertyAnimator while holding the view only through
 * a WeakReference, so each method does nothing once the view is gone. Every call goes through
 * view.animate(), which returns the view's own animator, so duration, listener and targets set in
 * separate calls apply to the same animation.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(ViewAnimationListener listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                // A listener is wrapped in an AnimatorListenerBridge together with the view; null
                // clears any listener set earlier.
                view.animate().setListener(new AnimatorListenerBridge(0, view, listener));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float b) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(b);
        }
    }
}
