package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * convertToVector uses the scoped function with its scope. convertFromVector uses the plain
 * function with no scope.
 */
public final class TransformPair implements Transform {
    public final Function2 scoped;
    public final Function1 plain;

    public TransformPair(Function2 scoped, Function1 plain) {
        this.scoped = scoped;
        this.plain = plain;
    }

    @Override
    public final Object convertFromVector(Object obj) {
        return this.plain.invoke(obj);
    }

    @Override
    public final Object convertToVector(TransformScope scope, Object obj) {
        return this.scoped.invoke(scope, obj);
    }
}
