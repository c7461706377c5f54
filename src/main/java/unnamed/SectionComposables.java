package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The search screen's section title row and loading row, under the names the lowered section
 * code calls them by; both hand on to the composables in SearchSectionParts.kt. A null argument
 * means the part is left out, so the defaults mask adds nothing.
 */
public final class SectionComposables {
    private SectionComposables() {
    }

    /** The title row: icon (or iconContent in its place), title, then the action when it has a text and a click. */
    public static void header(String title, ImageVector icon, ImageVector actionIcon, String actionText, Function0 onAction,
            Function2 iconContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SearchSectionPartsKt.SearchSectionHeader(title, icon, actionIcon, actionText, onAction, iconContent, composer, 0);
    }

    /** The row shown while a section searches. */
    public static void loadingRow(String text, boolean showIndicator, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SearchSectionPartsKt.SearchLoadingRow(text, showIndicator, composer, 0);
    }
}
