/*
 * Stream over a cache file whose close releases the owner's resource before closing the wrapped
 * stream; if the first close throws, the second is not reached.
 */
package unnamed;

import java.io.IOException;

public final class ClosingStream extends ForwardingStream {
    public final StreamOwner owner;

    public ClosingStream(CacheFile source, StreamOwner owner) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final void close() throws IOException {
        this.owner.resource.close();
        super.close();
    }
}
