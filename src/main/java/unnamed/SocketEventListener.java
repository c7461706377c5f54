/*
 * Abstract callbacks for a socket connection's lifecycle: open, text message, binary message,
 * closing, closed and failure. All six methods are abstract, so every subclass must implement each
 * one.
 */
package unnamed;

public abstract class SocketEventListener {
   public abstract void onClosed(SocketConnection socket, int code, String reason);

   public abstract void onClosing(SocketConnection socket, int code, String reason);

   public abstract void onFailure(SocketConnection socket, Throwable failure, HttpResponse2 response);

   public abstract void onMessage(SocketConnection socket, BinaryPayload bytes);

   public abstract void onMessage(SocketConnection socket, String text);

   public abstract void onOpen(SocketConnection socket, HttpResponse2 response);
}
