/*
 * Plain mutable holder grouping a view holder with four int fields.
 */
package unnamed;

public final class ListScrollState {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder layout;
    public int count;
    public int index;
    public int first;
    public int last;
}
