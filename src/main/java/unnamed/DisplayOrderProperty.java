/*
 * Kotlin property reference to StremioAddonEntity.displayOrder, shared as the single DISPLAY_ORDER
 * instance. get casts its receiver to StremioAddonEntity and boxes the int field, so a receiver of
 * any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;

public final class DisplayOrderProperty extends PropertyReference1Impl {

    public static final DisplayOrderProperty DISPLAY_ORDER;

    static {
        DisplayOrderProperty property = new DisplayOrderProperty(StremioAddonEntity.class, "displayOrder", "getDisplayOrder()I", 0);
        DISPLAY_ORDER = property;
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((StremioAddonEntity) receiver).displayOrder);
    }

    public DisplayOrderProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
