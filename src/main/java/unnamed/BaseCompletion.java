/*
 * Abstract type that adds no members to SettingsUiUtils.
 */
package unnamed;

public abstract class BaseCompletion extends SettingsUiUtils {}
