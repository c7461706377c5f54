/*
 * Creates two shared Dispatchers when the class loads, each over its own ThreadPoolSpec built with
 * 8, one for default work and one for IO.
 */
package unnamed;

public abstract class ExecutorHolder {
    public static final Dispatcher defaultExecutor;
    public static final Dispatcher ioExecutor;

    static {
        ThreadPoolSpec threadPoolSpec = new ThreadPoolSpec(8);
        defaultExecutor = new Dispatcher(threadPoolSpec);
        ThreadPoolSpec threadPoolSpec2 = new ThreadPoolSpec(8);
        ioExecutor = new Dispatcher(threadPoolSpec2);
    }
}
