/*
 * Holds one of two setups depending on the constructor: progress state with an int state, a float
 * state and a token bucket, or a connection client with a callbacks object and a cache key.
 * dispatch and deliver cast owner to ConnectionClient and key to CacheKey2, so they need an
 * instance built by the second constructor.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import java.util.Objects;

public final class ConnectionRegistry implements ErrorDispatcher {
    public final Object callbacks;
    public final Object key;
    public boolean connected;
    public final Object owner;
    public Object rate;
    public Object bucket;

    public ConnectionRegistry(int i, float f, ProgressController progressController) {
        this.callbacks = progressController;
        this.key = new ParcelableIntState(i);
        this.rate = new MutableFloatState(f);
        this.owner = new TokenBucket(i, 30, 100);
    }

    public ConnectionRegistry(ConnectionClient connectionClient, com.google.android.gms.common.internal.a callbacks, CacheKey2 key) {
        this.owner = Objects.requireNonNull(connectionClient);
        this.rate = null;
        this.bucket = null;
        this.connected = false;
        this.callbacks = callbacks;
        this.key = key;
    }

    @Override
    public final void dispatch(ErrorDetails errorDetails) {
        // Posts a PostedAction built with this registry, the details and tag 10 to the client's
        // handler instead of handling the error inline.
        PostedAction action = new PostedAction(this, false, errorDetails, 10);
        ((ConnectionClient) this.owner).handler.post(action);
    }

    public final void deliver(ErrorDetails details) {
        // Looks up the entry registered under key; when none exists the details are dropped
        // silently.
        ClientEntry entry = (ClientEntry) ((ConnectionClient) this.owner).clients.get((CacheKey2) key);
        if (entry != null) {
            entry.receive(details);
        }
    }
}
