/*
 * kotlinx.serialization serializer for Float: one shared instance exposes a primitive FLOAT
 * descriptor named "kotlin.Float" and passes values straight to the decoder's decodeFloat and the
 * encoder's encodeFloat.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class FloatSerializer implements KSerializer {
    /**
     * Holds no state, so one instance serves every caller, and INSTANCE below refers to this same
     * object.
     */
    public static final FloatSerializer instance = new FloatSerializer();
    /** The same shared instance, under the name most callers read. */
    public static final FloatSerializer INSTANCE = instance;
    /**
     * One descriptor shared by every use; "kotlin.Float" is the serial name that formats see for
     * this type.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The float comes back boxed because deserialize is declared to return Object.
        return decoder.decodeFloat();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it with floatValue, so a Double 1.5 is encoded as 1.5f;
        // anything that is not a Number throws ClassCastException.
        float value = ((Number) obj).floatValue();
        encoder.encodeFloat(value);
    }
}
