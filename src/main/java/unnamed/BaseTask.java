/*
 * An abstract subclass of ChangedBits that adds no members of its own.
 */
package unnamed;

public abstract class BaseTask extends ChangedBits {
}
