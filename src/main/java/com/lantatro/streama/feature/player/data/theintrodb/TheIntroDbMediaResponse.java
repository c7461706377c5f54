/*
 * Models the decoded reply for one title: a required integer id and type string, optional season
 * and episode numbers, and four lists of TheIntroDbSegmentTimestamp entries. The nested
 * $serializer turns decoder events into this shape. deserialize collects elements in any order and
 * marks each one in a bit mask. It hands that mask to the nine-argument constructor, which rejects
 * a missing id or type and fills absent optional elements with null or EmptyList. serialize walks
 * the same eight descriptor positions. Both directions reach the list serializers through the
 * shared $childSerializers array, whose slots must stay aligned with the descriptor indexes.
 */
package com.lantatro.streama.feature.player.data.theintrodb;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class TheIntroDbMediaResponse {
    /**
     * Companion exposes serializer() so callers get the single $serializer instance without naming
     * the nested class.
     */
    public static final TheIntroDbMediaResponse.Companion Companion = new TheIntroDbMediaResponse.Companion();
    public final int tmdbId;
    public final String type;
    public final Integer season;
    public final Integer episode;
    /**
     * A list element that is absent from the input becomes EmptyList.INSTANCE rather than null, so
     * a reply with no intro still yields an empty intro list.
     */
    public final List intro;
    public final List recap;
    public final List credits;
    public final List preview;
    /**
     * Holds one lazy serializer per descriptor position. Positions 0-3 hold null and only 4-7, the
     * segment lists, are ever read, so any new element must keep this array indexed the same way
     * as the descriptor.
     */
    public static final LazySerializer[] $childSerializers;

    /**
     * seen0 has bit n set when descriptor element n was decoded. An argument whose bit is clear is
     * ignored and replaced by its default.
     */
    public TheIntroDbMediaResponse(int seen0, int tmdbId, String type, Integer season, Integer episode, List intro, List recap, List credits, List preview) {
        super();
        // tmdb_id and type are required
        if (3 != (seen0 & 3)) {
            // Mask 3 covers bits 0 and 1. For example, seen0 = 5 (id and season only) gives 5 & 3
            // = 1, not 3, so decoding fails. throwMissingFieldException throws
            // MissingFieldException, so the throw null below is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, TheIntroDbMediaResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.tmdbId = tmdbId;
        this.type = type;
        // An explicit null in the input also sets bit 4, so a season sent as null and one left out
        // both end as null.
        if ((seen0 & 4) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }

        if ((seen0 & 8) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }

        // EmptyList.INSTANCE is a single shared object, so every response decoded without an intro
        // refers to that same list.
        if ((seen0 & 16) == 0) {
            this.intro = EmptyList.INSTANCE;
        } else {
            this.intro = intro;
        }

        if ((seen0 & 32) == 0) {
            this.recap = EmptyList.INSTANCE;
        } else {
            this.recap = recap;
        }

        if ((seen0 & 64) == 0) {
            this.credits = EmptyList.INSTANCE;
        } else {
            this.credits = credits;
        }

        if ((seen0 & 128) == 0) {
            this.preview = EmptyList.INSTANCE;
        } else {
            this.preview = preview;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TheIntroDbMediaResponse)) {
            return false;
        } else {
            TheIntroDbMediaResponse response = (TheIntroDbMediaResponse)other;
            // Comparison covers all eight fields in declaration order and returns false at the
            // first mismatch.
            if (this.tmdbId != response.tmdbId) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.type, response.type)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.season, response.season)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.episode, response.episode)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.intro, response.intro)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.recap, response.recap)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.credits, response.credits)) {
                return false;
            } else {
                return SharedHelpers.objectsEqual(this.preview, response.preview);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Seeds with the id hash times 31 and folds in each field in declaration order with
        // multiplier 31. A null season or episode adds 0, and preview's hash is added last without
        // a further multiply.
        int result = MiscUtils.hashCombineString(Integer.hashCode(this.tmdbId) * 31, 31, this.type);
        result = (result + (this.season == null ? 0 : this.season.hashCode())) * 31;
        result = MiscUtils.hashCombineList((result + (this.episode == null ? 0 : this.episode.hashCode())) * 31, 31, this.intro);
        result = MiscUtils.hashCombineList(result, 31, this.recap);
        result = MiscUtils.hashCombineList(result, 31, this.credits);
        return this.preview.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TheIntroDbMediaResponse(tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", season=");
        MiscUtils.appendIntegers(builder, this.season, ", episode=", this.episode, ", intro=");
        StringFormat.appendLists(builder, this.intro, ", recap=", this.recap, ", credits=");
        builder.append(this.credits);
        builder.append(", preview=");
        builder.append(this.preview);
        builder.append(')');
        return builder.toString();
    }

    // Serializers of the four segment lists are created lazily.
    static {
        // PUBLICATION lets several threads run an initializer at once but keeps only the first
        // finished result, so no lock is taken. Each lambda builds an ArrayListSerializer of
        // TheIntroDbSegmentTimestamp elements.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new LazySerializer[]{null, null, null, null, ListFactory.createLazy(mode, () -> new ArrayListSerializer(TheIntroDbSegmentTimestamp.$serializer.INSTANCE)), ListFactory.createLazy(mode, () -> new ArrayListSerializer(TheIntroDbSegmentTimestamp.$serializer.INSTANCE)), ListFactory.createLazy(mode, () -> new ArrayListSerializer(TheIntroDbSegmentTimestamp.$serializer.INSTANCE)), ListFactory.createLazy(mode, () -> new ArrayListSerializer(TheIntroDbSegmentTimestamp.$serializer.INSTANCE))};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TheIntroDbMediaResponse.$serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;
        public static final TheIntroDbMediaResponse.$serializer INSTANCE = new TheIntroDbMediaResponse.$serializer();

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped KSerializer entry point; a value of any other class fails here
            // with ClassCastException.
            serialize(encoder, (TheIntroDbMediaResponse) value);
        }

        /**
         * tmdb_id and type are written with no default check. A response whose optional fields all
         * hold their defaults therefore encodes as just those two elements, unless the format asks
         * for defaults.
         */
        public final void serialize(Encoder encoder, TheIntroDbMediaResponse value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            LazySerializer[] children = TheIntroDbMediaResponse.$childSerializers;
            output.encodeIntElement(0, value.tmdbId, desc);
            output.encodeStringElement(desc, 1, value.type);
            // Optional elements are written only when forced or when they differ from their defaults.
            if (output.shouldEncodeDefaults(desc) || value.season != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.season);
            }
            if (output.shouldEncodeDefaults(desc) || value.episode != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.episode);
            }
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.intro, EmptyList.INSTANCE)) {
                // children[4] is resolved on first use. Index 4 must match both the descriptor
                // position of intro and its slot in $childSerializers.
                output.encodeSerializableElement(desc, 4, (KSerializer) children[4].getValue(), value.intro);
            }
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.recap, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 5, (KSerializer) children[5].getValue(), value.recap);
            }
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.credits, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 6, (KSerializer) children[6].getValue(), value.credits);
            }
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.preview, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 7, (KSerializer) children[7].getValue(), value.preview);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CommonUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] children = TheIntroDbMediaResponse.$childSerializers;
            // The order must follow the descriptor. The nullable wrappers let season and episode
            // be null, while the lists reuse the shared lazy instances.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), (KSerializer)children[4].getValue(), (KSerializer)children[5].getValue(), (KSerializer)children[6].getValue(), (KSerializer)children[7].getValue()};
        }

        @Override
        public final TheIntroDbMediaResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] old = TheIntroDbMediaResponse.$childSerializers;
            // seen0 records which elements arrived. The locals start at placeholders of 0 or null,
            // which the constructor discards or rejects for any element whose bit stays clear.
            int seen0 = 0;
            int tmdbId_decoded = 0;
            String type_decoded = null;
            Integer season_decoded = null;
            Integer episode_decoded = null;
            List intro_decoded = null;
            List recap_decoded = null;
            List credits_decoded = null;
            List preview_decoded = null;
            boolean shouldContinue = true;

            // Elements arrive in whatever order the decoder reports until it returns -1. Any index
            // outside 0-7 throws UnknownFieldException.
            while (shouldContinue) {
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
                        // The value decoded so far is passed back to the decoder, and a repeated
                        // key only sets the same bit again.
                        season_decoded = (Integer)input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, season_decoded);
                        seen0 |= 4;
                        break;
                    case 3:
                        episode_decoded = (Integer)input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, episode_decoded);
                        seen0 |= 8;
                        break;
                    case 4:
                        // Decodes the whole intro list in one call through the lazily created list
                        // serializer.
                        intro_decoded = (List)input.decodeSerializableElement(descriptor, 4, (KSerializer)old[4].getValue(), intro_decoded);
                        seen0 |= 16;
                        break;
                    case 5:
                        recap_decoded = (List)input.decodeSerializableElement(descriptor, 5, (KSerializer)old[5].getValue(), recap_decoded);
                        seen0 |= 32;
                        break;
                    case 6:
                        credits_decoded = (List)input.decodeSerializableElement(descriptor, 6, (KSerializer)old[6].getValue(), credits_decoded);
                        seen0 |= 64;
                        break;
                    case 7:
                        preview_decoded = (List)input.decodeSerializableElement(descriptor, 7, (KSerializer)old[7].getValue(), preview_decoded);
                        seen0 |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the constructor checks the required bits. A reply
            // holding only tmdb_id and type yields seen0 = 3, a null season and episode, and four
            // empty lists.
            input.endStructure(descriptor);
            return new TheIntroDbMediaResponse(seen0, tmdbId_decoded, type_decoded, season_decoded, episode_decoded, intro_decoded, recap_decoded, credits_decoded, preview_decoded);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // Registers eight elements in index order. The strings are the element names on the
            // wire, and the boolean marks an element as optional, matching the defaults applied in
            // the constructor and skipped in serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbMediaResponse", INSTANCE, 8);
            desc.addElement("tmdb_id", false);
            desc.addElement("type", false);
            desc.addElement("season", true);
            desc.addElement("episode", true);
            desc.addElement("intro", true);
            desc.addElement("recap", true);
            desc.addElement("credits", true);
            desc.addElement("preview", true);
            descriptor = desc;
        }
    }
}
