/*
 * Bundles references to a lock, a connection, a statement, a reader and a writer. close releases
 * only the handle held in connection and leaves the others untouched.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder3 implements Closeable {
    public LockRef lock;
    public ResourceRef connection;
    public ResourceRef statement;
    public ResourceRef reader;
    public ResourceRef writer;

    @Override
    public final void close() {
        ConnectionHandle handle = (ConnectionHandle) this.connection.get();
        handle.close();
    }
}
