package unnamed;

/**
 * Waits a given number of milliseconds; TraktPacingInterceptor spaces Trakt write requests with it.
 */
public interface Sleeper {
    /** Blocks the calling thread with Thread.sleep. */
    Sleeper DEFAULT = Thread::sleep;

    void sleep(long millis) throws InterruptedException;
}
