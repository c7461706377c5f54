/*
 * Adapts a ProgressController to LayoutMetrics. Every value is read from source at call time, and
 * offset shifts the column and index results.
 */
package unnamed;

import java.util.Collection;

public final class PageCountProvider implements LayoutMetrics {
    public final ProgressController source;
    public final int offset;

    public PageCountProvider(ProgressController progressController, int i) {
        this.source = progressController;
        this.offset = i;
    }

    @Override
    public final int getRowCount() {
        return this.source.l();
    }

    @Override
    public final int getColumnCount() {
        ProgressController progressController = this.source;
        // Capped at one below l(): with an l() of 10, an item a of 5 and an offset of 2, min(9, 7)
        // gives 7.
        return Math.min(progressController.l() - 1, ((VisibleItemInfo) ListUtils.F0(progressController.k().a)).a + this.offset);
    }

    @Override
    public final int getSpanCount() {
        ProgressController progressController = this.source;
        // An empty item list gives 0, and a zero b + c gives 1 rather than dividing by zero.
        // Otherwise the result is the quotient, at least 1: 1000 / 300 gives 3, and 200 / 300
        // gives 0, raised to 1.
        if (progressController.k().a.size() == 0) {
            return 0;
        }
        int viewportSize = PluginUiHelpers.toAxisPixels(progressController.k());
        int i = progressController.k().b + progressController.k().c;
        if (i == 0) {
            return 1;
        }
        int i2 = viewportSize / i;
        if (i2 < 1) {
            return 1;
        }
        return i2;
    }

    @Override
    public final boolean isExpanded() {
        return !((Collection) this.source.k().a).isEmpty();
    }

    @Override
    public final int getIndex() {
        // Clamped at zero: an e of 3 with an offset of 5 gives 0.
        int i = this.source.e - this.offset;
        if (i <= 0) {
            return 0;
        }
        return i;
    }
}
