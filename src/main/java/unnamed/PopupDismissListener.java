/*
 * On popup dismiss, removes the stored global layout listener from the anchor view's tree
 * observer, so the listener gets no more layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHolder holder;
    public final PopupLayoutListener layoutListener;

    public PopupDismissListener(PopupHolder popupHolder, PopupLayoutListener popupLayoutListener) {
        this.holder = popupHolder;
        this.layoutListener = popupLayoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.holder.anchorView.getViewTreeObserver();
        // Removal is skipped when getViewTreeObserver returns null.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
