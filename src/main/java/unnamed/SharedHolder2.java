/*
 * Holds a singleton instance and a shared ModuleLoader built with 18.
 */
package unnamed;

public final class SharedHolder2 {

    public static final SharedHolder2 INSTANCE = new SharedHolder2();
    public static final ModuleLoader defaultValue = new ModuleLoader(18);

}
