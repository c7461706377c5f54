/*
 * Maps a user statistics object with six nested elements to and from any kotlinx.serialization
 * format. Decoding runs through $serializer.deserialize, which takes elements in whatever order
 * the decoder reports them, records each one seen in a bit mask, and passes the mask and the
 * values to the constructor, where unseen elements become fresh empty instances. Encoding in
 * $serializer.serialize writes elements in index order 0 to 5 and drops any element equal to a
 * fresh empty instance, so an omitted element decodes back to an equal default. The descriptor
 * built in the static block fixes the element names and indices that both directions and
 * childSerializers share.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktUserStatsDto {
    /**
     * The serialization runtime and callers reach the single $serializer instance through this
     * holder.
     */
    public static final Companion Companion = new Companion();

    /**
     * These six fields are final and set once in the constructor; an element missing from the
     * input gets a new default instance here rather than null.
     */
    public final TraktStatsMediaDto movies;

    public final TraktStatsMediaDto shows;

    public final TraktStatsMediaDto seasons;

    public final TraktStatsMediaDto episodes;

    public final TraktNetworkStatsDto network;

    public final TraktRatingsStatsDto ratings;

    /**
     * Bit n of seenMask is set when element n was decoded; elements that were
     * not present fall back to empty default instances.
     */
    public TraktUserStatsDto(int seenMask, TraktStatsMediaDto movies, TraktStatsMediaDto shows, TraktStatsMediaDto seasons, TraktStatsMediaDto episodes, TraktNetworkStatsDto network, TraktRatingsStatsDto ratings) {
        super();
        // For input holding only shows and ratings, seenMask is 2 | 0x20 = 0x22, so movies,
        // seasons, episodes and network get new default instances while shows and ratings keep the
        // decoded objects.
        this.movies = (seenMask & 1) == 0 ? new TraktStatsMediaDto() : movies;
        if ((seenMask & 2) == 0) {
            this.shows = new TraktStatsMediaDto();
        } else {
            this.shows = shows;
        }
        if ((seenMask & 4) == 0) {
            this.seasons = new TraktStatsMediaDto();
        } else {
            this.seasons = seasons;
        }
        if ((seenMask & 8) == 0) {
            this.episodes = new TraktStatsMediaDto();
        } else {
            this.episodes = episodes;
        }
        if ((seenMask & 0x10) == 0) {
            this.network = new TraktNetworkStatsDto();
        } else {
            this.network = network;
        }
        if ((seenMask & 0x20) == 0) {
            this.ratings = new TraktRatingsStatsDto();
            return;
        }
        this.ratings = ratings;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all six elements in declaration order through Intrinsics.areEqual, so the
        // result rests on the nested DTOs' own equals methods.
        if (this == other) return true;
        if (!(other instanceof TraktUserStatsDto)) return false;
        if (!Intrinsics.areEqual(movies, ((TraktUserStatsDto) other).movies)) return false;
        if (!Intrinsics.areEqual(shows, ((TraktUserStatsDto) other).shows)) return false;
        if (!Intrinsics.areEqual(seasons, ((TraktUserStatsDto) other).seasons)) return false;
        if (!Intrinsics.areEqual(episodes, ((TraktUserStatsDto) other).episodes)) return false;
        if (!Intrinsics.areEqual(network, ((TraktUserStatsDto) other).network)) return false;
        if (!Intrinsics.areEqual(ratings, ((TraktUserStatsDto) other).ratings)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds left to right with multiplier 31: start from the movies hash, then for each later
        // element h = h * 31 + next; the last term uses Integer.hashCode(ratings.total) instead of
        // the ratings object's own hash.
        return Integer.hashCode(ratings.total) + (network.hashCode() + (episodes.hashCode() + (seasons.hashCode() + (shows.hashCode() + (movies.hashCode() * 31)) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "TraktUserStatsDto(movies=" + movies + ", shows=" + shows + ", seasons=" + seasons + ", episodes=" + episodes + ", network=" + network + ", ratings=" + ratings + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so no serializer is built per call.
         */
        public final KSerializer serializer() {
            return TraktUserStatsDto.$serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final TraktUserStatsDto.$serializer INSTANCE = new TraktUserStatsDto.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the count 6 must match the six
            // addElement calls below; passing true marks each element optional, so decoding can
            // finish without it.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktUserStatsDto", INSTANCE, 6);
            pluginDescriptor.addElement("movies", true);
            pluginDescriptor.addElement("shows", true);
            pluginDescriptor.addElement("seasons", true);
            pluginDescriptor.addElement("episodes", true);
            pluginDescriptor.addElement("network", true);
            pluginDescriptor.addElement("ratings", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails the cast with ClassCastException.
            serialize(encoder, (TraktUserStatsDto) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer localKSerializer = TraktStatsMediaDto.$serializer.INSTANCE;
            // Array order matches element indices 0 to 5; the media serializer is reused for the
            // first four slots.
            return new KSerializer[]{localKSerializer, localKSerializer, localKSerializer, localKSerializer, TraktNetworkStatsDto.$serializer.INSTANCE, TraktRatingsStatsDto.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TraktUserStatsDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = TraktUserStatsDto.$serializer.descriptor;
            // This beginStructure is matched by the endStructure call after the loop on the normal
            // path.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            TraktStatsMediaDto movies = null;
            TraktStatsMediaDto shows = null;
            TraktStatsMediaDto seasons = null;
            TraktStatsMediaDto episodes = null;
            TraktNetworkStatsDto network = null;
            TraktRatingsStatsDto ratings = null;
            while (reading) {
                // Each call yields the index of the next element present in the input, or -1 once
                // the structure is exhausted, so elements are handled in input order, not
                // declaration order.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed in as the previous value; if the same
                        // element appears twice, the later decode result replaces it and the bit
                        // simply stays set.
                        movies = (TraktStatsMediaDto) composite.decodeSerializableElement(descriptor, 0, TraktStatsMediaDto.$serializer.INSTANCE, movies);
                        seenMask |= 1;
                        break;
                    case 1:
                        shows = (TraktStatsMediaDto) composite.decodeSerializableElement(descriptor, 1, TraktStatsMediaDto.$serializer.INSTANCE, shows);
                        seenMask |= 2;
                        break;
                    case 2:
                        seasons = (TraktStatsMediaDto) composite.decodeSerializableElement(descriptor, 2, TraktStatsMediaDto.$serializer.INSTANCE, seasons);
                        seenMask |= 4;
                        break;
                    case 3:
                        episodes = (TraktStatsMediaDto) composite.decodeSerializableElement(descriptor, 3, TraktStatsMediaDto.$serializer.INSTANCE, episodes);
                        seenMask |= 8;
                        break;
                    case 4:
                        network = (TraktNetworkStatsDto) composite.decodeSerializableElement(descriptor, 4, TraktNetworkStatsDto.$serializer.INSTANCE, network);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        ratings = (TraktRatingsStatsDto) composite.decodeSerializableElement(descriptor, 5, TraktRatingsStatsDto.$serializer.INSTANCE, ratings);
                        seenMask |= 0x20;
                        break;
                    default:
                        // An index outside 0 to 5 throws UnknownFieldException, and endStructure is
                        // never called.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask, not whether a local is still null, decides which arguments the constructor
            // keeps.
            return new TraktUserStatsDto(seenMask, movies, shows, seasons, episodes, network, ratings);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TraktUserStatsDto value) {
            TraktRatingsStatsDto ratings = value.ratings;
            TraktNetworkStatsDto network = value.network;
            TraktStatsMediaDto episodes = value.episodes;
            TraktStatsMediaDto seasons = value.seasons;
            TraktStatsMediaDto shows = value.shows;
            TraktStatsMediaDto movies = value.movies;
            SerialDescriptor descriptor = TraktUserStatsDto.$serializer.descriptor;
            // Elements are written in fixed index order, whatever order they arrived in when
            // decoded.
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Elements equal to their defaults are skipped unless the format requests defaults.
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(movies, new TraktStatsMediaDto())) {
                // Each comparison builds a fresh TraktStatsMediaDto per element per call and
                // relies on that class's equals to spot the default.
                composite.encodeSerializableElement(descriptor, 0, TraktStatsMediaDto.$serializer.INSTANCE, movies);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(shows, new TraktStatsMediaDto())) {
                composite.encodeSerializableElement(descriptor, 1, TraktStatsMediaDto.$serializer.INSTANCE, shows);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(seasons, new TraktStatsMediaDto())) {
                composite.encodeSerializableElement(descriptor, 2, TraktStatsMediaDto.$serializer.INSTANCE, seasons);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(episodes, new TraktStatsMediaDto())) {
                composite.encodeSerializableElement(descriptor, 3, TraktStatsMediaDto.$serializer.INSTANCE, episodes);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(network, new TraktNetworkStatsDto())) {
                composite.encodeSerializableElement(descriptor, 4, TraktNetworkStatsDto.$serializer.INSTANCE, network);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(ratings, new TraktRatingsStatsDto())) {
                composite.encodeSerializableElement(descriptor, 5, TraktRatingsStatsDto.$serializer.INSTANCE, ratings);
            }
            // Runs after all six conditional writes even when none fired, so an object whose
            // elements all equal defaults still yields an opened and closed structure with no
            // elements.
            composite.endStructure(descriptor);
        }
    }
}
