/*
 * Keeps connections in a queue, hands an eligible one to a call, and finds calls that were dropped
 * without being closed. acquireConnection scans the queue under each connection's own lock.
 * pruneAndCountAllocations removes leaked call references and returns how many live calls remain.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps connections for reuse and prunes the ones whose calls were leaked.
 */
public final class ConnectionPoolImpl {

    public ConnectionPoolImpl(NetworkSniffingCache taskRunner, int maxIdle) {
        int keepAliveMinutes = 5;

        this.maxIdleConnections = maxIdle;
        // Five minutes becomes 5 * 60 * 1,000,000,000 = 300,000,000,000 nanoseconds; the
        // multiplication runs in long so it cannot overflow int.
        this.keepAliveNanos = ((long)keepAliveMinutes) * 60L * 1000000000L;
        this.routeDatabase = taskRunner.createQueue();
        String s2 = CloseUtils.threadNamePrefix;
        this.cleanupRunnable = new PoolTask(this, CommonUtils.appendTwo(new StringBuilder(), s2, " ConnectionPool"),((int)2));
        this.connections = new ConcurrentLinkedQueue();
    }


    public long keepAliveNanos;
    public Object cleanupRunnable;
    public int maxIdleConnections;
    public final Object connections;
    public Object routeDatabase;

    public ConnectionPoolImpl() {
        this.keepAliveNanos = 0L;
        this.maxIdleConnections = 0;
        this.connections = new ItemQueue();
    }

    public boolean acquireConnection(RouteAddress address, PendingCall call, ArrayList additionalConnections, boolean requireMultiplexed) {
        Iterator iterator = ((ConcurrentLinkedQueue)this.connections).iterator();
        while(iterator.hasNext()) {
            PooledConnection connection = (PooledConnection)iterator.next();
            synchronized(connection) {
                // When a multiplexed connection is required, connections without one are skipped.
                // The first eligible connection is attached to the call and ends the scan.
                if(requireMultiplexed && connection.multiplexedConnection == null) {
                    continue;
                }
                if(connection.isEligible(address, additionalConnections)) {
                    call.attachConnection(connection);
                    return true;
                }
            }
        }
        return false;
    }

    public int pruneAndCountAllocations(PooledConnection connection, long now) {
        byte[] emptyBytes = CloseUtils.emptyBytes;
        ArrayList refs = connection.callReferences;
        int i = 0;
        while(i < refs.size()) {
            Reference ref = (Reference)refs.get(i);
            // A reference that still holds its referent is a live call, and it is counted by
            // stepping past it.
            if(ref.get() != null) {
                ++i;
                continue;
            }
            CallReference reference = (CallReference)ref;
            String s3 = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
            PlatformBase.current.logLeak(reference.callStackTrace, s3);
            // Drop the leaked call and stop new exchanges on this connection.
            refs.remove(i);
            connection.noNewExchanges = true;
            // i stays put because the removal shifts the next reference into slot i; for [live,
            // cleared, live] the method returns 2.
            if(refs.isEmpty()) {
                // Backdating the idle time by the full keep-alive period makes the connection
                // count as idle for exactly that long as of now.
                connection.idleAtNanos = now - this.keepAliveNanos;
                return 0;
            }
        }
        return refs.size();
    }
}
