/*
 * Wraps a single optional image string that is read from and written to the wire key full, and
 * serializes it with kotlinx.serialization. Decoding sets mask to 1 once the element is seen, and
 * the constructor keeps the value only then. Encoding drops a null value unless defaults are
 * requested, so a round trip of a null value yields an object with the key absent and the field
 * null again.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktAvatarDto {
    public static final Companion Companion = new Companion();
    /**
     * Null when the full key was absent or explicitly null.
     */
    public final String fullImage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktAvatarDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.fullImage, ((TraktAvatarDto) obj).fullImage);
    }

    @Override
    public final int hashCode() {
        String str = this.fullImage;
        // A null image hashes to 0, matching equals, which treats two null images as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // The label uses the wire name full rather than the field name.
        return StringConcat.concatThree("TraktAvatarDto(full=", this.fullImage, ")");
    }

    /**
     * With only one element, mask is either 0 or 1; when it is 0, the fullImage argument is
     * ignored and the field is null.
     */
    public TraktAvatarDto(int mask, String fullImage) {
        if ((mask & 1) == 0) {
            this.fullImage = null;
        } else {
            this.fullImage = fullImage;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Set before the static block runs, so the descriptor receives a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One nullable string serializer, for element index 0.
            return new KSerializer[]{SharedHelpers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final TraktAvatarDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String fullImage = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // The descriptor has only index 0, so every other non-negative index throws.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    fullImage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fullImage);
                    // Plain assignment is enough because bit 1 is the only bit; a repeated key
                    // leaves the later value.
                    mask = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TraktAvatarDto(mask, fullImage);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; another type fails with ClassCastException.
            serialize(encoder, (TraktAvatarDto) value);
        }

        public final void serialize(Encoder encoder, TraktAvatarDto traktAvatarDto) {
            String fullImage = traktAvatarDto.fullImage;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // When fullImage is null and defaults are off, the object is written with no elements
            // at all.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || fullImage != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fullImage);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktAvatarDto", INSTANCE, 1);
            // Wire name full, flagged optional, so a missing key decodes to null instead of an
            // error.
            pluginDescriptor.addElement("full", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
