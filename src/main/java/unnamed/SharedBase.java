/*
 * An abstract subtype of SettingsUiUtils with no members of its own.
 */
package unnamed;

public abstract class SharedBase extends SettingsUiUtils {
}
