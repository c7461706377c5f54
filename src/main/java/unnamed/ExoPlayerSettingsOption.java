/*
 * Settings entry for the ExoPlayer option, exposed as the EXOPLAYER constant with id "exo" and
 * index 0.
 */
package unnamed;

import com.lantatro.streama.R;

public final class ExoPlayerSettingsOption
extends SettingsOption {
    public static final ExoPlayerSettingsOption EXOPLAYER = new ExoPlayerSettingsOption("exo", R.string.settings_exoplayer_title, 0);

    public ExoPlayerSettingsOption(String id, int titleRes, int index) {
        super(id, titleRes, index);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any two instances are equal whatever their id, title or index, which keeps equals
        // consistent with the constant hashCode.
        return object instanceof ExoPlayerSettingsOption;
    }

    @Override
    public final int hashCode() {
        return -860711891;
    }

    @Override
    public final String toString() {
        return "ExoPlayer";
    }
}
