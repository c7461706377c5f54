/*
 * Serializes long arrays held in a LongArrayBox through kotlinx.serialization, supplying the
 * per-element steps of ArraySerializerBase. Each element is written or read as an inline long at
 * its own index of the descriptor. Decoding goes through a LongArrayBuilder, whose buffer and
 * position track the elements read so far.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;

public final class LongArraySerializer extends ArraySerializerBase {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    @Override
    public final int arraySize(Object o) {
        return ((LongArrayBox) o).storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object o) {
        LongArrayBuilder builder = (LongArrayBuilder) o;
        builder.getClass();
        long value = decoder.decodeInlineElement(descriptor, index).decodeLong();
        ArrayBuilderBase.ensureRoom(builder);
        // ensureRoom runs first so the write at position has a slot; position then advances by
        // one.
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object o) {
        long[] storage = ((LongArrayBox) o).storage;
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = storage;
        // The builder starts on the box's own array with position at its end, so decoded elements
        // are appended after the existing ones.
        builder.position = storage.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        long[] empty = new long[0];
        return new LongArrayBox(empty);
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object o, int size) {
        long[] storage = ((LongArrayBox) o).storage;
        encoder.getClass();
        // size must not exceed the array length, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(descriptor, index).encodeLong(storage[index]);
        }
    }

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
