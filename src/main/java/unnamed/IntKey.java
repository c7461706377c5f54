/*
 * Wraps one int as a key. Two keys are equal exactly when their ints match, and the hash is the
 * int itself.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKey)) {
            return false;
        }
        int value2 = ((IntKey) obj).value;
        return this.value == value2;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
