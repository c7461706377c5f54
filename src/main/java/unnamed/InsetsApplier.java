/*
 * Trims window insets and inset-animation bounds by the gap between a host view's content and that
 * host's edges. The mode given at construction fixes both the cast applied to target and the
 * branch each dispatch method takes: 0 treats target as a ComposeHostView, any other value as a
 * WindowContentView. Both dispatch methods use the same margin rule in the WindowContentView case,
 * so a change to one should be mirrored in the other.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsApplier extends AbstractInsetsHandler {
    /**
     * Selects the branch in both dispatch methods; it must match target's runtime class, or the
     * cast there throws ClassCastException.
     */
    public final int mode;
    public final ViewGroup target;

    public InsetsApplier(ViewGroup target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final ProcessorContext dispatchInsets(ProcessorContext insets, List list) {
        switch (mode) {
            case 0:
                // Mode 0 leaves the whole insets computation to the host view.
                return ((ComposeHostView) target).adjustInsets(insets);
            default:
                WindowContentView contentView = (WindowContentView) target;
                // Gaps are measured only when the view does not fit system windows itself;
                // otherwise the insets pass through unchanged.
                if (!contentView.decorFitsSystemWindows) {
                    View childAt = contentView.getChildAt(0);
                    // Each gap is clamped at zero, so a child that overhangs its parent adds no
                    // negative inset; e.g. a 1080-wide parent with a child spanning 0 to 1000
                    // gives marginLeft 0 and marginRight 80.
                    int marginLeft = Math.max(0, childAt.getLeft());
                    int marginTop = Math.max(0, childAt.getTop());
                    int marginRight = Math.max(0, contentView.getWidth() - childAt.getRight());
                    int marginBottom = Math.max(0, contentView.getHeight() - childAt.getBottom());
                    // When the child fills the parent exactly, the original insets object is
                    // returned instead of a new one.
                    if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                        return insets.impl.inset(marginLeft, marginTop, marginRight, marginBottom);
                    }
                }
                return insets;
        }
    }

    @Override
    public final EditCommandList dispatchEdit(InsetsAnimation animation, EditCommandList bounds) {
        switch (mode) {
            case 0:
                // Shrinks the bounds by the space between the compose content and the root edges.
                LayoutCoordinator coordinator = ((ComposeHostView) target).root.nodes.innerCoordinator;
                // A detached coordinator has no window position, so the bounds are returned
                // unchanged.
                if (coordinator.isAttached()) {
                    long position = UsageHistory.roundOffset(coordinator.toWindow(0L));
                    // The rounded window offset packs x in the high 32 bits and y in the low 32
                    // bits; these become the left and top gaps.
                    int left = (int) (position >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (position & 4294967295L);
                    if (top < 0) {
                        top = 0;
                    }
                    // The root node's packed size uses the same layout, with width high and height
                    // low.
                    long rootSize = LRUCache.findRootNode(coordinator).packedSize();
                    int rootHeight = (int) (rootSize & 4294967295L);
                    long size = coordinator.measuredSize;
                    // The measured width and height are converted to floats and packed as an
                    // offset, then mapped to window coordinates to find the content's bottom-right
                    // corner; its distance from the root's width and height gives the right and
                    // bottom gaps.
                    long farCorner = UsageHistory.roundOffset(coordinator.toWindow((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L));
                    int right = (int) (rootSize >> 32) - (int) (farCorner >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottom = rootHeight - (int) (farCorner & 4294967295L);
                    if (bottom < 0) {
                        bottom = 0;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // Both the lower and upper animation bounds are shrunk by the same four
                        // gaps.
                        bounds = new EditCommandList(Defaults5.insetBy((WindowInsetsCompat2) bounds.lowerBound, left, top, right, bottom), Defaults5.insetBy((WindowInsetsCompat2) bounds.upperBound, left, top, right, bottom), 17);
                    }
                }
                return bounds;
            default:
                WindowContentView contentView = (WindowContentView) target;
                if (!contentView.decorFitsSystemWindows) {
                    View childAt = contentView.getChildAt(0);
                    int marginLeft = Math.max(0, childAt.getLeft());
                    int marginTop = Math.max(0, childAt.getTop());
                    int marginRight = Math.max(0, contentView.getWidth() - childAt.getRight());
                    int marginBottom = Math.max(0, contentView.getHeight() - childAt.getBottom());
                    if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                        // The gaps are wrapped in a WindowInsetsCompat2 and read back from it
                        // before both bounds are inset.
                        WindowInsetsCompat2 insets = WindowInsetsCompat2.of(marginLeft, marginTop, marginRight, marginBottom);
                        int insetLeft = insets.left;
                        int insetTop = insets.top;
                        int insetRight = insets.right;
                        int insetBottom = insets.bottom;
                        bounds = new EditCommandList(ProcessorContext.insetInsets((WindowInsetsCompat2) bounds.lowerBound, insetLeft, insetTop, insetRight, insetBottom), ProcessorContext.insetInsets((WindowInsetsCompat2) bounds.upperBound, insetLeft, insetTop, insetRight, insetBottom), 17);
                    }
                }
                return bounds;
        }
    }
}
