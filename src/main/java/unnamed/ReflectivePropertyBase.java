/*
 * Base for Kotlin property references that obtain their delegate and getter from the reflected
 * callable returned by getReflected, cast to PropertyAccessor.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public abstract class ReflectivePropertyBase extends PropertyReference implements PropertyAccessor {
    public ReflectivePropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object getDelegate() {
        return ((PropertyAccessor) getReflected()).getDelegate();
    }

    public BaseGetter getBaseGetter() {
        // Hands back the same getter that getGetter returns.
        return getGetter();
    }

    @Override
    public PropertyGetter getGetter() {
        return ((PropertyAccessor) getReflected()).getGetter();
    }

    @Override
    public KCallable computeReflected() {
        return this;
    }

    @Override
    public Object invoke() {
        // Calling the reference as a function reads the property through get.
        return get();
    }
}
