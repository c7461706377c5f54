/*
 * Subclass of ValueHolder whose shared EMPTY instance wraps a fresh, unique Object.
 */
package unnamed;

public final class EmptyValue2 extends ValueHolder {
    public static final EmptyValue2 EMPTY = new EmptyValue2(new Object());

    public EmptyValue2(Object obj) {
        super(obj);
    }
}
