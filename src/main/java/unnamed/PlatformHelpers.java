package unnamed;

import android.view.inputmethod.EditorInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.core.view.inputmethod.EditorInfoCompat;
import kotlin.jvm.functions.Function0;

/**
 * Library calls of the text-input and pager helpers in the form they make them: the EditorInfo
 * extras go through androidx.core's {@link EditorInfoCompat}, and the pager's lazy layout through
 * Compose's {@link LazyLayoutKt}.
 */
public final class PlatformHelpers {
    private PlatformHelpers() {
    }

    /** Hands the field's text to the input method as the text around the selection. */
    public static void setInitialText(EditorInfo info, CharSequence text) {
        EditorInfoCompat.setInitialSurroundingText(info, text);
    }

    /** Turns stylus handwriting on or off for the field. */
    public static void setStylusHandwriting(EditorInfo info, boolean enabled) {
        EditorInfoCompat.setStylusHandwritingEnabled(info, enabled);
    }

    /** Compose's lazy layout; changed is the lowered call's $changed bits. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LazyLayout(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState,
            LazyLayoutMeasurePolicy measurePolicy, Composer composer, int changed) {
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, changed, 0);
    }
}
