/*
 * Single settings option with key "subtitle", a string resource and 0. All instances compare equal
 * and share one constant hash, so equals and hashCode agree.
 */
package unnamed;

import com.lantatro.streama.R;

/**
 * The subtitle entry of the settings categories.
 */
public final class SubtitleVariant extends SettingsOption {
    public static final SubtitleVariant SUBTITLE = new SubtitleVariant("subtitle", R.string.settings_subtitle, 0);

    @Override
    public String toString() {
        return "Subtitle";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubtitleVariant)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 310870536;
    }

    public SubtitleVariant(String str, int i, int i2) {
        super(str, i, i2);
    }
}
