/*
 * A no-argument lambda over a Downloader pager state, with the variant choosing what it computes.
 * Variant 0 reports whether activeValue holds a non-null value, and variant 1 returns the current
 * layout info. Variant 2 gives the viewport end minus the current item's main-axis offset minus
 * one. Other variants give the main-axis coordinate of that item's last pixel. Variants 2 and
 * above return 0 when currentBounds is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SelectionOffset extends Lambda implements ClickAction {
    public final int variant;
    public final Downloader state;

    public SelectionOffset(Downloader lazyLayoutPagerState, int i) {
        super(0);
        this.variant = i;
        this.state = lazyLayoutPagerState;
    }

    @Override
    public final Object invoke() {
        float f = 0.0f;
        Downloader lazyLayoutPagerState = this.state;
        switch (this.variant) {
            case 0:
                // The result is boxed as a Boolean.
                return lazyLayoutPagerState.activeValue.getValue() == null ? false : true;
            case 1:
                return lazyLayoutPagerState.layoutState.current();
            case 2:
                Bounds lazyListMeasuredItem = lazyLayoutPagerState.currentBounds();
                if (lazyListMeasuredItem != null) {
                    LayoutInfo layoutInfo = lazyLayoutPagerState.layoutState.current();
                    int viewportEnd;
                    switch (layoutInfo.kind) {
                        case 8:
                            viewportEnd = LayoutInfoUtils.viewportEnd(layoutInfo);
                            break;
                        default:
                            viewportEnd = LayoutInfoUtils.viewportEnd(layoutInfo);
                            break;
                    }
                    float f2 = viewportEnd;
                    long l = lazyListMeasuredItem.getOffset();
                    // The offset's high and low halves are split, repacked and projected onto the
                    // orientation's main axis. With a viewport end of 1000 and a main-axis offset
                    // of 300, the result is 1000 - 300 - 1 = 699.
                    f = f2 - AxisUtils.mainAxis(OffsetPacking.pack((int) (l >> 32), (int) (l & 0xffffffffL)), lazyLayoutPagerState.getOrientation()) - 1.0f;
                }
                return f;
            default:
                Bounds lazyListMeasuredItem2 = lazyLayoutPagerState.currentBounds();
                if (lazyListMeasuredItem2 != null) {
                    long l2 = lazyListMeasuredItem2.getOffset();
                    f = AxisUtils.mainAxis(OffsetPacking.pack((int) (l2 >> 32), (int) (l2 & 0xffffffffL)), lazyLayoutPagerState.getOrientation());
                    long c = lazyListMeasuredItem2.getSize();
                    ScrollAxis axis = lazyLayoutPagerState.getOrientation();
                    int ordinal = axis.ordinal();
                    long extent;
                    // Size is packed as (width << 32 | height); pick the part along the axis
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        // Ordinal 1 reads the high half and ordinal 0 the low half. Any other
                        // ordinal ends in noWhenBranchMatched.
                        extent = c >> 32;
                    } else {
                        extent = c & 0xffffffffL;
                    }
                    // An item at main-axis offset 100 with an extent of 40 gives 100 + 40 - 1 =
                    // 139, its last pixel along the axis.
                    f = (f + ((int) extent)) - 1.0f;
                }
                return f;
        }
    }
}
