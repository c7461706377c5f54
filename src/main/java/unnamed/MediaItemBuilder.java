package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Setters set extras, flags and URI, then build returns a Transformable.
 */
public interface MediaItemBuilder {
    void setExtras(Bundle extras);
    void setFlags(int flags);
    void setUri(Uri uri);
    Transformable build();
}
