package unnamed;


import kotlin.coroutines.Continuation;
public interface ResultLoader extends PageFetcher {
    Object load(LoadParams params, SuspendFunction2 block, LoadContinuation continuation);

    Boolean isValid(Continuation continuation);
}
