/*
 * A DrawChildContainer whose draw dispatch and display-list dispatch are both empty, so these
 * calls draw none of its children; the constructor only passes the context to the superclass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import androidx.compose.ui.platform.DrawChildContainer;

public final class NoOpDrawView extends DrawChildContainer {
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
