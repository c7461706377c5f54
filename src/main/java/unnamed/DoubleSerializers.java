package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization's DoubleSerializer under the name these callers use; it reads and writes
 * exactly as that serializer does.
 */
public final class DoubleSerializers implements KSerializer {
    public static final DoubleSerializers INSTANCE = new DoubleSerializers();

    private DoubleSerializers() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return kotlinx.serialization.internal.DoubleSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return kotlinx.serialization.internal.DoubleSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        kotlinx.serialization.internal.DoubleSerializer.INSTANCE.serialize(encoder, (Double) value);
    }
}
