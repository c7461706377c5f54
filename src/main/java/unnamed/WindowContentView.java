/*
 * Hosts composable content as the single child of a view placed in a window and keeps the window's
 * size in line with it. Content renders whatever function contentHolder holds, and measureContent
 * sizes the child within the offered specs, possibly switching the window to full size.
 * layoutChild centers the child, and onApplyWindowInsets reduces incoming insets by the gaps
 * around it. fixedSize and decorFitsSystemWindows steer both measuring and inset handling.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class WindowContentView extends ParentViewHolder implements WindowInsetsListener {
    public final StateRegistryEntry contentHolder;
    public boolean fixedSize;
    public boolean decorFitsSystemWindows;
    public boolean shouldCreateComposition;
    public final Window window;
    public boolean wasMeasured;

    public WindowContentView(Context context, Window window) {
        super(context);
        this.window = window;
        // Starts out holding ComposeUtils.fadeInTransition, which Content invokes as a
        // two-argument composable function.
        this.contentHolder = PlayerHelpers.createMutableState(ComposeUtils.fadeInTransition);
        WeakHashMap viewTags = ViewCompatHelper.viewTags;
        // Registers this view through WindowInsetsHelper as the listener for its own insets and
        // also sets an InsetsApplier built from it.
        WindowInsetsHelper.setCompatInsetsListener(this, this);
        ViewCompatHelper.setInsetsListener(this, new InsetsApplier(this, 1));
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1735448596);
        // Adds 4 to the incoming mask when the composer reports this view as changed and 2
        // otherwise, then runs the skip check on the widened mask.
        int i2 = (composerImpl.changed(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ((Function2) this.contentHolder.getValue()).invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the group can be restarted, the scope gets a ComposeLambda2 built from this view
        // and the original mask i, not the widened i2.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda2(this, i, 21));
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void layoutChild(int i, int i2, int i3, int i4, boolean z) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centers the child inside the padding: width 500, child 300 and padding 10 on each side
        // give (500 - 300 - 20) / 2 + 10 = 100, with odd leftovers truncated.
        int paddingLeft = ((((i3 - i) - measuredWidth) - paddingRight) / 2) + getPaddingLeft();
        int paddingTop = ((((i4 - i2) - measuredHeight) - paddingBottom) / 2) + getPaddingTop();
        childAt.layout(paddingLeft, paddingTop, measuredWidth + paddingLeft, measuredHeight + paddingTop);
    }

    @Override
    public final void measureContent(int i, int i2) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.measureContent(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        Window window = this.window;
        // Height offered to the child; the view's own height still uses size2
        int maxHeight = size2;
        // Only an AT_MOST height, a window layout height of WRAP_CONTENT (-2) and fixedSize unset
        // change the height offered to the child.
        if (mode == Integer.MIN_VALUE && !this.fixedSize && window.getAttributes().height == -2) {
            if (!this.decorFitsSystemWindows) {
                // Offers one more than the bound, so a child that uses it ends up taller than
                // size2 and triggers the window change after setMeasuredDimension.
                maxHeight = size2 + 1;
            } else {
                // API levels 30 and 31 take the height from Api32Compat, levels below 30 from
                // Api30Compat, and 32 or later keep size2.
                int i3 = Build.VERSION.SDK_INT;
                if (i3 >= 30) {
                    if (i3 < 32) {
                        maxHeight = Api32Compat.helper.computeHeight(window);
                    }
                } else {
                    maxHeight = Api30Compat.helper.computeHeight(window);
                }
            }
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        // Both available sizes subtract the padding and are clamped at 0, so a padding larger than
        // the spec never yields a negative size.
        int i4 = size - paddingRight;
        if (i4 < 0) {
            i4 = 0;
        }
        int i5 = maxHeight - paddingBottom;
        if (i5 < 0) {
            i5 = 0;
        }
        int mode2 = View.MeasureSpec.getMode(i);
        // An UNSPECIFIED spec (mode 0) is passed through unchanged; any other mode becomes AT_MOST
        // the padded-down size.
        childAt.measure(mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(i4, Integer.MIN_VALUE) : i, mode != 0 ? View.MeasureSpec.makeMeasureSpec(i5, Integer.MIN_VALUE) : i2);
        // Width follows the spec mode: EXACTLY keeps the spec size, AT_MOST takes the smaller of
        // that size and child plus padding, and UNSPECIFIED takes child plus padding. Height is
        // chosen the same way from size2.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                size = childAt.getMeasuredWidth() + paddingRight;
            }
        } else {
            size = Math.min(size, childAt.getMeasuredWidth() + paddingRight);
        }
        setMeasuredDimension(size, mode != Integer.MIN_VALUE ? mode != 1073741824 ? childAt.getMeasuredHeight() + paddingBottom : size2 : Math.min(size2, childAt.getMeasuredHeight() + paddingBottom));
        // When child plus padding exceeds the offered height of a WRAP_CONTENT window and
        // decorFitsSystemWindows is unset, the window gets the flag Integer.MIN_VALUE. Unless
        // fixedSize is set, it also gets MATCH_PARENT in both directions.
        if (!this.decorFitsSystemWindows && childAt.getMeasuredHeight() + paddingBottom > size2) {
            if (window.getAttributes().height == -2) {
                window.addFlags(Integer.MIN_VALUE);
                if (!this.fixedSize) {
                    window.setLayout(-1, -1);
                }
            }
        }
    }

    @Override // unnamed.WindowInsetsListener
    public final ProcessorContext onApplyWindowInsets(View view, ProcessorContext processorContext) {
        // Measures the gap between each child edge and this view's bounds, clamping each at 0, and
        // returns insets reduced by those gaps. With decorFitsSystemWindows set, or all gaps zero,
        // the insets come back as given.
        if (!this.decorFitsSystemWindows) {
            View childAt = getChildAt(0);
            int left = childAt.getLeft();
            if (left < 0) {
                left = 0;
            }
            int top = childAt.getTop();
            if (top < 0) {
                top = 0;
            }
            int right = getWidth() - childAt.getRight();
            if (right < 0) {
                right = 0;
            }
            int height = getHeight() - childAt.getBottom();
            if (height < 0) {
                height = 0;
            }
            if (left != 0 || top != 0 || right != 0 || height != 0) {
                return processorContext.impl.inset(left, top, right, height);
            }
        }
        return processorContext;
    }
}
