/*
 * Holds one cached playback entry (ids, titles, artwork, season and episode numbers, progress and
 * pause time) and converts it to and from kotlinx.serialization formats through the nested
 * $serializer. Encoding writes the 13 elements in declaration order and skips optional ones still
 * at their default. Decoding reads elements in any order, records each in a bit mask, and hands
 * the mask to the second constructor, which rejects missing required fields and fills defaults for
 * the rest. The static $childSerializers array, the descriptor's element list and childSerializers
 * must keep the same 0–12 index order, because every encode and decode call addresses a field by
 * that index.
 */
package com.lantatro.streama.feature.trakt.cache;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.EnumSerializer;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.StringBuilderUtil;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.HashUtil;
import unnamed.ListFactory;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.MediaType6;
import unnamed.HashHelpers;
import unnamed.FloatSerializer;

@ExposedMarker
public final class TraktPlaybackCacheDto {
    /**
     * Static entry point that hands out the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * One slot per element index, and only slot 1 (mediaType) is filled. The rest stay null
     * because childSerializers, serialize and deserialize use the string, int and float
     * serializers for those indices directly.
     */
    public static final LazySerializer[] $childSerializers;
    public final String id;
    public final MediaType6 mediaType;
    public final String title;
    public final String fallbackTitle;
    public final int tmdbId;
    public final String imdbId;
    public final String posterUrl;
    public final String backdropUrl;
    /**
     * Unlike the other optional text fields, which default to null, year defaults to an empty
     * string when absent from decoded input.
     */
    public final String year;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    /**
     * Required when decoding. equals compares it with Float.compare.
     */
    public final float progress;
    public final String pausedAt;

