/*
 * Abstract subclass of AbstractSource that declares no members of its own.
 */
package unnamed;

public abstract class BaseSource extends AbstractSource {
}
