/*
 * Holds the secret and code returned when a Quick Connect session starts, and converts them to and
 * from a structured format. Both elements are optional. The nested $serializer records which ones
 * arrived in a bit mask, and the seen0 constructor sets any absent one to "", so even an empty
 * object decodes. Encoding leaves out a string that equals "" unless shouldEncodeElementDefault
 * returns true, which matches that decoding default. The only constructor takes the mask, so
 * callers that build an instance themselves must pass the bits for the values they supply.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ExposedMarker
public final class JellyfinQuickConnectInitiateDto {
    public static final Companion Companion = new Companion();
    /**
     * Element index 1, key Code; "" when absent from the input.
     */
    public final String code;
    /**
     * Element index 0, key Secret; "" when absent from the input.
     */
    public final String secret;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JellyfinQuickConnectInitiateDto) value);
        }

        @Override
        public final JellyfinQuickConnectInitiateDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit 0 is Secret and bit 1 is Code. Input that carries only Code gives seen = 2.
            int seen = 0;
            String secret = null;
            String code = null;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        secret = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 throws UnknownFieldException, and no object is
                        // built.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The arguments follow the constructor's order: secret, then the mask, then code.
            return new JellyfinQuickConnectInitiateDto(secret, seen, code);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // String serializers for Secret and Code, in index order.
            KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer};
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinQuickConnectInitiateDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // secret is written only when shouldEncodeElementDefault returns true or secret is not
            // "". An instance with secret "" and code "x" writes only Code.
            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(value.secret, "")) {
                output.encodeStringElement(serialDesc, 0, value.secret);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(value.code, "")) {
                output.encodeStringElement(serialDesc, 1, value.code);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectInitiateDto", INSTANCE, 2);
            // true marks both elements optional, so this class has no missing-field check.
            pluginDescriptor.addElement("Secret", true);
            pluginDescriptor.addElement("Code", true);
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
        // Computes 31 * hash(secret) + hash(code), from the same fields that equals compares.
        return this.secret.hashCode() * 31 + this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "JellyfinQuickConnectInitiateDto(secret=" + this.secret + ", code=" + this.code + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JellyfinQuickConnectInitiateDto) {
                // Two instances are equal when both secret and code match.
                if (SharedHelpers.areEqual(this.secret, ((JellyfinQuickConnectInitiateDto) other).secret) && SharedHelpers.areEqual(this.code, ((JellyfinQuickConnectInitiateDto) other).code)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // Bit i of seen0 is set when element i was decoded; missing elements default to "".
    public JellyfinQuickConnectInitiateDto(String secret, int seen0, String code) {
        // With seen0 = 2, secret becomes "" and code keeps its decoded value. With seen0 = 0, both
        // become "".
        if ((seen0 & 1) == 0) {
            this.secret = "";
        } else {
            this.secret = secret;
        }

        if ((seen0 & 2) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }

    }
}
