/*
 * Singleton settings category built with key "services_components" and its string resource. Every
 * instance equals every other and shares one constant hash, so equality depends only on the class;
 * toString returns the class name.
 */
package unnamed;

import com.lantatro.streama.R;

public final class ServicesComponents extends SettingsOption {
    public static final ServicesComponents SERVICES_COMPONENTS = new ServicesComponents("services_components", R.string.settings_category_services_components, 0);

    public ServicesComponents(String str, int i, int i2) {
        super(str, i, i2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServicesComponents)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -704472060;
    }

    @Override
    public String toString() {
        return "ServicesComponents";
    }
}
