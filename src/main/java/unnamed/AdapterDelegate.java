/*
 * Presents a SpinnerAdapter and a ListAdapter as a single adapter for list and spinner views. Item
 * data, ids, views and observer registration come from spinnerAdapter. Only the enabled flags come
 * from listAdapter. Either field may be null or replaced at any time. Each method reads the field
 * once into a local, so the null check and the call see the same adapter.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class AdapterDelegate implements ListAdapter, SpinnerAdapter {
    /**
     * When null, the delegate acts as empty: count 0, null items and views, id -1, and observer
     * calls are dropped.
     */
    public SpinnerAdapter spinnerAdapter;
    public ListAdapter listAdapter;

    public int getCount() {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return spinnerAdapter == null ? 0 : spinnerAdapter.getCount();
    }

    public Object getItem(int position) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return spinnerAdapter == null ? null : spinnerAdapter.getItem(position);
    }

    public long getItemId(int position) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return spinnerAdapter == null ? -1L : spinnerAdapter.getItemId(position);
    }

    public boolean hasStableIds() {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return spinnerAdapter != null && spinnerAdapter.hasStableIds();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // List rows reuse the drop-down rendering, so both modes draw rows the same way.
        return getDropDownView(position, convertView, parent);
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return spinnerAdapter == null ? null : spinnerAdapter.getDropDownView(position, convertView, parent);
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            // Register and unregister must reach the same adapter; if spinnerAdapter is replaced
            // in between, the unregister goes to the new one.
            spinnerAdapter.registerDataSetObserver(observer);
        }
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.unregisterDataSetObserver(observer);
        }
    }

    public boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listAdapter;
        // With no listAdapter, every row counts as enabled.
        return listAdapter == null || listAdapter.areAllItemsEnabled();
    }

    public boolean isEnabled(int position) {
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter == null || listAdapter.isEnabled(position);
    }

    public int getItemViewType(int position) {
        // There is always one view type, matching getViewTypeCount, so convertView recycling
        // treats all rows alike.
        return 0;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }
}
