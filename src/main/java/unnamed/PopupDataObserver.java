package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final f44 owner;

    public PopupDataObserver(f44 owner) {
        this.owner = owner;
    }

    @Override  // android.database.DataSetObserver
    public final void onChanged() {
        if(this.owner.C.isShowing()) {
            this.owner.show();
        }
    }

    @Override  // android.database.DataSetObserver
    public final void onInvalidated() {
        this.owner.dismiss();
    }
}
