/*
 * Dispatches a click to one of two callback styles chosen by kind, then may dismiss the owner.
 * Kind 0 runs a no-argument action and then checks options.dismissOnConfirm; every other kind
 * passes the clicked view to its action and then checks options.dismissOnSelect.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final ClickOwner owner;
    public final int kind;

    public ClickHandler(Object obj, ClickOwner clickOwner, int i) {
        this.kind = i;
        this.target = obj;
        this.owner = clickOwner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ClickOwner clickOwner = this.owner;
        Object obj = this.target;
        switch (i) {
            case 0:
                // target must be null or the callback type matching kind. When it is null, no
                // action runs, but the dismiss check still happens.
                ClickCallback clickCallback = (ClickCallback) obj;
                if (clickCallback != null) {
                    ((SimpleClickCallback) clickCallback).action.invoke();
                }
                if (clickOwner.options.dismissOnConfirm) {
                    clickOwner.dismiss();
                    return;
                }
                return;
            default:
                ViewClickCallback viewClickCallback = (ViewClickCallback) obj;
                if (viewClickCallback != null) {
                    ((SimpleViewClickCallback) viewClickCallback).action.invoke(view);
                }
                if (clickOwner.options.dismissOnSelect) {
                    clickOwner.dismiss();
                    return;
                }
                return;
        }
    }
}
