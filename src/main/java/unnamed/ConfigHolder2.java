/*
 * Exposes a single shared ConfigCompanion instance through the static Companion field.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final ConfigCompanion Companion = new ConfigCompanion();
}
