/*
 * Holds one TV show record with nine fields, each of which may be null, and carries its own
 * kotlinx serializer. On read, the nested $serializer pulls elements out by descriptor index into
 * locals and sets one bit per element it sees. It then passes that bitmask to the constructor,
 * which keeps a field only when its bit is set. On write, it emits elements in the same index
 * order. The genres list serializer is built lazily once and shared through $childSerializers,
 * while every other element uses a fixed serializer. Companion.serializer() hands out the single
 * $serializer instance.
 */
package com.lantatro.streama.feature.tmdb.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import unnamed.AppUtils;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;

@Serializable
public final class TmdbTvShowDto {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 8 (genres) is filled, because the other elements use serializers that need no
     * construction. The list serializer is created on the first getValue() call. PUBLICATION mode
     * lets several threads compute it concurrently, but only one result is kept.
     */
    public static final LazySerializer[] $childSerializers = new LazySerializer[]{null, null, null, null, null, null, null, null, ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(TmdbGenreDto.$serializer.INSTANCE))};
    public final String backdropPath;
    public final String firstAirDate;
    /**
     * Raw List; its elements are TmdbGenreDto, as fixed by the ArrayListSerializer in
     * $childSerializers slot 8.
     */
    public final List genres;
    public final Integer id;
    public final String name;
    public final TmdbEpisodeDto nextEpisodeToAir;
    public final String overview;
    public final String posterPath;
    public final Double voteAverage;

    // Each bit of i marks a field that was present in the decoded input.
    public TmdbTvShowDto(int i, Integer id, String name, String posterPath, String backdropPath, String overview, Double voteAverage, String firstAirDate, TmdbEpisodeDto nextEpisodeToAir,
            List genres) {
        // Bit 1<<k belongs to descriptor element k, so bit order must track the addElement order
        // in the serializer. For example, input with only id and name gives i = 3: bits 1 and 2
        // are set and all other fields become null, even if non-null arguments were passed.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.posterPath = null;
        } else {
            this.posterPath = posterPath;
        }
        if ((i & 8) == 0) {
            this.backdropPath = null;
        } else {
            this.backdropPath = backdropPath;
        }
        if ((i & 16) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }
        if ((i & 32) == 0) {
            this.voteAverage = null;
        } else {
            this.voteAverage = voteAverage;
        }
        if ((i & 64) == 0) {
            this.firstAirDate = null;
        } else {
            this.firstAirDate = firstAirDate;
        }
        if ((i & 128) == 0) {
            this.nextEpisodeToAir = null;
        } else {
            this.nextEpisodeToAir = nextEpisodeToAir;
        }
        if ((i & 256) == 0) {
            this.genres = null;
        } else {
            this.genres = genres;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TmdbTvShowDto)) {
            return false;
        }
        TmdbTvShowDto tmdbTvShowDto = (TmdbTvShowDto) o;
        // Fields are compared in descriptor order, and equality needs all nine to match; this must
        // cover the same fields as hashCode.
        if (!SharedHelpers.objectsEqual(this.id, tmdbTvShowDto.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.name, tmdbTvShowDto.name)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.posterPath, tmdbTvShowDto.posterPath)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.backdropPath, tmdbTvShowDto.backdropPath)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.overview, tmdbTvShowDto.overview)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.voteAverage, tmdbTvShowDto.voteAverage)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.firstAirDate, tmdbTvShowDto.firstAirDate)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.nextEpisodeToAir, tmdbTvShowDto.nextEpisodeToAir)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.genres, tmdbTvShowDto.genres)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // i holds the genres hash and stays 0 when genres is null, as every other null field also
        // contributes 0.
        int i = 0;
        Integer num = this.id;
        // Multiplying the id hash by 31 before adding name gives the same result as the usual
        // running total ((0*31 + h(id))*31 + h(name)). Each later field repeats total*31 +
        // h(field).
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = hashCode + (str == null ? 0 : str.hashCode());
        String str2 = this.posterPath;
        int hashCode3 = (hashCode2 * 31) + (str2 == null ? 0 : str2.hashCode());
        String str3 = this.backdropPath;
        int hashCode4 = (hashCode3 * 31) + (str3 == null ? 0 : str3.hashCode());
        String str4 = this.overview;
        int hashCode5 = (hashCode4 * 31) + (str4 == null ? 0 : str4.hashCode());
        Double d = this.voteAverage;
        int hashCode6 = (hashCode5 * 31) + (d == null ? 0 : d.hashCode());
        String str5 = this.firstAirDate;
        int hashCode7 = (hashCode6 * 31) + (str5 == null ? 0 : str5.hashCode());
        TmdbEpisodeDto tmdbEpisodeDto = this.nextEpisodeToAir;
        int hashCode8 = (hashCode7 * 31) + (tmdbEpisodeDto == null ? 0 : tmdbEpisodeDto.hashCode());
        List list = this.genres;
        if (list != null) {
            i = list.hashCode();
        }
        // Uses the same nine fields as equals, so equal objects always produce equal hashes.
        return (hashCode8 * 31) + i;
    }

    @Override
    public final String toString() {
        // Lists fields in declaration-by-descriptor order as name=value pairs, so a null field
        // prints as null.
        StringBuilder sb = new StringBuilder("TmdbTvShowDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", posterPath=");
        CommonUtils.onSurfaceVariant(sb, this.posterPath, ", backdropPath=", this.backdropPath, ", overview=");
        sb.append(this.overview);
        sb.append(", voteAverage=");
        sb.append(this.voteAverage);
        sb.append(", firstAirDate=");
        sb.append(this.firstAirDate);
        sb.append(", nextEpisodeToAir=");
        sb.append(this.nextEpisodeToAir);
        sb.append(", genres=");
        return BuilderUtils.appendAndBuild(sb, this.genres, ")");
    }

    @ExposedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares 9 elements; the addElement calls below assign indices 0..8 in order. Those
            // indices are what the deserialize switch, the constructor bits and the serialize
            // calls rely on.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.tmdb.data.dto.TmdbTvShowDto", INSTANCE, 9);
            // The true flag marks every element as optional, so input missing any key still
            // decodes, leaving that field null.
            descriptorBuilder.addElement("id", true);
            descriptorBuilder.addElement("name", true);
            // Serial names are snake_case and differ from the Java field names. Renaming one
            // changes which input key fills the field.
            descriptorBuilder.addElement("poster_path", true);
            descriptorBuilder.addElement("backdrop_path", true);
            descriptorBuilder.addElement("overview", true);
            descriptorBuilder.addElement("vote_average", true);
            descriptorBuilder.addElement("first_air_date", true);
            descriptorBuilder.addElement("next_episode_to_air", true);
            descriptorBuilder.addElement("genres", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload below.
            serialize(encoder, (TmdbTvShowDto) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = TmdbTvShowDto.$childSerializers;
            // Returns one nullable serializer per element in index order; slot 8 reuses the shared
            // lazy genres serializer.
            KSerializer idSerializer = AppUtils.nullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{idSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer),
                    AppUtils.nullable(stringSerializer), AppUtils.nullable(DoubleSerializer.INSTANCE), AppUtils.nullable(stringSerializer),
                    AppUtils.nullable(TmdbEpisodeDto.$serializer.INSTANCE), AppUtils.nullable((KSerializer) lazySerializerArr[8].getValue())};
        }

        @Override
        public final TmdbTvShowDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure; endStructure must be called on the same decoder before the
            // result is built.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            LazySerializer[] lazySerializerArr = TmdbTvShowDto.$childSerializers;
            List genres = null;
            boolean decoding = true;
            TmdbEpisodeDto nextEpisodeToAir = null;
            int i = 0;
            Integer id = null;
            String name = null;
            String posterPath = null;
            String backdropPath = null;
            String overview = null;
            Double voteAverage = null;
            String firstAirDate = null;
            // decodeElementIndex returns element indices in input order and -1 once no elements
            // remain, so fields can arrive in any order.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // The current value is passed as the old value, so if the same key appears
                        // twice, the later value replaces the earlier one and the bit is set
                        // again.
                        id = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                        i |= 1;
                        continue;
                    case 1:
                        name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        i |= 2;
                        continue;
                    case 2:
                        posterPath = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, posterPath);
                        i |= 4;
                        continue;
                    case 3:
                        backdropPath = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, backdropPath);
                        i |= 8;
                        continue;
                    case 4:
                        overview = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, overview);
                        i |= 16;
                        continue;
                    case 5:
                        voteAverage = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, voteAverage);
                        i |= 32;
                        continue;
                    case 6:
                        firstAirDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, firstAirDate);
                        i |= 64;
                        continue;
                    case 7:
                        nextEpisodeToAir = (TmdbEpisodeDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, TmdbEpisodeDto.$serializer.INSTANCE, nextEpisodeToAir);
                        i |= 128;
                        continue;
                    case 8:
                        genres = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializerArr[8].getValue(), genres);
                        i |= 256;
                        continue;
                    default:
                        // Any index outside 0..8 cannot map to a field and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The bitmask decides which locals the constructor keeps. For example, if only
            // vote_average arrived, i = 32 and only voteAverage is non-null.
            return new TmdbTvShowDto(i, id, name, posterPath, backdropPath, overview, voteAverage, firstAirDate, nextEpisodeToAir, genres);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TmdbTvShowDto tmdbTvShowDto) {
            // All nine fields are read up front, then written in index order 0..8 to match the
            // descriptor.
            List genres = tmdbTvShowDto.genres;
            TmdbEpisodeDto nextEpisodeToAir = tmdbTvShowDto.nextEpisodeToAir;
            String firstAirDate = tmdbTvShowDto.firstAirDate;
            Double voteAverage = tmdbTvShowDto.voteAverage;
            String overview = tmdbTvShowDto.overview;
            String backdropPath = tmdbTvShowDto.backdropPath;
            String posterPath = tmdbTvShowDto.posterPath;
            String name = tmdbTvShowDto.name;
            Integer id = tmdbTvShowDto.id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializerArr = TmdbTvShowDto.$childSerializers;
            // Null fields are skipped unless the format asks for default values.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || id != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || name != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || posterPath != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, posterPath);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || backdropPath != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, backdropPath);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || overview != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, overview);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || voteAverage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, voteAverage);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || firstAirDate != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, firstAirDate);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || nextEpisodeToAir != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, TmdbEpisodeDto.$serializer.INSTANCE, nextEpisodeToAir);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || genres != null) {
                // Genres must go through the same lazy list serializer used for reading, so item
                // encoding stays symmetric.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializerArr[8].getValue(), genres);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need this class's serializer; it always returns the same
         * singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
