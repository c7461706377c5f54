/*
 * Single-method callback that receives a view and its window insets and returns the insets to use.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener{
    WindowInsetsCompat onApplyWindowInsets(final View p0, final WindowInsetsCompat p1);
}
