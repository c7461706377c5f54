/*
 * Repeating task that sends a ping frame over an i16 connection, or reports a
 * SocketTimeoutException through c when v is still set from an earlier run. It reads the writer
 * and flags and bumps u under the connection's lock, and it sends or reports after releasing the
 * lock. It returns delay on every run, including when t is set or there is no writer.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class PingTask extends jk7 {
    public final i16 connection;
    public final long delay;

    public PingTask(String name, i16 connection, long delay) {
        super(name, true);
        this.connection = connection;
        this.delay = delay;
    }

    @Override // unnamed.jk7
    public final long a() {
        i16 webSocket = this.connection;
        ping: {
            qj8 writer;
            int pingCount;
            synchronized (webSocket) {
                if (webSocket.t) {
                    break ping;
                }
                writer = webSocket.j;
                if (writer == null) {
                    break ping;
                }
                if (webSocket.v) {
                    // u is captured here: a u of 3 puts "after 2 successful ping/pongs" in the
                    // message.
                    pingCount = webSocket.u;
                } else {
                    pingCount = -1;
                }
                webSocket.u++;
                webSocket.v = true;
            }
            if (pingCount != -1) {
                webSocket.c(new SocketTimeoutException(MiscUtils.appendIntAndString(new StringBuilder("sent ping but didn't receive pong within ")
                        .append(webSocket.c).append("ms (after "), pingCount - 1, " successful ping/pongs)")), null);
            } else {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    d60 payload = d60.h_2;
                    // Opcode 9 is the WebSocket ping frame; an IOException from the write is
                    // passed to c.
                    writer.u(9, payload);
                } catch (IOException e) {
                    webSocket.c(e, null);
                }
            }
        }
        return this.delay;
    }
}
