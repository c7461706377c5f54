/*
 * Groups an executor, an HTTP client holder, a repository and two CoroutineContextHolder values
 * into one object. Each is assigned once in the constructor and exposed as a final field.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class RequestContext {
    /**
     * The logger is named after RequestLogs rather than this class, so its records appear under
     * that name.
     */
    public static final Logger logger = Logger.getLogger(RequestLogs.class.getName());
    public final Executor executor;
    public final HttpClientHolder client;
    public final EmbyRepository repository;
    public final CoroutineContextHolder dispatcher;
    public final CoroutineContextHolder scope;

    public RequestContext(Executor executor, HttpClientHolder client, EmbyRepository repository, CoroutineContextHolder dispatcher, CoroutineContextHolder scope) {
        this.executor = executor;
        this.client = client;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.scope = scope;
    }
}
