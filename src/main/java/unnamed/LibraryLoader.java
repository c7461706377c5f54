/*
 * Calls LoaderSupport.ensureLoaded once, when the class is initialized.
 */
package unnamed;

public final class LibraryLoader implements Loadable {
    static {
        LoaderSupport.ensureLoaded();
    }
}
