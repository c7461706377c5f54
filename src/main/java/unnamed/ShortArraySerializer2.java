/*
 * Array serializer for short[] built on pv5, with ts6.a as the element serializer. d gives the
 * array length, g wraps an array in a ShortList2, f appends each value the decoder yields, j gives
 * the empty array, and k writes the first i elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer2 extends pv5 {
    public static final ShortArraySerializer2 INSTANCE = new ShortArraySerializer2(ts6.a);

    @Override // unnamed.pv5
    public final int d(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override // unnamed.pv5
    public final void f(CompositeDecoder compositeDecoder, int i, Object obj) {
        ShortList2 shortList2 = (ShortList2) obj;
        shortList2.getClass();
        short s = compositeDecoder.m(this.b, i);
        // CountedValue.increment runs before the write, which stores at index size and then bumps
        // size; with size 3 the value lands in values[3] and size becomes 4.
        CountedValue.increment(shortList2);
        short[] sArr = shortList2.values;
        int i2 = shortList2.size;
        shortList2.size = i2 + 1;
        sArr[i2] = s;
    }

    @Override // unnamed.pv5
    public final Object g(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        ShortList2 shortList2 = new ShortList2();
        shortList2.values = sArr;
        shortList2.size = sArr.length;
        shortList2.setCount(10);
        return shortList2;
    }

    @Override // unnamed.pv5
    public final Object j() {
        return new short[0];
    }

    @Override // unnamed.pv5
    public final void k(CompositeEncoder compositeEncoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        compositeEncoder.getClass();
        sArr.getClass();
        // Only indices below i are written, so i must not exceed the array length or sArr[i2]
        // throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.r(this.b, i2, sArr[i2]);
        }
    }

    public ShortArraySerializer2(KSerializer serializer) {
        super(serializer);
    }
}
