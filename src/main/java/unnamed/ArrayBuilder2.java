/*
 * Computes the next backing-array size for a growing builder, while subclasses supply add.
 */
package unnamed;

public abstract class ArrayBuilder2 {
    public static int expandedCapacity(int currentCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            if (minCapacity <= currentCapacity) {
                return currentCapacity;
            }
            int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                // Growth is 1.5 times plus one, else a power of two. For example, current 4 with
                // min 10 gives 7, which is too small, so highestOneBit(9) << 1 = 16. An int
                // overflow returns MAX_VALUE.
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
        Logger2.throwIllegalArgument("cannot store more than MAX_VALUE elements");
        return 0;
    }

    public abstract ArrayBuilder2 add(Object obj);
}
