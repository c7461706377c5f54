/*
 * When a popup is dismissed, stops any animation on the host's container view, tells the host it
 * was detached, and then runs the optional dismiss callback.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class DismissAnimationListener implements PopupWindow.OnDismissListener {
    public final PopupHost host;
    public final DismissCallback onDismissed;

    public DismissAnimationListener(final PopupHost host, final DismissCallback onDismissed) {
        this.host = host;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onDismiss() {
        final PopupHost host = this.host;
        final View view = ((FrameLayout)host.container.view);
        final Animation animation = view.getAnimation();
        // cancel and reset run only when an animation is attached, while clearAnimation runs in
        // either case.
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
        view.clearAnimation();
        host.onDetached();
        final DismissCallback onDismissed = this.onDismissed;
        // A null callback is allowed; a non-null one must be a FunctionDelegateWrapper, because it
        // is cast before its delegate runs.
        if (onDismissed != null) {
            ((FunctionDelegateWrapper)onDismissed).delegate.invoke();
        }
    }
}
