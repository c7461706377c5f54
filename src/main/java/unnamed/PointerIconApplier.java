/*
 * Sets an Android view's pointer icon from a Compose pointer icon. A PointerIconType maps to the
 * system icon for its type, and any other icon maps to the system icon of type 1000. The view is
 * only changed when the new icon differs from its current one, so applying the same icon
 * repeatedly does not call setPointerIcon again.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
    /**
     * Stateless shared instance.
     */
    public static final PointerIconApplier INSTANCE = new PointerIconApplier();

    public final void applyPointerIcon(View view, androidx.compose.ui.input.pointer.PointerIcon pointerIconSource) {
        Context context = view.getContext();
        if (pointerIconSource instanceof PointerIconType) {
            PointerIcon systemIcon = PointerIcon.getSystemIcon(context,
                    ((PointerIconType) pointerIconSource).type);

            if (!SharedHelpers.objectsEqual(view.getPointerIcon(), systemIcon)) {
                view.setPointerIcon(systemIcon);
            }
        } else {
            // 1000 is the default arrow icon
            PointerIcon systemIcon2 = PointerIcon.getSystemIcon(context, 1000);
            if (!SharedHelpers.objectsEqual(view.getPointerIcon(), systemIcon2)) {
                view.setPointerIcon(systemIcon2);
            }
        }
    }
}
