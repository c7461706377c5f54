/*
 * Captures a reflected callback Method and prepares it for calls. The constructor builds one
 * NativeMappedConverter slot per parameter, filling only the slots whose type implements
 * NativeMapped, and makes the method accessible. If setAccessible throws SecurityException, the
 * failure goes to ComposeInternals.reportInaccessible and construction does not complete.
 */
package unnamed;

import com.sun.jna.NativeMapped;
import com.sun.jna.NativeMappedConverter;

import java.lang.reflect.Method;

public final class CallbackMethodInfo {
    public final Method method;
    /**
     * Indexed like the method's parameters. Entries stay null for types that are not NativeMapped,
     * so readers must check each slot.
     */
    public final NativeMappedConverter[] parameterConverters;

    public CallbackMethodInfo(Method method) {
        this.method = method;
        final Class<?>[] parameterTypes = method.getParameterTypes();
        final Class<?> returnType = method.getReturnType();
        this.parameterConverters = new NativeMappedConverter[parameterTypes.length];
        if (NativeMapped.class.isAssignableFrom(returnType)) {
            NativeMappedConverter.getInstance(returnType);
        }
        for (int i = 0; i < this.parameterConverters.length; ++i) {
            if (NativeMapped.class.isAssignableFrom(parameterTypes[i])) {
                this.parameterConverters[i] = new NativeMappedConverter(parameterTypes[i]);
            }
        }
        if (!this.method.isAccessible()) {
            try {
                this.method.setAccessible(true);
            }
            catch (SecurityException ex) {
                ComposeInternals.reportInaccessible(this.method, "Callback method is inaccessible, make sure the interface is public: ");
                throw null;
            }
        }
    }
}
