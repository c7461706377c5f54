package unnamed;

/**
 * A growable primitive-array buffer used while decoding a primitive array: the count of written
 * elements, room to grow to a capacity, and the finished array trimmed to the count.
 */
public abstract class CountedValue {

    /** The finished array, a copy of the first getCount() elements. */
    public abstract Object getValue();

    /** Grows the buffer so that it holds at least capacity elements. */
    public abstract void setCount(int capacity);

    /** The number of elements written so far. */
    public abstract int getCount();

    /** Makes room for one more element past the current count. */
    public static void increment(CountedValue builder) {
        builder.setCount(builder.getCount() + 1);
    }

    /** Makes room for one more element past the current count (the default capacity request). */
    public static void ensureDefaultCapacity(CountedValue builder) {
        builder.setCount(builder.getCount() + 1);
    }

    /** Makes room for one more element past the current count. */
    public static void ensureCapacity(CountedValue builder) {
        builder.setCount(builder.getCount() + 1);
    }
}
