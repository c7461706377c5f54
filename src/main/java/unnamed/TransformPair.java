package unnamed;

/**
 * convertToVector uses the scoped function with its scope. convertFromVector uses the plain
 * function with no scope.
 */
public final class TransformPair implements Transform {
    public final xj2 scoped;
    public final jj2 plain;

    public TransformPair(xj2 scoped, jj2 plain) {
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
