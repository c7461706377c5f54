/*
 * Answers start, end and size questions about one axis of the wrapped manager's children.
 * Orientation 0 uses left, right and width along with one set of manager members; any other value
 * uses top, bottom and height with another. Each child measure adds the view's decoration insets
 * from ViewHolderLayoutParams plus its margins, so callers get the view's full footprint rather
 * than its bare bounds. The inset queries reuse the parent's shared tmpRect, so each call
 * overwrites the previous call's rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.e;

public final class OrientationHelperAdapter extends RoomOpenDelegate {
    /**
     * 0 selects the first branch in every method; any other value, not only 1, takes the vertical
     * branch.
     */
    public final int orientation;

    /**
     * The manager is handed to the parent, which keeps it as layoutManager. Every method casts
     * that field back to e, so it must be an e instance.
     */
    public OrientationHelperAdapter(e manager, int i) {
        super(manager);
        this.orientation = i;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        int right;
        int i = this.orientation;
        Object layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                ViewHolderLayoutParams params = (ViewHolderLayoutParams) view.getLayoutParams();
                e manager = (e) layoutManager;
                // getClass() only forces a null check: a null manager throws NullPointerException
                // before the view is read.
                manager.getClass();
                // The end edge grows outward: right 500, decoration inset 8 and right margin 12
                // give 520.
                right = view.getRight() + ((ViewHolderLayoutParams) view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams) params).rightMargin;
                break;
            default:
                ViewHolderLayoutParams params2 = (ViewHolderLayoutParams) view.getLayoutParams();
                e manager2 = (e) layoutManager;
                manager2.getClass();
                // The vertical case sums the bottom edge, bottom inset and bottom margin in the
                // same way.
                right = view.getBottom() + ((ViewHolderLayoutParams) view.getLayoutParams()).decorInsets.bottom + ((ViewGroup.MarginLayoutParams) params2).bottomMargin;
                break;
        }
        return right;
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        // Full extent along the axis is the measured size plus both decoration insets plus both
        // margins; width 300, insets 4 and 4 and margins 10 and 10 give 328. It uses the measured
        // size, so the view must already be measured.
        int i = this.orientation;
        Object layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                ViewHolderLayoutParams params = (ViewHolderLayoutParams) view.getLayoutParams();
                e manager = (e) layoutManager;
                manager.getClass();
                Rect rect = ((ViewHolderLayoutParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredWidth() + rect.left + rect.right + ((ViewGroup.MarginLayoutParams) params).leftMargin + ((ViewGroup.MarginLayoutParams) params).rightMargin;
            default:
                ViewHolderLayoutParams params2 = (ViewHolderLayoutParams) view.getLayoutParams();
                e manager2 = (e) layoutManager;
                manager2.getClass();
                Rect rect2 = ((ViewHolderLayoutParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredHeight() + rect2.top + rect2.bottom + ((ViewGroup.MarginLayoutParams) params2).topMargin + ((ViewGroup.MarginLayoutParams) params2).bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        // Same sum as getDecoratedMeasurement but on the cross axis: orientation 0 returns the
        // decorated height, otherwise the decorated width.
        int i = this.orientation;
        Object layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                ViewHolderLayoutParams params = (ViewHolderLayoutParams) view.getLayoutParams();
                e manager = (e) layoutManager;
                manager.getClass();
                Rect rect = ((ViewHolderLayoutParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredHeight() + rect.top + rect.bottom + ((ViewGroup.MarginLayoutParams) params).topMargin + ((ViewGroup.MarginLayoutParams) params).bottomMargin;
            default:
                ViewHolderLayoutParams params2 = (ViewHolderLayoutParams) view.getLayoutParams();
                e manager2 = (e) layoutManager;
                manager2.getClass();
                Rect rect2 = ((ViewHolderLayoutParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredWidth() + rect2.left + rect2.right + ((ViewGroup.MarginLayoutParams) params2).leftMargin + ((ViewGroup.MarginLayoutParams) params2).rightMargin;
        }
    }

    @Override
    public final int getDecoratedStart(View view) {
        int left;
        int i = this.orientation;
        Object layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                ViewHolderLayoutParams params = (ViewHolderLayoutParams) view.getLayoutParams();
                e manager = (e) layoutManager;
                manager.getClass();
                // The start edge moves outward by subtraction: left 100, inset 8 and margin 12
                // give 80. Views near the parent's start can yield negative values.
                left = view.getLeft() - ((ViewHolderLayoutParams) view.getLayoutParams()).decorInsets.left - ((ViewGroup.MarginLayoutParams) params).leftMargin;
                break;
            default:
                ViewHolderLayoutParams params2 = (ViewHolderLayoutParams) view.getLayoutParams();
                e manager2 = (e) layoutManager;
                manager2.getClass();
                left = view.getTop() - ((ViewHolderLayoutParams) view.getLayoutParams()).decorInsets.top - ((ViewGroup.MarginLayoutParams) params2).topMargin;
                break;
        }
        return left;
    }

    @Override
    public final int getParentEnd() {
        int i;
        // Returns m for orientation 0 and n otherwise; getTotalSpace and getRemainingSpace
        // subtract from the same member.
        switch (this.orientation) {
            case 0:
                i = ((e) this.layoutManager).m;
                break;
            default:
                i = ((e) this.layoutManager).n;
                break;
        }
        return i;
    }

    @Override
    public final int getTotalSpace() {
        int i = this.orientation;
        Object layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                e manager = (e) layoutManager;
                // Subtracts only the value getStartAfterPadding returns, so m 1080 and A() 32 give
                // 1048, unlike getRemainingSpace, which subtracts two amounts.
                return manager.m - manager.A();
            default:
                e manager2 = (e) layoutManager;
                return manager2.n - manager2.y();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        int i;
        // Returns A() for orientation 0 and y() otherwise, the same value the space methods
        // subtract.
        switch (this.orientation) {
            case 0:
                i = ((e) this.layoutManager).A();
                break;
            default:
                i = ((e) this.layoutManager).y();
                break;
        }
        return i;
    }

    @Override
    public final int getLayoutStart() {
        int i;
        // Reads k for orientation 0 and l otherwise; getLayoutEnd reads the opposite member, so
        // the two swap when the orientation changes.
        switch (this.orientation) {
            case 0:
                i = ((e) this.layoutManager).k;
                break;
            default:
                i = ((e) this.layoutManager).l;
                break;
        }
        return i;
    }

    @Override
    public final int getLayoutEnd() {
        int i;
        switch (this.orientation) {
            case 0:
                i = ((e) this.layoutManager).l;
                break;
            default:
                i = ((e) this.layoutManager).k;
                break;
        }
        return i;
    }

    @Override
    public final int getEndAfterPadding() {
        int i;
        // Returns z() for orientation 0 and B() otherwise, the second amount getRemainingSpace
        // subtracts.
        switch (this.orientation) {
            case 0:
                i = ((e) this.layoutManager).z();
                break;
            default:
                i = ((e) this.layoutManager).B();
                break;
        }
        return i;
    }

    @Override
    public final int getRemainingSpace() {
        int i = this.orientation;
        Object layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                e manager = (e) layoutManager;
                // Both padding amounts come off the parent end value: m 1080, z() 16 and A() 32
                // give 1032.
                return (manager.m - manager.z()) - manager.A();
            default:
                e manager2 = (e) layoutManager;
                return (manager2.n - manager2.B()) - manager2.y();
        }
    }

    @Override
    public final int getDecoratedEndInset(View view) {
        int i;
        int orientation = this.orientation;
        // Passes the shared tmpRect to F and then reads its right or bottom. Because the rectangle
        // is reused, the field must be read before any other inset call passes it again.
        Rect rect = (Rect) this.tmpRect;
        Object layoutManager = this.layoutManager;
        switch (orientation) {
            case 0:
                ((e) layoutManager).F(view, rect);
                i = rect.right;
                break;
            default:
                ((e) layoutManager).F(view, rect);
                i = rect.bottom;
                break;
        }
        return i;
    }

    @Override
    public final int getDecoratedStartInset(View view) {
        // Same shared-rectangle pattern as getDecoratedEndInset, reading left or top instead.
        int i;
        int orientation = this.orientation;
        Rect rect = (Rect) this.tmpRect;
        Object layoutManager = this.layoutManager;
        switch (orientation) {
            case 0:
                ((e) layoutManager).F(view, rect);
                i = rect.left;
                break;
            default:
                ((e) layoutManager).F(view, rect);
                i = rect.top;
                break;
        }
        return i;
    }

    @Override
    public final void offsetChildren(int i) {
        // Hands the offset unchanged to J for orientation 0 and to K otherwise.
        switch (this.orientation) {
            case 0:
                ((e) this.layoutManager).J(i);
                return;
            default:
                ((e) this.layoutManager).K(i);
                return;
        }
    }
}
