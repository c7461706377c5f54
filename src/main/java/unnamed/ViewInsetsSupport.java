/*
 * Static helpers that route window insets through listeners stored as view tags and compute system
 * window insets into a Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.lantatro.streama.R;

public abstract class ViewInsetsSupport {

    public static void dispatchApplyInsets(final WindowInsets windowInsets, final View view) {
        // The listener is read from the animation callback tag. If none is stored, the insets are
        // dropped.
        final View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static ProcessorContext updateMarginsForInsets(final View view, final ProcessorContext windowInsetsCompat, final Rect rect) {
        final WindowInsets insets = windowInsetsCompat.getWindowInsets();
        // Without platform insets there is nothing to compute, so the rect is cleared and the same
        // wrapper is returned unchanged.
        if (insets != null) {
            return ProcessorContext.fromWindowInsets(view.computeSystemWindowInsets(insets, rect), view);
        }
        rect.setEmpty();
        return windowInsetsCompat;
    }

    public static void setOnApplyWindowInsetsListener(final View view, final WindowInsetsListener windowInsetsListener) {
        CompatInsetsListener compatInsetsListener;
        if (windowInsetsListener == null) {
            compatInsetsListener = null;
        }
        else {
            compatInsetsListener = new CompatInsetsListener(view, windowInsetsListener);
        }
        // Below API 30 the wrapper is also kept in a tag, and a null listener clears that tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, (Object)compatInsetsListener);
        }
        // When compat dispatch is marked on the view, the platform listener is left alone and only
        // the tag above changes.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (compatInsetsListener != null) {
            view.setOnApplyWindowInsetsListener(compatInsetsListener);
            return;
        }
        // Passing null falls back to the animation callback listener stored on the view, which may
        // itself be null.
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback));
    }
}
