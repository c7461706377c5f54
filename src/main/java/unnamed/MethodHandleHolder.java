/*
 * Holds a method handle's type, handle kind and field-or-method value. The no-argument constructor
 * sets the type to null and both numbers to zero.
 */
package unnamed;

import java.lang.invoke.MethodType;

public class MethodHandleHolder {

    private MethodHandleHolder cachedSpreadInvoker;

    private final MethodType type;

    protected final int handleKind;

    protected final long artFieldOrMethod;

    private MethodType nominalType;

    public MethodHandleHolder() {
        this.type = null;
        handleKind = 0;
        artFieldOrMethod = 0;
    }
}
