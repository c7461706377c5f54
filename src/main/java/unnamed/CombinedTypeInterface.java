/*
 * Joins the saver, loader and delegate serial roles into one type.
 */
package unnamed;

public interface CombinedTypeInterface extends SerialSaver, SerialLoader, SerialDelegate {
}
