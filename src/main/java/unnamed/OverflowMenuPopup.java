/*
 * Popup helper for an ActionMenuPresenter's menus, built in one of two modes: mode 1 from a
 * MenuBuilder and mode 0 from a MenuState. Both constructors link the popup to the owner's
 * presenter callback. dismiss clears the matching popup reference on the owner before the base
 * dismissal runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lantatro.streama.R;

public final class OverflowMenuPopup extends MenuPopupHelper
{
    public final int mode;
    public final ActionMenuPresenter owner;
    
    public OverflowMenuPopup(final ActionMenuPresenter owner, final Context context, final MenuBuilder menuBuilder, final View view) {
        super(context, menuBuilder, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.owner = owner;
        super.gravity = 8388613;
        super.popupBucket = owner.popupPresenterCallback;
        // The callback is attached now only if the base class has already created a popup;
        // popupBucket holds it either way.
        if (super.popup != null) {
            super.popup.setCallback((PopupPresenterCallback)super.popupBucket);
        }
    }
    
    public OverflowMenuPopup(final ActionMenuPresenter owner, final Context context, final MenuState menuState, final View view) {
        super(context, menuState, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.owner = owner;
        // Unless bit 0x20 is set in the item's flags, the popup is re-anchored to the owner's
        // overflow button, or to the owner's menu view when there is no such button.
        if ((menuState.item.flags & 0x20) != 0x20) {
            super.anchor = (View)((owner.overflowButton == null) ? owner.menuView : owner.overflowButton);
        }
        super.popupBucket = owner.popupPresenterCallback;
        if (super.popup != null) {
            super.popup.setCallback((PopupPresenterCallback)super.popupBucket);
        }
    }
    
    @Override
    public final void dismiss() {
        // Mode 0 only clears actionButtonPopup; the other mode also closes the owner's menu, if
        // there is one, with close(true) before clearing overflowPopup. In both cases the owner's
        // field is cleared before super.dismiss, so it no longer points at this popup.
        switch (this.mode) {
            default: {
                final MenuBuilder menu = this.owner.menu;
                if (menu != null) {
                    menu.close(true);
                }
                this.owner.overflowPopup = null;
                super.dismiss();
                break;
            }
            case 0: {
                this.owner.actionButtonPopup = null;
                super.dismiss();
                break;
            }
        }
    }
}
