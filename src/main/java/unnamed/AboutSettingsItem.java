/*
 * Settings option for the About entry, exposed as one shared instance built with key "about", the
 * about-string resource and 0.
 */
package unnamed;

import com.lantatro.streama.R;

public final class AboutSettingsItem extends SettingsOption {
    public static final AboutSettingsItem about = new AboutSettingsItem("about", R.string.settings_about, 0);

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores the fields: any two AboutSettingsItem instances compare equal, which
        // the constant hash code matches.
        if (this == obj) {
            return true;
        }
        return obj instanceof AboutSettingsItem;
    }

    @Override
    public final int hashCode() {
        return 861549469;
    }

    @Override
    public final String toString() {
        return "About";
    }

    public AboutSettingsItem(String str, int i, int i2) {
        super(str, i, i2);
    }
}
