package unnamed;


import kotlin.coroutines.Continuation;
public final class RepoContinuation extends Continuation2 {
    public LoadState loadState;
    public Object result;
    public int label;
    public final EmbyRepository repository;

    public RepoContinuation(EmbyRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
