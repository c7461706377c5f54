package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * An inflated ColorStateList with the configuration and theme it was inflated under. themeHash
 * is the theme's hashCode, or 0 without a theme; the entry is valid only while both still match.
 */
public final class CachedColorStateList {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public CachedColorStateList(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
