/*
 * Static one-line wrappers over Android MediaFormat, MotionEvent, MediaSession and
 * PerformancePoint calls, with no state of their own.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.MotionEvent;

public abstract class MediaUtils {
  public static void removeCodecsString(MediaFormat format) {
    // Removes the codecs-string key from the given format in place.
    format.removeKey("codecs-string");
  }

  public static void noop() {
  }

  public static float getSecondRawX(MotionEvent event) {
    // Pointer index 1 is the second pointer, so the event must carry at least two pointers. The
    // First variants read index 0.
    return event.getRawX(1);
  }

  public static float getSecondRawY(MotionEvent event) {
    return event.getRawY(1);
  }

  public static float getFirstRawX(MotionEvent event) {
    return event.getRawX(0);
  }

  public static float getFirstRawY(MotionEvent event) {
    return event.getRawY(0);
  }

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
  }

  public static MediaSession createMediaSession(Context context, String tag) {
    // Same as createMediaSessionWithExtras with null extras.
    return new MediaSession(context, tag, null);
  }

  public static MediaSession createMediaSessionWithExtras(Context context, String tag, Bundle extras) {
    return new MediaSession(context, tag, extras);
  }

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint create720p60PerformancePoint() {
    // Fixed performance point of 1280 by 720 at 60 frames per second.
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
  }
}
