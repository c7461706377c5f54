/*
 * Offers a shared INSTANCE whose StateCache is created along with the holder.
 */
package unnamed;

public final class SharedStateHolder {
	public static final SharedStateHolder INSTANCE = new SharedStateHolder();
	public final StateCache cache;

	public SharedStateHolder() {
		cache = new StateCache();
	}
}
