/*
 * Lets Compose lay out a hosted Android ViewGroup. Compose constraints, packed in a long, are
 * turned into MeasureSpecs through Defaults5.childMeasureSpec and the view's own layout params.
 * The view is measured, and its measured size is reported back. measure also returns a placement
 * callback built from the view and composeContext. For each intrinsic, the other dimension is
 * measured with an UNSPECIFIED spec (makeMeasureSpec(0, 0)), and the min and max versions compute
 * the same value.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasurePolicy;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasurePolicy implements MeasurePolicy {
    public final ComposeLocals composeContext;
    public final HostViewGroup view;

    public ViewMeasurePolicy(HostViewGroup hostViewGroup, ComposeLocals composeLocals) {
        this.view = hostViewGroup;
        this.composeContext = composeLocals;
    }

    @Override // unnamed.MeasurePolicy
    public MeasureResult measure_3p2s80s(CacheEntryFactory cacheEntryFactory, List list, long j) {
        // A host without children reports the minimum constraint size and does no view
        // measurement.
        if (this.view.getChildCount() == 0) {
            return cacheEntryFactory.createEntryWithoutCallback(Size2.minWidth(j), Size2.minHeight(j), HttpMethod2.EMPTY, new SpiAuthInjector(3));
        }
        // Non-zero minimum constraints are pushed onto the first child as its minimum size, so the
        // child cannot measure smaller than Compose requires.
        if (Size2.minWidth(j) != 0) {
            this.view.getChildAt(0).setMinimumWidth(Size2.minWidth(j));
        }
        if (Size2.minHeight(j) != 0) {
            this.view.getChildAt(0).setMinimumHeight(Size2.minHeight(j));
        }
        HostViewGroup hostViewGroup = this.view;
        int minWidth = Size2.minWidth(j);
        int maxWidth = Size2.maxWidth(j);
        ViewGroup.LayoutParams layoutParams = hostViewGroup.getLayoutParams();
        // The layout params are dereferenced here, so a view without them throws before measuring.
        layoutParams.getClass();
        int childMeasureSpec = Defaults5.childMeasureSpec(hostViewGroup, minWidth, maxWidth, layoutParams.width);
        HostViewGroup hostViewGroup2 = this.view;
        int minHeight = Size2.minHeight(j);
        int maxHeight = Size2.maxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = hostViewGroup2.getLayoutParams();
        layoutParams2.getClass();
        // Height uses the same conversion as width, but with the height constraints and layout
        // height.
        view.measure(childMeasureSpec, Defaults5.childMeasureSpec(hostViewGroup2, minHeight, maxHeight, layoutParams2.height));
        // The reported size is the view's measured size. ViewPlacementLambda receives the view and
        // composeContext to position it when placement runs.
        return cacheEntryFactory.createEntryWithoutCallback(this.view.getMeasuredWidth(), this.view.getMeasuredHeight(), HttpMethod2.EMPTY, new ViewPlacementLambda(this.view, this.composeContext, 2));
    }

    @Override // unnamed.MeasurePolicy
    public int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        // Width is left unspecified and height is bounded by the given height i, so the result is
        // the width the view wants at that height.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostViewGroup hostViewGroup = this.view;
        ViewGroup.LayoutParams layoutParams = hostViewGroup.getLayoutParams();
        layoutParams.getClass();
        view.measure(makeMeasureSpec, Defaults5.childMeasureSpec(hostViewGroup, 0, i, layoutParams.height));
        return this.view.getMeasuredWidth();
    }

    @Override // unnamed.MeasurePolicy
    public int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        // Computed the same way as maxIntrinsicWidth.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostViewGroup hostViewGroup = this.view;
        ViewGroup.LayoutParams layoutParams = hostViewGroup.getLayoutParams();
        layoutParams.getClass();
        view.measure(makeMeasureSpec, Defaults5.childMeasureSpec(hostViewGroup, 0, i, layoutParams.height));
        return this.view.getMeasuredWidth();
    }

    @Override // unnamed.MeasurePolicy
    public int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        HostViewGroup hostViewGroup = this.view;
        ViewGroup.LayoutParams layoutParams = hostViewGroup.getLayoutParams();
        layoutParams.getClass();
        // The width spec is derived from the given width i and height is left unspecified, so the
        // result is the natural height at that width.
        view.measure(Defaults5.childMeasureSpec(hostViewGroup, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.view.getMeasuredHeight();
    }

    @Override // unnamed.MeasurePolicy
    public int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        HostViewGroup hostViewGroup = this.view;
        ViewGroup.LayoutParams layoutParams = hostViewGroup.getLayoutParams();
        layoutParams.getClass();
        // Computed the same way as maxIntrinsicHeight.
        view.measure(Defaults5.childMeasureSpec(hostViewGroup, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.view.getMeasuredHeight();
    }
}
