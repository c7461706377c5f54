package unnamed;

/**
 * A debrid service the user can pick. The key is what the settings keep under "debrid.provider"
 * and what the credential store appends to "debrid.key."; the display name is shown in the picker
 * and given as the provider label of a resolved source.
 */
public enum DebridProvider {
    TORBOX("torbox", "TorBox"),
    REAL_DEBRID("real_debrid", "Real-Debrid");

    public final String key;
    public final String displayName;

    DebridProvider(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }

    /**
     * Returns null for a null or unknown key, so a stale preference selects no provider.
     */
    public static DebridProvider fromKey(String key) {
        if (key == null) {
            return null;
        }
        for (DebridProvider provider : values()) {
            if (provider.key.equals(key)) {
                return provider;
            }
        }
        return null;
    }
}
