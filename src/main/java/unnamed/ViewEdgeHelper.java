/*
 * Stateless singleton that passes a root View to ViewUtils.applyEdgeToEdge.
 */
package unnamed;

import android.view.View;

public final class ViewEdgeHelper {
    public static final ViewEdgeHelper INSTANCE = new ViewEdgeHelper();

    public final void applyEdgeToEdge(View root) {
        ViewUtils.applyEdgeToEdge(root);
    }
}
