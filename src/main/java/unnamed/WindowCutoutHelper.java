package unnamed;

import android.view.WindowManager;

public final class WindowCutoutHelper {
    public static final WindowCutoutHelper INSTANCE = new WindowCutoutHelper();

    /**
     * 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, and the field exists from API 28.
     */
    public final void enableCutoutMode(WindowManager.LayoutParams layoutParams) {
        // always lay out into the display cutout area
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
