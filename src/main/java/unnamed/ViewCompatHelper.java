/*
 * Thin wrappers over view APIs; the velocity setter swallows LinkageError so callers need no
 * platform-version check, while the handwriting setter forwards directly.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewCompatHelper {

	public static void setScrollVelocity(NestedScrollView scrollView, float v) {
		try {
			scrollView.setFrameContentVelocity(v);
		} catch (LinkageError e) {
			// The method is missing on this platform version
		}
	}

	public static void setStylusHandwriting(EditorInfo info, boolean enabled) {
		info.setStylusHandwritingEnabled(enabled);
	}
}
