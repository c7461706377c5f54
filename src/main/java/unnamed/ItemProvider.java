/*
 * Looks up a FloatSpringSpec by integer index.
 */
package unnamed;

public interface ItemProvider {
    FloatSpringSpec get(int index);
}
