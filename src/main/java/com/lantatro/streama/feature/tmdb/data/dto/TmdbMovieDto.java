/*
 * Holds one movie record with nine nullable fields, including a list of genres, and converts it to
 * and from snake_case keys through the nested $serializer. Decoding gathers each element into a
 * local by index, records a nine-bit seen mask, and lets the constructor keep only the values
 * whose bits are set. Element 8 is the only one whose serializer comes from the shared static
 * serializers array. That entry wraps TmdbGenreDto's serializer in an ArrayListSerializer and is
 * read by childSerializers, deserialize and serialize alike. equals, hashCode and toString cover
 * all nine fields.
 */
package com.lantatro.streama.feature.tmdb.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.LazyFactory;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable movie record. Each field is final and is chosen by one bit of the constructor's mask.
 */
@ExposedMarker
public final class TmdbMovieDto {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, key id. It is null when bit 1 was clear at construction.
     */
    public final Integer movieId;
    public final String title;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final Double voteAverage;
    public final String releaseDate;
    public final Integer runtime;
    // Only the genres element (index 8) needs a lazily created serializer.
    public static final LazySerializer[] serializers = new LazySerializer[]{null, null, null, null, null, null, null, null, ListFactory.createLazySerializer(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(TmdbGenreDto.$serializer.INSTANCE))};
    /**
     * Declared as a raw List. The serializer at index 8 decodes genre objects, but the compiler
     * checks nothing about the element type.
     */
    public final List genres;

