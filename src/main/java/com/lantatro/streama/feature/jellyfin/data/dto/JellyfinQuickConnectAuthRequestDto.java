/*
 * Carries the secret of a Quick Connect request and converts it to and from a structured format
 * with one required element, Secret. The nested $serializer reads element indices until -1 and
 * sets the mask when Secret arrives. It hands the mask to the seen0 constructor, which rejects
 * input that lacks Secret. Encoding writes Secret every time. Code that builds a request directly
 * uses the one-argument constructor, which skips the mask check.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ExposedMarker
public final class JellyfinQuickConnectAuthRequestDto {
    public static final Companion Companion = new Companion();
    /**
     * Required element at index 0, stored under the key Secret.
     */
    public final String secret;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JellyfinQuickConnectAuthRequestDto) value);
        }

        @Override
        public final JellyfinQuickConnectAuthRequestDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // With a single element, seen is assigned 1 instead of or-ed. A second Secret
            // overwrites the value and leaves seen at 1.
            int seen = 0;
            String secret = null;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        secret = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 throws UnknownFieldException, and no object is
                        // built.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // Whether Secret arrived is checked in the constructor, after the structure has been
            // closed.
            return new JellyfinQuickConnectAuthRequestDto(seen, secret);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single String serializer for index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinQuickConnectAuthRequestDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Secret has no default, so it is written with no check.
            output.encodeStringElement(serialDesc, 0, value.secret);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectAuthRequestDto", INSTANCE, 1);
            // false marks Secret as required, and the seen0 constructor enforces that.
            pluginDescriptor.addElement("Secret", false);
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
        // Uses only the secret's hash, matching equals, which compares only secret.
        return this.secret.hashCode();
    }

    @Override
    public final String toString() {
        return "JellyfinQuickConnectAuthRequestDto(secret=" + this.secret + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JellyfinQuickConnectAuthRequestDto) {
                if (SharedHelpers.areEqual(this.secret, ((JellyfinQuickConnectAuthRequestDto) other).secret)) {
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

    /**
     * Sets secret with no mask check, for building a request in code.
     */
    public JellyfinQuickConnectAuthRequestDto(String secret) {
        this.secret = secret;
    }

    // Bit 0 of seen0 is set when Secret was decoded; it is required.
    public JellyfinQuickConnectAuthRequestDto(int seen0, String secret) {
        // With seen0 = 0, Secret never arrived, so throwMissingFieldException receives mask 0 and
        // required mask 1.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // This throw ends the branch, so the final field need not be assigned on this path.
            throw null;
        } else {
            this.secret = secret;
        }
    }
}
