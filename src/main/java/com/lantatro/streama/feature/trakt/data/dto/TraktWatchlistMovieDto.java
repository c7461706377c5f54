/*
 * Maps one watchlist entry for a movie, holding a listed-at string, a type string, a rank and a
 * nested movie, to and from a kotlinx.serialization format. $serializer.deserialize reads elements
 * in whatever order the decoder reports them, marks each present element in a bit mask and passes
 * mask and values to the constructor, which keeps only marked values. $serializer.serialize writes
 * the four elements in index order 0 to 3 and skips null ones, so nulls and absent elements
 * round-trip to the same object. All four fields are nullable and end up null when their element
 * is missing.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktWatchlistMovieDto {
    public static final Companion Companion = new Companion();

    /**
     * Holds the listed_at text as decoded; nothing here parses it.
     */
    public final String listedAt;

    /**
     * Free text from the type element; no value is checked against a fixed set here.
     */
    public final String type;

    /**
     * A boxed Integer, so a missing rank (null) stays distinct from rank 0.
     */
    public final Integer rank;

    public final TraktMovieDto movie;

    /** Bit n of seenMask is set when element n was decoded; absent elements stay null. */
    public TraktWatchlistMovieDto(int seenMask, String listedAt, String type, Integer rank, TraktMovieDto movie) {
        super();
        // Example: input with only type and movie gives seenMask 2 | 8 = 10, so listedAt and rank
        // become null while type and movie keep their decoded values.
        if ((seenMask & 1) == 0) {
            this.listedAt = null;
        } else {
            this.listedAt = listedAt;
        }
        if ((seenMask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenMask & 4) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        if ((seenMask & 8) == 0) {
            this.movie = null;
            return;
        }
        this.movie = movie;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TraktWatchlistMovieDto)) return false;
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal; movie equality rests on TraktMovieDto's equals.
        if (!Intrinsics.areEqual(listedAt, ((TraktWatchlistMovieDto) other).listedAt)) return false;
        if (!Intrinsics.areEqual(type, ((TraktWatchlistMovieDto) other).type)) return false;
        if (!Intrinsics.areEqual(rank, ((TraktWatchlistMovieDto) other).rank)) return false;
        if (!Intrinsics.areEqual(movie, ((TraktWatchlistMovieDto) other).movie)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The first three fields fold as (listedAt * 31 + type) * 31 + rank, with 0 for each null
        // field.
        int h6 = (rank == null ? 0 : rank.hashCode()) + ((type == null ? 0 : type.hashCode()) + ((listedAt == null ? 0 : listedAt.hashCode()) * 31) * 31) * 31;
        // Adds the fourth field the same way: h6 * 31 + movie hash, 0 when movie is null.
        return (movie == null ? 0 : movie.hashCode()) + h6 * 31;
    }

    @Override
    public final String toString() {
        return "TraktWatchlistMovieDto(listedAt=" + listedAt + ", type=" + type + ", rank=" + rank + ", movie=" + movie + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TraktWatchlistMovieDto.$serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final TraktWatchlistMovieDto.$serializer INSTANCE = new TraktWatchlistMovieDto.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the count 4 must match the
            // four addElement calls; listed_at at index 0 is the wire name for listedAt.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistMovieDto", INSTANCE, 4);
            pluginDescriptor.addElement("listed_at", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("rank", true);
            pluginDescriptor.addElement("movie", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktWatchlistMovieDto) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The single StringSerializer instance fills slots 0 and 1; slot order must match
            // element indices because the runtime pairs them by position.
            return new KSerializer[]{AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(TraktMovieDto.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TraktWatchlistMovieDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = TraktWatchlistMovieDto.$serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            String listedAt = null;
            String type = null;
            Integer rank = null;
            TraktMovieDto movie = null;
            while (reading) {
                // Yields the index of the next element present in the input, or -1 when none
                // remain.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An explicit null in the input still sets the bit, so the constructor
                        // keeps null, the same outcome as an absent element.
                        listedAt = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, listedAt);
                        seenMask |= 1;
                        break;
                    case 1:
                        type = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                        seenMask |= 2;
                        break;
                    case 2:
                        rank = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, rank);
                        seenMask |= 4;
                        break;
                    case 3:
                        // If movie appears twice, the earlier value is passed in as the previous
                        // value and the later decode result replaces it.
                        movie = (TraktMovieDto) composite.decodeNullableSerializableElement(descriptor, 3, TraktMovieDto.$serializer.INSTANCE, movie);
                        seenMask |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 throws UnknownFieldException, and endStructure is skipped.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Local values whose bit stayed clear are replaced by null in the constructor.
            return new TraktWatchlistMovieDto(seenMask, listedAt, type, rank, movie);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TraktWatchlistMovieDto value) {
            TraktMovieDto movie = value.movie;
            Integer rank = value.rank;
            String type = value.type;
            String listedAt = value.listedAt;
            SerialDescriptor descriptor = TraktWatchlistMovieDto.$serializer.descriptor;
            // Field values are read into locals before the structure opens; the writes below
            // follow index order regardless of input order.
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Null elements are skipped unless the format requests defaults.
            if (composite.shouldEncodeElementDefault(descriptor) || listedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, listedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || type != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || rank != null) {
                // A rank of 0 is not null, so it is written even when defaults are not requested.
                composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, rank);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || movie != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, TraktMovieDto.$serializer.INSTANCE, movie);
            }
            // Closes the structure after all four conditional writes, even when every field was
            // null and nothing was written.
            composite.endStructure(descriptor);
        }
    }
}
