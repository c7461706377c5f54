/*
 * Single-method interface that hands out a TypefaceLoader.
 */
package unnamed;

public interface TypefaceLoaderHolder {

    public abstract TypefaceLoader getLoader();
}
