/*
 * Gives a window an edge-to-edge look. It clears the light status bar setting and picks each bar
 * colour from its default or alternate value. It then builds a bar controller suited to the SDK
 * level and passes it the inverse of the two alt flags. onApply is an empty hook that subclasses
 * can override.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeController {
    public void onApply(Window window) {
    }

    public void applyEdgeToEdge(SystemBarColors statusBarColors, SystemBarColors navigationBarColors, Window window, View view, boolean altStatusBar, boolean altNavigationBar) {
        // Each getClass call makes a null argument throw NullPointerException before the window is
        // touched.
        statusBarColors.getClass();
        navigationBarColors.getClass();
        window.getClass();
        view.getClass();
        UiHelpers.setLightStatusBar(window, false);
        window.setStatusBarColor(altStatusBar ? statusBarColors.altColor : statusBarColors.defaultColor);
        window.setNavigationBarColor(altNavigationBar ? navigationBarColors.altColor : navigationBarColors.defaultColor);
        SwitchableWrapper switchableWrapper = new SwitchableWrapper(view);
        // Example: on API 33 this builds a WindowBarController with 1 as its last argument. Below
        // API 30 the same class gets 0, and API 35 or later uses ModernWindowBarController.
        PlayerHelpers controller = Build.VERSION.SDK_INT >= 35 ? new ModernWindowBarController(window, switchableWrapper, 1) : Build.VERSION.SDK_INT >= 30 ? new WindowBarController(window, switchableWrapper, 1) : new WindowBarController(window, switchableWrapper, 0);
        // The flags are inverted, so altStatusBar true passes false here.
        controller.setSelectedFlag(!altStatusBar);
        controller.setEnabledFlag(!altNavigationBar);
    }
}
