/*
 * Single-method interface for anything that can supply a string key.
 */
package unnamed;

public interface KeyProvider {
    String getKey();
}
