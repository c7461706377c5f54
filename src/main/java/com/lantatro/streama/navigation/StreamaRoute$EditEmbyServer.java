/*
 * Represents the route to an edit screen for one server, identified by a required string,
 * serverId, and serializes it under the name "edit_emby_server". The nested $serializer decodes
 * elements by index, records what it saw in an int mask, and builds the route with the
 * two-argument constructor. That constructor rejects input without serverId. Encoding always
 * writes serverId, so every encoded route carries the field that decoding requires.
 */
package com.lantatro.streama.navigation;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$EditEmbyServer implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 and the only data of the route. equals, hashCode and toString depend on it alone.
     */
    public final String serverId;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name must match what the sealed route serializer expects for this
            // subtype. The 1 is the element count and must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("edit_emby_server", serializer, 1);
            // Passing false makes serverId required, so a missing value surfaces as a decoding
            // error rather than a route with no server.
            pluginDescriptor.addElement("serverId", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final StreamaRoute$EditEmbyServer deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Mask of decoded elements. Bit 0 is set after serverId is read, and the constructor
            // checks it.
            int i = 0;
            String serverId = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the input's elements. An index other than 0 is not in the
                // descriptor and raises UnknownFieldException.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    serverId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new StreamaRoute$EditEmbyServer(i, serverId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StreamaRoute$EditEmbyServer) value);
        }

        public final void serialize(Encoder encoder, StreamaRoute$EditEmbyServer value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The field is always written because it is required. Skipping it would produce input
            // that the decoding constructor rejects.
            beginStructure.encodeStringElement(serialDescriptor, 0, value.serverId);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public StreamaRoute$EditEmbyServer(int i, String serverId) {
        // Bit 0 of the mask tells whether the required serverId was decoded.
        if (1 == (i & 1)) {
            this.serverId = serverId;
            return;
        }
        // Reached with mask 0, for example an empty structure. The helper throws a missing-field
        // exception that names serverId, so the following throw never runs and only assures the
        // compiler that the final field is always assigned.
        PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamaRoute$EditEmbyServer)) {
            return false;
        }
        if (!SharedHelpers.areEqual(this.serverId, ((StreamaRoute$EditEmbyServer) obj).serverId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.serverId.hashCode();
    }

    @Override
    public final String toString() {
        return "EditEmbyServer(serverId=" + this.serverId + ")";
    }
}
