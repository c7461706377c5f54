/*
 * Static wrappers over two platform calls: one turns on MediaParserUtil's dummy seek map
 * parameter, and the other sets only the light-status-bars bit of the system bar appearance.
 */
package unnamed;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public abstract class PlatformApiHelper {
    public static void enableDummySeekMap(MediaParser parser) {
        parser.setParameter(androidx.media3.exoplayer.source.mediaparser.MediaParserUtil.PARAMETER_EXPOSE_DUMMY_SEEK_MAP, true);
    }

    public static void setLightStatusBarsAppearance(WindowInsetsController controller, int appearance) {
        // The mask limits the change to that one bit, so an appearance of 0 turns light status
        // bars off.
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
