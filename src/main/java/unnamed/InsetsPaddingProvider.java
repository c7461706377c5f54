/*
 * Supplies padding for each edge; left and right depend on the layout direction, top and bottom do
 * not.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface InsetsPaddingProvider {
    float calculateBottomPadding_D9Ej5fM();

    float calculateLeftPadding_u2uoSUM(LayoutDirection layoutDirection);

    float calculateRightPadding_u2uoSUM(LayoutDirection layoutDirection);

    float calculateTopPadding_D9Ej5fM();
}
