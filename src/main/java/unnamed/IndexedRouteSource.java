/*
 * An ro6 that also gives lower and upper ro6 values by integer index.
 */
package unnamed;

public interface IndexedRouteSource extends ro6 {
    ro6 getLower(int i);

    ro6 getUpper(int i);
}
