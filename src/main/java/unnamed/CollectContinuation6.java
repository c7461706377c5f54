package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectContinuation6 extends ContinuationImpl {
    public int savedValue;

    public TmdbRepository owner;

    public Object result;

    public int label;

    public final TmdbRepository owner2;

    public CollectContinuation6(TmdbRepository tmdbRepository, Continuation continuation) {
        super(continuation);
        this.owner2 = tmdbRepository;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // The sign bit on label marks a resume, so getMovie picks up from its saved state rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.getMovie(0, null, this);
    }
}
