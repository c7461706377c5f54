/*
 * Holds a server's public system info (id, server name, version and product name) and converts it
 * to and from a structured format through the nested $serializer. Decoding reads element indices
 * from decodeElementIndex and records each decoded element as a bit in a mask. It passes that mask
 * to the seen0 constructor, which requires Id and sets any other missing string to "". Encoding
 * always writes Id but leaves out each optional string that equals "", unless
 * shouldEncodeElementDefault returns true. Companion.serializer() and $serializer.INSTANCE both
 * return the one shared serializer, whose descriptor is built once in the static block.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ExposedMarker
public final class JellyfinPublicSystemInfoDto {
    /**
     * Lets callers get the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String productName;
    public final String serverName;
    public final String version;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned in the static block, which runs after INSTANCE is set because static
         * initializers run in textual order; the descriptor is built with INSTANCE.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JellyfinPublicSystemInfoDto) value);
        }

        @Override
        public final JellyfinPublicSystemInfoDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit mask of decoded elements: bit 0 Id, bit 1 ServerName, bit 2 Version, bit 3
            // ProductName. If only Id and Version arrive, seen ends as 1 | 4 = 5.
            int seen = 0;
            String id = null;
            String serverName = null;
            String version = null;
            String productName = null;

            while (reading) {
                // An index of -1 ends the loop. If the same index comes twice, the later string
                // replaces the earlier one and the mask does not change.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        serverName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        version = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        productName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // An index outside 0..3 throws UnknownFieldException, and no object is built.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the object is built, so a missing Id is reported only
            // after the whole input has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor, not this loop, decides what a missing element means.
            return new JellyfinPublicSystemInfoDto(seen, id, serverName, version, productName);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer per element, in index order.
            KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinPublicSystemInfoDto value) {
            SerialDescriptor serialDesc = descriptor;
            // Id is the only required element, so it is written without any check.
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            output.encodeStringElement(serialDesc, 0, value.id);

            // Each optional string is written only when shouldEncodeElementDefault returns true or
            // the value is not "". A value at its default is left out and decodes back to "", so
            // the object round-trips equal.
            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(value.serverName, "")) {
                output.encodeStringElement(serialDesc, 1, value.serverName);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(value.version, "")) {
                output.encodeStringElement(serialDesc, 2, value.version);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(value.productName, "")) {
                output.encodeStringElement(serialDesc, 3, value.productName);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // This class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Declares four elements. The second addElement argument marks an element as optional,
            // so only Id is required. The names are the keys that are written and read.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPublicSystemInfoDto", INSTANCE, 4);
            pluginDescriptor.addElement("Id", false);
            pluginDescriptor.addElement("ServerName", true);
            pluginDescriptor.addElement("Version", true);
            pluginDescriptor.addElement("ProductName", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Combines id, serverName, version and productName in that order with factor 31, and int
        // overflow wraps. It uses the same four fields as equals, so equal objects hash equally.
        int result = this.id.hashCode();
        result = (result * 31 + this.serverName.hashCode()) * 31;
        result = (result + this.version.hashCode()) * 31;
        return result + this.productName.hashCode();
    }

    @Override
    public final String toString() {
        String idText = this.id;
        String serverNameText = this.serverName;
        String versionText = this.version;
        return "JellyfinPublicSystemInfoDto(id=" + idText + ", serverName=" + serverNameText + ", version=" + versionText + ", productName=" + this.productName + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be an instance of
        // this class and match in all four strings.
        if (this != other) {
            if (other instanceof JellyfinPublicSystemInfoDto) {
                if (SharedHelpers.areEqual(this.id, ((JellyfinPublicSystemInfoDto) other).id) && SharedHelpers.areEqual(this.serverName, ((JellyfinPublicSystemInfoDto) other).serverName) && SharedHelpers.areEqual(this.version, ((JellyfinPublicSystemInfoDto) other).version) && SharedHelpers.areEqual(this.productName, ((JellyfinPublicSystemInfoDto) other).productName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Bit i of seen0 is set when element i was decoded; only Id is required.
    public JellyfinPublicSystemInfoDto(int seen0, String id, String serverName, String version, String productName) {
        // seen0 & 1 is 0 when Id never arrived, for example seen0 = 6. throwMissingFieldException
        // then receives that mask, the required mask 1 and the descriptor, which supplies the key
        // names.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // This throw ends the branch abruptly, so the language does not require the final
            // fields to be assigned on this path.
            throw null;
        } else {
            this.id = id;
            // An optional string becomes "" when its bit is clear. With seen0 = 5, serverName and
            // productName become "" while version keeps its decoded value.
            if ((seen0 & 2) == 0) {
                this.serverName = "";
            } else {
                this.serverName = serverName;
            }

            if ((seen0 & 4) == 0) {
                this.version = "";
            } else {
                this.version = version;
            }

            if ((seen0 & 8) == 0) {
                this.productName = "";
            } else {
                this.productName = productName;
            }

        }
    }
}
