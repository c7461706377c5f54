/*
 * Click action that calls launchAuth on the stored launcher with the stored Android Context and
 * returns Unit.
 */
package unnamed;

import android.content.Context;

public final class ContextActionLambda implements ClickAction {
    public final int variant;
    public final TraktAuthLauncher launcher;
    public final Context context;

    /**
     * The variant is taken last but assigned first; any int is accepted.
     */
    public ContextActionLambda(TraktAuthLauncher traktAuthLauncher, Context context, int i) {
        this.variant = i;
        this.launcher = traktAuthLauncher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Context context = this.context;
        TraktAuthLauncher traktAuthLauncher = this.launcher;
        // Both branches make the same launchAuth call, so the variant value does not change
        // behavior; the launcher and context must be non-null for the call to succeed.
        switch (i) {
            case 0:
                traktAuthLauncher.launchAuth(context);
                break;
            default:
                traktAuthLauncher.launchAuth(context);
                break;
        }
        return unitValue;
    }
}
