package unnamed;

import android.view.View;

/**
 * Receives the view and incoming value and returns the value to use in its place.
 */
public interface WindowInsetsListener{
    ProcessorContext onApplyWindowInsets(final View p0, final ProcessorContext p1);
}
