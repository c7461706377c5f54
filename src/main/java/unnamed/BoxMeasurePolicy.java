/*
 * Measures a box layout's children and reports a size together with a placement lambda. Children
 * whose parent data is a c30 with f set get constraints taken from the box size, and every other
 * child gets the incoming constraints with the minimums cleared unless propagateMinConstraints is
 * true. With several children, the flagged ones are measured in a second pass, after the others
 * have fixed the size. The reported size is never below vq0.j and vq0.i of the incoming
 * constraints, and placement is delegated to e30 for one child and r10 for several.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class BoxMeasurePolicy implements bc4 {
    public final ec alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(ec alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public cc4 measure_3p2s80s(dc4 scope, List measurables, long constraints) {
        if (measurables.isEmpty()) {
            // With no children, the size comes directly from vq0.j and vq0.i of the constraints,
            // and the placement lambda is a db3 built with 3.
            return scope.w(vq0.j(constraints), vq0.i(constraints), x12.e, new db3(3));
        }
        // Drop the minimum constraints unless they are propagated.
        long contentConstraints = this.propagateMinConstraints ? constraints : constraints & ~0x1fffffffcL;
        if (measurables.size() == 1) {
            wb4 measurable = (wb4) measurables.get(0);
            Object parentData = measurable.I();

            // Parent data that is not a c30 is treated the same as a c30 with f false.
            boolean matchesParent = parentData instanceof c30 ? !((c30) parentData).f : true;
            cc5 placeable;
            int width;
            int height;
            if (matchesParent) {
                placeable = measurable.F(contentConstraints);
                // The child's measured e and f can raise the size above vq0.j and vq0.i but never
                // lower it.
                width = Math.max(vq0.j(constraints), placeable.e);
                height = Math.max(vq0.i(constraints), placeable.f);
            } else {
                int width2 = vq0.j(constraints);
                int height2 = vq0.i(constraints);
                // The non-short-circuit & evaluates both checks; a negative value calls kf3.a with
                // the message before measuring continues.
                boolean valid = vq0.j(constraints) >= 0 & vq0.i(constraints) >= 0;
                if (!valid) {
                    kf3.a("width and height must be >= 0");
                }

                width = width2;
                height = height2;
                // The flagged child is measured with xq0.h built from width2 and height2, each
                // passed twice, and the box reports those same values whatever the child measures.
                placeable = measurable.F(xq0.h(width2, width2, height2, height2));
            }

            int finalWidth = width;
            int finalHeight = height;

            cc5 finalPlaceable = placeable;

            return scope.w(
                    width,
                    height,
                    x12.e,
                    new e30(finalPlaceable, measurable, scope, finalWidth, finalHeight, this)
            );
        }

        cc5[] placeables = new cc5[measurables.size()];
        // The b36 holders keep the running maximum in their e field, and the same holders are
        // passed to r10, which therefore sees the final values.
        b36 maxWidth = new b36();
        maxWidth.e = vq0.j(constraints);

        b36 maxHeight = new b36();
        maxHeight.e = vq0.i(constraints);

        Collection measurables2 = measurables;
        boolean hasBoxChildWithExpand = false;

        for (int i = 0; i < measurables2.size(); ++i) {
            wb4 measurable = (wb4) measurables.get(i);
            Object parentData = measurable.I();

            boolean matchesParent = parentData instanceof c30 ? !((c30) parentData).f : true;
            if (matchesParent) {
                cc5 placeable2 = measurable.F(contentConstraints);
                placeables[i] = placeable2;

                cc5 placeable = placeable2;
                maxWidth.e = Math.max(maxWidth.e, placeable.e);
                maxHeight.e = Math.max(maxHeight.e, placeable.f);
            } else {
                hasBoxChildWithExpand = true;
            }
        }

        if (hasBoxChildWithExpand) {
            // A maximum of Integer.MAX_VALUE becomes a minimum of 0. Example: if vq0.j gives 0 and
            // the unflagged children measure 40 and 60 wide, maxWidth.e is 60, and flagged
            // children are measured with a width range of 60 to 60.
            int minWidth = maxWidth.e != Integer.MAX_VALUE ? maxWidth.e : 0;
            int minHeight = maxHeight.e != Integer.MAX_VALUE ? maxHeight.e : 0;
            long expandedConstraints = xq0.a(
                    minWidth,
                    maxWidth.e,
                    minHeight,
                    maxHeight.e
            );

            for (int i = 0; i < measurables2.size(); ++i) {
                wb4 measurable2 = (wb4) measurables.get(i);

                Object parentData = measurable2.I();

                // This test is the inverse of the one in the first pass, so each child is measured
                // in exactly one of the two passes.
                boolean matchesParent = parentData instanceof c30 ? ((c30) parentData).f : false;
                if (matchesParent) {
                    placeables[i] = measurable2.F(expandedConstraints);
                }
            }
        }

        return scope.w(
                maxWidth.e,
                maxHeight.e,
                x12.e,
                new r10(placeables, measurables, scope, maxWidth, maxHeight, this, 1)
        );
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoxMeasurePolicy)) return false;

        BoxMeasurePolicy that = (BoxMeasurePolicy) other;

        if (!kj3.n(this.alignment, that.alignment)) return false;
        return this.propagateMinConstraints == that.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        // alignment.hashCode() is called directly, so hashing needs a non-null alignment, while
        // equals compares alignments through kj3.n.
        int result = this.alignment.hashCode();
        result = result * 31;
        result = result + Boolean.hashCode(this.propagateMinConstraints);
        return result;
    }
}
