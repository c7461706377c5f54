/*
 * Represents the add-server navigation route as a value with one string field, serverType, and
 * serializes it through a hand-written kotlinx.serialization serializer. The nested $serializer
 * holds a single shared descriptor under the serial name "add_server" and reads and writes the
 * field by element index. Decoding tracks which elements arrived in an int mask and passes it to
 * the two-argument constructor, which puts in "EMBY" when serverType was absent. Encoding may
 * leave out a value equal to that default, and the decode path restores it, so the route still
 * compares equal after a round trip.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$AddServer implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 in the descriptor. The decoding constructor falls back to "EMBY" when it is
     * absent; the one-argument constructor stores its argument as given.
     */
    public final String serverType;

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
            // "add_server" is the name the sealed route serializer matches when decoding this
            // subtype. The count 1 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("add_server", serializer, 1);
            // Passing true marks serverType as optional, so input that omits it still decodes and
            // gets the default from the mask check.
            pluginDescriptor.addElement("serverType", true);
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
        public final StreamaRoute$AddServer deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Mask of decoded elements: bit 0 is set once serverType has been read, and the
            // constructor uses it to choose between the decoded value and the default.
            int i = 0;
            String serverType = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements. Any index other than 0 is not in the
                // descriptor and stops decoding with UnknownFieldException.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    serverType = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new StreamaRoute$AddServer(i, serverType);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StreamaRoute$AddServer) value);
        }

        public final void serialize(Encoder encoder, StreamaRoute$AddServer value) {
            String serverType = value.serverType;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // The default server type is only written when the encoder asks for defaults.
            if (beginStructure.C(serialDescriptor) || !SharedHelpers.areEqual(serverType, "EMBY")) {
                // Leaving out the default is safe because an absent element leaves bit 0 clear on
                // decode. For example, serverType "EMBY" may encode as an empty structure and
                // decode back to "EMBY".
                beginStructure.encodeStringElement(serialDescriptor, 0, serverType);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public StreamaRoute$AddServer(String serverType) {
        this.serverType = serverType;
    }

    /**
     * Decoding constructor: mask 0 (no serverType in the input) gives "EMBY", and mask 1 keeps the
     * decoded string, even if it is "EMBY" too.
     */
    public StreamaRoute$AddServer(int i, String serverType) {
        if ((i & 1) == 0) {
            this.serverType = "EMBY";
        } else {
            this.serverType = serverType;
        }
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
        if (!(obj instanceof StreamaRoute$AddServer)) {
            return false;
        }
        // Equality and the hash both depend only on serverType, so two routes with the same server
        // type are interchangeable as keys.
        if (!SharedHelpers.areEqual(this.serverType, ((StreamaRoute$AddServer) obj).serverType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.serverType.hashCode();
    }

    @Override
    public final String toString() {
        return "AddServer(serverType=" + this.serverType + ")";
    }
}
