/*
 * Carries a license future, a DRM session and an OfflineLicenseHelper and, when run, passes all
 * three to one of three static OfflineLicenseHelper methods picked by mode.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

public final class LicenseReleaseTask implements Runnable {
    public final int mode;
    public final OfflineLicenseHelper helper;
    public final LicenseFuture license;
    public final DrmSession session;

    /**
     * Modes 0 and 1 each pick their own call; any other value picks the third.
     */
    public LicenseReleaseTask(OfflineLicenseHelper helper, LicenseFuture license, DrmSession session, int i) {
        this.mode = i;
        this.helper = helper;
        this.license = license;
        this.session = session;
    }

    /**
     * Always uses mode 1 and takes the helper last.
     */
    public LicenseReleaseTask(LicenseFuture license, DrmSession session, OfflineLicenseHelper helper) {
        this.mode = 1;
        this.helper = helper;
        this.session = session;
        this.license = license;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Every mode passes the arguments in the order license, session, helper.
                OfflineLicenseHelper.e(this.license, this.session, this.helper);
                return;
            case 1:
                OfflineLicenseHelper.a(this.license, this.session, this.helper);
                return;
            default:
                OfflineLicenseHelper.c(this.license, this.session, this.helper);
                return;
        }
    }
}
