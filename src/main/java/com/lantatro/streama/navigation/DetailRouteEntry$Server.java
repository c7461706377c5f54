/*
 * Immutable DetailRouteEntry variant carrying a required mediaId and a nullable serverId, with its
 * own kotlinx.serialization support. The nested $serializer writes both fields in index order and
 * reads them back in any order, recording each field it sees as a bit in seenMask. The second
 * constructor checks that mask before building the object. Companion hands out the single
 * $serializer instance, and equals, hashCode and toString cover both fields.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.Checks;
import unnamed.DetailRouteEntry;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@SerializableMarker
public final class DetailRouteEntry$Server implements DetailRouteEntry {
    public static final Companion Companion = new Companion();
    /**
     * mediaId is dereferenced in hashCode and decoded as a non-null string, so it is expected
     * never to be null.
     */
    public final String mediaId;
    /**
     * serverId may be null, but it is still written on every encode and must be present, even as
     * null, when decoding.
     */
    public final String serverId;

    public DetailRouteEntry$Server(String mediaId, String serverId) {
        this.mediaId = mediaId;
        this.serverId = serverId;
    }

    // Used by the serializer; seenMask has one bit per decoded field.
    public DetailRouteEntry$Server(String mediaId, int seenMask, String serverId) {
        // Bits 1 and 2 mark mediaId and serverId, and both are required; a mask of 1 (serverId
        // absent) gives 1 & 3 = 1, which is not 3, so this throws.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it only
            // lets Java see that the final fields are not left unassigned on this path.
            throw null;
        }
        this.mediaId = mediaId;
        this.serverId = serverId;
    }

    @Override
    public final String toString() {
        return "Server(mediaId=" + this.mediaId + ", serverId=" + this.serverId + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.mediaId.hashCode();
        // A null serverId adds 0, so Server("a", null) hashes to "a".hashCode() * 31.
        result = result * 31 + (this.serverId == null ? 0 : this.serverId.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailRouteEntry$Server)) {
            return false;
        }
        DetailRouteEntry$Server server = (DetailRouteEntry$Server) object;
        if (!Checks.areEqual(this.mediaId, server.mediaId)) {
            return false;
        }
        return Checks.areEqual(this.serverId, server.serverId);
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name and the order of elements fix the indexes: mediaId is 0 and serverId
            // is 1, matching the switch in deserialize and the write order in serialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.navigation.DetailRouteEntry.Server", INSTANCE, 2);
            pluginDescriptor.addElement("mediaId", false);
            pluginDescriptor.addElement("serverId", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DetailRouteEntry$Server) value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions must match the descriptor's element indexes; only serverId's serializer is
            // wrapped to accept null.
            return new KSerializer[]{stringSerializer, AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DetailRouteEntry$Server deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            String mediaId = null;
            String serverId = null;
            while (reading) {
                // Returns -1 once the structure has no more fields; any index other than -1, 0 or
                // 1 raises UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        mediaId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        // The value read so far is passed as the previous value, and bit 2 is set
                        // even when the decoded value is null.
                        serverId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, serverId);
                        seenMask |= 2;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes to the checking constructor, which throws if either field was never
            // seen.
            return new DetailRouteEntry$Server(mediaId, seenMask, serverId);
        }

        public final void serialize(Encoder encoder, DetailRouteEntry$Server server) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, server.mediaId);
            // serverId is written even when null, so the decoder always sets bit 2 and the mask
            // check passes.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, server.serverId);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
