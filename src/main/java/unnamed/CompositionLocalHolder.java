/*
 * Holds one static composition-local key, built with a defaults supplier.
 */
package unnamed;

public abstract class CompositionLocalHolder
{
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(new LocalDefaultsSupplier(12));
}
