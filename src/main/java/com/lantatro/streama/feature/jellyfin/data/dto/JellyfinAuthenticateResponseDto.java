/*
 * Holds the sign-in result, an access token string and a nested JellyfinUserDto, mapped to the
 * keys "AccessToken" and "User". Only the decoding constructor exists, so in this code an instance
 * comes only from deserialization. The serializer reads the two keys in any order and delegates
 * the nested user to JellyfinUserDto's own serializer. It sets a bit for each key read, and the
 * constructor fails unless both bits are set. Encoding writes the token first and then the user
 * through the same nested serializer, so the two directions stay symmetric.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PluginDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Sign-in response: the access token and the signed-in user.
 */
@Serializable
public final class JellyfinAuthenticateResponseDto {
    /**
     * Companion returns the shared serializer singleton through serializer().
     */
    public static final Companion Companion = new Companion();
    public final String accessToken;
    public final JellyfinUserDto user;

    // Used by the generated serializer; each bit of seenFields marks a decoded property.
    public JellyfinAuthenticateResponseDto(int seenFields, String accessToken, JellyfinUserDto user) {
        // Both elements are required: mask 3 needs bit 1 (token) and bit 2 (user), so a response
        // without "User" gives 1 & 3 = 1 and fails.
        if(3 != (seenFields & 3)) {
            // Throws MissingFieldException, naming the absent element from the descriptor; the
            // assignments below run only when both bits are set.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, JellyfinAuthenticateResponseDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof JellyfinAuthenticateResponseDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.accessToken, ((JellyfinAuthenticateResponseDto)other).accessToken)) {
            return false;
        }
        // The user objects are compared with JellyfinUserDto's own equals, through the null-safe
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.user, ((JellyfinAuthenticateResponseDto)other).user);
    }

    @Override
    public final int hashCode() {
        // Token hash times 31 plus the user's hash; the second part depends on JellyfinUserDto's
        // hashCode.
        return this.accessToken.hashCode() * 0x1F + this.user.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation uses the nested user's own toString.
        return "JellyfinAuthenticateResponseDto(accessToken=" + this.accessToken + ", user=" + this.user + ")";
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two non-optional elements; the order of the addElement calls fixes index 0 for the
            // token and 1 for the user.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinAuthenticateResponseDto", INSTANCE, 2);
            pluginDescriptor.addElement("AccessToken", false);
            pluginDescriptor.addElement("User", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (JellyfinAuthenticateResponseDto)value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the element indexes: a string serializer for the token and the nested
            // user serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, JellyfinUserDto.$serializer.INSTANCE};
        }

        @Override
        public final JellyfinAuthenticateResponseDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            String accessToken = null;
            JellyfinUserDto user = null;
            while(reading) {
                // Yields indexes in input order, so "User" may arrive before "AccessToken"; -1
                // means the object is finished.
                int index = composite.decodeElementIndex(descriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    accessToken = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                }
                else if(index == 1) {
                    // Delegates to JellyfinUserDto's serializer and passes the user decoded so far
                    // (null on first sight) as the old value, which the decoder may use if the key
                    // repeats.
                    user = (JellyfinUserDto)composite.decodeSerializableElement(descriptor, 1, JellyfinUserDto.$serializer.INSTANCE, user);
                    seenFields |= 2;
                }
                else {
                    // Indexes beyond 0 and 1 are not part of the descriptor and end decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask goes to the constructor, which makes the presence check.
            return new JellyfinAuthenticateResponseDto(seenFields, accessToken, user);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinAuthenticateResponseDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.accessToken);
            // The nested user is written with the same serializer that reads it, so encoding and
            // decoding use one format.
            composite.encodeSerializableElement(descriptor, 1, JellyfinUserDto.$serializer.INSTANCE, value.user);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
