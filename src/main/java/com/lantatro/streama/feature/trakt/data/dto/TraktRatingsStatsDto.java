/*
 * Wraps a single integer total and converts it to and from a structured format through
 * kotlinx.serialization. $serializer.deserialize reads the one element, records in a mask whether
 * it appeared, and calls the mask constructor, which sets total to 0 when it did not. serialize
 * writes total only when it is non-zero or when the encoder asks for defaults. The no-argument
 * constructor gives the same object as decoding an empty structure.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringConcat;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktRatingsStatsDto {
    public static final Companion Companion = new Companion();
    public final int total;

    /**
     * Gives total 0, which is equal under equals and hashCode to the result of decoding input that
     * has no total key.
     */
    public TraktRatingsStatsDto() {
        total = 0;
    }

    // Bit 0 of seenMask is set when "total" was present in the decoded input.
    public TraktRatingsStatsDto(int seenMask, int total) {
        // Example: decoding {} leaves seenMask 0, so total is 0, while decoding {"total": 7}
        // passes mask 1 and total 7.
        if ((seenMask & 1) == 0) {
            this.total = 0;
            return;
        }
        this.total = total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TraktRatingsStatsDto)) {
            return false;
        }
        TraktRatingsStatsDto other = (TraktRatingsStatsDto) o;
        return total == other.total;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(total);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("TraktRatingsStatsDto(total=", total, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single optional element at index 0; because it is optional, an absent key gives 0
            // instead of an error.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.trakt.data.dto.TraktRatingsStatsDto", INSTANCE, 1);
            pluginDescriptor.addElement("total", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktRatingsStatsDto) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final TraktRatingsStatsDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int decoding = 1;
            int seenMask = 0;
            int total = 0;
            // Any index other than 0 or -1 throws UnknownFieldException, and a repeated total key
            // overwrites the earlier value.
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        total = input.decodeIntElement(descriptor, 0);
                        // Plain assignment is enough here because the mask has only one bit.
                        seenMask = 1;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                decoding = 0;
            }
            input.endStructure(descriptor);
            return new TraktRatingsStatsDto(seenMask, total);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TraktRatingsStatsDto value) {
            int total = value.total;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // A total of 0 is left out unless defaults are requested, and decoding the output
            // still gives 0 through the constructor's fallback.
            if (output.shouldEncodeElementDefault(descriptor) || total != 0) {
                output.encodeIntElement(0, total, descriptor);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
