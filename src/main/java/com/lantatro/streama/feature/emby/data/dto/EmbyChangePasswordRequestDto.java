/*
 * Holds the current and new password for a password change and lets kotlinx.serialization read and
 * write it under the serial names "CurrentPw" and "NewPw". Both elements are required. Decoding
 * records which elements arrived in a two-bit mask and hands that mask to the four-argument
 * constructor, which throws if either element is absent. Encoding always writes both strings in
 * descriptor order. Companion.serializer() returns the single shared $serializer, so every caller
 * uses the same descriptor.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class EmbyChangePasswordRequestDto {
    /**
     * Gives callers the serializer without naming the nested $serializer type.
     */
    public static final Companion Companion = new Companion();
    public final String currentPassword;
    public final String newPassword;

    /**
     * For direct construction; checkNotNullParameter throws at once if either argument is null, so
     * both fields are non-null whenever this path is used.
     */
    public EmbyChangePasswordRequestDto(String currentPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    /**
     * Used only by deserialize: bit 1 of seen marks currentPassword as read and bit 2 marks
     * newPassword; no other bits are consulted.
     */
    public EmbyChangePasswordRequestDto(String currentPassword, int seen, String newPassword) {
        // Both bits must be set. Example: input with only CurrentPw gives seen = 1, and 1 & 3 = 1,
        // which is not 3, so the missing-field exception is raised against the descriptor for the
        // absent element.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Not reached, because throwMissingFieldException always throws.
            throw null;
        }
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyChangePasswordRequestDto)) {
            return false;
        }
        EmbyChangePasswordRequestDto embyChangePasswordRequestDto = (EmbyChangePasswordRequestDto) obj;
        // Equality is value-based over both strings, in the same field order that hashCode
        // combines.
        if (!SharedHelpers.objectsEqual(this.currentPassword, embyChangePasswordRequestDto.currentPassword)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.newPassword, embyChangePasswordRequestDto.newPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as currentPassword * 31 + newPassword, so equal objects
        // hash equally.
        int hashCode = this.currentPassword.hashCode() * 31;
        return hashCode + this.newPassword.hashCode();
    }

    @Override
    public final String toString() {
        // Prints both fields as they are stored.
        return StringFormat.formatFields("EmbyChangePasswordRequestDto(currentPassword=", this.currentPassword, ", newPassword=", this.newPassword, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element index 0 is CurrentPw and index 1 is NewPw; passing false to addElement marks
            // each as not optional, matching the mask check in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyChangePasswordRequestDto", serializer, 2);
            pluginDescriptor.addElement("CurrentPw", false);
            pluginDescriptor.addElement("NewPw", false);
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
            // One StringSerializer per element, in the same index order as the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final EmbyChangePasswordRequestDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String currentPassword = null;
            boolean decoding = true;
            String newPassword = null;
            int seen = 0;
            // Reads element indices until the decoder returns -1, which marks the end of the
            // structure. Keys may arrive in any order; a repeated key overwrites the earlier value
            // and sets the same bit again.
            while (decoding) {
                int nextIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (nextIndex == -1) {
                    decoding = false;
                } else if (nextIndex == 0) {
                    currentPassword = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (nextIndex == 1) {
                    newPassword = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Only indices 0 and 1 exist in the descriptor, so any other index throws
                    // UnknownFieldException.
                    throw new UnknownFieldException(nextIndex);
                }
            }
            // endStructure must follow the loop so the decoder can close the object before the
            // instance is built.
            beginStructure.endStructure(serialDescriptor);
            // A field that never arrived is still null here; the mask check in the constructor
            // throws before that null could be stored.
            return new EmbyChangePasswordRequestDto(currentPassword, seen, newPassword);
        }

        public final void serialize(Encoder encoder, EmbyChangePasswordRequestDto embyChangePasswordRequestDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(embyChangePasswordRequestDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Always writes both elements, index 0 then 1, because neither has a default value to
            // omit.
            beginStructure.encodeStringElement(serialDescriptor, 0, embyChangePasswordRequestDto.currentPassword);
            beginStructure.encodeStringElement(serialDescriptor, 1, embyChangePasswordRequestDto.newPassword);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for the KSerializer interface; a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (EmbyChangePasswordRequestDto) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
