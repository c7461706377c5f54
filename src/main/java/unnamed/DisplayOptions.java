/*
 * Immutable value object holding display flags, a secure-flag policy, a label and a priority. Only
 * enabled, selectable and expanded come from the caller; the constructor fixes the rest.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DisplayOptions {
    public final boolean enabled;
    public final boolean visible;
    public final SecureFlagPolicy policy;
    public final boolean selectable;
    public final boolean expanded;
    public final String label;
    public final int priority;

    /**
     * Every instance built here has visible true, policy Inherit and priority 2.
     */
    public DisplayOptions(int unused, boolean enabled, boolean selectable, boolean expanded) {
        this.enabled = enabled;
        this.visible = true;
        this.policy = SecureFlagPolicy.Inherit;
        this.selectable = selectable;
        this.expanded = expanded;
        this.label = "";
        this.priority = 2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisplayOptions) {
                DisplayOptions displayOptions = (DisplayOptions) obj;
                // label takes no part in equals, so instances differing only in label compare
                // equal. hashCode leaves it out too, which keeps the two consistent.
                if (this.enabled == displayOptions.enabled && this.visible == displayOptions.visible && this.policy == displayOptions.policy && this.selectable == displayOptions.selectable && this.expanded == displayOptions.expanded && this.priority == displayOptions.priority) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds enabled, visible, policy, selectable, expanded and priority in that order with the
        // factor 31. The enum's hashCode is identity-based, so results can differ between runs.
        int hashCode = HashHelpers.hashCodeBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.visible);
        return (HashHelpers.hashCodeBoolean(HashHelpers.hashCodeBoolean((this.policy.hashCode() + hashCode) * 31, 31, this.selectable), 31, this.expanded) + this.priority) * 31;
    }
}
