/*
 * Holds three item totals for movies, series and episodes, plus a generated serializer that treats
 * each total as an optional integer with default 0. deserialize records which elements arrived in
 * a bit mask and hands it to the class's single constructor, which sets any count not present to
 * 0. serialize skips counts equal to 0 unless the encoder requests defaults. As a result, a
 * missing count and a zero count decode to the same object.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashHelpers;
import unnamed.IntSerializer;
import unnamed.SerializableClass;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

@SerializableClass
public final class JellyfinItemCountsDto {

    public static final Companion Companion = new Companion();

    public final int movieCount;
    public final int seriesCount;
    public final int episodeCount;

    // Used by the generated serializer; each bit of seenFields marks a decoded property.
    public JellyfinItemCountsDto(
            int seenFields,
            int movieCount,
            int seriesCount,
            int episodeCount
    ) {
        // Example: seenFields 5 (bits 1 and 4) keeps movieCount and episodeCount and sets
        // seriesCount to 0, whatever value was passed for it.
        this.movieCount = (seenFields & 1) == 0 ? 0 : movieCount;
        this.seriesCount = (seenFields & 2) == 0 ? 0 : seriesCount;
        this.episodeCount = (seenFields & 4) == 0 ? 0 : episodeCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JellyfinItemCountsDto)) {
            return false;
        }
        JellyfinItemCountsDto other = (JellyfinItemCountsDto) o;
        // Counts compare as plain ints in declaration order.
        if (movieCount != other.movieCount) {
            return false;
        }
        if (seriesCount != other.seriesCount) {
            return false;
        }
        return episodeCount == other.episodeCount;
    }

    @Override
    public final int hashCode() {
        // Folds the three counts in order with multiplier 31, so equal counts give equal hashes.
        int hash = Integer.hashCode(movieCount) * 31;
        hash = DataClassHelpers.mixIntHash(seriesCount, hash, 31);
        return Integer.hashCode(episodeCount) + hash;
    }

    @Override
    public final String toString() {
        // Output reads like JellyfinItemCountsDto(movieCount=3, seriesCount=1, episodeCount=12).
        return unnamed.MiscUtils.appendAndBuild(DataClassHelpers.beginToString("JellyfinItemCountsDto(movieCount=",
                movieCount, ", seriesCount=", seriesCount, ", episodeCount="), episodeCount, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.jellyfin.data.dto.JellyfinItemCountsDto", INSTANCE, 3);
            // All three elements are optional, so an empty object decodes to three zeros.
            serialDescriptor.addElement("MovieCount", true);
            serialDescriptor.addElement("SeriesCount", true);
            serialDescriptor.addElement("EpisodeCount", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JellyfinItemCountsDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All three elements share IntSerializer, in descriptor order.
            KSerializer[] serializers = new KSerializer[3];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            return serializers;
        }

        @Override
        public final JellyfinItemCountsDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure here and endStructure after the loop bracket every element read.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            // One bit per index, with values 1, 2 and 4. The count locals start at 0, the same
            // value the constructor uses for missing counts.
            int seenFields = 0;
            int movieCount = 0;
            int seriesCount = 0;
            int episodeCount = 0;
            // The loop ends on -1 once no elements remain. An unknown index leaves it through
            // UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        movieCount = input.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        seriesCount = input.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        episodeCount = input.decodeIntElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask and the decoded values go to the constructor, which applies the zero
            // defaults.
            return new JellyfinItemCountsDto(seenFields, movieCount, seriesCount, episodeCount);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinItemCountsDto value) {
            int episodeCount = value.episodeCount;
            int seriesCount = value.seriesCount;
            int movieCount = value.movieCount;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Example: counts 0, 2, 0 encode only SeriesCount when defaults are not requested, and
            // decoding that output restores 0, 2, 0.
            if (output.shouldEncodeElementDefault(descriptor) || movieCount != 0) {
                output.encodeIntElement(0, movieCount, descriptor);
            }
            if (output.shouldEncodeElementDefault(descriptor) || seriesCount != 0) {
                output.encodeIntElement(1, seriesCount, descriptor);
            }
            if (output.shouldEncodeElementDefault(descriptor) || episodeCount != 0) {
                output.encodeIntElement(2, episodeCount, descriptor);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so this is the empty serializer array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
