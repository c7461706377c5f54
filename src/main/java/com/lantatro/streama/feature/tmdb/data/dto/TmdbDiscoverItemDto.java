/*
 * Holds one entry of a TMDB list page as twelve nullable fields, together with the serializer that
 * maps them to TMDB's JSON keys. deserialize walks the input element by element, keeps each value
 * in a local and sets bit n of a mask for element n. It then calls the mask-taking constructor,
 * which nulls any field whose bit is clear. serialize reads the public fields back in the same
 * index order. The descriptor's addElement order, the childSerializers() array, the switch cases,
 * the constructor's bits and the serialize calls all share one numbering, so adding or moving a
 * field means changing each of them together.
 */
package com.lantatro.streama.feature.tmdb.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import kotlinx.serialization.UnknownFieldException;

/**
 * One entry of a TMDB list page (discover, popular, top rated, trending, search). Movies carry
 * title/original_title/release_date, shows name/original_name/first_air_date; every element is
 * optional, so absent fields stay null.
 */
@ExposedMarker
public final class TmdbDiscoverItemDto {
    public static final Companion Companion = new Companion();

    /**
     * Boxed so that a missing id can be null rather than 0.
     */
    public final Integer id;
    public final String title;
    public final String name;
    public final String originalTitle;
    public final String originalName;
    /**
     * Kept as the raw release_date string; nothing here parses it.
     */
    public final String releaseDate;
    public final String firstAirDate;
    public final String overview;
    /**
     * The raw poster_path string; no base URL is added here.
     */
    public final String posterPath;
    public final String backdropPath;
    /**
     * Boxed for the same reason, so a missing rating stays null instead of 0.0.
     */
    public final Double voteAverage;
    public final String mediaType;

