/*
 * Holds the current and new password strings for a password change, serialized under the keys
 * "CurrentPw" and "NewPw". Callers build it with the plain two-argument constructor. Decoding goes
 * through the nested serializer, which reads the keys in any order and records each in a bit mask.
 * The mask is then checked by a second constructor that throws if either key was absent. Encoding
 * always writes "CurrentPw" before "NewPw", the order the descriptor declares.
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

@Serializable
public final class JellyfinChangePasswordRequestDto {
    /**
     * Static Companion whose serializer() hands out the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String currentPassword;
    public final String newPassword;

    /**
     * Builds a request directly from code, with no presence check, since both values are supplied.
     */
    public JellyfinChangePasswordRequestDto(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    // Used by the generated serializer; each bit of seenFields marks a decoded property.
    public JellyfinChangePasswordRequestDto(String currentPassword, int seenFields, String newPassword) {
        // Bit 1 marks currentPassword and bit 2 marks newPassword; for example, a body with only
        // "NewPw" gives seenFields 2, and 2 & 3 = 2, not 3, so construction is refused.
        if(3 != (seenFields & 3)) {
            // MissingFieldException is raised here with the descriptor, so the error names which
            // of the two keys was missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, JellyfinChangePasswordRequestDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof JellyfinChangePasswordRequestDto)) {
            return false;
        }
        // Equality requires both strings to match; Intrinsics.areEqual compares them null-safely.
        if(!Intrinsics.areEqual(this.currentPassword, ((JellyfinChangePasswordRequestDto)other).currentPassword)) {
            return false;
        }
        return Intrinsics.areEqual(this.newPassword, ((JellyfinChangePasswordRequestDto)other).newPassword);
    }

    @Override
    public final int hashCode() {
        // currentPassword hash times 31 plus newPassword hash, so swapping the two values usually
        // changes the result.
        return this.currentPassword.hashCode() * 0x1F + this.newPassword.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("JellyfinChangePasswordRequestDto(currentPassword=", this.currentPassword, ", newPassword=", this.newPassword, ")");
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Stateless singleton shared by every caller; the private constructor prevents other
         * instances.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has exactly two elements, and the add order below sets their indexes.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinChangePasswordRequestDto", INSTANCE, 2);
            // Element 0, required because the flag is false; its bit in the decode mask is 1.
            pluginDescriptor.addElement("CurrentPw", false);
            // Element 1, also required; its bit is 2.
            pluginDescriptor.addElement("NewPw", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped overload casts and forwards, so any other type fails with
            // ClassCastException.
            this.serialize(encoder, (JellyfinChangePasswordRequestDto)value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // The same string serializer is used for both indexes.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final JellyfinChangePasswordRequestDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            String currentPassword = null;
            String newPassword = null;
            while(reading) {
                // The next element index from the input, in whatever order the keys appear; -1
                // ends the loop.
                int index = composite.decodeElementIndex(descriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    currentPassword = composite.decodeStringElement(descriptor, 0);
                    // If a key appears twice, the last value wins and the bit stays set.
                    seenFields |= 1;
                }
                else if(index == 1) {
                    newPassword = composite.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                }
                else {
                    // Only indexes 0 and 1 are valid for this descriptor; anything else ends
                    // decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the whole object has been read.
            composite.endStructure(descriptor);
            // The argument order (currentPassword, mask, newPassword) matches the decoding
            // constructor's signature.
            return new JellyfinChangePasswordRequestDto(currentPassword, seenFields, newPassword);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinChangePasswordRequestDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Written in index order: current password first, then new password.
            composite.encodeStringElement(descriptor, 0, value.currentPassword);
            composite.encodeStringElement(descriptor, 1, value.newPassword);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // With no type parameters, the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Gives the same instance as $serializer.INSTANCE, so it can be passed to any
         * kotlinx.serialization format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
