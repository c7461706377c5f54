/*
 * Holds the username and password sent to sign in, and serializes them with kotlinx.serialization
 * under the keys "Username" and "Pw". Encoding always writes both strings in element order 0 then
 * 1. Decoding accepts the keys in any order and records each one in a bit mask. It then passes the
 * mask to a dedicated constructor, which rejects the object unless both keys were present. The
 * descriptor, serializer singleton and Companion accessor are static, so every caller shares one
 * serializer.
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
import unnamed.StringFormat;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Request body for signing in with a username and password.
 */
@Serializable
public final class JellyfinAuthenticateRequestDto {
    /**
     * Companion gives callers the serializer through serializer(), the usual Kotlin access point.
     */
    public static final Companion Companion = new Companion();
    public final String username;
    public final String password;

    /**
     * Plain constructor for building a request in code; unlike the decoding constructor below, it
     * does no presence check.
     */
    public JellyfinAuthenticateRequestDto(String username, String password) {
        this.username = username;
        this.password = password;
    }

    // Used by the generated serializer; each bit of seenFields marks a decoded property.
    public JellyfinAuthenticateRequestDto(String username, int seenFields, String password) {
        // Mask 3 covers bits 1 and 2, one per element; a body with only "Username" gives
        // seenFields 1, and 1 & 3 = 1, so the check fails.
        if(3 != (seenFields & 3)) {
            // The library helper throws MissingFieldException, naming the absent element from the
            // descriptor, so control does not carry on to the assignments.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, JellyfinAuthenticateRequestDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof JellyfinAuthenticateRequestDto)) {
            return false;
        }
        // Equality is by value, and both strings are compared null-safely through
        // Intrinsics.areEqual.
        if(!Intrinsics.areEqual(this.username, ((JellyfinAuthenticateRequestDto)other).username)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, ((JellyfinAuthenticateRequestDto)other).password);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes the standard way, username hash times 31 plus password hash, which
        // stays consistent with equals.
        return this.username.hashCode() * 0x1F + this.password.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("JellyfinAuthenticateRequestDto(username=", this.username, ", password=", this.password, ")");
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        /**
         * One stateless instance; the private constructor keeps it the only one.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the descriptor declares two
            // elements; the order of the addElement calls fixes the indexes 0 and 1 that encode
            // and decode use.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinAuthenticateRequestDto", INSTANCE, 2);
            // false marks the element as required, which is why decoding insists on its bit.
            pluginDescriptor.addElement("Username", false);
            pluginDescriptor.addElement("Pw", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of another type fails
            // with ClassCastException.
            this.serialize(encoder, (JellyfinAuthenticateRequestDto)value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are strings, listed in element-index order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final JellyfinAuthenticateRequestDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            String username = null;
            String password = null;
            while(reading) {
                // Returns the index of the next element in input order, or -1
                // (CompositeDecoder.DECODE_DONE) when the object ends.
                int index = composite.decodeElementIndex(descriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    username = composite.decodeStringElement(descriptor, 0);
                    // Bit 1 records index 0; if the key repeats, the later value overwrites the
                    // earlier one and the same bit is set again.
                    seenFields |= 1;
                }
                else if(index == 1) {
                    password = composite.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                }
                else {
                    // Any index other than the two declared elements is rejected.
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the object in the decoder before the result is built.
            composite.endStructure(descriptor);
            // Missing-field checking is left to the constructor, which throws if either bit is
            // unset.
            return new JellyfinAuthenticateRequestDto(username, seenFields, password);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinAuthenticateRequestDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.username);
            composite.encodeStringElement(descriptor, 1, value.password);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