    // Each bit of seen0 marks a field present in the input; absent fields stay null.
    public TmdbMovieDto(
            int seen0, Integer movieId, String title, String posterPath, String backdropPath, String overview, Double voteAverage, String releaseDate, Integer runtime, List genres
    ) {
        // Bits 1 to 128 cover elements 0 to 7, as in the other DTOs here.
        if ((seen0 & 1) == 0) {
            this.movieId = null;
        } else {
            this.movieId = movieId;
        }
        if ((seen0 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen0 & 4) == 0) {
            this.posterPath = null;
        } else {
            this.posterPath = posterPath;
        }
        if ((seen0 & 8) == 0) {
            this.backdropPath = null;
        } else {
            this.backdropPath = backdropPath;
        }
        if ((seen0 & 16) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }
        if ((seen0 & 32) == 0) {
            this.voteAverage = null;
        } else {
            this.voteAverage = voteAverage;
        }
        if ((seen0 & 64) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen0 & 128) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }
        // Element 8 needs bit 256, a ninth bit, so a mask with every field present is 511.
        if ((seen0 & 256) == 0) {
            this.genres = null;
        } else {
            this.genres = genres;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmdbMovieDto)) {
            return false;
        }
        TmdbMovieDto that = (TmdbMovieDto) other;
        // The nine fields are compared in declaration order, and the first mismatch returns false.
        if (!SharedHelpers.objectsEqual(this.movieId, that.movieId)) return false;
        if (!SharedHelpers.objectsEqual(this.title, that.title)) return false;
        if (!SharedHelpers.objectsEqual(this.posterPath, that.posterPath)) return false;
        if (!SharedHelpers.objectsEqual(this.backdropPath, that.backdropPath)) return false;
        if (!SharedHelpers.objectsEqual(this.overview, that.overview)) return false;
        if (!SharedHelpers.objectsEqual(this.voteAverage, that.voteAverage)) return false;
        if (!SharedHelpers.objectsEqual(this.releaseDate, that.releaseDate)) return false;
        if (!SharedHelpers.objectsEqual(this.runtime, that.runtime)) return false;
        // genres is compared as a whole list through the same helper as the scalar fields.
        if (!SharedHelpers.objectsEqual(this.genres, that.genres)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over all nine fields, with null adding 0 and
        // overflow wrapping.
        int result = this.movieId == null ? 0 : this.movieId.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.posterPath == null ? 0 : this.posterPath.hashCode());
        result = result * 31 + (this.backdropPath == null ? 0 : this.backdropPath.hashCode());
        result = result * 31 + (this.overview == null ? 0 : this.overview.hashCode());
        result = result * 31 + (this.voteAverage == null ? 0 : this.voteAverage.hashCode());
        result = result * 31 + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
        result = result * 31 + (this.runtime == null ? 0 : this.runtime.hashCode());
        // A non-null list uses List.hashCode, which combines its elements' hash codes, so
        // TmdbGenreDto.hashCode feeds into this value.
        result = result * 31 + (this.genres != null ? this.genres.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder jj_builder = new StringBuilder();
        // id and title use serial names as labels. A null field appends the text null.
        jj_builder.append("TmdbMovieDto(");
        jj_builder.append("id=");
        jj_builder.append(this.movieId);
        jj_builder.append(", ");
        jj_builder.append("title=");
        jj_builder.append(this.title);
        jj_builder.append(", ");
        jj_builder.append("posterPath=");
        // The helper gets the posterPath value, the backdropPath label, the backdropPath value and
        // the overview label. The next append then writes the overview value.
        BuilderUtils.appendFields(jj_builder, this.posterPath, ", backdropPath=", this.backdropPath, ", overview=");
        jj_builder.append(this.overview);
        jj_builder.append(", ");
        jj_builder.append("voteAverage=");
        jj_builder.append(this.voteAverage);
        jj_builder.append(", ");
        jj_builder.append("releaseDate=");
        // Here the arguments are runtime, releaseDate, the runtime label, the genres label and
        // then the builder, an order unlike the appendFields call above.
        BuilderUtils.appendFieldsTo(this.runtime, this.releaseDate, ", runtime=", ", genres=", jj_builder);
        // The string built by this helper is returned directly, given the builder, the genres list
        // and the closing parenthesis.
        return CommonUtils.appendAndBuild(jj_builder, this.genres, ")");
    }

    /**
     * Serializer for TmdbMovieDto's nine keyed elements. It is reached through INSTANCE because
     * the constructor is private.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared earlier in the class, so it is non-null here. The count 9 must
            // equal the addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.tmdb.data.dto.TmdbMovieDto", INSTANCE, 9);
            // Call order fixes indices 0 to 8, and true marks every key optional. Adding or moving
            // a key shifts the indices that every switch and mask bit rely on.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("poster_path", true);
            pluginDescriptor.addElement("backdrop_path", true);
            pluginDescriptor.addElement("overview", true);
            pluginDescriptor.addElement("vote_average", true);
            pluginDescriptor.addElement("release_date", true);
            pluginDescriptor.addElement("runtime", true);
            pluginDescriptor.addElement("genres", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TmdbMovieDto) value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the shared static array so that position 8 uses the same lazy entry as
            // decoding and encoding.
            LazySerializer[] childSerializers = serializers;
            IntSerializer mhCircleMode = IntSerializer.INSTANCE;
            StringSerializer sDateFormat = StringSerializer.INSTANCE;
            StringSerializer sGlobTransition = StringSerializer.INSTANCE;
            StringSerializer fileUtil = StringSerializer.INSTANCE;
            StringSerializer trafficStatsUtils = StringSerializer.INSTANCE;
            DoubleSerializer mWidgetDisplayMode = DoubleSerializer.INSTANCE;
            StringSerializer sDraggingThreshold = StringSerializer.INSTANCE;
            IntSerializer mhCircleMode2 = IntSerializer.INSTANCE;
            // Position 8 comes from the lazy entry's value and is wrapped nullable like the scalar
            // positions 0 to 7.
            return new KSerializer[]{AppUtils.nullable(mhCircleMode), AppUtils.nullable(sDateFormat), AppUtils.nullable(sGlobTransition), AppUtils.nullable(fileUtil), AppUtils.nullable(trafficStatsUtils), AppUtils.nullable(mWidgetDisplayMode), AppUtils.nullable(sDraggingThreshold), AppUtils.nullable(mhCircleMode2), AppUtils.nullable((KSerializer) childSerializers[8].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TmdbMovieDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            // Local copy of the static array; only position 8 is read from it in the loop.
            LazySerializer[] lazySerializers = serializers;
            boolean reading = true;
            int seen = 0;
            Integer movieId = null;
            String title = null;
            String posterPath = null;
            String backdropPath = null;
            String overview = null;
            Double voteAverage = null;
            String releaseDate = null;
            Integer runtime = null;
            List genres = null;
            // Runs until the index -1 comes back; keys may arrive in any order.
            while (reading) {
                int index = beginStructure.w(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        movieId = (Integer) beginStructure.A(serialDescriptor, 0, IntSerializer.INSTANCE, movieId);
                        seen |= 1;
                        break;
                    case 1:
                        title = (String) beginStructure.A(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        posterPath = (String) beginStructure.A(serialDescriptor, 2, StringSerializer.INSTANCE, posterPath);
                        seen |= 4;
                        break;
                    case 3:
                        backdropPath = (String) beginStructure.A(serialDescriptor, 3, StringSerializer.INSTANCE, backdropPath);
                        seen |= 8;
                        break;
                    case 4:
                        overview = (String) beginStructure.A(serialDescriptor, 4, StringSerializer.INSTANCE, overview);
                        seen |= 16;
                        break;
                    case 5:
                        voteAverage = (Double) beginStructure.A(serialDescriptor, 5, DoubleSerializer.INSTANCE, voteAverage);
                        seen |= 32;
                        break;
                    case 6:
                        releaseDate = (String) beginStructure.A(serialDescriptor, 6, StringSerializer.INSTANCE, releaseDate);
                        seen |= 64;
                        break;
                    case 7:
                        runtime = (Integer) beginStructure.A(serialDescriptor, 7, IntSerializer.INSTANCE, runtime);
                        seen |= 128;
                        break;
                    case 8:
                        // The genres list is decoded with the lazy serializer's value. The
                        // previous list is passed in, so a repeated genres key is read again with
                        // the earlier list at hand.
                        genres = (List) beginStructure.A(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), genres);
                        seen |= 256;
                        break;
                    // Any index outside 0..8 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after -1; any exception inside the loop skips it.
            beginStructure.a(serialDescriptor);
            // For example, seen 3 keeps only movieId and title; the other seven fields, genres
            // included, become null.
            return new TmdbMovieDto(seen, movieId, title, posterPath, backdropPath, overview, voteAverage, releaseDate, runtime, genres);
        }

        // Null fields are written only when the format asks for default values.
        public final void serialize(Encoder encoder, TmdbMovieDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            LazySerializer[] lazySerializers = serializers;
            // value must be non-null, because both branches read its fields. Each field is written
            // when the output's check passes or when the field is non-null.
            if (output.C(serialDesc) || value.movieId != null) {
                output.q(serialDesc, 0, IntSerializer.INSTANCE, value.movieId);
            }
            if (output.C(serialDesc) || value.title != null) {
                output.q(serialDesc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.C(serialDesc) || value.posterPath != null) {
                output.q(serialDesc, 2, StringSerializer.INSTANCE, value.posterPath);
            }
            if (output.C(serialDesc) || value.backdropPath != null) {
                output.q(serialDesc, 3, StringSerializer.INSTANCE, value.backdropPath);
            }
            if (output.C(serialDesc) || value.overview != null) {
                output.q(serialDesc, 4, StringSerializer.INSTANCE, value.overview);
            }
            if (output.C(serialDesc) || value.voteAverage != null) {
                output.q(serialDesc, 5, DoubleSerializer.INSTANCE, value.voteAverage);
            }
            if (output.C(serialDesc) || value.releaseDate != null) {
                output.q(serialDesc, 6, StringSerializer.INSTANCE, value.releaseDate);
            }
            if (output.C(serialDesc) || value.runtime != null) {
                output.q(serialDesc, 7, IntSerializer.INSTANCE, value.runtime);
            }
            if (output.C(serialDesc) || value.genres != null) {
                // Writes genres with the same lazy serializer that decoding uses, so the list's
                // shape matches in both directions.
                output.q(serialDesc, 8, (KSerializer) lazySerializers[8].getValue(), value.genres);
            }
            // Called once all nine elements have been handled in index order.
            output.a(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton serializer.
            return $serializer.INSTANCE;
        }
    }
}
