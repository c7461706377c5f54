/*
 * Both methods always throw with the given message: checkArgument an IllegalArgumentException,
 * checkState an IllegalStateException.
 */
package unnamed;

public abstract class Preconditions3 {
	public static final void checkArgument(String str) {
		throw new IllegalArgumentException(str);
	}
	
	public static final void checkState(String str) {
		throw new IllegalStateException(str);
	}
}
