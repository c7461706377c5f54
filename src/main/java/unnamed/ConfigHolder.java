/*
 * Holds one SessionHolder in a final field that is set once at construction.
 */
package unnamed;

public final class ConfigHolder {
    public final SessionHolder config;

    public ConfigHolder(SessionHolder config) {
        this.config = config;
    }
}
