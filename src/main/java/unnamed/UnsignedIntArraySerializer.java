/*
 * Serializes UFieldReference int arrays, writing each value as an inline int element of the
 * descriptor. Decoding fills an UnsignedIntArrayBuilder, whose position marks the next free slot
 * in storage.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UnsignedIntArraySerializer extends PrimitiveArraySerializer {
    /**
     * Single shared instance, built with UnsignedIntSerializer as its element serializer.
     */
    public static final UnsignedIntArraySerializer INSTANCE = new UnsignedIntArraySerializer(UnsignedIntSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        UFieldReference data = (UFieldReference) obj;
        return data.storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object array) {
        UnsignedIntArrayBuilder result = (UnsignedIntArrayBuilder) array;
        result.getClass();
        int element = decoder.decodeInlineElement(descriptor, index).decodeInt();
        CountedValue.increment(result);
        int[] storageArray = result.storage;
        // The element goes at position and position then advances: with position 3 the value lands
        // in storage[3] and position becomes 4.
        int i = result.position;
        result.position = i + 1;
        storageArray[i] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] storage = ((UFieldReference) obj).storage;
        UnsignedIntArrayBuilder builder = new UnsignedIntArrayBuilder();
        builder.storage = storage;
        // Position starts at the existing length, so elements read later are appended after the
        // values already in storage.
        builder.position = storage.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        int[] values = new int[0];
        return new UFieldReference(values);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        UFieldReference data = (UFieldReference) obj;
        int[] content = data.storage;
        compositeEncoder.getClass();
        // Only the first i values are encoded; i is the size handed in by the caller.
        for (int index = 0; index < i; index++) {
            compositeEncoder.encodeInlineElement(descriptor, index).encodeInt(content[index]);
        }
    }

    public UnsignedIntArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
