/*
 * Kotlin serialization serializer for plain ints, shared through INSTANCE and described by a
 * primitive descriptor named kotlin.Int of kind INT.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveSerialDescriptor intDescriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded int is boxed to an Integer on return.
        return decoder.decodeInt();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return intDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object objec) {
        // Any Number is accepted and narrowed with intValue, so a Long of 5000000000 is written as
        // 705032704.
        int i = ((Number) objec).intValue();
        Encoder encoder2 = encoder;
        encoder2.encodeInt(i);
    }
}
