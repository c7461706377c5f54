/*
 * Serializes a holder of short values as a run of inline elements, each passed through the element
 * descriptor as a short. Decoding turns a holder into a builder and appends one decoded value at a
 * time, growing the buffer before each write. Encoding writes the first size stored values in
 * order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UShortArraySerializer extends PrimitiveArraySerializer {
    public static final UShortArraySerializer instance = new UShortArraySerializer(UShortSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object holder) {
        return ((ShortArrayHolder) holder).storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        ShortBuilder shortBuilder = (ShortBuilder) builder;
        shortBuilder.getClass();
        short value = decoder.decodeInlineElement(this.descriptor, index).decodeShort();
        // Capacity is ensured before the write so that position never runs past the buffer.
        CountedValue.ensureCapacity(shortBuilder);
        shortBuilder.buffer[shortBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object holder) {
        short[] storage = ((ShortArrayHolder) holder).storage;
        ShortBuilder builder = new ShortBuilder();
        builder.buffer = storage;
        // The builder starts with the holder's values counted as already filled, so decoded
        // elements are appended after them.
        builder.position = storage.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        short[] storage = new short[0];
        return new ShortArrayHolder(storage);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object holder, int size) {
        short[] storage = ((ShortArrayHolder) holder).storage;
        encoder.getClass();

        // size comes from the caller and must not exceed the storage length, or the read throws.
        for (int index = 0; index < size; ++index) {
            encoder.encodeInlineElement(this.descriptor, index).encodeShort(storage[index]);
        }

    }

    public UShortArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
