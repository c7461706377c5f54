package unnamed;

import java.util.List;

/**
 * One titled group of the settings page: the section's title and the entries
 * ({@link SettingsOption}) listed in its card, in screen order.
 */
public final class SettingsSection {
    public final int titleRes;
    public final List options;

    public SettingsSection(int titleRes, List options) {
        this.titleRes = titleRes;
        this.options = options;
    }
}
