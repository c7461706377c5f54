/*
 * Wraps a Toolbar with cached title, subtitle, icon, logo, navigation icon and description, custom
 * view and a display-option bit mask. setDisplayOptions compares the new mask with the old one and
 * pushes to the toolbar only the parts whose bits changed. Bit 4 controls navigation, bits 1 and 2
 * the logo, bit 8 the title and subtitle, and bit 16 the custom view. The two update helpers read
 * the stored mask, so it must be updated before they run.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper implements ToolbarDecor {
    public Toolbar toolbar;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable icon;
    public Drawable logo;
    public Drawable navIcon;

    public Drawable defaultNavIcon;
    public CharSequence navDescription;

    public int navDescriptionRes;
    public View customView;
    public int displayOptions;
    public Window.Callback windowCallback;
    public ToolbarMenuPresenter menuPresenter;

    public boolean titleSet;
    public boolean menuPrepared;

    public final void setDisplayOptions(int i) {
        Toolbar toolbar = this.toolbar;
        // XOR yields the changed bits; for example old 6 and new 12 give 10, so only the logo (bit
        // 2) and title (bit 8) parts are reapplied.
        int i2 = i ^ this.displayOptions;
        // Stored before the helpers run because updateNavigationDescription and updateLogo read
        // this.displayOptions rather than i.
        this.displayOptions = i;
        if (i2 != 0) {
            if ((i2 & 4) != 0) {
                if ((i & 4) != 0) {
                    this.updateNavigationDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable;
                    // Falls back to defaultNavIcon when no explicit navigation icon is set.
                    if ((drawable = this.navIcon) == null) {
                        drawable = this.defaultNavIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }

            if ((i2 & 3) != 0) {
                this.updateLogo();
            }

            if ((i2 & 8) != 0) {
                if ((i & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }

            // The custom view is added or removed only when one exists; with a null customView,
            // toggling bit 16 has no effect.
            if ((i2 & 16) != 0 && this.customView != null) {
                if ((i & 16) != 0) {
                    toolbar.addView(this.customView);
                } else {
                    toolbar.removeView(this.customView);
                }
            }

        }
    }

    public final void updateNavigationDescription() {
        if ((this.displayOptions & 4) != 0) {
            // An empty or null navDescription falls back to the navDescriptionRes resource id.
            if (TextUtils.isEmpty(this.navDescription)) {
                this.toolbar.setNavigationContentDescription(this.navDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navDescription);
            }
        }

    }

    /**
     * Clears the logo when bit 2 is off; with bit 2 on, bit 1 prefers logo and falls back to icon,
     * while bit 1 off uses icon. For example, options 3 with a null logo shows the icon.
     */
    public final void updateLogo() {
        Drawable drawable = null;
        if ((this.displayOptions & 2) != 0) {
            if ((this.displayOptions & 1) != 0) {
                if (this.logo == null) {
                    drawable = this.icon;
                } else {
                    drawable = this.logo;
                }
            } else {
                drawable = this.icon;
            }
        }

        this.toolbar.setLogo(drawable);
    }
}
