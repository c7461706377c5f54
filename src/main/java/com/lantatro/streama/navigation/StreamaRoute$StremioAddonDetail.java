/*
 * Defines a navigation key that carries one required recordId string, together with its kotlinx
 * serializer. Encoding writes recordId as element 0 of a structure named stremio_addon_detail.
 * Decoding reads elements until the decoder reports the end and records which fields arrived in a
 * bit value. It passes that value to the two-argument constructor, which rejects input without
 * recordId. Equality, hashing and toString depend only on recordId.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializableType;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SerializableNavKey;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringSerializer;

@SerializableType
public final class StreamaRoute$StremioAddonDetail implements SerializableNavKey {
    public static final Companion Companion;
    public final String recordId;

    static {
        Companion = new Companion();
    }

    public StreamaRoute$StremioAddonDetail(String recordId) {
        this.recordId = recordId;
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor has one element, and addElement with false marks recordId as not
            // optional, so input without it is an error and gets no default.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("stremio_addon_detail", $serializer, 1);
            pluginDescriptor.addElement("recordId", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // There is one serializer per element, in index order; a plain StringSerializer means
            // recordId is decoded as a non-null string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final StreamaRoute$StremioAddonDetail deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            int i = 0;
            String recordId = null;
            while (decoding) {
                // Index -1 means no elements remain; any index other than 0 is a field this
                // descriptor does not know, and decoding stops with UnknownFieldException. A
                // repeated recordId overwrites the earlier value and sets the same bit.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    recordId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input with no recordId leaves i at 0, so the constructor throws; input with
            // recordId "x" sets i to 1 and builds the key.
            return new StreamaRoute$StremioAddonDetail(i, recordId);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StreamaRoute$StremioAddonDetail) obj);
        }

        public final void serialize(Encoder encoder, StreamaRoute$StremioAddonDetail value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(serialDescriptor);
            c.encodeStringElement(serialDescriptor, 0, value.recordId);
            c.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; i holds one bit per decoded field.
    public StreamaRoute$StremioAddonDetail(int i, String recordId) {
        // Bit 0 is the recordId bit. When it is clear, throwMissingFieldException throws with the
        // descriptor to report the missing field, so the throw null after it is not reached.
        if ((i & 1) != 0) {
            this.recordId = recordId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "StremioAddonDetail(recordId=" + this.recordId + ")";
    }

    @Override
    public final int hashCode() {
        // Expects recordId to be non-null; the one-argument constructor stores whatever it is
        // given.
        return this.recordId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only instances of this exact class can match, and recordId is compared through
        // SharedHelpers.areEqual, the same field that hashCode uses.
        return (obj instanceof StreamaRoute$StremioAddonDetail) && SharedHelpers.areEqual(this.recordId, ((StreamaRoute$StremioAddonDetail) obj).recordId);
    }

    public static final class Companion {
        /**
         * Returns the single serializer created in the static block of $serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
