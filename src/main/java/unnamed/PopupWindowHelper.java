/*
 * Static helper that forwards a touch-modal flag to PopupWindow.setTouchModal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setTouchModal(final PopupWindow popupWindow, final boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
