/*
 * Single TMDB settings option with key "tmdb", label R.string.settings_tmdb and position 0. Every
 * TmdbProvider equals every other, hashes to one constant and prints as Tmdb.
 */
package unnamed;

import com.lantatro.streama.R;

public final class TmdbProvider extends SettingsOption {

    public static final TmdbProvider TMDB = new TmdbProvider("tmdb", R.string.settings_tmdb, 0);

    public TmdbProvider(String key, int labelRes, int position) {
        super(key, labelRes, position);
    }

    public String toString() {
        return "Tmdb";
    }

    public int hashCode() {
        return 444010151;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TmdbProvider;
    }
}
