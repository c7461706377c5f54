/*
 * Keeps a ListPopupWindow in step with its adapter data. A data change calls show() again, but
 * only while the popup is already showing, and invalidation dismisses the popup.
 */
package unnamed;

import android.database.DataSetObserver;
import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDataObserver extends DataSetObserver {
    public final ListPopupWindow owner;

    public PopupDataObserver(ListPopupWindow owner) {
        this.owner = owner;
    }

    @Override  // android.database.DataSetObserver
    public final void onChanged() {
        if(this.owner.isShowing()) {
            this.owner.show();
        }
    }

    @Override  // android.database.DataSetObserver
    public final void onInvalidated() {
        this.owner.dismiss();
    }
}
