/*
 * Checks once, when the class loads, whether java.lang.ClassValue can be loaded; any Throwable
 * from the lookup counts as absent.
 */
package unnamed;

public abstract class ClassValueSupport {

    public static final boolean CLASS_VALUE_PRESENT = ClassValue_classValuePresent();

    private static boolean ClassValue_classValuePresent() {
        try {
            Class.forName("java.lang.ClassValue");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

}
