/*
 * Describes a set of route control categories kept in a Bundle under "controlCategories". The
 * categories are read lazily into a list the first time any method needs them. equals, hashCode
 * and toString depend only on that list, so other extras do not affect them.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {
    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new Bundle(), null);
    public final Bundle extras;
    public List controlCategories;

    public MediaRouteSelector(Bundle extras, ArrayList controlCategories) {
        this.extras = extras;
        this.controlCategories = controlCategories;
    }

    public final void ensureControlCategories() {
        // A missing or empty list in the bundle becomes Collections.EMPTY_LIST. An empty selector
        // and one built from an empty list therefore compare equal.
        if (controlCategories == null) {
            List stringArrayList = extras.getStringArrayList("controlCategories");
            controlCategories = stringArrayList;
            if (stringArrayList == null || controlCategories.isEmpty()) {
                controlCategories = Collections.EMPTY_LIST;
            }
        }
    }

    public final ArrayList getControlCategories() {
        ensureControlCategories();
        // Returns a copy, so callers cannot change the cached list.
        return new ArrayList(controlCategories);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof MediaRouteSelector) {
            MediaRouteSelector mediaRouteSelector = (MediaRouteSelector) o;
            // Both sides are filled in before comparing, because either may still hold a null
            // list.
            ensureControlCategories();
            mediaRouteSelector.ensureControlCategories();
            return controlCategories.equals(mediaRouteSelector.controlCategories);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ensureControlCategories();
        return controlCategories.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaRouteSelector{ controlCategories=" + Arrays.toString(getControlCategories().toArray()) + " }";
    }
}
