/*
 * Mutable int box whose toString prints the held value, then "@" and this object's hash code in
 * base 16.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public String toString() {
        int i = this.element;
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(i);
        sb.append(")@");
        int i2 = 16;
        kotlin.text.CharsKt.checkRadix(i2);
        return sb.append(Integer.toString(hashCode(), i2)).toString();
    }
}