    // Each bit of seen0 marks a field present in the input (bit n = descriptor element n).
    public TmdbDiscoverItemDto(int seen0, Integer id, String title, String name, String originalTitle, String originalName, String releaseDate, String firstAirDate, String overview, String posterPath, String backdropPath, Double voteAverage, String mediaType) {
        // Example: seen0 = 5 (binary 101) keeps id and name, and nulls title and every later
        // field, whatever values are passed in.
        this.id = (seen0 & 1) == 0 ? null : id;
        this.title = (seen0 & 2) == 0 ? null : title;
        // name uses bit 4 because it is element 2; the bits follow descriptor order, not field
        // meaning.
        this.name = (seen0 & 4) == 0 ? null : name;
        this.originalTitle = (seen0 & 8) == 0 ? null : originalTitle;
        this.originalName = (seen0 & 16) == 0 ? null : originalName;
        this.releaseDate = (seen0 & 32) == 0 ? null : releaseDate;
        this.firstAirDate = (seen0 & 64) == 0 ? null : firstAirDate;
        this.overview = (seen0 & 128) == 0 ? null : overview;
        this.posterPath = (seen0 & 256) == 0 ? null : posterPath;
        this.backdropPath = (seen0 & 512) == 0 ? null : backdropPath;
        this.voteAverage = (seen0 & 1024) == 0 ? null : voteAverage;
        // Bit 2048 is 1 << 11, the last element, so a mask of 4095 keeps all twelve fields.
        this.mediaType = (seen0 & 2048) == 0 ? null : mediaType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmdbDiscoverItemDto)) {
            return false;
        }
        TmdbDiscoverItemDto that = (TmdbDiscoverItemDto) other;
        // Fields are compared in declaration order, and the first mismatch returns false at once.
        if (!SharedHelpers.objectsEqual(this.id, that.id)) return false;
        if (!SharedHelpers.objectsEqual(this.title, that.title)) return false;
        if (!SharedHelpers.objectsEqual(this.name, that.name)) return false;
        if (!SharedHelpers.objectsEqual(this.originalTitle, that.originalTitle)) return false;
        if (!SharedHelpers.objectsEqual(this.originalName, that.originalName)) return false;
        if (!SharedHelpers.objectsEqual(this.releaseDate, that.releaseDate)) return false;
        if (!SharedHelpers.objectsEqual(this.firstAirDate, that.firstAirDate)) return false;
        if (!SharedHelpers.objectsEqual(this.overview, that.overview)) return false;
        if (!SharedHelpers.objectsEqual(this.posterPath, that.posterPath)) return false;
        if (!SharedHelpers.objectsEqual(this.backdropPath, that.backdropPath)) return false;
        if (!SharedHelpers.objectsEqual(this.voteAverage, that.voteAverage)) return false;
        if (!SharedHelpers.objectsEqual(this.mediaType, that.mediaType)) return false;
        // Reached only when all twelve fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // null, so an entry with all twelve fields null hashes to 0.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.originalTitle == null ? 0 : this.originalTitle.hashCode());
        result = result * 31 + (this.originalName == null ? 0 : this.originalName.hashCode());
        result = result * 31 + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
        result = result * 31 + (this.firstAirDate == null ? 0 : this.firstAirDate.hashCode());
        result = result * 31 + (this.overview == null ? 0 : this.overview.hashCode());
        result = result * 31 + (this.posterPath == null ? 0 : this.posterPath.hashCode());
        result = result * 31 + (this.backdropPath == null ? 0 : this.backdropPath.hashCode());
        // Double.hashCode hashes the value's bit pattern, so 0.0 and -0.0 give different results.
        result = result * 31 + (this.voteAverage == null ? 0 : this.voteAverage.hashCode());
        // mediaType is added last and never multiplied. An entry holding only mediaType therefore
        // hashes to mediaType.hashCode(), while one holding only backdropPath hashes to
        // backdropPath.hashCode() * 961 (two rounds of 31).
        result = result * 31 + (this.mediaType == null ? 0 : this.mediaType.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with nulls shown as null.
        StringBuilder builder = new StringBuilder("TmdbDiscoverItemDto(");
        builder.append("id=").append(this.id);
        builder.append(", title=").append(this.title);
        builder.append(", name=").append(this.name);
        builder.append(", originalTitle=").append(this.originalTitle);
        builder.append(", originalName=").append(this.originalName);
        builder.append(", releaseDate=").append(this.releaseDate);
        builder.append(", firstAirDate=").append(this.firstAirDate);
        builder.append(", overview=").append(this.overview);
        builder.append(", posterPath=").append(this.posterPath);
        builder.append(", backdropPath=").append(this.backdropPath);
        builder.append(", voteAverage=").append(this.voteAverage);
        builder.append(", mediaType=").append(this.mediaType);
        return builder.append(")").toString();
    }

    /**
     * Serializer for TmdbDiscoverItemDto. A single shared INSTANCE is reached through
     * Companion.serializer().
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * The one shared instance. The private constructor below keeps others from being made, and
         * the static block builds the descriptor with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element names are TMDB's snake_case wire keys; their order fixes each index.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.tmdb.data.dto.TmdbDiscoverItemDto", INSTANCE, 12);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("original_title", true);
            pluginDescriptor.addElement("original_name", true);
            pluginDescriptor.addElement("release_date", true);
            pluginDescriptor.addElement("first_air_date", true);
            pluginDescriptor.addElement("overview", true);
            pluginDescriptor.addElement("poster_path", true);
            pluginDescriptor.addElement("backdrop_path", true);
            pluginDescriptor.addElement("vote_average", true);
            // Twelve calls, matching the 12 passed to the descriptor constructor above.
            pluginDescriptor.addElement("media_type", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the raw GeneratedSerializer signature. It casts, so passing any other
            // type throws ClassCastException before anything is written.
            serialize(encoder, (TmdbDiscoverItemDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so there are no type-parameter serializers to return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per element, in index order: IntSerializer at 0, DoubleSerializer at 10
            // and StringSerializer elsewhere, each passed through AppUtils.nullable. A new array
            // is built on each call.
            return new KSerializer[]{AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(DoubleSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TmdbDiscoverItemDto deserialize(Decoder decoder) {
            // The descriptor is copied to a local and passed to every decoder call, so all reads
            // use the same twelve-element numbering.
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            // Bit mask of the elements read so far; the constructor uses it to null anything that
            // was never read.
            int seen = 0;
            // The locals start null, so a field whose key never appears reaches the constructor as
            // null, and its clear bit keeps it null there too.
            Integer id = null;
            String title = null;
            String name = null;
            String originalTitle = null;
            String originalName = null;
            String releaseDate = null;
            String firstAirDate = null;
            String overview = null;
            String posterPath = null;
            String backdropPath = null;
            Double voteAverage = null;
            String mediaType = null;
            while (reading) {
                int index = beginStructure.w(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case sets bit 1 << index, so case 0 sets 1 and case 11 sets 2048. A
                        // repeated key runs its case again, and the later value replaces the
                        // local.
                        id = (Integer) beginStructure.A(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        title = (String) beginStructure.A(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        name = (String) beginStructure.A(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                        seen |= 4;
                        break;
                    case 3:
                        originalTitle = (String) beginStructure.A(serialDescriptor, 3, StringSerializer.INSTANCE, originalTitle);
                        seen |= 8;
                        break;
                    case 4:
                        originalName = (String) beginStructure.A(serialDescriptor, 4, StringSerializer.INSTANCE, originalName);
                        seen |= 16;
                        break;
                    case 5:
                        // release_date and first_air_date are read as plain strings, with no date
                        // parsing.
                        releaseDate = (String) beginStructure.A(serialDescriptor, 5, StringSerializer.INSTANCE, releaseDate);
                        seen |= 32;
                        break;
                    case 6:
                        firstAirDate = (String) beginStructure.A(serialDescriptor, 6, StringSerializer.INSTANCE, firstAirDate);
                        seen |= 64;
                        break;
                    case 7:
                        overview = (String) beginStructure.A(serialDescriptor, 7, StringSerializer.INSTANCE, overview);
                        seen |= 128;
                        break;
                    case 8:
                        posterPath = (String) beginStructure.A(serialDescriptor, 8, StringSerializer.INSTANCE, posterPath);
                        seen |= 256;
                        break;
                    case 9:
                        backdropPath = (String) beginStructure.A(serialDescriptor, 9, StringSerializer.INSTANCE, backdropPath);
                        seen |= 512;
                        break;
                    case 10:
                        // The one Double element; vote_average is read with DoubleSerializer,
                        // unlike the string fields around it.
                        voteAverage = (Double) beginStructure.A(serialDescriptor, 10, DoubleSerializer.INSTANCE, voteAverage);
                        seen |= 1024;
                        break;
                    case 11:
                        mediaType = (String) beginStructure.A(serialDescriptor, 11, StringSerializer.INSTANCE, mediaType);
                        seen |= 2048;
                        break;
                    default:
                        // Any index other than -1 and outside 0 to 11 throws, carrying the index.
                        throw new UnknownFieldException(index);
                }
            }
            // Runs once the loop has ended on -1, before the item is built.
            beginStructure.a(serialDescriptor);
            // The arguments follow the constructor's parameter order, which is the descriptor's
            // element order. Example: input holding only id and title leaves seen at 3 (1 | 2), so
            // the item keeps those two fields and the other ten are null.
            return new TmdbDiscoverItemDto(seen, id, title, name, originalTitle, originalName, releaseDate, firstAirDate, overview, posterPath, backdropPath, voteAverage, mediaType);
        }

        // Null fields are written only when the format asks for default values.
        public final void serialize(Encoder encoder, TmdbDiscoverItemDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // C is called again before each of the twelve fields. Each write passes the field's
            // descriptor index and the serializer that childSerializers() lists for it, without
            // the AppUtils.nullable wrapper.
            if (output.C(serialDesc) || value.id != null) {
                output.q(serialDesc, 0, IntSerializer.INSTANCE, value.id);
            }
            if (output.C(serialDesc) || value.title != null) {
                output.q(serialDesc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.C(serialDesc) || value.name != null) {
                output.q(serialDesc, 2, StringSerializer.INSTANCE, value.name);
            }
            if (output.C(serialDesc) || value.originalTitle != null) {
                output.q(serialDesc, 3, StringSerializer.INSTANCE, value.originalTitle);
            }
            if (output.C(serialDesc) || value.originalName != null) {
                output.q(serialDesc, 4, StringSerializer.INSTANCE, value.originalName);
            }
            if (output.C(serialDesc) || value.releaseDate != null) {
                output.q(serialDesc, 5, StringSerializer.INSTANCE, value.releaseDate);
            }
            if (output.C(serialDesc) || value.firstAirDate != null) {
                output.q(serialDesc, 6, StringSerializer.INSTANCE, value.firstAirDate);
            }
            if (output.C(serialDesc) || value.overview != null) {
                output.q(serialDesc, 7, StringSerializer.INSTANCE, value.overview);
            }
            if (output.C(serialDesc) || value.posterPath != null) {
                output.q(serialDesc, 8, StringSerializer.INSTANCE, value.posterPath);
            }
            if (output.C(serialDesc) || value.backdropPath != null) {
                output.q(serialDesc, 9, StringSerializer.INSTANCE, value.backdropPath);
            }
            if (output.C(serialDesc) || value.voteAverage != null) {
                // Element 10 is written with DoubleSerializer, matching how deserialize reads it.
                output.q(serialDesc, 10, DoubleSerializer.INSTANCE, value.voteAverage);
            }
            if (output.C(serialDesc) || value.mediaType != null) {
                output.q(serialDesc, 11, StringSerializer.INSTANCE, value.mediaType);
            }
            // Runs after the last field check, whether or not any field was written.
            output.a(serialDesc);
        }
    }

    /**
     * Always returns the single $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
