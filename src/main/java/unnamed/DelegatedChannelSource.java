/*
 * Wraps a byte read channel together with a kind selector. invoke returns DelegatedCall.a of the
 * channel for kind 0 and DelegatedResponse.a of it for any other kind.
 */
package unnamed;

import io.ktor.client.plugins.observer.DelegatedCall;
import io.ktor.client.plugins.observer.DelegatedResponse;
import io.ktor.utils.io.ByteReadChannel;

public final class DelegatedChannelSource implements ClickAction {
    public final int kind;
    public final ByteReadChannel channel;

    public DelegatedChannelSource(ByteReadChannel byteReadChannel, int i) {
        this.kind = i;
        this.channel = byteReadChannel;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the call form; every other value, negatives included, falls to the response
        // form.
        switch (this.kind) {
            case 0:
                return DelegatedCall.a(this.channel);
            default:
                return DelegatedResponse.a(this.channel);
        }
    }
}
