package unnamed;

public interface ReleaseAwaiter extends ContentScope {
    /**
     * Receives the caller's continuation, so implementations may suspend until release.
     */
    Object tryAwaitRelease(fs0 continuation);
}
