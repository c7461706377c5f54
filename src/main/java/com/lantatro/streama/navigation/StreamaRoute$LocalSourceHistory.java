/*
 * Defines an immutable navigation key that wraps one source key string, together with a
 * kotlinx.serialization serializer. The serializer writes the key as element 0 of a structure
 * named local_source_history. Decoding reads that single element, sets mask bit 0, and hands the
 * mask to a checking constructor. That constructor fails if the element never appeared. Equality,
 * hashing and toString depend only on the source key.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$LocalSourceHistory implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    public final String sourceKey;

    public StreamaRoute$LocalSourceHistory(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    // Used by the serializer; the single field must have been read.
    public StreamaRoute$LocalSourceHistory(int seenMask, String sourceKey) {
        // With one field the mask is either 0 or 1. An empty structure leaves it at 0, which
        // triggers the missing-field exception naming sourceKey through the descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceKey = sourceKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$LocalSourceHistory)) {
            return false;
        }
        StreamaRoute$LocalSourceHistory history = (StreamaRoute$LocalSourceHistory) o;
        // Null-safe comparison of the only field; no other state takes part in equality.
        if (!Intrinsics.areEqual(sourceKey, history.sourceKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the source key's own hash, so it agrees with equals, which compares only that
        // field. A null key would throw here.
        return sourceKey.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat3("LocalSourceHistory(sourceKey=", sourceKey, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares the single non-optional element at index 0, which childSerializers,
            // serialize and deserialize all refer to.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("local_source_history", INSTANCE, 1);
            desc.addElement("sourceKey", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StreamaRoute$LocalSourceHistory) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final StreamaRoute$LocalSourceHistory deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int mask = 0;
            String sourceKey = null;
            // Loops until decodeElementIndex returns -1; any index other than 0 throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        sourceKey = input.decodeStringElement(descriptor, 0);
                        // Plain assignment is enough because 1 is the only bit. A repeated element
                        // simply overwrites sourceKey and leaves the mask at 1.
                        mask = 1;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Passes the mask so the constructor can tell an element that was absent from one that
            // was read.
            return new StreamaRoute$LocalSourceHistory(mask, sourceKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreamaRoute$LocalSourceHistory history) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, history.sourceKey);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SharedHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
