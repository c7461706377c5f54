/*
 * Animation listener with two modes, chosen by constructor. Kind 0 makes a toolbar visible when
 * the animation starts; at the end, unless the animation was cancelled, it applies the visibility
 * given to the constructor. Kind 1 tracks a ViewAnimationSet: it forwards start to the set's
 * listener once, counts finished animations, and forwards end once all of them are done. It then
 * resets its own counter and flag and the set's started flag, so the set can run again.
 */
package unnamed;

public final class VisibilityAnimatorListener extends AnimatorListenerBase {
    public final int kind;
    /**
     * For kind 0 this is the visibility to apply at the end; for kind 1 it counts how many
     * animations in the set have ended.
     */
    public int index;
    /**
     * For kind 0 this is set on cancel and stops the end visibility from being applied; for kind 1
     * it records that start was already forwarded.
     */
    public boolean started;
    public final Object target;

    public VisibilityAnimatorListener(ToolbarWrapper toolbar, int visibility) {
        this.kind = 0;
        this.target = toolbar;
        this.index = visibility;
        this.started = false;
    }

    public VisibilityAnimatorListener(ViewAnimationSet set) {
        this.kind = 1;
        this.target = set;
        this.started = false;
        this.index = 0;
    }

    @Override
    public final void onEnd() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                if (!this.started) {
                    ((ToolbarWrapper) target).toolbar.setVisibility(this.index);
                }
                return;
            default:
                // For example, in a set of 3 animations the third onEnd raises index to 3, which
                // equals the size, so the set's end fires once and the counters reset.
                int finished = ++this.index;
                ViewAnimationSet animationSet = (ViewAnimationSet) target;
                if (finished == animationSet.animations.size()) {
                    AnimationCallback listener = animationSet.listener;
                    if (listener != null) {
                        listener.onEnd();
                    }
                    this.index = 0;
                    this.started = false;
                    animationSet.started = false;
                }
                return;
        }
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 0:
                this.started = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                ((ToolbarWrapper) this.target).toolbar.setVisibility(0);
                return;
            default:
                // Guards against repeats, so animations in the set that start together forward
                // only one start to the listener.
                if (!this.started) {
                    this.started = true;
                    AnimationCallback listener = ((ViewAnimationSet) this.target).listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                }
                return;
        }
    }
}
