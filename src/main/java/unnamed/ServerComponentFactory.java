package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes HttpServerBase's connection threads: daemon threads, so an open relay never keeps the
 * process alive. The first commit constructs it with kind 3; what the kind selected is in no
 * file, so it is kept and selects nothing.
 */
public final class ServerComponentFactory implements ThreadFactory {
    public final int kind;

    public ServerComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "http-relay");
        thread.setDaemon(true);
        return thread;
    }
}
