/*
 * Holds the DataStore key under which the library layout style is saved as a string.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class LibraryPreferenceKeys {
    public static final Preferences.Key libraryLayoutStyleKey = PreferencesKeys.stringKey("library_layout_style");
}
