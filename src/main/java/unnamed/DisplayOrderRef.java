/*
 * Singleton Kotlin property reference to StremioAddonModel's displayOrder. get casts its argument
 * to the model and returns the displayOrder int, boxed, read through the model's addon field.
 */
package unnamed;

public final class DisplayOrderRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final DisplayOrderRef INSTANCE = new DisplayOrderRef(StremioAddonModel.class, "displayOrder", "getDisplayOrder()I", 0);

    @Override
    public final Object get(Object obj) {
        int order;
        StremioAddonModel model = (StremioAddonModel) obj;
        order = model.addon.displayOrder;
        return order;
    }

    public DisplayOrderRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
