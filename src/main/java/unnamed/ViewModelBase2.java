/*
 * An abstract subclass of SettingsUiUtils that adds no members.
 */
package unnamed;

public abstract class ViewModelBase2 extends SettingsUiUtils {
}
