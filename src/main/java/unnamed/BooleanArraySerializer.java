/*
 * Serializes boolean arrays through the PrimitiveArraySerializer base. writeContent encodes the
 * first size elements by index. Decoding fills a BooleanArrayBuilder, which readElement appends to
 * one boolean at a time. toBuilder wraps an existing array so that decoding continues after its
 * last element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final int collectionSize(Object collection) {
        boolean[] array = (boolean[]) collection;
        return array.length;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object builder) {
        BooleanArrayBuilder booleanArrayBuilder = (BooleanArrayBuilder) builder;
        boolean decodeBooleanElement = compositeDecoder.decodeBooleanElement(this.descriptor, index);
        CountedValue.increment(booleanArrayBuilder);
        boolean[] array = booleanArrayBuilder.data;
        // Position is the next free slot and is advanced after it is read. Elements therefore land
        // in decode order: after three reads into an empty builder, position is 3.
        int position = booleanArrayBuilder.position;
        booleanArrayBuilder.position = position + 1;
        array[position] = decodeBooleanElement;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final Object toBuilder(Object collection) {
        boolean[] array = (boolean[]) collection;
        BooleanArrayBuilder booleanArrayBuilder = new BooleanArrayBuilder();
        booleanArrayBuilder.data = array;
        // Starting position at the array's length counts every existing element as filled. A
        // 4-element array gets new elements from slot 4 on.
        booleanArrayBuilder.position = array.length;
        booleanArrayBuilder.ensureCapacity(10);
        return booleanArrayBuilder;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final Object empty() {
        return new boolean[0];
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final void writeContent(CompositeEncoder compositeEncoder, Object content, int size) {
        boolean[] array = (boolean[]) content;
        // Only indices 0 to size - 1 are written, so size may be smaller than the array's length.
        for (int i = 0; i < size; i++) {
            compositeEncoder.encodeBooleanElement(this.descriptor, i, array[i]);
        }
    }
}
