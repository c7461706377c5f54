/*
 * Pair of an integer index and a held value, both set once in the constructor.
 */
package unnamed;

public final class ValueHolder {

    public final int index;
    public final HeldValue value;

    public ValueHolder(int index, HeldValue value) {
        this.index = index;
        this.value = value;
    }

}
