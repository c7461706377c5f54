/*
 * Places the measured children from startIndex up to endIndex inside a placement scope. Each
 * child's cross-axis position is the result of its alignment for availableWidth and its measured
 * size, plus an offset shared by the whole range. The main-axis position comes from indices, read
 * relative to startIndex.
 */
package unnamed;


import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
public final class ChildPositioner implements Function1 {
    public final int[] offsets;
    public final int offsetIndex;
    public final int startIndex;
    public final int endIndex;
    public final MeasuredChild[] children;
    public final MeasureDefaults defaults;
    public final int availableWidth;
    public final LayoutDirection layoutParams;
    public final int[] indices;

    public ChildPositioner(int[] offsets, int offsetIndex, int startIndex, int endIndex, MeasuredChild[] children, MeasureDefaults defaults, int availableWidth, LayoutDirection layoutParams, int[] indices) {
        this.offsets = offsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.children = children;
        this.defaults = defaults;
        this.availableWidth = availableWidth;
        this.layoutParams = layoutParams;
        this.indices = indices;
    }

    @Override
    public final Object invoke(Object arg) {
        ListItemInfo scope = (ListItemInfo) arg;
        int[] offsets = this.offsets;
        // The shared offset is offsets[offsetIndex], or 0 when no offsets array was given.
        int offset = offsets != null ? offsets[this.offsetIndex] : 0;
        int childIndex;
        // firstIndex keeps the start of the range so indices can be read from 0 while childIndex
        // runs from startIndex.
        int firstIndex = childIndex = this.startIndex;

        for (; childIndex < this.endIndex; ++childIndex) {
            MeasuredChild child = this.children[childIndex];
            // A null entry in children throws a NullPointerException here, before its parent data
            // is read.
            child.getClass();
            Object parentData = child.getParentData();
            StyleHolder styleHolder;
            if (parentData instanceof StyleHolder) {
                styleHolder = (StyleHolder) parentData;
            } else {
                styleHolder = null;
            }

            // A child's own alignment wins over the default one.
            SharedHelpers alignment;
            if (styleHolder == null || (alignment = styleHolder.alignment) == null) {
                alignment = this.defaults.defaultAlignment;
            }

            int measuredSize = child.getMeasuredSize();
            // Example: if the alignment returns 20 for this child and offset is 8, the child is
            // placed at 28.
            int position = alignment.measureChildren(this.availableWidth, measuredSize, this.layoutParams) + offset;
            // indices must hold at least endIndex - startIndex entries, or this read throws.
            ListItemInfo.place(scope, child, this.indices[childIndex - firstIndex], position);
        }

        return UnitValue.INSTANCE;
    }
}
