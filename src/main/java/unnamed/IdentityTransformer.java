/*
 * Returns every received content payload unchanged, handing all of it back as not handled.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class IdentityTransformer implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat transformable) {
        return transformable;
    }
}
