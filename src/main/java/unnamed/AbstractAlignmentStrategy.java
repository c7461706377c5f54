package unnamed;

/**
 * Subclasses supply calculateOffset; layoutCallback is stored unchanged.
 */
public abstract class AbstractAlignmentStrategy {

    public final SuspendFunction2 layoutCallback;

    public AbstractAlignmentStrategy(SuspendFunction2 layoutCallback) {
        this.layoutCallback = layoutCallback;
    }

    public abstract float calculateOffset(float viewportSize, Transform contentA, Transform contentB);
}
