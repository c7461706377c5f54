/*
 * Kotlin property reference to LabelItem.label, kept as the single LABEL instance. get casts its
 * receiver to LabelItem and returns the label field directly.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LabelProperty extends PropertyReference1Impl {

    public static final LabelProperty LABEL;

    static {
        LabelProperty property = new LabelProperty(LabelItem.class, "label", "getLabel()Ljava/lang/String;", 0);
        LABEL = property;
    }

    @Override
    public final Object get(Object receiver) {
        return ((LabelItem) receiver).label;
    }

    public LabelProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
