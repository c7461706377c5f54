package unnamed;

/**
 * Holds no state of its own: save goes to the two-argument function and restore to the
 * one-argument one.
 */
public final class DualFunction implements StateSaver {
    public final BinaryFunction twoArgFn;
    public final UnaryFunction oneArgFn;

    public DualFunction(BinaryFunction twoArgFn, UnaryFunction oneArgFn) {
        this.twoArgFn = twoArgFn;
        this.oneArgFn = oneArgFn;
    }

    @Override
    public final Object restore(Object obj) {
        return oneArgFn.invoke(obj);
    }

    @Override
    public final Object save(SaveScope saveScope, Object obj) {
        return twoArgFn.invoke(saveScope, obj);
    }
}
