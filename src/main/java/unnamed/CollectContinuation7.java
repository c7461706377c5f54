package unnamed;


import kotlin.coroutines.Continuation;
public final class CollectContinuation7 extends Continuation2 {
    public Object result;
    public int label;
    public final PreferenceMappingCollector collector;

    public CollectContinuation7(PreferenceMappingCollector preferenceMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceMappingCollector;
    }

    /**
     * Stores the result and sets label's sign bit so that emit resumes from its saved state
     * instead of starting over.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
