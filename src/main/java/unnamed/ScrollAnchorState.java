/*
 * Plain mutable holder for a RecyclerView, a position, an offset, a scroll state and a layout
 * flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnchorState {
    public RecyclerView recyclerView;
    public int position;
    public int offset;
    public int scrollState;
    public boolean needsLayout;
}
