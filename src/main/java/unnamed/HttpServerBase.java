package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A small HTTP/1.1 server on a free local port: each connection carries one request, handed to
 * serve on its own thread, and is closed after the response.
 */
public abstract class HttpServerBase {
    public static final Logger logger = Logger.getLogger(HttpServerBase.class.getName());

    public ServerComponentFactory componentFactory = new ServerComponentFactory(0);
    public volatile ServerSocket serverSocket;

    public abstract ServerResponse serve(HttpSession session);

    /** A plain-text body of known length. */
    public static ServerResponse textResponse(String mimeType, int status, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new ServerResponse(status, mimeType, new ByteArrayInputStream(bytes), bytes.length);
    }

    /** Binds a free port on every interface and starts accepting. */
    public void start() throws IOException {
        ServerSocket socket = new ServerSocket(0);
        this.serverSocket = socket;
        Thread acceptor = this.componentFactory.newThread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    this.componentFactory.newThread(() -> handle(client)).start();
                } catch (IOException e) {
                    if (!socket.isClosed()) {
                        logger.log(Level.FINE, "accept failed", e);
                    }
                }
            }
        });
        acceptor.start();
    }

    public void stop() {
        ServerSocket socket = this.serverSocket;
        this.serverSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The bound port, or -1 before start. */
    public final int getListeningPort() {
        ServerSocket socket = this.serverSocket;
        return socket != null ? socket.getLocalPort() : -1;
    }

    private void handle(Socket client) {
        try (Socket socket = client) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            String uri = parts[1];
            int query = uri.indexOf('?');
            if (query >= 0) {
                uri = uri.substring(0, query);
            }
            int method = HttpSession.methodCode(parts[0]);
            ServerResponse response;
            try {
                response = serve(new HttpSession(method, uri, headers));
            } catch (Throwable t) {
                response = textResponse("text/plain", 29, "internal error");
            }
            write(socket.getOutputStream(), response, method == HttpSession.METHOD_HEAD);
        } catch (IOException e) {
            logger.log(Level.FINE, "connection failed", e);
        }
    }

    private static void write(OutputStream socketOut, ServerResponse response, boolean headOnly) throws IOException {
        try (InputStream data = response.data) {
            OutputStream out = new BufferedOutputStream(socketOut);
            StringBuilder head = new StringBuilder();
            head.append("HTTP/1.1 ").append(ServerResponse.statusLine(response.status)).append("\r\n");
            if (response.mimeType != null) {
                head.append("Content-Type: ").append(response.mimeType).append("\r\n");
            }
            if (response.contentLength >= 0L) {
                head.append("Content-Length: ").append(response.contentLength).append("\r\n");
            }
            for (Map.Entry<String, String> header : response.headers.entrySet()) {
                head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
            // One request per connection: the body ends where the connection does.
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!headOnly) {
                byte[] buffer = new byte[16384];
                long remaining = response.contentLength >= 0L ? response.contentLength : Long.MAX_VALUE;
                int read;
                while (remaining > 0L && (read = data.read(buffer, 0, (int) Math.min(buffer.length, remaining))) != -1) {
                    out.write(buffer, 0, read);
                    remaining -= read;
                }
            }
            out.flush();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("ISO-8859-1");
    }
}
