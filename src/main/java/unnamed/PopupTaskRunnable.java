/*
 * Runnable whose integer kind picks one of two jobs on a shared TwilightHost. Kind 0 flushes the
 * pending panel invalidations and resets the pending state. Any other kind shows the host's popup
 * window, then either fades the popup view in or makes it visible at once.
 */
package unnamed;

import android.view.View;

public final class PopupTaskRunnable implements Runnable {

    public final int other;
    public final TwilightHost host;

    public PopupTaskRunnable(TwilightHost host, int kind) {
        super();
        this.other = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        int i = this.other;
        TwilightHost host = this.host;
        switch (i) {
            case 0:
                // pendingPanelFeatures is a bit mask: bit 1 invalidates panel 0 and bit 4096
                // invalidates panel 0x6c, so a mask of 4097 invalidates both.
                if ((host.pendingPanelFeatures & 1) != 0) {
                    host.invalidatePanel(0);
                }

                if ((host.pendingPanelFeatures & 4096) != 0) {
                    host.invalidatePanel(0x6c);
                }

                // Both fields are reset after the invalidations, so feature bits set later start
                // from an empty mask.
                host.panelInvalidatePosted = false;
                host.pendingPanelFeatures = 0;
                break;
            default:
                host.popupWindow.showAtLocation(host.popupView, 0x37, 0, 0);
                ViewAnimatorWrapper runningAnimator = host.fadeAnimator;
                // Any earlier fade is cancelled first, so two animators never drive the popup's
                // alpha at once.
                if (runningAnimator != null) {
                    runningAnimator.cancelAnimation();
                }
                if (host.fadeInEnabled) {
                    View anchor = host.anchorView;
                    if (anchor != null && anchor.isLaidOut()) {
                        // Fade the popup in once the anchor has been laid out
                        host.popupView.setAlpha(0.0f);
                        ViewAnimatorWrapper fadeIn = ViewAnimators.animate(host.popupView);
                        fadeIn.setAlpha(1.0f);
                        host.fadeAnimator = fadeIn;
                        // The listener receives this runnable and kind 0. The animator is stored
                        // on the host so that a later run can cancel it.
                        fadeIn.setListener2(new AnimationEndListener(this, 0));
                        break;
                    }
                }
                // Without fade-in, or while the anchor is missing or not yet laid out, the popup
                // becomes fully opaque and VISIBLE (0) immediately.
                host.popupView.setAlpha(1.0f);
                host.popupView.setVisibility(0);
                break;
        }
    }
}
