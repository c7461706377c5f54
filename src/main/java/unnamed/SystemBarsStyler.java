/*
 * Styles the system bars: it clears both bar colors, computes status and navigation scrim colors
 * from each BarStyle, then recolors an existing scrim view among the root's children or adds a new
 * one. It then sets navigation contrast enforcement and picks a window insets controller by SDK
 * level to apply the bar appearances. Scrim state lives in the scrim view's tag list, so repeated
 * calls reuse one view.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class SystemBarsStyler extends SystemBarsStyleBase {

    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean isLightStatusBar, boolean isLightNavigationBar) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // Both bar colors are set to 0, fully transparent, so the bar backgrounds come from the
        // scrim view instead.
        UiHelpers.setLightStatusBar(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        int scrimWithEnforcedContrast = statusBarStyle.scrimColor(isLightStatusBar);
        int navigationScrimWithEnforcedContrast = navigationBarStyle.scrimColor(isLightNavigationBar);
        // Scrims are only managed when the root view is a ViewGroup; otherwise only contrast and
        // appearance are set.
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
        scrims:
        if (group != null) {
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    // An existing scrim view is recognised by a tag list of exactly four entries
                    // whose first is a SlideTransition.
                    if (list.size() == 4 && list.get(0) instanceof SlideTransition) {
                        // A scrim view was added before; only its colors are updated.
                        for (Object item : list) {
                            if (!(item instanceof SlideTransition)) {
                                continue;
                            }
                            SlideTransition transition = (SlideTransition) item;
                            int side = transition.side;
                            int color;
                            // Side 2 takes the status scrim and sides 1, 4 and 8 the navigation
                            // scrim; entries with any other side are skipped.
                            if (side == 2) {
                                color = scrimWithEnforcedContrast;
                            } else if (side == 1 || side == 4 || side == 8) {
                                color = navigationScrimWithEnforcedContrast;
                            } else {
                                continue;
                            }
                            BarBackgroundHolder holder = transition.holder;
                            ColorDrawable drawable = transition.drawable;
                            // colorSet is marked even when the color is unchanged, but the
                            // drawable and view background are touched only on a change.
                            transition.colorSet = true;
                            if (transition.color != color) {
                                transition.color = color;
                                drawable.setColor(color);
                                holder.background = drawable;
                                ViewWrapper wrapper = holder.viewWrapper;
                                if (wrapper != null) {
                                    ((View) wrapper.view).setBackground(drawable);
                                }
                            }
                        }
                        // Leaving the labeled block skips the creation step, so an existing scrim
                        // view is reused instead of a second being added.
                        break scrims;
                    }
                }
            }
            // A new scrim view is added only when at least one scrim color is nonzero; e.g. both 0
            // adds nothing.
            if (scrimWithEnforcedContrast != 0 || navigationScrimWithEnforcedContrast != 0) {
                SlideTransition[] colorItems = {new SlideTransition(2, scrimWithEnforcedContrast), new SlideTransition(1, navigationScrimWithEnforcedContrast), new SlideTransition(4, navigationScrimWithEnforcedContrast), new SlideTransition(8, navigationScrimWithEnforcedContrast)};
                List list = CollectionUtils2.listOf(colorItems);
                View scrimView = new ColorChipView(group.getContext(), list);
                // The same list becomes the tag so the next call finds and recolors this view.
                scrimView.setTag(list);
                group.addView(scrimView);
            }
        }
        // Contrast enforcement stays on only when the navigation style's mode is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.mode == 0);
        SwitchableWrapper frameLayout = new SwitchableWrapper(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 35 and above uses the API 35 controller; lower levels share the API 30 class,
        // passing 1 from 30 up and 0 below.
        final Controller windowControllerCompat = sdkInt >= 35 ? new WindowInsetsApi35(window, frameLayout, 1) : sdkInt >= 30 ? new WindowInsetsApi30(window, frameLayout, 1) : new WindowInsetsApi30(window, frameLayout, 0);
        windowControllerCompat.setStatusBarAppearance(!isLightStatusBar);
        windowControllerCompat.setNavigationBarAppearance(!isLightNavigationBar);
    }
}
