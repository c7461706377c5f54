/*
 * Forwards the popup window's dismissal to the owner by calling dismissBalloon.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
   public final DismissOwner owner;

   public PopupDismissListener2(DismissOwner owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void onDismiss() {
      owner.dismissBalloon();
   }
}
