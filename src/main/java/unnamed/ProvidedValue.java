/*
 * Holds one provided value with its flags; resolveValue returns null when canProvide is true and
 * otherwise the stored value, and for a null value it calls zn0.b with a message and then ti0.b
 * before returning null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final wx5 wrapper;

    public final boolean canProvide;

    public final zx6 compositionLocal;

    public final Function1 valueFactory;

    public final boolean overrideAllowed;

    public final Object value;

    public boolean isValid;

    public ProvidedValue(wx5 wrapper, Object value, boolean canProvide, zx6 compositionLocal, Function1 valueFactory, boolean overrideAllowed) {
        this.wrapper = wrapper;
        this.canProvide = canProvide;
        this.compositionLocal = compositionLocal;
        this.valueFactory = valueFactory;
        this.overrideAllowed = overrideAllowed;
        this.value = value;
        // isValid starts true; nothing in this class clears it.
        this.isValid = true;
    }

    public final Object resolveValue() {
        if (this.canProvide) {
            return null;
        }
        Object value = this.value;
        if (value != null) {
            return value;
        }
        zn0.b("Unexpected form of a provided value");
        ti0.b();
        return null;
    }
}
