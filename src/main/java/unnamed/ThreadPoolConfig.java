/*
 * Fixed configuration bundle for background work. It holds two executors from the same factory,
 * one built with true and one with false, plus the default coroutine dispatcher. It also holds a
 * logger taken from the given bucket or a default, and constant limits and counts. Every field is
 * final and set once in the constructor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ThreadPoolConfig {

    public final ExecutorService       ioExecutor;
    public final CoroutineDispatcher   defaultDispatcher;
    public final ExecutorService       blockingExecutor;
    public final ModuleLoader          limiter;
    public final Logger2               logger;
    public final ComposeDefaults       retryPolicy;
    public final Bucket                buffer;
    
    public final int     retryCount;
    public final int     maxQueueSize;
    public final int     maxConnections;
    public final int     minThreads;
    public final boolean enabled;
    
    public final ArrangementSubtitleParser stats;

    public ThreadPoolConfig(Bucket logger) {
        this.ioExecutor = AbstractSerialEncoder.createExecutor(false);
        this.defaultDispatcher = Dispatchers.getDefault();
        this.blockingExecutor = AbstractSerialEncoder.createExecutor(true);
        this.limiter = new ModuleLoader(11);
        // The bucket's loggerRef must be null or a LoggerWrapper: null selects
        // LoggerDefaults.DEFAULT, and any other type fails the cast.
        Logger2 wrapped = (LoggerWrapper) logger.loggerRef;
        this.logger = wrapped == null ? LoggerDefaults.DEFAULT : wrapped;
        this.retryPolicy = ComposeDefaults.DEFAULT;
        this.buffer = new Bucket(28, (byte) 0);
        this.retryCount = 4;
        this.maxQueueSize = 2147483647;
        this.maxConnections = 20;
        this.minThreads = 8;
        this.enabled = true;
        this.stats = new ArrangementSubtitleParser(29);
    }
}
