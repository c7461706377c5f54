/*
 * Margin layout params that also carry the RecyclerView.ViewHolder of their view, a Rect of
 * decoration insets and two flags. ScrollLayoutState reads viewHolder to skip removed items and to
 * find layout positions. Each constructor only forwards to a superclass constructor, so every new
 * instance starts with a null holder, an empty Rect, insetsDirty true and pendingInvalid false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderLayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerView.ViewHolder viewHolder;
    public final Rect decorInsets = new Rect();
    public boolean insetsDirty = true;
    public boolean pendingInvalid = false;

    public ViewHolderLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ViewHolderLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ViewHolderLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ViewHolderLayoutParams(ViewHolderLayoutParams viewHolderLayoutParams) {
        // The cast selects the ViewGroup.LayoutParams superclass constructor, so only width and
        // height are copied. Margins, viewHolder, insets and flags are not taken from the source.
        super((ViewGroup.LayoutParams) viewHolderLayoutParams);
    }

    public ViewHolderLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
