/*
 * Singleton Kotlin function reference that exposes StringUtils.isNotBlank as a Function1. invoke
 * casts its argument to String, throws NullPointerException on null, and returns the boxed
 * negation of StringUtils.isBlank.
 */
package unnamed;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
public final class IsNotBlankFunction extends FunctionReferenceImpl implements Function1 {
    public static final IsNotBlankFunction INSTANCE = new IsNotBlankFunction(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object value) {
        String src = (String) value;
        src.getClass();
        return !StringUtils.isBlank(src);
    }

    public IsNotBlankFunction(int arity, Class owner, String name, String signature, int kind) {
        super(arity, owner, name, signature, kind);
    }
}
