/*
 * Pairs an air-time string with an episode and a show, and carries a kotlinx.serialization
 * serializer. That serializer hands the two nested objects to TraktEpisodeDto's and TraktShowDto's
 * own serializers. Deserialize records elements 0, 1 and 2 as mask bits 1, 2 and 4, and the masked
 * constructor keeps only what was read. The second constructor sets all three fields directly for
 * building values in code. All three fields are optional and nullable, and serialize leaves a null
 * one out unless the encoder asks for defaults.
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
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktCalendarShowDto {
    public static final Companion Companion = new Companion();
    /**
     * Element 1, mask bit 2; null when the episode key was absent or null.
     */
    public final TraktEpisodeDto episode;
    /**
     * Kept as the raw string from first_aired; no parsing or format check happens here.
     */
    public final String firstAired;
    /**
     * Element 2, mask bit 4; decoded by TraktShowDto's serializer.
     */
    public final TraktShowDto show;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktCalendarShowDto)) {
            return false;
        }
        TraktCalendarShowDto traktCalendarShowDto = (TraktCalendarShowDto) obj;
        // Equality goes into TraktEpisodeDto.equals and TraktShowDto.equals, so it is only as deep
        // as those methods.
        return Intrinsics.areEqual(this.firstAired, traktCalendarShowDto.firstAired) && Intrinsics.areEqual(this.episode, traktCalendarShowDto.episode) && Intrinsics.areEqual(this.show, traktCalendarShowDto.show);
    }

    @Override
    public final int hashCode() {
        String str = this.firstAired;
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        TraktEpisodeDto traktEpisodeDto = this.episode;
        // Each nested hashCode is folded in with the multiply-by-31 step, and a null field adds 0.
        int withEpisode = (hash + (traktEpisodeDto == null ? 0 : traktEpisodeDto.hashCode())) * 31;
        TraktShowDto traktShowDto = this.show;
        return withEpisode + (traktShowDto != null ? traktShowDto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation calls the nested toString methods and prints null for absent
        // fields.
        return "TraktCalendarShowDto(firstAired=" + this.firstAired + ", episode=" + this.episode + ", show=" + this.show + ")";
    }

    /**
     * Example: an object with only first_aired and show gives mask 1|4 = 5; since 5 & 2 = 0,
     * episode is set to null whatever argument is passed.
     */
    public TraktCalendarShowDto(int mask, String firstAired, TraktEpisodeDto episode, TraktShowDto show) {
        if ((mask & 1) == 0) {
            this.firstAired = null;
        } else {
            this.firstAired = firstAired;
        }
        if ((mask & 2) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((mask & 4) == 0) {
            this.show = null;
        } else {
            this.show = show;
        }
    }

    /**
     * Takes the values as given, with no mask; any of them may be null.
     */
    public TraktCalendarShowDto(String str, TraktEpisodeDto traktEpisodeDto, TraktShowDto traktShowDto) {
        this.firstAired = str;
        this.episode = traktEpisodeDto;
        this.show = traktShowDto;
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Assigned before the static block runs, so the descriptor is built with a non-null
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match indexes 0, 1 and 2 in the descriptor; the nested objects use their
            // own classes' serializer singletons.
            return new KSerializer[]{SharedHelpers.nullable(StringSerializer.INSTANCE), SharedHelpers.nullable(TraktEpisodeDto.$serializer.INSTANCE), SharedHelpers.nullable(TraktShowDto.$serializer.INSTANCE)};
        }

        @Override
        public final TraktCalendarShowDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String firstAired = null;
            TraktEpisodeDto traktEpisodeDto = null;
            TraktShowDto traktShowDto = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Indexes arrive in input order; -1 ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    firstAired = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, firstAired);
                    mask |= 1;
                } else if (index == 1) {
                    // The current value goes in as the previous value, and ORing the bit makes a
                    // repeated key harmless to the mask.
                    traktEpisodeDto = (TraktEpisodeDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TraktEpisodeDto.$serializer.INSTANCE, traktEpisodeDto);
                    mask |= 2;
                } else if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 throws here.
                    throw new UnknownFieldException(index);
                } else {
                    traktShowDto = (TraktShowDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, TraktShowDto.$serializer.INSTANCE, traktShowDto);
                    mask |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TraktCalendarShowDto(mask, firstAired, traktEpisodeDto, traktShowDto);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktCalendarShowDto) value);
        }

        public final void serialize(Encoder encoder, TraktCalendarShowDto traktCalendarShowDto) {
            TraktShowDto show = traktCalendarShowDto.show;
            TraktEpisodeDto episode = traktCalendarShowDto.episode;
            String firstAired = traktCalendarShowDto.firstAired;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Each field is written only when non-null or when defaults are encoded, so an
            // all-null value can produce an empty object.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || firstAired != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, firstAired);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || episode != null) {
                // A present episode is written through TraktEpisodeDto's serializer, nested inside
                // this structure.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TraktEpisodeDto.$serializer.INSTANCE, episode);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || show != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, TraktShowDto.$serializer.INSTANCE, show);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Three elements with wire names first_aired, episode and show, all flagged optional,
            // so an empty input object decodes without error.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktCalendarShowDto", INSTANCE, 3);
            pluginDescriptor.addElement("first_aired", true);
            pluginDescriptor.addElement("episode", true);
            pluginDescriptor.addElement("show", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared INSTANCE rather than building a new serializer.
            return $serializer.INSTANCE;
        }
    }
}
