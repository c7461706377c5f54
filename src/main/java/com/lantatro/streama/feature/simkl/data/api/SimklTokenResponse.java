/*
 * Holds a token response, an access token and its lifetime in seconds, read from access_token and
 * expires_in, and converts it through the nested $serializer. Both elements are required: decoding
 * records each one in a two-bit mask, and the sole constructor throws unless both bits are set.
 * Equality, hashing and toString all cover both fields.
 */
package com.lantatro.streama.feature.simkl.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/** SIMKL token payload. */
@ExposedMarker
public final class SimklTokenResponse {
    public static final Companion Companion = new Companion();
    public final String accessToken;
    /**
     * Lifetime as received in expires_in, stored with no conversion or range check.
     */
    public final long expiresInSeconds;

    /**
     * The only constructor, so a direct caller must pass i = 3, where bit 1 is access_token and
     * bit 2 is expires_in. For example, i = 1 (token only) throws the library's missing-field
     * exception.
     */
    public SimklTokenResponse(long expiresInSeconds, String accessToken, int i) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.expiresInSeconds = expiresInSeconds;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimklTokenResponse)) {
            return false;
        }
        SimklTokenResponse simklTokenResponse = (SimklTokenResponse) other;
        // The token is compared first, and the lifetime only when the tokens match.
        if (SharedHelpers.objectsEqual(this.accessToken, simklTokenResponse.accessToken)) {
            return this.expiresInSeconds == simklTokenResponse.expiresInSeconds;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The token's hash times 31, plus the lifetime's Long hash.
        return Long.hashCode(this.expiresInSeconds) + (this.accessToken.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = StringFormat.newBuilder("SimklTokenResponse(accessToken=", this.accessToken, ", expiresInSeconds=", this.expiresInSeconds);
        sb.append(')');
        return sb.toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two required elements whose order fixes indexes 0 and 1 for the mask bits, decoding
            // and encoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.simkl.data.api.SimklTokenResponse", INSTANCE, 2);
            pluginDescriptor.addElement("access_token", false);
            pluginDescriptor.addElement("expires_in", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SimklTokenResponse) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // String for access_token then Long for expires_in, in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SimklTokenResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // 0L is only a placeholder; the constructor throws if expires_in never appeared.
            long expiresIn = 0L;
            boolean reading = true;
            int seenMask = 0;
            String accessToken = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends the loop, and indexes other than 0 and 1 raise UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    accessToken = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    expiresIn = composite.decodeLongElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The argument order here is lifetime, token, mask, unlike the descriptor's order.
            return new SimklTokenResponse(expiresIn, accessToken, seenMask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SimklTokenResponse response) {
            SerialDescriptor serialDescriptor = descriptor;
            // Both fields are always written, since neither has a default.
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, response.accessToken);
            composite.encodeLongElement(serialDescriptor, 1, response.expiresInSeconds);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
