/*
 * Joins an executor service with AutoCloseable, so it works in try-with-resources.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface CloseableExecutor extends ExecutorService, AutoCloseable {
}
