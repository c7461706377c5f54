/*
 * Abstract base joining PlaceholderBase and PlaceholderContract, with a zero constant.
 */
package unnamed;

public abstract class DefaultPlaceholder extends PlaceholderBase implements PlaceholderContract {

    public static final int zeroValue = 0;
}
