/*
 * Holds one decoded TMDB list page and the serializer that reads and writes it. Decoding runs
 * through $serializer.deserialize, which collects the results element and a presence mask and
 * passes both to the two-argument constructor. Encoding runs through serialize, which reads the
 * public field back. $childSerializers is shared by both paths and by childSerializers(), so its
 * order must follow the descriptor's elements. Companion.serializer() returns the same single
 * $serializer that both paths use.
 */
package com.lantatro.streama.feature.tmdb.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import kotlinx.serialization.UnknownFieldException;

/**
 * One page of a TMDB list response; only its results are read. An absent results element stays
 * null.
 */
@ExposedMarker
public final class TmdbDiscoverDto {
    public static final Companion Companion = new Companion();

    /**
     * Indexed like the descriptor elements: element 0 (results) is a list of discover items.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(TmdbDiscoverItemDto.$serializer.INSTANCE)};

    public final List<TmdbDiscoverItemDto> results;

    // Bit 1 of seen0 marks results as present in the input.
    public TmdbDiscoverDto(int seen0, List<TmdbDiscoverItemDto> results) {
        // Example: new TmdbDiscoverDto(0, list) drops list and keeps null, while a mask of 1 keeps
        // it, so code that builds a page by hand must pass 1.
        this.results = (seen0 & 1) == 0 ? null : results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmdbDiscoverDto)) {
            return false;
        }
        // Pages compare by their results lists alone.
        return SharedHelpers.objectsEqual(this.results, ((TmdbDiscoverDto) other).results);
    }

    @Override
    public final int hashCode() {
        // An absent list hashes to 0, while an empty list hashes to 1 under the List contract, so
        // the two cases stay apart.
        return this.results == null ? 0 : this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "TmdbDiscoverDto(results=" + this.results + ")";
    }

    /**
     * Serializer for TmdbDiscoverDto. A single shared INSTANCE is reached through
     * Companion.serializer().
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * INSTANCE is declared before the static block, so by Java's textual initialization order
         * it is already set when the descriptor below is built with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 1 must match the addElement calls below, and the serial name is
            // the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.tmdb.data.dto.TmdbDiscoverDto", INSTANCE, 1);
            // true marks the element optional, so a page without a results key decodes instead of
            // failing.
            pluginDescriptor.addElement("results", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TmdbDiscoverDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a new array on each call. Element 0 goes through AppUtils.nullable here,
            // while deserialize and serialize use $childSerializers[0] as it is.
            return new KSerializer[]{AppUtils.nullable($childSerializers[0])};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TmdbDiscoverDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            // Stays 0 if the results key never comes, which the constructor turns into a null
            // list.
            int seen = 0;
            List<TmdbDiscoverItemDto> results = null;
            while (reading) {
                int index = beginStructure.w(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated results key runs this case again, and the later value
                        // replaces the local.
                        results = (List<TmdbDiscoverItemDto>) beginStructure.A(serialDescriptor, 0, $childSerializers[0], results);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than -1 and 0 throws, carrying the index.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.a(serialDescriptor);
            return new TmdbDiscoverDto(seen, results);
        }

        // A null results list is written only when the format asks for default values.
        public final void serialize(Encoder encoder, TmdbDiscoverDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            if (output.C(serialDesc) || value.results != null) {
                output.q(serialDesc, 0, $childSerializers[0], value.results);
            }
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
