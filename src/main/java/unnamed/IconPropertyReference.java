package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IconPropertyReference extends PropertyReference1Impl {
    public static final IconPropertyReference INSTANCE = new IconPropertyReference(IconItem.class, "icon",
            "getIcon()Landroidx/compose/ui/graphics/vector/ImageVector;", 0);

    /**
     * Reads the icon field directly; p0 must be an IconItem or the cast throws ClassCastException.
     */
    @Override
    public final Object get(Object p0) {
        IconItem _self = (IconItem) p0;
        return _self.icon;
    }

    public IconPropertyReference(Class javaClass, String name, String signature, int extensionReceiverParameter) {
        super(javaClass, name, signature, extensionReceiverParameter);
    }
}
