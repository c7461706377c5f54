/*
 * Serialization exception; non-blank details are appended to the message after a newline.
 */
package unnamed;

public final class DetailedException extends kotlinx.serialization.SerializationException {
  public DetailedException(String message, String details) {
    super(
        message.concat(
            (details != null && !StringUtils.isBlank(details)) ? "\n" + details : ""));
  }
}
