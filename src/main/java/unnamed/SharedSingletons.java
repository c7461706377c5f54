/*
 * Two distinct shared instances, FIRST and SECOND, of the same UiUtils2 subclass.
 */
package unnamed;

public final class SharedSingletons extends UiUtils2 {
    public static final SharedSingletons FIRST = new SharedSingletons();
    public static final SharedSingletons SECOND = new SharedSingletons();
}
