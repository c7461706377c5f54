/*
 * Abstract unchecked exception that carries only a message.
 */
package unnamed;

public abstract class ApplicationException extends RuntimeException {
  public ApplicationException(String message) {
    super(message);
  }
}
