/*
 * Kotlin property reference to HotTopTabSpec.icon; the shared ICON instance reads the field
 * directly from the HotTopTabSpec passed to get.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IconProperty extends PropertyReference1Impl {
    public static final IconProperty ICON = new IconProperty(HotTopTabSpec.class, "icon", "getIcon()Landroidx/compose/ui/graphics/vector/ImageVector;", 0);

    public IconProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((HotTopTabSpec) obj).icon;
    }
}
