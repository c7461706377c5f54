package unnamed;


import kotlin.coroutines.Continuation;
public final class ResultContinuation4 extends BaseContinuation {
    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Hands the result straight back once ConverterUtils.rethrowIfFailed has seen it.
        ConverterUtils.rethrowIfFailed(obj);
        return obj;
    }

    public ResultContinuation4(Continuation continuation) {
        super(continuation);
    }
}
