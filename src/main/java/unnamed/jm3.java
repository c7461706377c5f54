/*
 * KSerializer for the JsonNull singleton that works only with JSON encoders and decoders.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;

public final class jm3 implements KSerializer {
    public static final jm3 a = new jm3();
    public static final SimpleSerialDescriptor b;

    static {
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
        // The descriptor is built once with JsonNull's serial name, DefaultEmptyState as its kind
        // and no element descriptors.
        b = DescriptorBuilder.build("kotlinx.serialization.json.JsonNull", DefaultEmptyState.INSTANCE, serialDescriptorArr);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        UiUtils.requireJsonDecoder(decoder);
        // When v() returns true, this throws JsonDecodeError with the message Expected 'null'
        // literal; otherwise it returns the shared JsonNull instance.
        if (decoder.v()) {
            throw new JsonDecodeError(AppUtilsKt.buildJsonErrorMessage(-1, "Expected 'null' literal", null, null, null));
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    /**
     * A value that is not JsonNull throws ClassCastException, and a null value throws
     * NullPointerException, before anything is written.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ((JsonNull) obj).getClass();
        UiUtils.requireJsonEncoder(encoder);
        encoder.d();
    }
}
