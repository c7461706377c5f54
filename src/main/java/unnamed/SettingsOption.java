package unnamed;

/**
 * One entry of the settings screens (a page, a category or a service): key is the route name the
 * screens match on, labelRes its title string and position the value every entry passes (0).
 * Each entry is a subclass with one shared instance.
 */
public abstract class SettingsOption {
    public final String key;
    public final int labelRes;
    public final int position;

    public SettingsOption(String key, int labelRes, int position) {
        this.key = key;
        this.labelRes = labelRes;
        this.position = position;
    }
}
