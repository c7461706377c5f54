/*
 * Builds a caller identity for the media session's current controller from the platform's
 * RemoteUserInfo, keeping its package name, pid and uid.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;
import android.text.TextUtils;

public class MediaSessionCaller extends MediaSessionCallerBase {

    @Override
    public final PackageVersion resolveCaller() {
        MediaSessionManager.RemoteUserInfo currentControllerInfo = sessionManager.getCurrentControllerInfo();
        PackageVersion caller = new PackageVersion();
        String packageName = currentControllerInfo.getPackageName();
        // A null package name goes to the null-pointer helper and an empty one goes to the
        // illegal-argument helper. Only a nonempty name yields a result.
        if (packageName != null) {
            if (!TextUtils.isEmpty(packageName)) {
                caller.callerInfo = new CallerIdentity(currentControllerInfo.getPackageName(), currentControllerInfo.getPid(),
                        currentControllerInfo.getUid());
                return caller;
            }
            MultiFunctionAdapter.throwIllegalArgument("packageName should be nonempty");
            return null;
        }
        ThrowingHelpers.throwNullPointer("package shouldn't be null");
        return null;
    }

    /**
     * Release does nothing for this caller type.
     */
    @Override
    public final void release(PackageVersion caller) {
    }

    public MediaSessionCaller(Context context, String tag) {
        super(context, tag);
    }
}
