/*
 * Static wrappers that each make one framework call on broadcast options, activity options, a new
 * surface sync group or a surface view. These framework methods exist only on newer Android
 * releases, so code running on an older release must check the SDK level before calling them.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class CompatApi
{
    public static BroadcastOptions enableShareIdentity(final BroadcastOptions broadcastOptions) {
        // Returns the options object that the setter returns, so calls can be chained.
        return broadcastOptions.setShareIdentityEnabled(true);
    }
    
    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("");
    }
    
    public static void allowBackgroundStartIfVisible(final ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(4);
    }
    
    public static void sendBroadcastWithOptions(final Context context, final Intent intent, final Bundle bundle) {
        // A null receiver permission means receivers need no permission; the bundle is passed as
        // the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }
    
    public static void applySurfaceLifecycle(final SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
    
    public static void allowBackgroundStartForOptions(final ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
}
