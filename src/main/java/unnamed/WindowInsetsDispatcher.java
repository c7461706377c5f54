package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Only a static helper; being abstract, it cannot be instantiated directly.
 */
public abstract class WindowInsetsDispatcher {
    /**
     * Dispatch window insets to the given view.
     *
     * @param insets insets to dispatch.
     */
    public static WindowInsets applyWindowInsets(View view, WindowInsets insets) {
        // Reading the field forces InsetsCompat to be initialized.
        int apiLevel = InsetsCompat.apiLevel;
        return view.dispatchApplyWindowInsets(insets);
    }

}
