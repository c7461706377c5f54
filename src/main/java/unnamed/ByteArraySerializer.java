/*
 * Serializes byte arrays one element at a time through a composite encoder and decoder. Decoding
 * goes through a ByteArrayBuilder: toBuilder seeds one from an existing array, and readElement
 * appends each decoded byte at its write position. Encoding writes the first given count of bytes
 * by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final int collectionSize(Object obj) {
        byte[] bArr = (byte[]) obj;
        bArr.getClass();
        return bArr.length;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) obj;
        byteArrayBuilder.getClass();
        // The byte is decoded before capacity is checked. It is then stored at position, and
        // position advances by one, so bytes land in arrival order and the index i is used only
        // for decoding.
        byte k = compositeDecoder.decodeByteElement(descriptor, i);
        CountedValue.ensureDefaultCapacity(byteArrayBuilder);
        byte[] bArr = byteArrayBuilder.buffer;
        int i2 = byteArrayBuilder.position;
        byteArrayBuilder.position = i2 + 1;
        bArr[i2] = k;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        bArr.getClass();
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        // The builder starts on the given array itself with position at its length, so later reads
        // append after the existing bytes. ensureCapacity(10) is requested before any are added.
        byteArrayBuilder.buffer = bArr;
        byteArrayBuilder.position = bArr.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final Object empty() {
        return new byte[0];
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        compositeEncoder.getClass();
        bArr.getClass();
        // Only indices 0 to i-1 are encoded; for i = 0 nothing is written.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeByteElement(descriptor, i2, bArr[i2]);
        }
    }
}
