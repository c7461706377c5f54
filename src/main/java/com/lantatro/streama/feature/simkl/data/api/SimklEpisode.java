/*
 * Holds a season and episode number pair and converts it to and from a two-element serial
 * structure through the nested $serializer. Construction rejects a negative season or a
 * non-positive number. Both constructors run the same checks, so a decoded episode is validated
 * the same way as one built in code. Decoding collects the two ints together with a mask, and the
 * mask constructor fails first if either element is missing.
 */
package com.lantatro.streama.feature.simkl.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArgumentErrors;
import unnamed.CompositeEncoder;
import unnamed.GeneratedCode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.SerializableModel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringTemplates;
import kotlinx.serialization.UnknownFieldException;

@SerializableModel
public final class SimklEpisode {
    public static final Companion Companion = new Companion();
    public final int season;
    public final int number;

    /**
     * Fields are assigned before the checks, and season is checked before number, so (-1, 0) fails
     * with the season message. Season 0 is allowed but number must be at least 1: (0, 1) passes
     * and (2, 0) fails. On bad input, the throw null after ArgumentErrors.invalid keeps the
     * constructor from returning.
     */
    public SimklEpisode(int season, int number) {
        this.season = season;
        this.number = number;
        if (season < 0) {
            ArgumentErrors.invalid("SIMKL episode season must be non-negative.");
            throw null;
        }
        if (number <= 0) {
            ArgumentErrors.invalid("SIMKL episode number must be positive.");
            throw null;
        }
    }

    /** Called by the generated serializer; both fields are required. */
    public SimklEpisode(int mask, int season, int number) {
        // Both bits must be set. Example: input with only season gives mask 1, and 1 & 3 is not 3,
        // so decoding stops with a missing-field error for required mask 3 before any range check
        // runs.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.season = season;
        this.number = number;
        if (season < 0) {
            ArgumentErrors.invalid("SIMKL episode season must be non-negative.");
            throw null;
        }
        if (number <= 0) {
            ArgumentErrors.invalid("SIMKL episode number must be positive.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimklEpisode)) {
            return false;
        }
        SimklEpisode episode = (SimklEpisode) o;
        if (season != episode.season) {
            return false;
        }
        return number == episode.number;
    }

    @Override
    public final int hashCode() {
        // Combines season and number with multiplier 31, matching the two fields that equals
        // compares. Example: season 1 and number 2 give 33.
        return Integer.hashCode(season) * 31 + Integer.hashCode(number);
    }

    @Override
    public final String toString() {
        return StringTemplates.formatTwoInts("SimklEpisode(season=", season, ", number=", number, ")");
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.simkl.data.api.SimklEpisode", INSTANCE, 2);
            // Passing false marks each element required, which matches the missing-field check in
            // the mask constructor.
            generated.addElement("season", false);
            generated.addElement("number", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SimklEpisode) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] children = new KSerializer[2];
            // Both slots share IntSerializer, in the positions of elements 0 and 1.
            children[1] = children[0] = IntSerializer.INSTANCE;
            return children;
        }

        @Override
        public final SimklEpisode deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            int season = 0;
            int number = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        season = input.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // A repeated element overwrites the earlier value, and its bit stays set.
                        number = input.decodeIntElement(descriptor, 1);
                        mask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new SimklEpisode(mask, season, number);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SimklEpisode episode) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Both elements are always written, because neither has a default to skip.
            output.encodeIntElement(0, episode.season, descriptor);
            output.encodeIntElement(1, episode.number, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
