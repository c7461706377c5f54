/*
 * Item-click listener for a ListPopupDialog: it selects the clicked position in the dialog's list
 * view and, if that view has its own listener, forwards the click with the adapter's item id. It
 * then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final ListPopupDialog dialog;

    public DialogItemClickListener(ListPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override  // android.widget.AdapterView$OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ListPopupDialog dialog = this.dialog;
        AdapterView listView = dialog.listView;
        listView.setSelection(position);
        if(listView.getOnItemClickListener() != null) {
            listView.performItemClick(view, position, dialog.adapter.getItemId(position));
        }

        dialog.dismiss();
    }
}
