/*
 * Serializes kotlin.Unit by delegating to an ObjectSerializer named kotlin.Unit. The descriptor
 * and encoding come from the delegate, and decoding always yields the shared UnitValue.INSTANCE,
 * with one serializer shared through INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer {
    public final ObjectSerializer delegate;

    public static final UnitSerializer INSTANCE;

    static {
        UnitSerializer srlz = new UnitSerializer();
        INSTANCE = srlz;
    }

    public UnitSerializer() {
        this.delegate = new ObjectSerializer("kotlin.Unit", UnitValue.INSTANCE);
    }

    public final Object deserialize(Decoder decoder) {
        // The delegate still reads from the decoder, but its result is discarded in favor of the
        // singleton.
        this.delegate.deserialize(decoder);
        return UnitValue.INSTANCE;
    }

    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    public final void serialize(Encoder encoder, Object value) {
        UnitValue unit = (UnitValue) value;
        // A null value throws NullPointerException here, before anything is encoded; a value that
        // is not a UnitValue already fails the cast above.
        unit.getClass();
        this.delegate.serialize(encoder, unit);
    }
}
