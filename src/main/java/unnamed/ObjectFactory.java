/*
 * Static factory that returns a new DefaultObjectInstance on every call.
 */
package unnamed;

public abstract class ObjectFactory {

    public static DefaultObjectInstance create() {
        return new DefaultObjectInstance();
    }
}
