/*
 * IllegalArgumentException whose message reports the index and size around an unpaired surrogate.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(CommonUtils.concatIntsAndStrings(index, size, "Unpaired surrogate at index ", " of "));
    }
}
