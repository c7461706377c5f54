/*
 * Runs one of two actions on a SwitchOwner, chosen by kind at construction: kind 0 refreshes the
 * owner, and any other kind attaches the owner to a ServiceBinder cached in the owner's
 * IntentHolder.
 */
package unnamed;

import android.content.Context;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final SwitchOwner owner;

    public SwitchRunnable(SwitchOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SwitchOwner owner = this.owner;
        switch (i) {
            case 0:
                owner.refresh();
                break;
            default:
                IntentHolder intentHolder = owner.holder;
                // The binder is created from the holder's context on first use and cached in
                // holder.binder, so later runs reuse it; if create returns null, the next run
                // tries again.
                if (((ServiceBinder) intentHolder.binder) == null) {
                    intentHolder.binder = ServiceBinder.create((Context) intentHolder.context);
                }
                ServiceBinder serviceBinder = (ServiceBinder) intentHolder.binder;
                // Nothing is attached when no binder could be created.
                if (serviceBinder != null) {
                    serviceBinder.attach(owner);
                    break;
                }
                break;
        }
    }
}
