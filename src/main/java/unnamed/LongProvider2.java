/*
 * Exposes a single boxed Long value through getValue.
 */
package unnamed;

public interface LongProvider2 {
	Long getValue();
}
