/*
 * Carries seven optional counters: movies, series, episodes, programs, songs, albums and artists.
 * Each counter is a nullable Integer stored under a capitalised key. The nested serializer decodes
 * the keys in any order through a switch on the element index, sets one mask bit per key it sees,
 * and hands the mask to the constructor. The constructor leaves every counter whose bit is clear
 * as null. Encoding writes a counter only when it is non-null or the encoder requests defaults, so
 * with defaults off a count that was missing or null is left out of the output. toString, hashCode
 * and equals cover all seven fields in declaration order.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;

@ExposedMarker
public final class EmbyItemCountsDto {

    /**
     * Null means the count was absent or explicitly null, which is kept distinct from a decoded 0.
     */
    public final Integer movieCount;
    public final Integer seriesCount;
    public final Integer episodeCount;
    public final Integer programCount;
    public final Integer songCount;
    public final Integer albumCount;
    public final Integer artistCount;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance, returned by Companion.serializer().
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block; the order of its elements fixes the indexes 0 to 6
         * used by the switch and by serialize.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Seven nullable int serializers, one per descriptor index, in the same order as the
            // fields.
            return new KSerializer[]{AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE),
                    AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE),
                    AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE),
                    AppUtils.nullable(IntSerializer.INSTANCE)};
        }

        @Override
        public EmbyItemCountsDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // Index n sets bit 1 << n, from MovieCount = 1 up to ArtistCount = 64; MovieCount and
            // EpisodeCount alone give 1 | 4 = 5, and all seven keys give 127.
            int seenMask = 0;
            Integer movieCount = null;
            Integer seriesCount = null;
            Integer episodeCount = null;
            Integer programCount = null;
            Integer songCount = null;
            Integer albumCount = null;
            Integer artistCount = null;
            while (decoding) {
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                // -1 ends decoding; cases 0 to 6 each decode one counter and set its bit.
                switch (elementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed in and the result assigned back, so a
                        // repeated key overwrites the earlier count.
                        movieCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, movieCount);
                        seenMask |= 1;
                        break;
                    case 1:
                        seriesCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, seriesCount);
                        seenMask |= 2;
                        break;
                    case 2:
                        episodeCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, episodeCount);
                        seenMask |= 4;
                        break;
                    case 3:
                        programCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, programCount);
                        seenMask |= 8;
                        break;
                    case 4:
                        songCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, songCount);
                        seenMask |= 16;
                        break;
                    case 5:
                        albumCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, albumCount);
                        seenMask |= 32;
                        break;
                    case 6:
                        artistCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, artistCount);
                        seenMask |= 64;
                        break;
                    default:
                        // Indexes outside 0..6 throw UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // The structure is closed before construction so the decoder finishes the object
            // first.
            input.endStructure(serialDescriptor);
            // The mask goes along so the constructor can reset to null any counter whose key never
            // appeared.
            return new EmbyItemCountsDto(seenMask, movieCount, seriesCount, episodeCount, programCount, songCount, albumCount, artistCount);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The untyped entry point casts and delegates to the typed writer below.
            serialize(encoder, (EmbyItemCountsDto) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * The seven counters are checked in index order, and each is written only when non-null or
         * when defaults are requested.
         */
        public final void serialize(Encoder encoder, EmbyItemCountsDto self) {
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // With defaults off and movieCount null, no MovieCount key is written; with defaults
            // on, the key is written carrying null.
            if (output.shouldEncodeElementDefault(descriptor) || self.movieCount != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, self.movieCount);
            }
            if (output.shouldEncodeElementDefault(descriptor) || self.seriesCount != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, self.seriesCount);
            }
            if (output.shouldEncodeElementDefault(descriptor) || self.episodeCount != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, self.episodeCount);
            }
            if (output.shouldEncodeElementDefault(descriptor) || self.programCount != null) {
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, self.programCount);
            }
            if (output.shouldEncodeElementDefault(descriptor) || self.songCount != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, self.songCount);
            }
            if (output.shouldEncodeElementDefault(descriptor) || self.albumCount != null) {
                output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, self.albumCount);
            }
            if (output.shouldEncodeElementDefault(descriptor) || self.artistCount != null) {
                output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, self.artistCount);
            }
            output.endStructure(descriptor);
        }

        static {
            // All seven elements are flagged optional, so an empty object decodes to an instance
            // whose counters are all null, and no missing-field error can occur.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyItemCountsDto", INSTANCE, 7);
            serialDescriptor.addElement("MovieCount", true);
            serialDescriptor.addElement("SeriesCount", true);
            serialDescriptor.addElement("EpisodeCount", true);
            serialDescriptor.addElement("ProgramCount", true);
            serialDescriptor.addElement("SongCount", true);
            serialDescriptor.addElement("AlbumCount", true);
            serialDescriptor.addElement("ArtistCount", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Gives callers the shared serializer without naming the nested class.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        // StringBuilder.append(Object) prints a null counter as the text null, so the output
        // always lists all seven labels.
        StringBuilder sb = new StringBuilder("EmbyItemCountsDto(movieCount=");
        sb.append(this.movieCount);
        sb.append(", seriesCount=");
        sb.append(this.seriesCount);
        sb.append(", episodeCount=");
        sb.append(this.episodeCount);
        sb.append(", programCount=");
        sb.append(this.programCount);
        sb.append(", songCount=");
        sb.append(this.songCount);
        sb.append(", albumCount=");
        sb.append(this.albumCount);
        sb.append(", artistCount=");
        sb.append(this.artistCount);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        Integer movieCount = this.movieCount;
        // Holds the artistCount contribution, which stays 0 when that count is null.
        int lastHash = 0;
        // Each step adds the next field's hash and then multiplies by 31, and Integer.hashCode is
        // the value itself; movieCount 2 with the rest null gives 2 * 31^6 = 1775007362, and
        // larger values wrap around in int arithmetic.
        int result = (movieCount == null ? 0 : movieCount.hashCode()) * 31;
        Integer seriesCount = this.seriesCount;
        result = (result + (seriesCount == null ? 0 : seriesCount.hashCode())) * 31;
        Integer episodeCount = this.episodeCount;
        result = (result + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31;
        Integer programCount = this.programCount;
        result = (result + (programCount == null ? 0 : programCount.hashCode())) * 31;
        Integer songCount = this.songCount;
        result = (result + (songCount == null ? 0 : songCount.hashCode())) * 31;
        Integer albumCount = this.albumCount;
        result = (result + (albumCount == null ? 0 : albumCount.hashCode())) * 31;
        Integer artistCount = this.artistCount;
        // The last field is added without a further multiply, which closes the 31-based fold.
        if (artistCount != null) {
            lastHash = artistCount.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyItemCountsDto)) {
            return false;
        }
        EmbyItemCountsDto other = (EmbyItemCountsDto) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!SharedHelpers.objectsEqual(this.movieCount, other.movieCount)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.seriesCount, other.seriesCount)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.episodeCount, other.episodeCount)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.programCount, other.programCount)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.songCount, other.songCount)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.albumCount, other.albumCount)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.artistCount, other.artistCount);
    }

    // Bit n of seenMask is set when element n was present in the input.
    public EmbyItemCountsDto(int seenMask, Integer movieCount, Integer seriesCount, Integer episodeCount, Integer programCount, Integer songCount, Integer albumCount, Integer artistCount) {
        // Each check tests its own bit; mask 5 keeps movieCount and episodeCount and sets the
        // other five counters to null, whatever values were passed.
        if ((seenMask & 1) == 0) {
            this.movieCount = null;
        } else {
            this.movieCount = movieCount;
        }
        if ((seenMask & 2) == 0) {
            this.seriesCount = null;
        } else {
            this.seriesCount = seriesCount;
        }
        if ((seenMask & 4) == 0) {
            this.episodeCount = null;
        } else {
            this.episodeCount = episodeCount;
        }
        if ((seenMask & 8) == 0) {
            this.programCount = null;
        } else {
            this.programCount = programCount;
        }
        if ((seenMask & 16) == 0) {
            this.songCount = null;
        } else {
            this.songCount = songCount;
        }
        if ((seenMask & 32) == 0) {
            this.albumCount = null;
        } else {
            this.albumCount = albumCount;
        }
        // Bit 64 belongs to artistCount, the last index, so a mask of 127 keeps every passed
        // value.
        if ((seenMask & 64) == 0) {
            this.artistCount = null;
        } else {
            this.artistCount = artistCount;
        }
    }
}
