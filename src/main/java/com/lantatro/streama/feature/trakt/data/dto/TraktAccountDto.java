/*
 * Holds two optional strings, timezone and coverImage, and serializes them with
 * kotlinx.serialization. Deserialize reads elements in any order and sets mask bit 1 for timezone
 * and bit 2 for cover_image. The constructor keeps each value only when its bit is set. There are
 * no required fields, so an empty object gives both null. Serialize omits null fields unless the
 * encoder requests defaults, so an absent key and an explicit null decode to the same object.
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
public final class TraktAccountDto {
    public static final Companion Companion = new Companion();
    /**
     * Element 1, wire key cover_image, mask bit 2.
     */
    public final String coverImage;
    /**
     * Element 0, wire key timezone, mask bit 1.
     */
    public final String timezone;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktAccountDto)) {
            return false;
        }
        TraktAccountDto traktAccountDto = (TraktAccountDto) obj;
        // Compares timezone first, then coverImage, with null-aware equality, so two instances
        // with both fields null are equal.
        return Intrinsics.areEqual(this.timezone, traktAccountDto.timezone) && Intrinsics.areEqual(this.coverImage, traktAccountDto.coverImage);
    }

    @Override
    public final int hashCode() {
        String str = this.timezone;
        // Null fields contribute 0; for example, both null gives 0 * 31 + 0 = 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.coverImage;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringConcat.concatFive("TraktAccountDto(timezone=", this.timezone, ", coverImage=", this.coverImage, ")");
    }

    /**
     * The mask sits between the two values, and its bits, not the arguments, decide what is kept:
     * timezone is null whenever bit 1 is clear, even if a string is passed.
     */
    public TraktAccountDto(String timezone, int mask, String coverImage) {
        if ((mask & 1) == 0) {
            this.timezone = null;
        } else {
            this.timezone = timezone;
        }
        if ((mask & 2) == 0) {
            this.coverImage = null;
        } else {
            this.coverImage = coverImage;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block, so it is non-null when handed to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 is timezone and index 1 is cover_image, matching the descriptor order; both
            // are nullable.
            return new KSerializer[]{SharedHelpers.nullable(stringSerializer), SharedHelpers.nullable(stringSerializer)};
        }

        @Override
        public final TraktAccountDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String timezone = null;
            String coverImage = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements for this object.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passing the current value as the previous value and ORing the bit means a
                    // repeated key keeps the later value.
                    timezone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, timezone);
                    mask |= 1;
                } else if (index != 1) {
                    // Only indexes other than -1, 0 and 1 reach this throw.
                    throw new UnknownFieldException(index);
                } else {
                    coverImage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, coverImage);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TraktAccountDto(timezone, mask, coverImage);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a non-TraktAccountDto argument throws
            // ClassCastException.
            serialize(encoder, (TraktAccountDto) value);
        }

        public final void serialize(Encoder encoder, TraktAccountDto traktAccountDto) {
            String coverImage = traktAccountDto.coverImage;
            String timezone = traktAccountDto.timezone;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // A null timezone is skipped unless defaults are encoded; decoding that output leaves
            // bit 1 clear, which again yields null.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || timezone != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, timezone);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || coverImage != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, coverImage);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Two elements, both flagged optional, so neither missing key is reported as an error.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktAccountDto", INSTANCE, 2);
            pluginDescriptor.addElement("timezone", true);
            pluginDescriptor.addElement("cover_image", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the single shared serializer.
            return $serializer.INSTANCE;
        }
    }
}
