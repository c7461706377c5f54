package unnamed;

import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/**
 * Setters set extras, flags and URI, then build returns a ContentInfoCompat.
 */
public interface MediaItemBuilder {
    void setExtras(Bundle extras);
    void setFlags(int flags);
    void setUri(Uri uri);
    ContentInfoCompat build();
}
