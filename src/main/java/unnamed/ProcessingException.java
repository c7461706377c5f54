/*
 * Checked exception with no members; instances carry a null message.
 */
package unnamed;

public final class ProcessingException extends Exception {
}
