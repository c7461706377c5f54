/*
 * Finds the AppearanceMode whose key equals the string, falling back to AUTO; a null key throws.
 */
package unnamed;

public final class ModeLookup {
    public static AppearanceMode fromKey(String key) {
        key.getClass();
        for (AppearanceMode entry : AppearanceMode.entries) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return AppearanceMode.AUTO;
    }
}
