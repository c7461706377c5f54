/*
 * Contract exposing clip data, flags and source, convertible to a ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentSource {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo toContentInfo();
}
