/*
 * Pairs a JSON text payload with a long updatedAt value and supplies the serializer that turns the
 * pair into a two-element structure and back. Serialization writes updatedAt as element 0 and
 * payloadJson as element 1. Deserialization reads elements in whatever order the decoder reports
 * them and records each one in a bit mask. It hands that mask to the checking constructor, so a
 * blob with a missing field is refused. Companion.serializer exposes the single serializer
 * instance, which the preferences writer uses to encode a blob to JSON.
 */
package com.lantatro.streama.feature.hot.data.cache;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class HotCacheBlob {
    /**
     * Shared entry point whose serializer() method returns the one $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String payloadJson;
    public final long updatedAt;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below; it fixes index 0 as updatedAt and index 1 as
         * payloadJson, which the encode, decode and childSerializers methods all rely on.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.hot.data.cache.HotCacheBlob",
                INSTANCE, 2);
            // The order of the addElement calls sets the indexes, so updatedAt comes first even
            // though payloadJson is declared first in the class; the false flag marks each element
            // as not optional.
            pluginDescriptor.addElement("updatedAt", false);
            pluginDescriptor.addElement("payloadJson", false);
            descriptor = ((SerialDescriptor) ((SerialDescriptor) pluginDescriptor));
        }

        private $serializer() {
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Bridges the untyped interface method to the typed overload below; a value of another
            // type fails with ClassCastException.
            serialize(encoder, ((HotCacheBlob) value));
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match the descriptor indexes: the Long serializer for updatedAt
            // at 0 and the String serializer for payloadJson at 1.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final HotCacheBlob deserialize(final Decoder decoder) {
            // getClass on a null decoder throws NullPointerException before any decoding starts.
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            String payloadJson = null;
            // Bit 1 is set once updatedAt is read and bit 2 once payloadJson is read; for input
            // holding both fields the mask ends at 3.
            int presentMask = 0;
            boolean reading = true;
            long updatedAt = 0L;
            // Loops until decodeElementIndex returns -1, the end-of-structure signal, so the two
            // elements may arrive in either order.
            while(reading) {
                final int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    case 0: {
                        updatedAt = composite.decodeLongElement(descriptor, 0);
                        presentMask |= 1;
                        break;
                    }
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 1: {
                        payloadJson = composite.decodeStringElement(descriptor, 1);
                        presentMask |= 2;
                        break;
                    }
                    default: {
                        // An index outside 0..1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure follows the loop so the decoder closes the structure before the object
            // is built.
            composite.endStructure(descriptor);
            // Example: input with only updatedAt leaves presentMask at 1, so the checking
            // constructor rejects it with a missing-field exception; input with both fields gives
            // 3 and builds the blob.
            return new HotCacheBlob(updatedAt, payloadJson, presentMask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final HotCacheBlob blob) {
            encoder.getClass();
            blob.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes both elements without exception, in index order, matching the descriptor.
            composite.encodeLongElement(descriptor, 0, blob.updatedAt);
            composite.encodeStringElement(descriptor, 1, blob.payloadJson);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // HotCacheBlob has no type parameters, so there are no type-argument serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Direct constructor; unlike the three-argument one below, it does no presence check.
     */
    public HotCacheBlob(final long updatedAt, final String payloadJson) {
        super();
        this.updatedAt = updatedAt;
        this.payloadJson = payloadJson;
    }

    // Used by the serializer; n marks which fields were read, both are required.
    public HotCacheBlob(final long updatedAt, final String payloadJson, final int n) {
        super();
        // Masking with 3 keeps only the two field bits, so any other bits set in n do not affect
        // the check.
        if ((n & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, $serializer.INSTANCE.getDescriptor());
            // throw null runs only if the helper returns, and it stops the fields from being
            // assigned when a field is missing.
            throw null;
        }
        this.updatedAt = updatedAt;
        this.payloadJson = payloadJson;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HotCacheBlob)) {
            return false;
        }
        final HotCacheBlob other = (HotCacheBlob) object;
        // The primitive timestamp is compared first, so differing updatedAt values return false
        // without touching the payload.
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.payloadJson, other.payloadJson);
    }

    @Override
    public final int hashCode() {
        // Example: updatedAt 2 and payloadJson "a" give 2 * 31 + 97 = 159.
        return Long.hashCode(this.updatedAt) * 31 + this.payloadJson.hashCode();
    }

    @Override
    public final String toString() {
        // Prints updatedAt before payloadJson, with the whole JSON text included.
        return "HotCacheBlob(updatedAt=" + this.updatedAt + ", payloadJson=" + this.payloadJson + ')';
    }
}
