package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Writes one structure through the encoder a format returns from beginStructure. The short member
 * names are the ones the generated serializers call; each hands on to the kotlinx.serialization
 * member of the same meaning.
 */
public class CompositeEncoder implements kotlinx.serialization.encoding.CompositeEncoder {
    public final kotlinx.serialization.encoding.CompositeEncoder delegate;

    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder delegate) {
        this.delegate = delegate;
    }

    /** Wraps the structure encoder that encoder.beginStructure(descriptor) returns. */
    public static CompositeEncoder of(kotlinx.serialization.encoding.CompositeEncoder delegate) {
        return delegate instanceof CompositeEncoder ? (CompositeEncoder) delegate : new CompositeEncoder(delegate);
    }

    /**
     * Whether elements equal to their default are written anyway. The callers' form carries no
     * element index: the formats this app writes (JSON) answer from their configuration alone, so
     * the question is asked for element 0.
     */
    public final boolean C(SerialDescriptor descriptor) {
        return delegate.shouldEncodeElementDefault(descriptor, 0);
    }

    /** Same question as C(descriptor). */
    public final boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return delegate.shouldEncodeElementDefault(descriptor, 0);
    }

    /** Same question as C(descriptor). */
    public final boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return delegate.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void p(SerialDescriptor descriptor, int index, String value) {
        delegate.encodeStringElement(descriptor, index, value);
    }

    public final void B(SerialDescriptor descriptor, int index, long value) {
        delegate.encodeLongElement(descriptor, index, value);
    }

    public final void o(SerialDescriptor descriptor, int index, boolean value) {
        delegate.encodeBooleanElement(descriptor, index, value);
    }

    public final void r(SerialDescriptor descriptor, int index, short value) {
        delegate.encodeShortElement(descriptor, index, value);
    }

    /** Int element with the index and value first, the descriptor last. */
    public final void k(int index, int value, SerialDescriptor descriptor) {
        delegate.encodeIntElement(descriptor, index, value);
    }

    /** Int element with the index and value first, the descriptor last. */
    public final void writeIntElement(int index, int value, SerialDescriptor descriptor) {
        delegate.encodeIntElement(descriptor, index, value);
    }

    /** Int element with the index and value first, the descriptor last. */
    public final void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        delegate.encodeIntElement(descriptor, index, value);
    }

    public final <T> void g(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        delegate.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final <T> void q(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        delegate.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void a(SerialDescriptor descriptor) {
        delegate.endStructure(descriptor);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return delegate.getSerializersModule();
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        delegate.endStructure(descriptor);
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return delegate.shouldEncodeElementDefault(descriptor, index);
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        delegate.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        delegate.encodeByteElement(descriptor, index, value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        delegate.encodeShortElement(descriptor, index, value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        delegate.encodeCharElement(descriptor, index, value);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        delegate.encodeIntElement(descriptor, index, value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        delegate.encodeLongElement(descriptor, index, value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        delegate.encodeFloatElement(descriptor, index, value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        delegate.encodeDoubleElement(descriptor, index, value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        delegate.encodeStringElement(descriptor, index, value);
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        return delegate.encodeInlineElement(descriptor, index);
    }

    @Override
    public <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        delegate.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        delegate.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
