package unnamed;

public interface ResultLoader extends PageFetcher {
    Object load(LoadParams params, SuspendFunction2 block, LoadContinuation continuation);

    Boolean isValid(ContinuationHandle continuation);
}
