/*
 * Hands out one QueuedChannel per name, and every channel shares the single queue. The
 * synchronized lookup keeps two callers from creating separate channels for the same name.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements ChannelFactory {
    public final ConcurrentHashMap channels = new ConcurrentHashMap();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public volatile boolean initialized = false;

    @Override // unnamed.ChannelFactory
    public final synchronized Channel getChannel(String str) {
        QueuedChannel channel;
        ConcurrentHashMap concurrentHashMap = this.channels;
        channel = (QueuedChannel) concurrentHashMap.get(str);
        if (channel == null) {
            // The initialized flag is read once, at creation, so each channel keeps the value the
            // flag had at that moment.
            channel = new QueuedChannel(str, this.queue, this.initialized);
            concurrentHashMap.put(str, channel);
        }
        return channel;
    }
}
