/*
 * Holds one shared InstantConverter, built with 20 at class initialisation.
 */
package unnamed;

public abstract class CacheHolder {
    public static final InstantConverter cache = new InstantConverter(20);
}
