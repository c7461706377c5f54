/*
 * Forwards every call, short-named or overriding, to the held structure decoder with its arguments
 * unchanged and returns the delegate's answer, keeping no state of its own. A reader first gets
 * the wrapper through of, then calls w in a loop and reads each returned index with the typed
 * reader for that element. After w reports the end, it closes the structure once with a or
 * endStructure. Because the wrapper keeps no state, the element order and any decoding errors come
 * from the format's decoder alone.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Reads one structure through the decoder a format returns from beginStructure. The short member
 * names are the ones the generated serializers call; each hands on to the kotlinx.serialization
 * member of the same meaning.
 */
public class CompositeDecoder implements kotlinx.serialization.encoding.CompositeDecoder {
    /**
     * All reads go to this delegate, and the field is final, so one wrapper always serves the same
     * structure.
     */
    public final kotlinx.serialization.encoding.CompositeDecoder delegate;

    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder delegate) {
        this.delegate = delegate;
    }

    /** Wraps the structure decoder that decoder.beginStructure(descriptor) returns. */
    public static CompositeDecoder of(kotlinx.serialization.encoding.CompositeDecoder delegate) {
        // A decoder that is already wrapped comes back as it is, so wrapping twice does not stack
        // two forwarding layers. A null delegate fails the instanceof test, gets wrapped, and
        // throws only on its first use.
        return delegate instanceof CompositeDecoder ? (CompositeDecoder) delegate : new CompositeDecoder(delegate);
    }

    /** Next element index, or -1 (DECODE_DONE) when the structure ends. */
    public final int w(SerialDescriptor descriptor) {
        // The delegate may also return CompositeDecoder.UNKNOWN_NAME (-3) for a key it cannot map,
        // so a loop that only tests for -1 sees that value as an index.
        return delegate.decodeElementIndex(descriptor);
    }

    public final String u(SerialDescriptor descriptor, int index) {
        return delegate.decodeStringElement(descriptor, index);
    }

    public final int n(SerialDescriptor descriptor, int index) {
        return delegate.decodeIntElement(descriptor, index);
    }

    public final long h(SerialDescriptor descriptor, int index) {
        return delegate.decodeLongElement(descriptor, index);
    }

    public final boolean s(SerialDescriptor descriptor, int index) {
        return delegate.decodeBooleanElement(descriptor, index);
    }

    public final short m(SerialDescriptor descriptor, int index) {
        return delegate.decodeShortElement(descriptor, index);
    }

    /**
     * previousValue is the value already read for this element, or null if there is none; the
     * deserializer may merge into it.
     */
    public final <T> T D(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return delegate.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * Same as D, but the element may be null in the input.
     */
    public final <T> T A(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return delegate.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * Ends the structure just as endStructure does, so a reader calls only one of the two, once
     * per structure.
     */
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
    public boolean decodeSequentially() {
        // When this returns true, a reader may read elements in index order without calling w
        // first.
        return delegate.decodeSequentially();
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return delegate.decodeElementIndex(descriptor);
    }

    @Override
    public int decodeCollectionSize(SerialDescriptor descriptor) {
        // The library's formats return -1 here when the size is not known ahead, and a reader then
        // falls back to the w loop.
        return delegate.decodeCollectionSize(descriptor);
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeBooleanElement(descriptor, index);
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeByteElement(descriptor, index);
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeCharElement(descriptor, index);
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeShortElement(descriptor, index);
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeIntElement(descriptor, index);
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeLongElement(descriptor, index);
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeFloatElement(descriptor, index);
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeDoubleElement(descriptor, index);
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeStringElement(descriptor, index);
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        // Returns a full Decoder for an inline-class element, which that element's serializer
        // reads as a single value.
        return delegate.decodeInlineElement(descriptor, index);
    }

    @Override
    public <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return delegate.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    @Override
    public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return delegate.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }
}
