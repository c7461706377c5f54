package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Children are laid out but never drawn, because both draw dispatch methods do nothing.
 */
public final class NoOpDrawView extends LayerHostViewGroup {
    // 不在此处绘制子视图
    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override // android.view.View
    public final void dispatchGetDisplayList() {
    }

    public NoOpDrawView(Context context) {
        super(context);
    }
}
