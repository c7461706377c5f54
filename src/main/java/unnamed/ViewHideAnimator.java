/*
 * Ends an animation for a ViewHideOwner. Both branches clear the owner's pendingAnimator, and
 * variant decides what else is done.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHideAnimator extends AnimatorListenerBase {
    public final int variant;  // 0: finish hiding the host view; otherwise clear the animator and relayout
    public final ViewHideOwner owner;

    public ViewHideAnimator(ViewHideOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {

        switch (variant) {
            case 0:
                // Translation is reset on both views only when the owner uses translation and a
                // translation view exists.
                if (owner.useTranslation) {
                    View tv = owner.translationView;
                    if (tv != null) {
                        tv.setTranslationY(0);
                        owner.hostView.setTranslationY(0);
                    }
                }
                owner.hostView.setVisibility(View.GONE);
                owner.hostView.setTransitioning(false);
                owner.pendingAnimator = null;
                // A pending action-mode holder is destroyed with its callback, and then both
                // references are cleared so a later end does not repeat it.
                if (owner.pendingHolder != null) {
                    owner.pendingHolder.onDestroyActionMode2(owner.pendingCallback);
                    owner.pendingCallback = null;
                    owner.pendingHolder = null;
                }
                View parent = owner.parentView;
                if (parent != null) {
                    WeakHashMap viewStates = ViewStateRegistry.viewStates;
                    // Insets are requested again only when a parent view is set.
                    parent.requestApplyInsets();
                }
                break;
            default:
                owner.pendingAnimator = null;
                owner.hostView.requestLayout();
                break;
        }
    }
}
