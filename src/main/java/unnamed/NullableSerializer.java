/*
 * Wraps another KSerializer so that a value which may be null can be written and read. Non-null
 * values go through the inner serializer, null goes through a separate encoder call, and the
 * descriptor is a NullableDescriptor over the inner one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;

    public final NullableDescriptor descriptor;

    public NullableSerializer(final KSerializer serializer) {
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // The inner serializer is used only when v returns true; otherwise null is returned
        // without calling it.
        if (decoder.v()) {
            return decoder.t(serializer);
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final NullableSerializer that = (NullableSerializer) obj;
        return SharedHelpers.objectsEqual(serializer, that.serializer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final int hashCode() {
        // Equality and the hash both depend only on the inner serializer, so two wrappers around
        // the same serializer match.
        return serializer.hashCode();
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        if (value != null) {
            encoder.w(serializer, value);
        } else {
            encoder.d();
        }
    }
}
