/*
 * Declares an abstract subclass of je2 with no members of its own.
 */
package unnamed;

public abstract class AbstractWrapper extends je2 {
}
