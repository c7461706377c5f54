/*
 * Immutable holder for one launcher icon Drawable; equality, hash code and text form all come from
 * that drawable, so a null icon makes equals and hashCode throw NullPointerException.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AboutSectionUiState {
    public final Drawable launcherIcon;

    public AboutSectionUiState(Drawable drawable) {
        this.launcherIcon = drawable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AboutSectionUiState) && this.launcherIcon.equals(((AboutSectionUiState) obj).launcherIcon);
    }

    public final int hashCode() {
        return this.launcherIcon.hashCode();
    }

    public final String toString() {
        return "AboutSectionUiState(launcherIcon=" + this.launcherIcon + ")";
    }
}
