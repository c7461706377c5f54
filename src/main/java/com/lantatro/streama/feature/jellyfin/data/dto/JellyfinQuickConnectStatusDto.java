/*
 * Holds the state of a Quick Connect session (secret, code, an authenticated flag and a state
 * string) and converts it to and from a structured format. The nested $serializer decodes elements
 * by index into locals, records each as a bit in a mask and passes everything to the seen0
 * constructor. That constructor sets absent strings to "" and an absent flag to false. Encoding
 * leaves out any element still at that default unless shouldEncodeElementDefault returns true, so
 * an omitted element decodes back to the same value. No element is required, so any subset of the
 * four keys decodes.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ExposedMarker
public final class JellyfinQuickConnectStatusDto {
    public static final Companion Companion = new Companion();
    /**
     * Element index 2, key Authenticated; false when absent.
     */
    public final boolean authenticated;
    public final String code;
    public final String secret;
    /**
     * Element index 3, key State; "" when absent.
     */
    public final String state;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JellyfinQuickConnectStatusDto) value);
        }

        @Override
        public final JellyfinQuickConnectStatusDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Starts as false. The value matters only when bit 2 is set, because otherwise the
            // constructor ignores it.
            boolean authenticated = false;
            boolean reading = true;
            // Bits are 0 Secret, 1 Code, 2 Authenticated and 3 State. Input carrying Code and
            // Authenticated gives 2 | 4 = 6.
            int seen = 0;
            String secret = null;
            String code = null;
            String state = null;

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
                    case 2:
                        authenticated = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        state = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // An index outside 0..3 throws UnknownFieldException, and no object is built.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The arguments follow the constructor's order: mask, secret, code, authenticated,
            // state.
            return new JellyfinQuickConnectStatusDto(seen, secret, code, authenticated, state);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the indices; index 2 is the boolean.
            KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer};
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinQuickConnectStatusDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // Each string is written only when shouldEncodeElementDefault returns true or the
            // string is not "".
            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(value.secret, "")) {
                output.encodeStringElement(serialDesc, 0, value.secret);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(value.code, "")) {
                output.encodeStringElement(serialDesc, 1, value.code);
            }

            // The flag's default is false, so it is written only when it is true or when
            // shouldEncodeElementDefault returns true. With authenticated false and state "", both
            // are left out.
            if (output.shouldEncodeElementDefault(serialDesc) || value.authenticated) {
                output.encodeBooleanElement(serialDesc, 2, value.authenticated);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(value.state, "")) {
                output.encodeStringElement(serialDesc, 3, value.state);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // All four elements are marked optional, so the constructor has no missing-field
            // check.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectStatusDto", INSTANCE, 4);
            pluginDescriptor.addElement("Secret", true);
            pluginDescriptor.addElement("Code", true);
            pluginDescriptor.addElement("Authenticated", true);
            pluginDescriptor.addElement("State", true);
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
        int result = this.secret.hashCode();
        result = (result * 31 + this.code.hashCode()) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and the result is folded in
        // third, before state.
        result = (result + Boolean.hashCode(this.authenticated)) * 31;
        return result + this.state.hashCode();
    }

    @Override
    public final String toString() {
        String secretText = this.secret;
        String codeText = this.code;
        boolean authenticatedValue = this.authenticated;
        return "JellyfinQuickConnectStatusDto(secret=" + secretText + ", code=" + codeText + ", authenticated=" + authenticatedValue + ", state=" + this.state + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JellyfinQuickConnectStatusDto) {
                // The flag is compared with ==, and the three strings with areEqual.
                if (SharedHelpers.areEqual(this.secret, ((JellyfinQuickConnectStatusDto) other).secret) && SharedHelpers.areEqual(this.code, ((JellyfinQuickConnectStatusDto) other).code) && this.authenticated == ((JellyfinQuickConnectStatusDto) other).authenticated && SharedHelpers.areEqual(this.state, ((JellyfinQuickConnectStatusDto) other).state)) {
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

    // Bit i of seen0 is set when element i was decoded; missing elements take their defaults.
    public JellyfinQuickConnectStatusDto(int seen0, String secret, String code, boolean authenticated, String state) {
        // With seen0 = 6, secret and state become "", while code and authenticated keep their
        // decoded values.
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

        // Setting false for a missing flag matches the encoder, which leaves out a false flag.
        if ((seen0 & 4) == 0) {
            this.authenticated = false;
        } else {
            this.authenticated = authenticated;
        }

        if ((seen0 & 8) == 0) {
            this.state = "";
        } else {
            this.state = state;
        }

    }
}
