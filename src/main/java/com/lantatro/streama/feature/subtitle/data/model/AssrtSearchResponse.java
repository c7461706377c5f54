/*
 * Holds an integer status and an optional nested AssrtSubResult, and converts them to and from a
 * serial format through the nested $serializer singleton returned by Companion.serializer.
 * Decoding reads status as a plain int and hands sub to AssrtSubResult.$serializer. Each element
 * seen is recorded in a presence mask, which the constructor uses to choose -1 or null for
 * whatever was missing. Encoding omits a status of -1 and a null sub unless the encoder asks for
 * defaults, which keeps encoding and decoding symmetric.
 */
package com.lantatro.streama.feature.subtitle.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;

@ExposedMarker
public final class AssrtSearchResponse {
    public static final Companion Companion = new Companion();

    /**
     * Set to -1 when the input lacks it. An input holding -1 explicitly gives the same value, so
     * the two cases cannot be told apart.
     */
    public final int status;

    public final AssrtSubResult sub;

    // Each set bit of presenceMask marks a field that was present; a missing status becomes -1, a missing sub null.
    public AssrtSearchResponse(int presenceMask, int status, AssrtSubResult sub) {
        AssrtSubResult value = null;
        // Bit 1 is status and bit 2 is sub. A mask of 2 yields status -1 whatever status was
        // passed, which covers the decoder's placeholder of 0.
        if ((presenceMask & 1) == 0) {
            this.status = -1;
        } else {
            this.status = status;
        }
        if ((presenceMask & 2) != 0) {
            value = sub;
        }
        this.sub = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssrtSearchResponse)) {
            return false;
        }
        AssrtSearchResponse assrtSearchResponse = (AssrtSearchResponse) other;
        // status is compared as a primitive first, then sub through SharedHelpers.objectsEqual.
        return this.status == assrtSearchResponse.status && SharedHelpers.objectsEqual(this.sub, assrtSearchResponse.sub);
    }

    @Override
    public final int hashCode() {
        AssrtSubResult sub = this.sub;
        // For example, status 200 with no sub gives 200 * 31 + 0 = 6200, and a missing status
        // contributes -1 * 31 = -31.
        return (sub == null ? 0 : sub.hashCode()) + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        return "AssrtSearchResponse(status=" + this.status + ", sub=" + this.sub + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitle.data.model.AssrtSearchResponse", INSTANCE, 2);
            serialDesc.addElement("status", true);
            serialDesc.addElement("sub", true);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AssrtSearchResponse) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // status uses a non-nullable int serializer and sub a nullable wrapper around the
            // nested type's serializer, in descriptor index order.
            return new KSerializer[]{IntSerializer.INSTANCE, AppUtils.nullable(AssrtSubResult.$serializer.INSTANCE)};
        }

        @Override
        public final AssrtSearchResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int presenceMask = 0;
            // Only a placeholder: it reaches the object solely when bit 1 is set; otherwise the
            // constructor substitutes -1.
            int status = 0;
            AssrtSubResult sub = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 means there are no more elements
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Read through decodeIntElement rather than through a serializer, since the
                    // element is a primitive int.
                    status = input.decodeIntElement(descriptor, 0);
                    presenceMask |= 1;
                } else if (index == 1) {
                    sub = (AssrtSubResult) input.decodeNullableSerializableElement(descriptor, 1, AssrtSubResult.$serializer.INSTANCE, sub);
                    presenceMask |= 2;
                } else {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new AssrtSearchResponse(presenceMask, status, sub);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssrtSearchResponse response) {
            AssrtSubResult sub = response.sub;
            int status = response.status;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // A status of -1 equals the missing-element value, so it is written only when
            // shouldEncodeElementDefault returns true. Otherwise it is omitted and decodes back to
            // -1.
            if (output.shouldEncodeElementDefault(descriptor) || status != -1) {
                output.encodeIntElement(0, status, descriptor);
            }
            // A null sub is likewise omitted unless defaults are requested, and it decodes back to
            // null.
            if (output.shouldEncodeElementDefault(descriptor) || sub != null) {
                output.encodeNullableSerializableElement(descriptor, 1, AssrtSubResult.$serializer.INSTANCE, sub);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
