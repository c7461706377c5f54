/*
 * A click action bound to a context, with behavior chosen by the index. Index 0 or 1 returns the
 * result of one of two static helpers called with that context. Any other index opens a fixed web
 * address in a viewing activity and returns the unit value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import coil.decode.ImageSources;

public final class SourceLauncher implements ClickAction {
    public final int index;
    public final Context context;

    public SourceLauncher(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Context context = this.context;
        switch (index) {
            case 0:
                return ImageSources.a(context);
            case 1:
                return ImageSources.b(context);
            default:
                // The address goes out as an ACTION_VIEW intent, so the system picks the app that
                // handles it.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://simkl.com")));
                return UnitValue.INSTANCE;
        }
    }
}
