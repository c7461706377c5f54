/*
 * Applies this row to a page edit, with kind choosing the operation. Kinds 0 and 2 add the row to
 * a WidgetPageConfig unless it is already there, and 1 and 3 replace it. Any other kind works on a
 * WidgetSelection.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageConfig;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class WidgetPageRowMapper implements Function1 {
    public final WidgetPageRowConfig row;
    public final int kind;

    public WidgetPageRowMapper(WidgetPageRowConfig row, int kind) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 2:
                WidgetPageConfig airingRow = (WidgetPageConfig) obj;
                return HomeSupport.addRowIfAbsent(airingRow, this.row);
            case 1:
            case 3:
                WidgetPageConfig it = (WidgetPageConfig) obj;
                return HomeSupport.replaceRow(it, this.row);
            default:
                WidgetSelection updatedPage = (WidgetSelection) obj;
                // The row is put first, ahead of every existing row of the edited page.
                WidgetPageConfig reorderedPage = WidgetPageConfig.copy(updatedPage.edited, null, ListUtils.prepend(this.row, (Collection) updatedPage.edited.rows), 1);
                // The original page is kept, the edited page is swapped for the reordered one, and
                // this row's id is recorded in the new selection.
                return updatedPage.copy(updatedPage.original, reorderedPage, this.row.id);
        }
    }
}
