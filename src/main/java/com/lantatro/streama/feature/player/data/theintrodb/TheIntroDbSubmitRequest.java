/*
 * Builds the body for submitting one timed segment. It holds id, type and segment strings,
 * optional season and episode numbers, and the start, end and total video duration in
 * milliseconds. Code creates it through the eight-argument constructor, which stores values as
 * given. The nested $serializer writes it element by element and reads it back through the mask
 * constructor, which demands all six required elements. Descriptor indexes 0-7 tie serialize,
 * childSerializers, deserialize and the seen bits together, so all four must change in step.
 */
package com.lantatro.streama.feature.player.data.theintrodb;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class TheIntroDbSubmitRequest {
    public static final TheIntroDbSubmitRequest.Companion Companion = new TheIntroDbSubmitRequest.Companion();
    public final int tmdbId;
    public final String type;
    public final String segment;
    public final Integer season;
    public final Integer episode;
    /**
     * The times are primitive longs, so unlike TheIntroDbSegmentTimestamp they cannot be null and
     * serialize writes them every time.
     */
    public final long startMs;
    public final long endMs;
    public final long videoDurationMs;

    /**
     * Stores each argument as given. A null season or episode is left out by serialize unless
     * defaults are forced.
     */
    public TheIntroDbSubmitRequest(int tmdbId, String type, String segment, Integer season, Integer episode, long startMs, long endMs, long videoDurationMs) {
        super();
        this.tmdbId = tmdbId;
        this.type = type;
        this.segment = segment;
        this.season = season;
        this.episode = episode;
        this.startMs = startMs;
        this.endMs = endMs;
        this.videoDurationMs = videoDurationMs;
    }

    /**
     * Used by deserialize: bit n of seen0 is set when element n was read, and bits 3 and 4 (values
     * 8 and 16) decide whether season and episode are kept.
     */
    public TheIntroDbSubmitRequest(int seen0, int tmdbId, String type, String segment, Integer season, Integer episode, long startMs, long endMs, long videoDurationMs) {
        super();
        // Every element except season and episode is required
        if (231 != (seen0 & 231)) {
            // 231 = 1 + 2 + 4 + 32 + 64 + 128, the bits of tmdb_id, type, segment, start_ms,
            // end_ms and video_duration_ms. With every element except end_ms, seen0 = 191 and 191
            // & 231 = 167, not 231, so MissingFieldException is thrown and the throw null after it
            // is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen0, 231, TheIntroDbSubmitRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.tmdbId = tmdbId;
        this.type = type;
        this.segment = segment;
        if ((seen0 & 8) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }

        if ((seen0 & 16) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }

        // The primitive times are copied straight across because the mask check above proves they
        // were decoded.
        this.startMs = startMs;
        this.endMs = endMs;
        this.videoDurationMs = videoDurationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TheIntroDbSubmitRequest)) {
            return false;
        } else {
            TheIntroDbSubmitRequest request = (TheIntroDbSubmitRequest)other;
            // Comparison covers all eight fields in declaration order and returns false at the
            // first mismatch.
            if (this.tmdbId != request.tmdbId) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.type, request.type)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.segment, request.segment)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.season, request.season)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.episode, request.episode)) {
                return false;
            } else if (this.startMs != request.startMs) {
                return false;
            } else if (this.endMs != request.endMs) {
                return false;
            } else {
                return this.videoDurationMs == request.videoDurationMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and folds in each field in declaration order. A null
        // season or episode adds 0, and videoDurationMs is added last without a further multiply.
        int result = MiscUtils.hashCombineString(MiscUtils.hashCombineString(Integer.hashCode(this.tmdbId) * 31, 31, this.type), 31, this.segment);
        result = (result + (this.season == null ? 0 : this.season.hashCode())) * 31;
        result = MiscUtils.hashCombineLong((result + (this.episode == null ? 0 : this.episode.hashCode())) * 31, 31, this.startMs);
        result = MiscUtils.hashCombineLong(result, 31, this.endMs);
        return Long.hashCode(this.videoDurationMs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TheIntroDbSubmitRequest(tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", segment=");
        BuilderUtils.appendTextAndNumber(this.season, this.segment, ", season=", ", episode=", builder);
        builder.append(this.episode);
        builder.append(", startMs=");
        builder.append(this.startMs);
        CommonUtils.appendLong(builder, ", endMs=", this.endMs, ", videoDurationMs=");
        return StringFormat.appendLong(builder, this.videoDurationMs, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance so callers need not name the nested class.
            return TheIntroDbSubmitRequest.$serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor.
         */
        public static final TheIntroDbSubmitRequest.$serializer INSTANCE = new TheIntroDbSubmitRequest.$serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value; any other class fails here with ClassCastException.
            serialize(encoder, (TheIntroDbSubmitRequest) value);
        }

        public final void serialize(Encoder encoder, TheIntroDbSubmitRequest value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // Required elements are written with no default check, so the output always holds
            // tmdb_id, type, segment and the three times.
            output.encodeIntElement(0, value.tmdbId, desc);
            output.encodeStringElement(desc, 1, value.type);
            output.encodeStringElement(desc, 2, value.segment);
            // Season and episode are written only when forced or non-null.
            if (output.shouldEncodeDefaults(desc) || value.season != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.season);
            }
            if (output.shouldEncodeDefaults(desc) || value.episode != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.episode);
            }
            // Indexes 5-7 come after the optional pair, so the times keep their descriptor
            // positions even when season and episode are skipped.
            output.encodeLongElement(desc, 5, value.startMs);
            output.encodeLongElement(desc, 6, value.endMs);
            output.encodeLongElement(desc, 7, value.videoDurationMs);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CommonUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Listed in descriptor order. Only season and episode are wrapped as nullable,
            // matching their Integer fields.
            KSerializer tmdbIdSerializer = IntSerializer.INSTANCE;
            KSerializer typeSerializer = StringSerializer.INSTANCE;
            KSerializer segmentSerializer = StringSerializer.INSTANCE;
            KSerializer seasonSerializer = AppUtils.nullable(IntSerializer.INSTANCE);
            KSerializer episodeSerializer = AppUtils.nullable(IntSerializer.INSTANCE);
            KSerializer startMsSerializer = LongSerializer.INSTANCE;
            KSerializer endMsSerializer = LongSerializer.INSTANCE;
            KSerializer durationSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{tmdbIdSerializer, typeSerializer, segmentSerializer, seasonSerializer, episodeSerializer, startMsSerializer, endMsSerializer, durationSerializer};
        }

        @Override
        public final TheIntroDbSubmitRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int tmdbId_decoded = 0;
            String type_decoded = null;
            String segment_decoded = null;
            Integer season_decoded = null;
            Integer episode_decoded = null;
            long startMs_decoded = 0L;
            long endMs_decoded = 0L;
            long videoDurationMs_decoded = 0L;
            // The mask starts at 0 and each case ORs in 1 shifted left by its index, so decoding a
            // key twice leaves the mask unchanged.
            int seen0 = 0;
            boolean shouldContinue = true;

            while (shouldContinue) {
                // Elements may arrive in any order. -1 ends the loop, and any index other than -1
                // through 7 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        tmdbId_decoded = input.decodeIntElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        type_decoded = input.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        segment_decoded = input.decodeStringElement(descriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        // An explicit null sets bit 3 just as a number does, so season ends up
                        // null either way.
                        season_decoded = (Integer)input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, season_decoded);
                        seen0 |= 8;
                        break;
                    case 4:
                        episode_decoded = (Integer)input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, episode_decoded);
                        seen0 |= 16;
                        break;
                    case 5:
                        startMs_decoded = input.decodeLongElement(descriptor, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        endMs_decoded = input.decodeLongElement(descriptor, 6);
                        seen0 |= 64;
                        break;
                    case 7:
                        videoDurationMs_decoded = input.decodeLongElement(descriptor, 7);
                        seen0 |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs before the constructor's mask check, so a missing required element
            // is reported only after the whole object has been consumed.
            input.endStructure(descriptor);
            return new TheIntroDbSubmitRequest(seen0, tmdbId_decoded, type_decoded, segment_decoded, season_decoded, episode_decoded, startMs_decoded, endMs_decoded, videoDurationMs_decoded);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // Three strings come first, then the optional season and episode, then the three
            // times. Only season and episode are flagged optional, which matches the required mask
            // 231 in the constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbSubmitRequest", INSTANCE, 8);
            desc.addElement("tmdb_id", false);
            desc.addElement("type", false);
            desc.addElement("segment", false);
            desc.addElement("season", true);
            desc.addElement("episode", true);
            desc.addElement("start_ms", false);
            desc.addElement("end_ms", false);
            desc.addElement("video_duration_ms", false);
            descriptor = desc;
        }
    }
}
