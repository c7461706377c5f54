package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IconPropertyReference extends PropertyReference1Impl {
    public static final IconPropertyReference INSTANCE = new IconPropertyReference(EnumLookup.class, "icon",
            "getIcon()Landroidx/compose/ui/graphics/vector/ImageVector;", 0);

    /**
     * Reads the tab's icon; p0 must be an EnumLookup or the cast throws ClassCastException.
     */
    @Override
    public final Object get(Object p0) {
        EnumLookup _self = (EnumLookup) p0;
        return _self.getIcon();
    }

    public IconPropertyReference(Class javaClass, String name, String signature, int extensionReceiverParameter) {
        super(javaClass, name, signature, extensionReceiverParameter);
    }
}
