/*
 * Represents a navigation route to one settings section, identified by a single required sectionId
 * string. Equality and hashing rest on that string alone, and a kotlinx.serialization serializer
 * handles it under the serial name settings_section. Decoding reads the one element into a one-bit
 * mask and lets the mask constructor reject input that lacks it. Encoding writes the string at
 * index 0.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SerializableClass;
import unnamed.SerializableNavKey;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.SyntheticMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableClass
public final class StreamaRoute$SettingsSection implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    public final String sectionId;

    public StreamaRoute$SettingsSection(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * seen is 1 when sectionId was read and 0 for an empty structure; 0 & 1 fails the check and
     * the missing-field exception is thrown.
     */
    public StreamaRoute$SettingsSection(int seen, String sectionId) {
        // sectionId is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line only closes the branch for Java's
            // flow rules.
            throw null;
        }
        this.sectionId = sectionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$SettingsSection)) {
            return false;
        }
        StreamaRoute$SettingsSection section = (StreamaRoute$SettingsSection) o;
        if (!Intrinsics.areEqual(sectionId, section.sectionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only sectionId, matching equals; sectionId must be non-null here.
        return sectionId.hashCode();
    }

    @Override
    public final String toString() {
        // Gives text such as SettingsSection(sectionId=playback).
        return StringConcat.concat("SettingsSection(sectionId=", sectionId, ")");
    }

    @SyntheticMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares a single required element at index 0.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("settings_section", INSTANCE, 1);
            builder.addElement("sectionId", false);
            descriptor = builder;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StreamaRoute$SettingsSection) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final StreamaRoute$SettingsSection deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String sectionId = null;
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        sectionId = structure.decodeStringElement(descriptor, 0);
                        // With only one element, seen is assigned rather than ORed; a repeated key
                        // just overwrites sectionId.
                        seen = 1;
                        continue;
                    }
                    // Any index other than 0 or -1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
                reading = 0;
            }
            structure.endStructure(descriptor);
            // The mask constructor rejects the result if sectionId never appeared.
            return new StreamaRoute$SettingsSection(seen, sectionId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreamaRoute$SettingsSection section) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            structure.encodeStringElement(descriptor, 0, section.sectionId);
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Lets callers obtain the serializer through Companion without naming $serializer.
            return $serializer.INSTANCE;
        }
    }
}
