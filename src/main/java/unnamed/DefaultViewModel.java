/*
 * Declares a final BaseTask subclass that adds no members.
 */
package unnamed;

public final class DefaultViewModel extends BaseTask {
}
