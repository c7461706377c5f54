/*
 * Applies edge-to-edge system bar styling to an activity's window. A ComponentStyle subclass is
 * chosen by SDK level on the first call and cached in a static field for later calls. Each call
 * makes sure the decor view has one hidden ConfigurationChangeView carrying the apply task. It
 * then runs the task once, and finally lets the style act on the window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class SystemBarStyler {
    /**
     * Shared by every call. Whichever style the first call picks is reused from then on.
     */
    public static ComponentStyle cachedStyle;
    /**
     * Two scrim colours: white at alpha 230 and dark grey (27, 27, 27) at alpha 128.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim;

    static {
        darkScrim = Color.argb(128, 27, 27, 27);
    }

    public static final void applyEdgeToEdge(
            final HostActivity activity,
            final SystemBarStyle style,
            final SystemBarStyle styleLocal) {

        View decor = activity.getWindow().getDecorView();
        decor.getClass();

        ComponentStyle cached = cachedStyle;
        ComponentStyle styleImpl;

        // Thresholds: SDK 35 and up, 30 to 34, 29, 28, and below 28 each get a different style
        // class.
        if (cached == null) {
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= 35) {
                styleImpl = new ContainerStyle();
            } else if (sdkVersion >= 30) {
                styleImpl = new NavStyle();
            } else if (sdkVersion >= 29) {
                styleImpl = new PanelStyle();
            } else if (sdkVersion >= 28) {
                styleImpl = new TabStyle();
            } else {
                styleImpl = new ComponentStyle();
            }
            SystemBarStyler.cachedStyle = styleImpl;
        } else {
            styleImpl = cached;
        }

        ComponentStyle finalStyle = styleImpl;

        TracedTaskRunnable applyTask = new TracedTaskRunnable(
                finalStyle,
                style,
                styleLocal,
                activity,
                decor,
                0
        );

        // The decor view is cast to ViewGroup, so it must be one.
        ViewGroup group = (ViewGroup) decor;
        int count = group.getChildCount();
        boolean hasMarker = false;

        // A child tagged with a style marks that the listener view was already added.
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            // A null child within the counted range is reported as IndexOutOfBoundsException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof ComponentStyle) {
                hasMarker = true;
                break;
            }
        }

        // The marker is added only when no child carries a style tag, so repeated calls do not
        // stack views. It is GONE and draws nothing.
        if (!hasMarker) {
            Context ctx = group.getContext();
            ConfigurationChangeView marker = new ConfigurationChangeView(applyTask, ctx);
            marker.setTag(finalStyle);
            marker.setVisibility(View.GONE);
            marker.setWillNotDraw(true);
            group.addView(marker);
        }

        // The task runs immediately on every call, whether or not the marker was just added.
        applyTask.run();

        Window window = activity.getWindow();
        window.getClass();
        finalStyle.onApply(window);
    }
}