    static {
        // The enum serializer is built from every MediaType6 constant, so renaming or removing a
        // constant can leave older cached entries undecodable.
        kotlin.jvm.functions.Function0 mediaTypeSerializer = () -> new EnumSerializer("com.lantatro.streama.feature.trakt.presentation.playback.TraktPlaybackMediaType", MediaType6.values());
        // The array length of 13 matches the descriptor's element count, and only index 1 gets a
        // lazy holder.
        $childSerializers = new LazySerializer[]{null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, mediaTypeSerializer), null, null, null, null, null, null, null, null, null, null, null};
    }

    /**
     * Plain constructor for building an entry in code. It performs no checks, and the defaults
     * below apply only on the decoding path.
     */
    public TraktPlaybackCacheDto(String id, MediaType6 mediaType, String title, String fallbackTitle, int tmdbId,
            String imdbId, String posterUrl, String backdropUrl, String year, Integer seasonNumber,
            Integer episodeNumber, float progress, String pausedAt) {
        this.id = id;
        this.mediaType = mediaType;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.year = year;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.progress = progress;
        this.pausedAt = pausedAt;
    }

    /**
     * Used by deserialize. Bit n of seenFields is set when element n was read. Each optional
     * element missing from the input gets its default instead of the placeholder passed in.
     */
    public TraktPlaybackCacheDto(int seenFields, String id, MediaType6 mediaType, String title, String fallbackTitle,
            int tmdbId, String imdbId, String posterUrl, String backdropUrl, String year, Integer seasonNumber,
            Integer episodeNumber, float progress, String pausedAt) {
        // All fields without a default value must have been read.
        if (2079 != (seenFields & 0x81f)) {
            // 2079 is 0x81f: bits 0–4 and bit 11, which are id, mediaType, title, fallbackTitle,
            // tmdbId and progress. For example, input lacking only progress gives seenFields 0x1f
            // (31), and 31 & 0x81f = 31 ≠ 2079, so decoding fails here and the descriptor names
            // the missing element.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2079, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper above throws. It lets Java see that the branch
            // ends, so the final fields below are not left unassigned.
            throw null;
        }
        this.id = id;
        this.mediaType = mediaType;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.tmdbId = tmdbId;
        // Bit 0x20 is element 5. A present imdbId is kept as read, even an explicit null, while an
        // absent one becomes null. The same bit-per-element scheme continues below.
        if ((seenFields & 0x20) == 0) {
            this.imdbId = null;
        } else {
            this.imdbId = imdbId;
        }
        if ((seenFields & 0x40) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((seenFields & 0x80) == 0) {
            this.backdropUrl = null;
        } else {
            this.backdropUrl = backdropUrl;
        }
        if ((seenFields & 0x100) == 0) {
            // An absent year becomes an empty string, which is the value serialize treats as the
            // default and omits, so such an entry round-trips unchanged.
            this.year = "";
        } else {
            this.year = year;
        }
        if ((seenFields & 0x200) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((seenFields & 0x400) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = episodeNumber;
        }
        // No branch is needed here, because bit 0x800 is already required by the check above.
        this.progress = progress;
        // Element 12 is the last one, so the early return only ends the constructor once the
        // default is set.
        if ((seenFields & 0x1000) == 0) {
            this.pausedAt = null;
            return;
        }
        this.pausedAt = pausedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TraktPlaybackCacheDto)) {
            return false;
        }
        TraktPlaybackCacheDto dto = (TraktPlaybackCacheDto) o;
        if (!SharedHelpers.areEqual(id, dto.id)) {
            return false;
        }
        // Enum constants are singletons, so an identity check is enough.
        if (mediaType != dto.mediaType) {
            return false;
        }
        if (!SharedHelpers.areEqual(title, dto.title)) {
            return false;
        }
        if (!SharedHelpers.areEqual(fallbackTitle, dto.fallbackTitle)) {
            return false;
        }
        if (tmdbId != dto.tmdbId) {
            return false;
        }
        if (!SharedHelpers.areEqual(imdbId, dto.imdbId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(posterUrl, dto.posterUrl)) {
            return false;
        }
        if (!SharedHelpers.areEqual(backdropUrl, dto.backdropUrl)) {
            return false;
        }
        if (!SharedHelpers.areEqual(year, dto.year)) {
            return false;
        }
        if (!SharedHelpers.areEqual(seasonNumber, dto.seasonNumber)) {
            return false;
        }
        if (!SharedHelpers.areEqual(episodeNumber, dto.episodeNumber)) {
            return false;
        }
        // Float.compare, unlike !=, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // matching Float.equals.
        if (Float.compare(progress, dto.progress) != 0) {
            return false;
        }
        if (!SharedHelpers.areEqual(pausedAt, dto.pausedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int titlesHash = HashUtil.hashString(HashUtil.hashString((mediaType.hashCode() + idHash) * 31, 31, this.title), 31, fallbackTitle);
        int tmdbHash = HashHelpers.mixInt(tmdbId, titlesHash, 31);
        String imdbId = this.imdbId;
        int imdbHash = (tmdbHash + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        String posterUrl = this.posterUrl;
        int posterHash = (imdbHash + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        int yearHash = HashUtil.hashString((posterHash + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31, 31, this.year);
        Integer seasonNumber = this.seasonNumber;
        int seasonHash = (yearHash + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        Integer episodeNumber = this.episodeNumber;
        int episodeHash = (seasonHash + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        int progressHash = StringBuilderUtil.hashFloat(progress, episodeHash, 31);
        String pausedAt = this.pausedAt;
        // pausedAt is added last, with no further multiply.
        return progressHash + (pausedAt != null ? pausedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TraktPlaybackCacheDto(id=");
        builder.append(id);
        builder.append(", mediaType=");
        builder.append(mediaType);
        builder.append(", title=");
        StringBuilderUtil.appendPair(builder, title, ", fallbackTitle=", fallbackTitle, ", tmdbId=");
        builder.append(tmdbId);
        builder.append(", imdbId=");
        builder.append(imdbId);
        builder.append(", posterUrl=");
        StringBuilderUtil.appendPair(builder, posterUrl, ", backdropUrl=", backdropUrl, ", year=");
        StringBuilderUtil.appendStringAndInt(seasonNumber, year, ", seasonNumber=", ", episodeNumber=", builder);
        return CommonUtils.appendAndBuild(builder.append(episodeNumber).append(", progress=").append(progress).append(", pausedAt="), pausedAt, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Elements are added in field order as indices 0–12, and the boolean marks an element
            // optional. The optional ones (5–10 and 12) are exactly those outside the 0x81f mask
            // checked in the decoding constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.cache.TraktPlaybackCacheDto", INSTANCE, 13);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("mediaType", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("fallbackTitle", false);
            pluginDescriptor.addElement("tmdbId", false);
            pluginDescriptor.addElement("imdbId", true);
            pluginDescriptor.addElement("posterUrl", true);
            pluginDescriptor.addElement("backdropUrl", true);
            pluginDescriptor.addElement("year", true);
            pluginDescriptor.addElement("seasonNumber", true);
            pluginDescriptor.addElement("episodeNumber", true);
            pluginDescriptor.addElement("progress", false);
            pluginDescriptor.addElement("pausedAt", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktPlaybackCacheDto) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = TraktPlaybackCacheDto.$childSerializers;
            Object[] serializers = new KSerializer[13];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = lazySerializers[1].getValue();
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[4] = intSerializer;
            serializers[5] = AppUtils.nullable(stringSerializer);
            serializers[6] = AppUtils.nullable(stringSerializer);
            serializers[7] = AppUtils.nullable(stringSerializer);
            serializers[8] = stringSerializer;
            serializers[9] = AppUtils.nullable(intSerializer);
            serializers[10] = AppUtils.nullable(intSerializer);
            serializers[11] = FloatSerializer.INSTANCE;
            serializers[12] = AppUtils.nullable(stringSerializer);
            return (KSerializer[]) serializers;
        }

        @Override
        public final TraktPlaybackCacheDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = TraktPlaybackCacheDto.$childSerializers;
            float progress = 0.0F;
            String pausedAt = null;
            Integer episodeNumber = null;
            Integer seasonNumber = null;
            // Set to 0 only on index -1, the loop's single normal exit.
            int reading = 1;
            String backdropUrl = null;
            int seenFields = 0;
            String id = null;
            MediaType6 mediaType = null;
            String title = null;
            String fallbackTitle = null;
            int tmdbId = 0;
            String imdbId = null;
            String posterUrl = null;
            String year = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE: no elements remain.
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous value, so a format that
                        // repeats an element can merge or replace it. The bit is set either way.
                        mediaType = (MediaType6) composite.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), mediaType);
                        seenFields |= 2;
                        break;
                    case 2:
                        title = composite.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        fallbackTitle = composite.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        tmdbId = composite.decodeIntElement(descriptor, 4);
                        seenFields |= 0x10;
                        break;
                    case 5:
                        // An explicit null still sets the bit, so the constructor keeps null
                        // rather than applying a default.
                        imdbId = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, imdbId);
                        seenFields |= 0x20;
                        break;
                    case 6:
                        posterUrl = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, posterUrl);
                        seenFields |= 0x40;
                        break;
                    case 7:
                        backdropUrl = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, backdropUrl);
                        seenFields |= 0x80;
                        break;
                    case 8:
                        year = composite.decodeStringElement(descriptor, 8);
                        seenFields |= 0x100;
                        break;
                    case 9:
                        seasonNumber = (Integer) composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, seasonNumber);
                        seenFields |= 0x200;
                        break;
                    case 10:
                        episodeNumber = (Integer) composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, episodeNumber);
                        seenFields |= 0x400;
                        break;
                    case 11:
                        progress = composite.decodeFloatElement(descriptor, 11);
                        seenFields |= 0x800;
                        break;
                    case 12:
                        pausedAt = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, pausedAt);
                        seenFields |= 0x1000;
                        break;
                    // Indices follow the descriptor: 0–4 are the required identity fields, 5–10
                    // and 12 are optional, and 11 is progress.
                    default:
                        // Any index outside 0-12 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing-field error surfaces only
            // after the whole structure has been consumed.
            composite.endStructure(descriptor);
            // The mask goes first so the constructor can tell absent elements from decoded ones.
            return new TraktPlaybackCacheDto(seenFields, id, mediaType, title, fallbackTitle, tmdbId, imdbId, posterUrl, backdropUrl, year, seasonNumber, episodeNumber, progress, pausedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes required elements 0–4 and 11 every time. Optional ones are written only when the
         * format asks for defaults or the value differs from the default the decoding constructor
         * would fill in, so skipped values decode back to the same field values.
         */
        public final void serialize(Encoder encoder, TraktPlaybackCacheDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // The library's structure encoder is wrapped with CompositeEncoder.of, and every
            // element call below goes through that wrapper.
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] lazySerializers = TraktPlaybackCacheDto.$childSerializers;
            String id = dto.id;
            String pausedAt = dto.pausedAt;
            Integer episodeNumber = dto.episodeNumber;
            Integer seasonNumber = dto.seasonNumber;
            String year = dto.year;
            String backdropUrl = dto.backdropUrl;
            String posterUrl = dto.posterUrl;
            String imdbId = dto.imdbId;
            composite.encodeStringElement(descriptor, 0, id);
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), dto.mediaType);
            composite.encodeStringElement(descriptor, 2, dto.title);
            composite.encodeStringElement(descriptor, 3, dto.fallbackTitle);
            // Unlike the other calls, this one takes the index first and the descriptor last.
            composite.encodeIntElement(4, dto.tmdbId, descriptor);
            // Optional fields are written only when they differ from their default.
            if (composite.shouldEncodeDefaults(descriptor) || imdbId != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, imdbId);
            }
            if (composite.shouldEncodeDefaults(descriptor) || posterUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, posterUrl);
            }
            if (composite.shouldEncodeDefaults(descriptor) || backdropUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, backdropUrl);
            }
            // year's default is an empty string, so an empty year is omitted and any other value
            // is written.
            if (composite.shouldEncodeDefaults(descriptor) || !SharedHelpers.areEqual(year, "")) {
                composite.encodeStringElement(descriptor, 8, year);
            }
            if (composite.shouldEncodeDefaults(descriptor) || seasonNumber != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, seasonNumber);
            }
            if (composite.shouldEncodeDefaults(descriptor) || episodeNumber != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, episodeNumber);
            }
            // Required, so it is written even when it is 0.
            composite.encodeFloatElement(descriptor, 11, dto.progress);
            if (composite.shouldEncodeDefaults(descriptor) || pausedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, pausedAt);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Exposes serializer() for callers that look up the serializer through
     * TraktPlaybackCacheDto.Companion.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
