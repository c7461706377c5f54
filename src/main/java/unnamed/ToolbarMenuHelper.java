/*
 * Reacts to menu events of a Toolbar: every item selection is reported as not handled, and a menu
 * mode change looks at the toolbar's menu providers unless an overflow menu is showing.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuHelper implements MenuClickListener, MenuModeCallback {
    public final Toolbar toolbar;

    public ToolbarMenuHelper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        OverflowPresenter presenter = this.toolbar.e.x;
        if (presenter == null || !presenter.isOverflowShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so concurrent changes do not
            // disturb it.
            Iterator it = ((CopyOnWriteArrayList) this.toolbar.K.providers).iterator();
            if (it.hasNext()) {
                ((MenuContributor) it.next()).getClass();
                throw null;
            }
        }
    }
}
