/*
 * Holds either a JNA Function with its parameter types, varargs flag and options map, or a single
 * wrapped object. Whichever constructor is used leaves the other group's fields null or false.
 */
package unnamed;

import com.sun.jna.Function;

import java.util.HashMap;

public final class NativeCall {
    public final Function function;
    public final boolean isVarArgs;
    public final HashMap options;
    public final Class[] parameterTypes;
    public final Object wrapped;

    public NativeCall(Function function, Class[] parameterTypes, boolean isVarArgs, HashMap options) {
        this.function = function;
        this.isVarArgs = isVarArgs;
        this.options = options;
        this.parameterTypes = parameterTypes;
        this.wrapped = null;
    }

    /**
     * Wrapping an object sets function, parameterTypes and options to null and isVarArgs to false.
     */
    public NativeCall(Object obj) {
        this.function = null;
        this.isVarArgs = false;
        this.options = null;
        this.parameterTypes = null;
        this.wrapped = obj;
    }
}
