package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeUtil {
    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
