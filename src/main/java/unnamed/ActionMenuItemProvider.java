/*
 * Lets a press on an action-bar button slide into that button's popup menu. The behaviour depends
 * on mode: 0 serves a single ActionMenuItemView and 1 serves the overflow button. getPopup finds
 * the popup through the presenter. onForwardingStarted opens it and onForwardingStopped closes it.
 * The constructor used fixes both mode and view, and each switch casts view to match.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemProvider extends ForwardingTouchListener {
    /**
     * Set to 0 by the item-view constructor and 1 by the overflow constructor; every switch treats
     * any value other than 0 as the overflow case.
     */
    public final int mode;
    public final View view;

    @Override
    public final PopupController getPopup() {
        switch (this.mode) {
            case 0:
                // A null callback means the item has no submenu popup, so there is nothing to
                // forward touches to.
                PopupCallback itemData = ((ActionMenuItemView) this.view).q;
                if (itemData == null) {
                    return null;
                }
                PopupHelper popupHelper = ((ActionMenuPopupCallback) itemData).presenter.actionButtonPopup;
                if (popupHelper != null) {
                    return popupHelper.getMenuPopup();
                }
                return null;
            default:
                OverflowMenuButton button = (OverflowMenuButton) this.view;
                PopupHelper overflowPopup = button.presenter.overflowPopup;
                if (overflowPopup != null) {
                    return overflowPopup.getMenuPopup();
                }
                return null;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemInvoker itemInvoker = actionMenuItemView.o;
                // Forwarding starts only if the item invoker accepts the item and, after that, a
                // popup is actually showing.
                if (itemInvoker == null || !itemInvoker.invokeItem(actionMenuItemView.l)) {
                    return false;
                }
                PopupController popup = getPopup();
                if (popup != null && popup.isShowing()) {
                    return true;
                }
                return false;
            default:
                OverflowMenuButton button = (OverflowMenuButton) this.view;
                // The overflow case claims the gesture as soon as it asks for the menu, even
                // before the menu is visible.
                button.presenter.showOverflowMenu();
                return true;
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        switch (this.mode) {
            case 0:
                return super.onForwardingStopped();
            default:
                OverflowMenuButton button = (OverflowMenuButton) this.view;
                ActionMenuPresenter actionMenuPresenter = button.presenter;
                // While an open request is still posted, the menu has not appeared yet, so it is
                // left alone and false is returned.
                if (actionMenuPresenter.postedOpenRunnable != null) {
                    return false;
                }
                actionMenuPresenter.hideOverflowMenu();
                return true;
        }
    }

    /**
     * The first argument becomes the forwarding view; the second goes to the superclass.
     */
    public ActionMenuItemProvider(OverflowMenuButton button, OverflowMenuButton anchor) {
        super(anchor);
        this.mode = 1;
        this.view = button;
    }

    public ActionMenuItemProvider(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.mode = 0;
        this.view = actionMenuItemView;
    }
}
