/*
 * Holds a cached watchlist as two lists of TraktWatchlistItemCacheDto, shows and movies, and
 * converts it to and from kotlinx.serialization formats through the nested $serializer. Both
 * elements are required: serialize writes both every time, and deserialize records which ones it
 * saw in a two-bit mask that the second constructor checks before accepting the lists. Each list
 * is encoded by an ArrayListSerializer over the item DTO's own serializer, held in the static
 * $childSerializers array by element index.
 */
package com.lantatro.streama.feature.trakt.cache;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public final class TraktWatchlistCacheDto {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 serves shows and index 1 serves movies. The two holders build identical list
     * serializers, but each index keeps its own.
     */
    public static final LazySerializer[] $childSerializers;
    public final List<TraktWatchlistItemCacheDto> shows;
    public final List<TraktWatchlistItemCacheDto> movies;

    static {
        kotlin.jvm.functions.Function0 showsSerializer = () -> new ArrayListSerializer(TraktWatchlistItemCacheDto.$serializer.INSTANCE);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new LazySerializer[]{ListFactory.lazy(mode, showsSerializer), ListFactory.lazy(mode, () -> new ArrayListSerializer(TraktWatchlistItemCacheDto.$serializer.INSTANCE))};
    }

    /**
     * Plain constructor taking ArrayList arguments, while the decoding constructor below accepts
     * any List.
     */
    public TraktWatchlistCacheDto(ArrayList shows, ArrayList movies) {
        this.shows = shows;
        this.movies = movies;
    }

    /**
     * Bit 0 of seenFields marks shows and bit 1 marks movies. For example, input holding only
     * shows gives 1, and 1 & 3 ≠ 3, so a missing-field exception naming movies is thrown through
     * the descriptor.
     */
    public TraktWatchlistCacheDto(List shows, int seenFields, List movies) {
        // Both fields are required.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper above throws.
            throw null;
        }
        this.shows = shows;
        this.movies = movies;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TraktWatchlistCacheDto)) {
            return false;
        }
        TraktWatchlistCacheDto dto = (TraktWatchlistCacheDto) o;
        // Lists compare by element order and item equality, so the same items in a different order
        // are unequal.
        if (!SharedHelpers.areEqual(shows, dto.shows)) {
            return false;
        }
        if (!SharedHelpers.areEqual(movies, dto.movies)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With two empty lists, each hashes to 1 under the java.util.List contract, giving 1 * 31
        // + 1 = 32.
        int showsHash = shows.hashCode() * 31;
        return movies.hashCode() + showsHash;
    }

    @Override
    public final String toString() {
        return "TraktWatchlistCacheDto(shows=" + shows + ", movies=" + movies + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Neither element is marked optional, which matches the mask of 3 checked in the
            // decoding constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto", INSTANCE, 2);
            pluginDescriptor.addElement("shows", false);
            pluginDescriptor.addElement("movies", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktWatchlistCacheDto) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = TraktWatchlistCacheDto.$childSerializers;
            // Resolves both lazily held list serializers in index order.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final TraktWatchlistCacheDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = TraktWatchlistCacheDto.$childSerializers;
            int reading = 1;
            int seenFields = 0;
            List shows = null;
            List movies = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The previous value is passed in so a repeated element can be merged
                            // or replaced by the decoder. The bit is set on every read.
                            movies = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), movies);
                            seenFields |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    shows = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), shows);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Arguments follow the constructor's (shows, seenFields, movies) order, not field
            // order.
            return new TraktWatchlistCacheDto(shows, seenFields, movies);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes both lists in index order every time, since neither has a default to skip.
         */
        public final void serialize(Encoder encoder, TraktWatchlistCacheDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = TraktWatchlistCacheDto.$childSerializers;
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), dto.shows);
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), dto.movies);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
