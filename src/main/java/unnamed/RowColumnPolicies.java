/*
 * Fourteen method names each come as a pair of static overloads that wrap Compose's row or column
 * measure policy in a new LayoutPolicies, given an arrangement, an alignment, the composer and the
 * caller's changed bits. Every pair repeats the same two bodies, so the result depends only on
 * which overload Java binds from the static argument types, never on the method name. Holder
 * subclasses expose the whole set under their own class names through inheritance.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Remembered row and column measure policies of the lowered layout code, handed on to Compose's
 * foundation layout, under the names its holders use (the holders extend this class). A
 * horizontal arrangement with a vertical alignment makes a row; a vertical arrangement with a
 * horizontal alignment makes a column.
 */
public class RowColumnPolicies {
    /**
     * Protected so the holder classes can extend this class; no member reads instance state, so
     * instances serve no purpose.
     */
    protected RowColumnPolicies() {
    }

    /**
     * The composer and changed value pass straight through to RowKt.rowMeasurePolicy as the
     * composable call's arguments, and each call allocates a new LayoutPolicies wrapper around
     * what it returns.
     */
    public static LayoutPolicies measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * With Arrangement.Top and Alignment.Start the arrangement is Arrangement.Vertical and the
     * alignment Alignment.Horizontal, so Java binds this overload and the policy comes from
     * ColumnKt.
     */
    public static LayoutPolicies measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * The name does not pick the axis: this Horizontal and Vertical overload builds a row policy
     * through RowKt, just as measurePolicy's first overload does.
     */
    public static LayoutPolicies columnMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * With a Vertical arrangement and a Horizontal alignment, this overload builds a column
     * policy.
     */
    public static LayoutPolicies columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * Example: rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 0) binds
     * here. Arrangement.Center fits both arrangement parameter types, so the Alignment.Vertical
     * type of CenterVertically is what settles the overload.
     */
    public static LayoutPolicies rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * Passing a Vertical arrangement and a Horizontal alignment to rowMeasurePolicy lands here and
     * yields a column policy from ColumnKt.
     */
    public static LayoutPolicies rowMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * No box policy is built here: a Horizontal arrangement with a Vertical alignment gives the
     * same row policy as the other overloads of this shape.
     */
    public static LayoutPolicies rememberBoxPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * The Vertical overload under this name returns a column policy.
     */
    public static LayoutPolicies rememberBoxPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * Same row body as every Horizontal and Vertical overload; create allocates only the wrapper.
     */
    public static LayoutPolicies create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies createPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies createPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * remember adds no caching of its own; anything kept across recompositions is kept inside the
     * Compose call.
     */
    public static LayoutPolicies remember(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies remember(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * Despite its name, this returns a layout policy and no menu state; the body is the shared row
     * form.
     */
    public static LayoutPolicies rememberMenuState(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies rememberMenuState(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * Row form for a Horizontal arrangement.
     */
    public static LayoutPolicies rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * The column form under the rowPolicy name.
     */
    public static LayoutPolicies rowPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies rememberMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies rememberMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * The row form again; the changed bits reach Compose without change.
     */
    public static LayoutPolicies rowMeasure(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies rowMeasure(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies rememberRow(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies rememberRow(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * No state object comes back here; this is the row policy, the same as the other Horizontal
     * overloads.
     */
    public static LayoutPolicies rememberState(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies rememberState(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutPolicies rememberRowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutPolicies(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * Every name in this class has both overloads, so a holder can reach both the row and the
     * column form under any of them.
     */
    public static LayoutPolicies rememberRowMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
