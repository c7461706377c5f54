/*
 * Defines the DataStore preferences key that stores a string set named disabled_resource_keys.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class DisabledResourceKeys {
    public static final Preferences.Key<java.util.Set<String>> disabledKeys = PreferencesKeys.stringSetKey("disabled_resource_keys");
}
